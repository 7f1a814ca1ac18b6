/*
 * Shows each saved game Entry as a row of the item_score layout. The name and score views are
 * found once per ViewHolder and filled on each bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.Entry;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Saved scores: player name and score per row.
 */
public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.ViewHolder> {
    public Context context;
    public List<Entry> entries;

    /**
     * The list is kept by reference, so a caller that changes it must notify the adapter itself.
     */
    public ScoreAdapter(Context context, List<Entry> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_score, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Entry entry = entries.get(position);
        holder.nameText.setText(entry.name);
        // score is stored as a String, from the table's TEXT column, so this calls the
        // CharSequence setText. An int passed here would be taken as a resource id.
        holder.scoreText.setText(entry.score);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView scoreText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            scoreText = (TextView) itemView.findViewById(R.id.tv_score);
        }
    }
}
