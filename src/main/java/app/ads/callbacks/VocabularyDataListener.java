/*
 * Fills the vocabulary screen's list from a Firebase Realtime Database read and shows it. Each
 * child snapshot is mapped to a VocabularyDetail and appended to the activity's mVocabularyItems.
 * Then the progress bar is hidden and a new VocabularyAdapter is built over the full list and set
 * on recyclerView. A cancelled read only hides the progress bar, leaving the list and its view as
 * they were. The activity's fields are read and written directly, so they must be set before the
 * read reports back.
 */
package app.ads.callbacks;

import android.util.Log;
import android.view.View;

import app.adapter.VocabularyAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Iterator;

import fenratec.hindi.english.translate.montage.llc.Activity.VocabularyActivity;
import fenratec.hindi.english.translate.montage.llc.Retrofit.VocabularyDetail;

public class VocabularyDataListener implements ValueEventListener {
    public final VocabularyActivity activity;

    public VocabularyDataListener(VocabularyActivity vocabularyActivity) {
        activity=vocabularyActivity;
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
            VocabularyDetail details = dataChild.getValue(VocabularyDetail.class);
            // Items are appended in snapshot order after whatever the list already holds.
            activity.mVocabularyItems.add(details);
        }
        Log.d("vocabularyDetails", "" + activity.mVocabularyItems);
        activity.progressBar.setVisibility(View.GONE);
        // The adapter is recreated over the whole list on each data change, with the activity's
        // context and loaded flag passed through.
        activity.vocabularyAdapter = new VocabularyAdapter(activity.context, activity.mVocabularyItems,activity.loaded);
        activity.recyclerView.setAdapter(activity.vocabularyAdapter);
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // When the read is cancelled, a warning is logged and the progress bar is hidden.
        Log.w("VocabularyActivity", "getUser:onCancelled", databaseError.toException());
        activity.progressBar.setVisibility(View.GONE);
    }
}
