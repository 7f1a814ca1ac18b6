/*
 * Opens the bundled dictionary database read-only in onCreate, builds the translator layout in
 * onCreateView, and routes clicks through onClick. The drawer icon hides the keyboard and toggles
 * HomeActivity's static drawerLayout. The translate button runs translate, which trims the input
 * and either shows an empty-input toast or writes dictionaryDb's translation into hindiText. The
 * swipe-refresh listener is handed this fragment.
 */
package app.translator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.database3.DictionaryAssetHelper;
import app.database3.DictionaryDatabase;

import common.AppUtils;

import fenratec.hindi.english.translate.montage.llc.Activity.HomeActivity;
import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Translator screen: an English sentence is turned into Hindi word by word from the dictionary
 * database; words the dictionary does not have are kept as typed.
 */
public class TranslatorFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreate, which runs before onCreateView, so it is ready by the time the translate
     * button exists.
     */
    public DictionaryDatabase dictionaryDb;
    public TextView headerText, translateButton, hindiText;
    public ImageView drawerButton;
    public EditText englishInput;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DictionaryAssetHelper assetHelper = new DictionaryAssetHelper(getActivity());
        // Opened read-only here, before any click can reach dictionaryDb.
        dictionaryDb = new DictionaryDatabase(assetHelper.openDatabase(SQLiteDatabase.OPEN_READONLY));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_translator, container, false);
        headerText = (TextView) view.findViewById(R.id.tv_header);

        headerText.setVisibility(View.VISIBLE);
        headerText.setText(getResources().getString(R.string.text_translator));

        drawerButton = (ImageView) view.findViewById(R.id.img_drawer);
        drawerButton.setVisibility(View.VISIBLE);
        drawerButton.setOnClickListener(this);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        englishInput = (EditText) view.findViewById(R.id.edt_english);
        translateButton = (TextView) view.findViewById(R.id.tv_translate);
        hindiText = (TextView) view.findViewById(R.id.tv_hindi);

        // The fragment itself listens to both the drawer icon and the translate button, and
        // onClick tells them apart by view id.
        translateButton.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_drawer:
                // getCurrentFocus is null when no view has focus, and then there is no keyboard to
                // hide. Otherwise the keyboard is closed before the drawer moves.
                View view = getActivity().getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                // Toggles the drawer: an open drawer is closed and a closed one is opened.
                // HomeActivity.drawerLayout is static, so HomeActivity must have set it already.
                if (HomeActivity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    HomeActivity.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    HomeActivity.drawerLayout.openDrawer(GravityCompat.START);
                }
                break;

            case R.id.tv_translate:
                translate();
                break;

            default:
                break;
        }
    }

    /**
     * Shows the Hindi of the typed text, or the empty message when nothing is typed.
     */
    public final void translate() {
        // Trimming first makes input of only spaces count as empty; for example, "   " gives
        // length 0 and the toast.
        String english = englishInput.getText().toString().trim();
        if (english.length() == 0) {
            AppUtils.showToast(getActivity(), getString(R.string.text_empty));
        } else {
            hindiText.setText(dictionaryDb.translate(english));
        }
    }
}
