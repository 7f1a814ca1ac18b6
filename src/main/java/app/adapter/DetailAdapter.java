/*
 * Binds a list of VocabularyDetail items into rows of the item_word_list layout. It reuses
 * WordListAdapter's ViewHolder for the English text, the Hindi text and the speaker icon. Each
 * bind sets both texts and a speaker listener that hands the pair to the hosting DetailActivity to
 * be read aloud.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fenratec.hindi.english.translate.montage.llc.Activity.DetailActivity;
import fenratec.hindi.english.translate.montage.llc.R;
import fenratec.hindi.english.translate.montage.llc.Retrofit.VocabularyDetail;

/**
 * Words of a vocabulary category, English and Hindi, each with a speaker.
 */
public class DetailAdapter extends RecyclerView.Adapter<WordListAdapter.ViewHolder> {
    public Context context;
    public List<VocabularyDetail> details;
    public boolean loaded;

    /**
     * context must be a DetailActivity, because a speaker tap casts it to one. The list is kept by
     * reference, so the adapter shows whatever the caller's list holds.
     */
    public DetailAdapter(Context context, List<VocabularyDetail> details, boolean loaded) {
        this.context = context;
        this.details = details;
        this.loaded = loaded;
    }

    @Override
    public WordListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_word_list, parent, false);
        return new WordListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WordListAdapter.ViewHolder holder, int position) {
        // The row's item is captured as final for the listener. Each rebind of a recycled holder
        // sets a new listener, so a tap speaks the item the row now shows.
        final VocabularyDetail detail = details.get(position);
        holder.englishText.setText(detail.getEnglish());
        holder.hindiText.setText(detail.getHindi());
        // The context is the DetailActivity that speaks both words
        holder.speakerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DetailActivity) context).speakWord(detail.getEnglish(), detail.getHindi());
            }
        });
    }

    @Override
    public int getItemCount() {
        return details.size();
    }
}
