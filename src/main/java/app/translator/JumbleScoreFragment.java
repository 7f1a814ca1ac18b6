/*
 * Shows the saved scores of the jumble game. onCreateView reads the entries once from
 * DatabaseHelper.getJumbleEntries(). When there is at least one, it binds them to the RecyclerView
 * through ScoreAdapter; otherwise it shows the empty-state text instead.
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

public class JumbleScoreFragment extends Fragment {

	public RecyclerView scoreList;
	public TextView emptyText;
	/**
	 * Starts empty and is replaced by the list the database returns.
	 */
	public List<Entry> scores = new ArrayList<>();
	public DatabaseHelper scoreLoader;
	public ScoreAdapter scoreAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View v = inflater.inflate(R.layout.fragment_jumble_score, container, false);
		scoreList=(RecyclerView)v.findViewById(R.id.rv_score);
		// Vertical, not reversed
		scoreList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
		scoreList.setItemAnimator(new DefaultItemAnimator());
		emptyText=(TextView)v.findViewById(R.id.tv_text);
		scoreLoader=new DatabaseHelper(getActivity());
		scores=scoreLoader.getJumbleEntries();
		// With three entries, for example, the adapter gets three rows and the text is hidden.
		// With zero, the list gets no adapter and only the text shows.
		if (scores.size()>0)
		{

			scoreAdapter = new ScoreAdapter(getActivity(), scores);
			scoreList.setAdapter(scoreAdapter);
			scoreAdapter.notifyDataSetChanged();
			emptyText.setVisibility(View.GONE);
		}
		else
		{
			emptyText.setVisibility(View.VISIBLE);
		}
		return v;
	}

}
