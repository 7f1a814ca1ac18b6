/*
 * Shows dictionary lookups as rows of item_word_list. setWords swaps in a new result list and
 * redraws, and each bind fills the English word and the Hindi meaning in the bundled Hindi font.
 * Binding row 0 records its meaning in lastText, and the speaker icon reads the English word
 * through the TextToSpeech the owner stores in tts.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.model.DictionaryWord;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Dictionary results: each row shows a word, its Hindi meaning and a speaker that reads the word.
 */
public class WordListAdapter extends RecyclerView.Adapter<WordListAdapter.ViewHolder> {
    public Context context;
    /**
     * Starts empty, so the list shows no rows before the first setWords.
     */
    public List<DictionaryWord> words = new ArrayList<>();
    /**
     * Hindi meaning of the top row, used by the fragment's share.
     */
    public String lastText;
    /**
     * Handed on by DictionaryFragment.
     */
    public TextToSpeech tts;
    public Typeface hindiFont;

    public WordListAdapter(Context context) {
        this.context = context;
        // The font is read from the assets once per adapter and reused for every row.
        hindiFont = Typeface.createFromAsset(context.getAssets(), "hindi.ttf");
    }

    public void setWords(List<DictionaryWord> words) {
        // The list is used as given. notifyDataSetChanged rebinds the visible rows, which
        // refreshes lastText when row 0 is on screen. An empty list leaves lastText at its
        // previous value.
        this.words = words;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_word_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DictionaryWord dictionaryWord = words.get(position);
        holder.englishText.setText(dictionaryWord.english);
        holder.hindiText.setTypeface(hindiFont);
        holder.hindiText.setText(dictionaryWord.hindi);
        // The top row holds the meaning that share sends
        if (position == 0) {
            lastText = dictionaryWord.hindi;
        }
        holder.speakerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tts must be set before a speaker is tapped. QUEUE_FLUSH drops any speech still
                // playing, so the newest word is read at once.
                tts.speak(dictionaryWord.english, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView englishText;
        public TextView hindiText;
        public ImageView speakerImage;

        public ViewHolder(View itemView) {
            super(itemView);
            englishText = (TextView) itemView.findViewById(R.id.tv_english);
            hindiText = (TextView) itemView.findViewById(R.id.tv_hindi);
            speakerImage = (ImageView) itemView.findViewById(R.id.img_speaker);
        }
    }
}
