/*
 * Loads the jumble game's words from a Firebase Realtime Database read and starts the first round.
 * Each child snapshot becomes a Translation appended to the static JumbleActivity.translations
 * list. Afterwards the progress bar is hidden. If any words exist, the list is shuffled, the word
 * at the activity's wordIndex is displayed, the index advances and the activity's shuffleWords
 * runs. A cancelled read only hides the progress bar. The list is static, so its contents are
 * shared by every JumbleActivity instance.
 */
package app.ads.callbacks;

import android.util.Log;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Collections;
import java.util.Iterator;

import fenratec.hindi.english.translate.montage.llc.Activity.JumbleActivity;
import fenratec.hindi.english.translate.montage.llc.Retrofit.Translation;

public class JumbleDataListener implements ValueEventListener {
  public final JumbleActivity activity;

    public JumbleDataListener(JumbleActivity jumbleActivity) {
        activity=jumbleActivity;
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
            JumbleActivity.translations.add(details);
        }
        Log.d("WordsDetails", "" + JumbleActivity.translations);
        activity.progressBar.setVisibility(View.GONE);
        // With no words, nothing is shown and no round starts, which keeps the get call below off
        // an empty list.
        if (JumbleActivity.translations.size() > 0){
            // Each load that finds words starts from a fresh letter builder with an initial
            // capacity of 100.
            activity.letterBuilder = new StringBuilder(100);
            Log.d("words_size", "" + JumbleActivity.translations);
            // The list is shuffled before the word is picked, so the order differs between loads.
            // For example, with 5 words and wordIndex 0, the first shuffled word is shown and
            // wordIndex becomes 1. wordIndex must be below the list size, or get throws.
            Collections.shuffle(JumbleActivity.translations);
            activity.currentTranslation = JumbleActivity.translations.get(activity.wordIndex);
            activity.wordText.setText(activity.currentTranslation.getTranslation());
            activity.wordIndex++;
            activity.shuffleWords();
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Log.w("error", "getUser:onCancelled", databaseError.toException());
        activity.progressBar.setVisibility(View.GONE);
    }
}
