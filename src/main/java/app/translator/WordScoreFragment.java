/*
 * Score list screen: it reads the word-game entries stored by DatabaseHelper and shows them in a
 * vertical RecyclerView, or an empty-state text when there are none.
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

import java.util.ArrayList;
import java.util.List;

import app.adapter.ScoreAdapter;
import app.database.DatabaseHelper;
import app.model.Entry;
import fenratec.hindi.english.translate.montage.llc.R;

public class WordScoreFragment extends Fragment {

    public DatabaseHelper scoreStore;
    /**
     * Starts as an empty list so it is never null before onCreateView replaces it.
     */
    public List<Entry> scores = new ArrayList<>();
    public RecyclerView scoreList;
    public ScoreAdapter scoreAdapter;
    public TextView emptyText;

    public WordScoreFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_word_score, container, false);
        scoreList = (RecyclerView) view.findViewById(R.id.rv_score);
        scoreList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        scoreList.setItemAnimator(new DefaultItemAnimator());
        emptyText = (TextView) view.findViewById(R.id.tv_text);

        scoreStore = new DatabaseHelper(getActivity());
        scores = scoreStore.getWordEntries();
        // The adapter is created only when entries exist. With zero entries the list gets no
        // adapter and only the empty text is shown.
        if (scores.size() > 0) {
            scoreAdapter = new ScoreAdapter(getActivity(), scores);
            scoreList.setAdapter(scoreAdapter);
            // The adapter is built with the loaded list, so this notify simply redraws the same
            // data.
            scoreAdapter.notifyDataSetChanged();
            emptyText.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
