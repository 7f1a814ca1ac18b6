/*
 * Fills the static TranslationActivity.mTranslations list from a Firebase Realtime Database read
 * and then passes control to the activity. Each child snapshot becomes a Translation and is
 * appended in order. The progress bar is then hidden and setTranslation is called to display the
 * results. A cancelled read only hides the progress bar and leaves the list and the display
 * unchanged.
 */
package app.ads.callbacks;

import android.util.Log;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Iterator;

import fenratec.hindi.english.translate.montage.llc.Activity.TranslationActivity;
import fenratec.hindi.english.translate.montage.llc.Retrofit.Translation;

public class TranslationDataListener implements ValueEventListener {
  public final TranslationActivity activity;

    public TranslationDataListener(TranslationActivity translationActivity) {
        activity=translationActivity;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Iterable<DataSnapshot> dataChildren = dataSnapshot.getChildren();
        Iterator<DataSnapshot> iterator = dataChildren
                .iterator();
        while (iterator.hasNext()) {
            DataSnapshot dataChild = iterator.next();
            String children = "";
            Log.d("children_trans", children + dataChild.getValue().toString());
            Translation details = dataChild.getValue(Translation.class);
            // The list is static, so its entries belong to the class rather than to this activity
            // instance.
            TranslationActivity.mTranslations.add(details);
        }
        Log.d("TranslationDetails", "" + TranslationActivity.mTranslations);
        activity.googleProgressBar.setVisibility(View.GONE);
        // setTranslation runs after every completed read, even one that returned no children.
        activity.setTranslation();

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // When the read is cancelled, a warning is logged and the progress bar is hidden.
        Log.w("error", "getUser:onCancelled", databaseError.toException());
        activity.googleProgressBar.setVisibility(View.GONE);
    }
}
