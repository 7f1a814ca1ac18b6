/*
 * Fills the detail screen's list from a Firebase Realtime Database read and shows it. Each child
 * of the returned snapshot is turned into a VocabularyDetail and appended to the activity's
 * details list. Then the progress bar is hidden and a new DetailAdapter is built over the whole
 * list and set on detailList. A cancelled read only hides the progress bar, so the list and its
 * view stay as they were. The activity's fields are read and written directly, so they must be set
 * before the read reports back.
 */
package app.ads.callbacks;

import android.util.Log;
import android.view.View;

import app.adapter.DetailAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Iterator;

import fenratec.hindi.english.translate.montage.llc.Activity.DetailActivity;
import fenratec.hindi.english.translate.montage.llc.Retrofit.VocabularyDetail;

public class DetailDataListener implements ValueEventListener {
    public final DetailActivity activity;

    public DetailDataListener(DetailActivity detailActivity) {
        activity=detailActivity;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Iterable<DataSnapshot> dataChildren = dataSnapshot.getChildren();
        Iterator<DataSnapshot> iterator = dataChildren
                .iterator();
        while (iterator.hasNext()) {
            DataSnapshot dataChild = iterator.next();
            String children = "";
            Log.d("children", children + dataChild.getValue().toString());
            // getValue(Class) maps the child's stored fields onto a new VocabularyDetail. Entries
            // are appended in the snapshot's child order, after anything already in the list.
            VocabularyDetail details = dataChild.getValue(VocabularyDetail.class);
            activity.details.add(details);
        }
        Log.d("vocabularyDetails", "" + activity.details);
        activity.progressBar.setVisibility(View.GONE);
        // The activity's context, the full list and its loaded flag are all passed to the adapter.
        // The adapter is rebuilt each time data arrives rather than updated in place.
        activity.adapter = new DetailAdapter(activity.context, activity.details,activity.loaded);
        activity.detailList.setAdapter(activity.adapter);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // When the read is cancelled, a warning is logged and the progress bar is hidden.
        Log.w("DetailActivity", "getUser:onCancelled", databaseError.toException());
        activity.progressBar.setVisibility(View.GONE);
    }
}
