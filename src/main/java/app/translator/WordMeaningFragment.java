/*
 * Turns typed English text into suggestions and a looked-up entry, and fills a native ad card. The
 * first typed letter runs a read-only query on the file at DatabaseHelper.databasePath whose WORD
 * values become the auto-complete list; picking a suggestion or pressing search runs searchWord,
 * which queries again and fills the type, synonym and meaning views from the first row.
 * onCreateView binds every view field before attaching the listeners that read them, starts ad
 * loading only when a network is up, and asks DatabaseHelper to check the database file. The share
 * button sends what the three result views currently show.
 */
package app.translator;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.MobileAds;

import app.config.AppConstants;
import app.database2.DatabaseHelper;
import app.model.WordDefinition;

import common.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Looks up the type, synonyms and meaning of an English word and shows a native ad.
 */
public class WordMeaningFragment extends Fragment implements View.OnClickListener, TextWatcher, NativeAdHost {

    /**
     * The Main layout.
     */
    public LinearLayout mainLayout;

    /**
     * The Native ad card.
     */
    public CardView nativeAdCard;
    /**
     * The Native ad container.
     */
    public LinearLayout nativeAdContainer;
    /**
     * The Header text.
     */
    public TextView headerText;
    /**
     * The Drawer button.
     */
    public ImageView drawerButton;
    /**
     * The Share button.
     */
    public ImageView shareButton;
    /**
     * The Type text.
     */
    public TextView typeText;
    /**
     * The Synonym text.
     */
    public TextView synonymText;
    /**
     * The Meaning text.
     */
    public TextView meaningText;
    /**
     * The Synonym label.
     */
    public TextView synonymLabel;
    /**
     * The Meaning label.
     */
    public TextView meaningLabel;
    /**
     * The Auto complete view.
     */
    public AppCompatAutoCompleteTextView autoCompleteView;
    /**
     * The Search button.
     */
    public ImageView searchButton;

    /**
     * The Search results.
     */
    public List<WordDefinition> searchResults = new ArrayList<>();
    /**
     * The Suggestions.
     */
    public ArrayList<String> suggestions = new ArrayList<>();
    /**
     * The Word results.
     */
    public List<WordDefinition> wordResults = new ArrayList<>();

    /**
     * Created and checked in onCreateView. Searches open DatabaseHelper.databasePath directly instead of
     * going through this object.
     */
    public DatabaseHelper repository;

    /**
     * Required by TextWatcher; no work is done before a change.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * Runs after each edit of the search field, and only lengths zero and one do work. At two or
     * more letters nothing is queried here: the adapter built for the first letter filters its own
     * list as the user types, so typing "ap" narrows the words loaded for "a".
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        // Clearing the field wipes the last result while keeping the main layout shown.
        if (charSequence.length() == 0) {
            mainLayout.setVisibility(View.VISIBLE);
            typeText.setText("");
            synonymText.setText("");
            meaningText.setText("");
        } else if (charSequence.length() == 1) {

            // Example: typing "a" binds "a%" to the LIKE below, so each WORD starting with a is
            // read; SQLite's LIKE ignores ASCII case, so "Apple" matches too.
            String prefix = charSequence.toString();
            List<WordDefinition> found = new ArrayList<>();
            List<WordDefinition> matches = new ArrayList<>();
            // The database and cursor are closed after each lookup.
            try (SQLiteDatabase database = SQLiteDatabase.openDatabase(DatabaseHelper.databasePath, null,
                    SQLiteDatabase.OPEN_READONLY);
                 Cursor cursor = database.rawQuery("SELECT * FROM ENGLISH WHERE WORD LIKE ?",
                        new String[]{prefix + "%"})) {
                Log.d("cursor_count_search", "" + cursor.getCount());
                // moveToFirst returns false on an empty result, so the do-while never reads a row
                // from an empty cursor.
                if (cursor.moveToFirst()) {
                    do {
                        // Only WORD is read here; type, synonym and meaning are loaded later by
                        // searchWord for the one chosen word.
                        WordDefinition entry = new WordDefinition();
                        entry.word = cursor.getString(cursor.getColumnIndex("WORD"));
                        matches.add(entry);
                    } while (cursor.moveToNext());
                }
                // found is assigned only after the whole cursor is read, so a query error leaves
                // it empty rather than partly filled.
                found = matches;
            } catch (Exception e) {
                // the results stay empty when the open or query fails
            }
            // When the query fails, found is still the empty list from above, so searchResults is
            // never null after this line.
            searchResults = found;

            Log.e("list_search", "" + searchResults.size());

            // Each first letter starts a fresh list, so typing it again does not repeat the words.
            suggestions.clear();
            // suggestions is the list the adapter below is backed by.
            for (int i = 0; i < searchResults.size(); i++) {
                suggestions.add(searchResults.get(i).word);
            }

            /* Create the adapter and set it to the AutoCompleteTextView */
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    getActivity(),
                    R.layout.autocomplete_list_item,
                    suggestions);
            // A new adapter replaces the one from any earlier first letter, so the dropdown holds
            // only the current letter's words.
            autoCompleteView.setAdapter(adapter);
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Every view field is bound before the listeners that read those fields are attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // getActiveNetworkInfo returns null when there is no network; the null test comes first,
        // so no later call is made on null.
        ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        boolean connection = netInfo != null && netInfo.isConnectedOrConnecting()
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected();

        View view = inflater.inflate(R.layout.fragment_word_meaning, container, false);

        //===================native ad show===============
        nativeAdCard = (CardView) view.findViewById(R.id.cv_native_ad);
        nativeAdContainer = (LinearLayout) view.findViewById(R.id.native_ad_container);
        //===================native ad show===============

        headerText = (TextView) view.findViewById(R.id.tv_header);
        headerText.setVisibility(View.VISIBLE);
        headerText.setText(getResources().getString(R.string.text_word_meaning));

        drawerButton = (ImageView) view.findViewById(R.id.img_drawer);
        drawerButton.setVisibility(View.VISIBLE);
        // The fragment handles drawer, share and search clicks itself and tells them apart by view
        // id in onClick.
        drawerButton.setOnClickListener(this);

        shareButton = (ImageView) view.findViewById(R.id.img_share);
        shareButton.setVisibility(View.VISIBLE);
        shareButton.setOnClickListener(this);

        mainLayout = (LinearLayout) view.findViewById(R.id.ll_main);
        synonymLabel = (TextView) view.findViewById(R.id.tv_syn_text);
        meaningLabel = (TextView) view.findViewById(R.id.tv_mea_text);
        typeText = (TextView) view.findViewById(R.id.tv_noun);
        synonymText = (TextView) view.findViewById(R.id.tv_synonym);
        meaningText = (TextView) view.findViewById(R.id.tv_meaning);
        autoCompleteView = (AppCompatAutoCompleteTextView) view.findViewById(R.id.tv_auto_complete);
        searchButton = (ImageView) view.findViewById(R.id.img_search);

        // The fragment is the TextWatcher, so onTextChanged runs on every edit of this field.
        autoCompleteView.addTextChangedListener(this);

        searchButton.setOnClickListener(this);

        // Offline, no ad is requested and the ad card keeps the visibility its layout gives it.
        if (connection) {
            // The SDK is initialized with the app id before the native ad request below.
            MobileAds.initialize(getActivity(), getResources().getString(R.string.app_id));

            // WordMeaningNativeAdListener fills nativeAdCard and nativeAdContainer when an ad
            // arrives; FragmentAdListener does nothing on failure.
            AppUtils.loadNativeAd(getActivity(), new WordMeaningNativeAdListener(this), new FragmentAdListener(this));
        }

        /* create a new DatabaseHelper and initialize it */
        repository = new DatabaseHelper(
                getActivity(),
                getActivity().getFilesDir().getAbsolutePath());

        /* make sure the database is available */
        try {
            // A failed check is only logged and the view is still returned; if the file then
            // cannot be opened, the lookups' catch blocks leave suggestions empty and the result
            // views unchanged.
            repository.checkDatabase();
        } catch (IOException e) {
            Log.e("LearningFragment", e.getMessage());
        }

        // Choosing a suggestion first puts its word in the field, so searchWord reads the full
        // chosen word, not the typed prefix.
        autoCompleteView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchWord();
            }
        });
        return view;
    }

    @Override
    public void onClick(View v) {
        InputMethodManager imm;
        View focus;
        switch (v.getId()) {
            case R.id.img_drawer:
                // The keyboard is hidden first so it does not cover the drawer; getCurrentFocus is
                // null when no view has focus, and then nothing needs hiding.
                focus = getActivity().getCurrentFocus();
                if (focus != null) {
                    imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
                // Toggles the drawer at the start edge: closes it when open, opens it otherwise.
                if (HomeActivity.drawerLayout.isDrawerOpen(Gravity.START)) {
                    HomeActivity.drawerLayout.closeDrawer(Gravity.START);
                } else {
                    HomeActivity.drawerLayout.openDrawer(Gravity.START);
                }
                break;
            case R.id.img_search:
                searchWord();
                break;
            case R.id.img_share:

                SpannableString link = new SpannableString(AppConstants.PLAY_STORE_URL);
                // String concatenation below calls toString on link, so the shared EXTRA_TEXT is
                // plain text without the underline.
                link.setSpan(new UnderlineSpan(), 0, AppConstants.PLAY_STORE_URL.length(), 0);

                Log.d("link", "" + link);
                // Sharing needs a non-empty search field; the message is built from what the type,
                // synonym and meaning views show now, not from a fresh lookup.
                if (!autoCompleteView.getText().toString().equalsIgnoreCase("")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, "Type:- " + typeText.getText().toString() +
                            " \n\nSynonyms:- " + synonymText.getText().toString() +
                            " \n\nMeaning:- " + meaningText.getText().toString() +
                            " \n\n\n" +
                            getResources().getString(R.string.app_name) + " Create By Sample Apps Studio : " + link);
                    // The chooser lets the user pick which app receives the plain text.
                    startActivity(Intent.createChooser(intent, "Share"));
                } else {
                    AppUtils.showToast(getActivity(), getString(R.string.text_empty));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the field's text as a prefix and fills the result views from the first row
     * returned; called from the search button and from picking a suggestion. Example: "app" binds
     * "app%", and with no ORDER BY, which matching row comes first is left to SQLite.
     */
    public final void searchWord() {

        // The main layout is shown before the query, so it stays visible even when nothing is
        // found.
        mainLayout.setVisibility(View.VISIBLE);
        wordResults = new ArrayList<>();
        Log.d("tv_auto_text", "" + autoCompleteView.getText().toString());

        String word = autoCompleteView.getText().toString();
        // found stays null if opening or querying throws, which the check below handles like an
        // empty result.
        List<WordDefinition> found = null;
        List<WordDefinition> matches = new ArrayList<>();
        // The database and cursor are closed after each search.
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(DatabaseHelper.databasePath, null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = database.rawQuery("SELECT * FROM ENGLISH WHERE WORD LIKE ?",
                    new String[]{word + "%"})) {
            Log.d("cursor_count_word", "" + cursor.getCount());
            // Only the first row becomes a WordDefinition; later matches are not read.
            if (cursor.moveToFirst()) {
                WordDefinition entry = new WordDefinition();
                entry.type = cursor.getString(cursor.getColumnIndex("TYPE"));
                entry.synonym = cursor.getString(cursor.getColumnIndex("SYNONYM"));
                entry.meaning = cursor.getString(cursor.getColumnIndex("MEANING"));
                matches.add(entry);
            }
            found = matches;
        } catch (Exception e) {
            // the results stay null when the open or query fails
        }
        wordResults = found;
        // On null or empty results the method returns early and the views keep the previous word's
        // text.
        if (wordResults == null || wordResults.isEmpty()) {
            return;
        }

        // Unlike synonym and meaning, the type view is set on every successful search and never
        // hidden.
        typeText.setText(wordResults.get(0).type);
        // An empty synonym hides both the text and its label so no bare heading shows; a non-empty
        // one shows both again, undoing a hide left by an earlier word.
        if (wordResults.get(0).synonym.equalsIgnoreCase("")) {
            synonymText.setVisibility(View.GONE);
            synonymLabel.setVisibility(View.GONE);
        } else {
            synonymText.setVisibility(View.VISIBLE);
            synonymLabel.setVisibility(View.VISIBLE);
            synonymText.setText(wordResults.get(0).synonym);
        }

        /* check if the meaning field is not an empty string.
         * if not empty, display meaning.
         * if empty, hide meaning textView and its label
         */
        if (wordResults.get(0).meaning.equalsIgnoreCase("")) {
            meaningText.setVisibility(View.GONE);
            meaningLabel.setVisibility(View.GONE);
        } else {
            // Both are made visible again because a previous word with no meaning may have hidden
            // them.
            meaningText.setVisibility(View.VISIBLE);
            meaningLabel.setVisibility(View.VISIBLE);
            meaningText.setText(wordResults.get(0).meaning);
        }
    }

}
