/*
 * Shows the stored scrabble entries in a vertical RecyclerView, or a text view when there are
 * none. Entries are read once through DatabaseHelper when the view is created, so the list is not
 * refreshed while the view stays on screen.
 */
package app.translator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ScoreAdapter;
import app.database.DatabaseHelper;
import app.model.Entry;

import fenratec.hindi.english.translate.montage.llc.R;

import java.util.ArrayList;
import java.util.List;

public class ScrabbleScoreFragment extends Fragment {
    public ScoreAdapter scoreAdapter;
    public TextView tv_text;
    /**
     * The empty default is replaced by the database result in onCreateView, so it only matters
     * before then.
     */
    public List<Entry> scrabbleEntryList = new ArrayList<>();
    public RecyclerView rv_score;
    public DatabaseHelper databaseHelper;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_scrabble_score, viewGroup, false);
        this.rv_score = (RecyclerView) view.findViewById(R.id.rv_score);
        // Vertical, with no reversed layout.
        this.rv_score.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        this.rv_score.setItemAnimator(new DefaultItemAnimator());
        this.tv_text = (TextView) view.findViewById(R.id.tv_text);
        this.databaseHelper = new DatabaseHelper(getActivity());
        // Entries saved later appear only when the view is rebuilt.
        this.scrabbleEntryList = this.databaseHelper.getScrabbleEntries();
        // With zero entries, no adapter is attached and tv_text is shown. With, say, three
        // entries, the adapter gets all three and tv_text is hidden.
        if (this.scrabbleEntryList.size() > 0) {
            this.scoreAdapter = new ScoreAdapter(getActivity(), this.scrabbleEntryList);
            this.rv_score.setAdapter(this.scoreAdapter);
            this.scoreAdapter.notifyDataSetChanged();
            this.tv_text.setVisibility(View.GONE);
            return view;
        }
        this.tv_text.setVisibility(View.VISIBLE);
        return view;
    }
}
