/*
 * Lays out one item_letter tile for each string in letters and lets the player spell an answer by
 * tapping them. Each tap appends the tile's letter to the hosting ScrabbleActivity's
 * answerBuilder, refreshes that activity's wordJoinText with the whole answer so far, and hides
 * the tapped tile.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import fenratec.hindi.english.translate.montage.llc.Activity.ScrabbleActivity;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Scrabble letter tiles; a tapped tile adds its letter to the answer and disappears.
 */
public class ScrabbleAdapter extends RecyclerView.Adapter<ScrabbleAdapter.ViewHolder> {
    public Context context;
    public ArrayList<String> letters;
    /**
     * When false the tiles show no text.
     */
    public boolean showLetters;

    public ScrabbleAdapter(Context context, ArrayList<String> letters, boolean showLetters) {
        this.context = context;
        this.letters = letters;
        this.showLetters = showLetters;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_letter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String letter = letters.get(position);
        // With showLetters false the tile is blank but still clickable, and a tap still appends
        // its real letter.
        holder.letterText.setText(showLetters ? letter : "");
        // The context is the ScrabbleActivity whose answer is being built
        holder.letterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity's fields are written directly, so the context passed in must be
                // that ScrabbleActivity. For example, tapping tiles A then C makes answerBuilder
                // "AC", and wordJoinText shows AC.
                ScrabbleActivity activity = (ScrabbleActivity) context;
                activity.answerBuilder.append(letter);
                activity.wordJoinText.setText(activity.answerBuilder.toString());
                // Each tile is used once
                v.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return letters.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView letterText;

        public ViewHolder(View itemView) {
            super(itemView);
            // tv_letter is both the text that is shown and the target of the click.
            letterText = (TextView) itemView.findViewById(R.id.tv_letter);
        }
    }
}
