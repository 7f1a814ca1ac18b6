/*
 * Shows each vocabulary category as a row of item_vocabulary with its English and Hindi names, and
 * makes the whole row clickable. A tap passes the category's English name to the hosting
 * VocabularyActivity's openDetail. The English text is therefore what identifies the category to
 * the next screen.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fenratec.hindi.english.translate.montage.llc.Activity.VocabularyActivity;
import fenratec.hindi.english.translate.montage.llc.R;
import fenratec.hindi.english.translate.montage.llc.Retrofit.VocabularyDetail;

/**
 * Vocabulary categories; a tap opens the category's words.
 */
public class VocabularyAdapter extends RecyclerView.Adapter<VocabularyAdapter.ViewHolder> {
    public Context context;
    public List<VocabularyDetail> categories;
    public boolean loaded;

    /**
     * context must be a VocabularyActivity, because a row tap casts it to one. categories is kept
     * by reference.
     */
    public VocabularyAdapter(Context context, List<VocabularyDetail> categories, boolean loaded) {
        this.context = context;
        this.categories = categories;
        this.loaded = loaded;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vocabulary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is captured as final for the listener. Rebinding a recycled row replaces the
        // listener, so a tap opens the category the row now shows.
        final VocabularyDetail detail = categories.get(position);
        holder.englishText.setText(detail.getEnglish());
        holder.hindiText.setText(detail.getHindi());
        // The context is the VocabularyActivity that opens the detail screen
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VocabularyActivity) context).openDetail(detail.getEnglish());
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView englishText;
        public TextView hindiText;

        public ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            englishText = (TextView) itemView.findViewById(R.id.tv_english);
            hindiText = (TextView) itemView.findViewById(R.id.tv_hindi);
        }
    }
}
