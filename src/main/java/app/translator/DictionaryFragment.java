/*
 * Dictionary search screen: it opens a bundled read-only word database, lets the user type or
 * speak a word, and lists matches in a RecyclerView through WordListAdapter. onCreate opens the
 * database and the text-to-speech engine. onCreateView wires the views and hands that engine to
 * the adapter. onActivityCreated fills the list from whatever the search box already holds. Typing
 * only refreshes autocomplete suggestions; full results come from the search button, picking a
 * suggestion, or a speech result. The native ad is requested only when a network connection is up.
 */
package app.translator;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter.WordListAdapter;
import app.config.AppConstants;
import app.database3.DictionaryAssetHelper;
import app.database3.DictionaryDatabase;
import app.model.DictionaryWord;
import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import common.AppUtils;

import fenratec.hindi.english.translate.montage.llc.R;

public class DictionaryFragment extends Fragment implements View.OnClickListener, TextWatcher, AdapterView.OnItemClickListener, TextToSpeech.OnInitListener {

    public static final String TAG = DictionaryFragment.class.getSimpleName();
    public DictionaryDatabase dictionaryDb;
    public TextView headerText, noDataText;
    public ImageView drawerButton, searchButton, clearButton, micButton, shareButton;
    public RecyclerView resultsList;
    public WordListAdapter resultAdapter;
    /**
     * Result list from the most recent updateSuggestions call, passed to the adapter through
     * setWords.
     */
    public List<DictionaryWord> results;
    public AppCompatAutoCompleteTextView searchInput;
    /**
     * Search box text captured at the start of the most recent updateSuggestions call.
     */
    public String lastQuery;
    /**
     * Created in onCreate, given to the adapter in onCreateView, configured in onInit and shut
     * down in onDestroy.
     */
    public TextToSpeech tts;

    public CardView nativeAdCard;
    public LinearLayout nativeAdContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dictionary, container, false);
        nativeAdCard = (CardView) view.findViewById(R.id.cv_native_ad);
        nativeAdContainer = (LinearLayout) view.findViewById(R.id.native_ad_container);
        headerText = (TextView) view.findViewById(R.id.tv_header);

        headerText.setVisibility(View.VISIBLE);
        headerText.setText(getResources().getString(R.string.text_dictionary));

        drawerButton = (ImageView) view.findViewById(R.id.img_drawer);
        drawerButton.setVisibility(View.VISIBLE);
        shareButton = (ImageView) view.findViewById(R.id.img_share);
        shareButton.setVisibility(View.VISIBLE);

        resultsList = (RecyclerView) view.findViewById(R.id.rv_search_list);
        // Vertical, non-reversed list of dictionary entries.
        resultsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        resultsList.setItemAnimator(new DefaultItemAnimator());

        searchInput = (AppCompatAutoCompleteTextView) view.findViewById(R.id.tv_auto_complete);
        noDataText = (TextView) view.findViewById(R.id.tv_no_data);
        searchButton = (ImageView) view.findViewById(R.id.img_search);
        clearButton = (ImageView) view.findViewById(R.id.img_clear);
        micButton = (ImageView) view.findViewById(R.id.img_mic);

        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // first. Ads are set up only when the network is connecting or connected, available, and
        // connected.
        ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = connManager.getActiveNetworkInfo();
        boolean isConnected = mNetworkInfo != null && mNetworkInfo.isConnectedOrConnecting() && connManager.getActiveNetworkInfo().isAvailable() && connManager.getActiveNetworkInfo().isConnected();

        if (isConnected) {
            // The SDK is initialized with the app id before the native ad request below; both
            // steps are skipped when offline.
            MobileAds.initialize(getActivity(), getResources().getString(R.string.app_id));
        }
        if (isConnected) {
            AppUtils.loadNativeAd(getActivity(), new NativeAdHandler(this), new DictionaryAdListener(this));
        }

        resultAdapter = new WordListAdapter(getActivity());
        resultsList.setAdapter(resultAdapter);
        // onCreate has already run, so tts is set here, and the adapter shares the same engine
        // that onInit later configures.
        resultAdapter.tts = tts;

        // Every listener here routes to onClick, which switches on the view id.
        drawerButton.setOnClickListener(this);
        searchInput.addTextChangedListener(this);
        searchInput.setOnItemClickListener(this);
        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        micButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Logs the running method's name, taken from the first frame of a fresh stack trace.
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
        DictionaryAssetHelper assetHelper = new DictionaryAssetHelper(getActivity());
        // The database is opened read-only once per fragment instance and reused by every search
        // below.
        dictionaryDb = new DictionaryDatabase(assetHelper.openDatabase(SQLiteDatabase.OPEN_READONLY));
        // The engine initializes asynchronously and reports back through onInit.
        tts = new TextToSpeech(getActivity(), this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        List<DictionaryWord> queryResults;
        List<String> suggestedWords;
        String queryText = searchInput.getText().toString();

        // With an empty box both lists stay empty. Otherwise the clear button is shown, full
        // results are loaded, and suggestions are keyed on the first character; for "apple" that
        // is every word starting with "a". The substring call is safe only because this branch
        // guarantees at least one character.
        if (queryText.length() == 0) {
            queryResults = new ArrayList<>();
            suggestedWords = new ArrayList<>();
        } else {
            clearButton.setVisibility(View.VISIBLE);

            queryResults = dictionaryDb.searchWords(queryText);
            suggestedWords = dictionaryDb.findWordsStartingWith(queryText.substring(0, 1));
        }

        // The list is assigned directly and then the adapter is notified, unlike
        // updateSuggestions, which goes through setWords.
        resultAdapter.words = queryResults;
        resultAdapter.notifyDataSetChanged();
        ArrayAdapter<String> suggestionAdapter = new ArrayAdapter<>(getActivity(), R.layout.autocomplete_list_item, suggestedWords);
        searchInput.setAdapter(suggestionAdapter);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Suggestions are fetched only when the text becomes exactly one character. Typing "c"
        // loads all words starting with "c"; at "ca" no query runs, and the AutoCompleteTextView
        // filters the list already loaded. Clearing the text drops the suggestions and hides the
        // clear button but leaves the current results in place.
        if (charSequence.length() == 0) {
            resultsList.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.autocomplete_list_item, new ArrayList<String>());
            searchInput.setAdapter(adapter);
        } else if (charSequence.length() == 1) {
            clearButton.setVisibility(View.VISIBLE);
            List<String> suggestions = dictionaryDb.findWordsStartingWith(charSequence.toString());
            ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.autocomplete_list_item, suggestions);
            searchInput.setAdapter(adapter);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Shares the search text, the adapter's lastText, the app name and an underlined store
            // link through a chooser. When the search box is empty, a toast is shown instead and
            // nothing is sent.
            case R.id.img_share:
                Intent shareIntent;
                SpannableString link = new SpannableString(AppConstants.PLAY_STORE_URL);
                link.setSpan(new UnderlineSpan(), 0, AppConstants.PLAY_STORE_URL.length(), 0);
                Log.d("link_dict", link + "");
                Log.d("size", resultAdapter.lastText + "");

                Log.d("hindiiiii", headerText.getText().toString() + "");
                if (!searchInput.getText().toString().equalsIgnoreCase("")) {
                    shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, searchInput.getText().toString() + " :- " + resultAdapter.lastText + " \n\n " + this.getResources().getString(R.string.app_name) + " Create By Sample Apps Studio : " + link);
                    this.startActivity(Intent.createChooser(shareIntent, "Share"));
                } else {
                    AppUtils.showToast(getActivity(), this.getString(R.string.text_empty));
                }
                break;
            // Hides the keyboard from whichever view has focus, then toggles the drawer held
            // statically by HomeActivity, so that field must already be set.
            case R.id.img_drawer:
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                if (HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    HomeActivity.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    HomeActivity.drawerLayout.openDrawer(GravityCompat.START);
                }
                break;

            // Runs the full search on the current box text.
            case R.id.img_search:
                updateSuggestions();
                break;

            // setText("") fires onTextChanged with length 0, which also hides the clear button and
            // empties suggestions. This case additionally empties the results and hides the
            // no-data text.
            case R.id.img_clear:
                noDataText.setVisibility(View.GONE);
                searchInput.setText("");

                ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.autocomplete_list_item, new ArrayList<String>());
                searchInput.setAdapter(adapter);

                resultAdapter.words = new ArrayList<DictionaryWord>();
                resultAdapter.notifyDataSetChanged();
                break;

            case R.id.img_mic:
                // Starts free-form speech recognition in the device locale. Request code 101 must
                // match the check in onActivityResult. A device with no recognizer raises
                // ActivityNotFoundException, and the user gets a toast instead.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.say_english_word));

                try {
                    startActivityForResult(intent, 101);
                } catch (ActivityNotFoundException noSpeechException) {
                    Toast.makeText(getActivity(), getString(R.string.speech_not_supported), Toast.LENGTH_LONG).show();
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void onInit(int status) {
        // English (US) is set only when the engine reports success; on failure no language is
        // applied.
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.US);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Picking a suggestion puts it in the box, so this runs a full search on that word.
        updateSuggestions();
    }

    /**
     * Runs the full search for the box text, toggles the no-data message and pushes the list to
     * the adapter.
     */
    public final void updateSuggestions() {
        resultsList.setVisibility(View.VISIBLE);
        lastQuery = searchInput.getText().toString();

        if (lastQuery.length() == 0) {
            results = new ArrayList<>();
        } else {
            // The exact-match word is prepended only when searchWords returned more than one item.
            // With 3 hits and a match the list has 4 entries, the match first; with 1 hit the list
            // stays as returned.
            DictionaryWord topWord = dictionaryDb.findWord(lastQuery);
            results = dictionaryDb.searchWords(lastQuery);

            if (topWord != null && results.size() > 1) {
                results.add(0, topWord);
            }
        }

        if (results.size() == 0) {
            noDataText.setVisibility(View.VISIBLE);
        } else {
            noDataText.setVisibility(View.GONE);
        }

        resultAdapter.setWords(results);
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
        // stop halts any speech in progress, and shutdown then releases the engine created in
        // onCreate.
        tts.stop();
        tts.shutdown();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any cancel or other request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 101 && data != null) {
            // The recognizer's candidates are ordered best first, so only entry 0 is used.
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && results.size() > 0) {
                String topMatch = results.get(0);
                // setText fires onTextChanged, which already loads suggestions when the match is a
                // single character.
                searchInput.setText(topMatch);

                if (topMatch.length() != 0) {
                    // Unlike updateSuggestions, only the exact lookup is shown here, so the list
                    // holds at most one word.
                    DictionaryWord match = dictionaryDb.findWord(topMatch);
                    List<DictionaryWord> matchingWords = new ArrayList<>();

                    if (match != null) {
                        noDataText.setVisibility(View.GONE);
                        matchingWords.add(match);
                    } else {
                        noDataText.setVisibility(View.VISIBLE);
                    }

                    resultAdapter.words = matchingWords;
                    resultAdapter.notifyDataSetChanged();
                    // Suggestions are keyed on the first character; the substring call is safe
                    // because the length was checked above.
                    List<String> suggestions = dictionaryDb.findWordsStartingWith(topMatch.substring(0, 1));
                    ArrayAdapter<String> suggestionAdapter = new ArrayAdapter<>(getActivity(), R.layout.autocomplete_list_item, suggestions);
                    searchInput.setAdapter(suggestionAdapter);
                }
            }
        }
    }
}
