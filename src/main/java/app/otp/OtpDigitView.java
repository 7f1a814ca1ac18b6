package app.otp;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import fenratec.hindi.english.translate.montage.llc.CustomEditext.OTPView;

/**
 * One box of an OTPView: holds a single centred character and moves focus to the next box when
 * a character is typed.
 */
public class OtpDigitView extends AppCompatEditText implements TextWatcher {

    /**
     * The index is the box's position in its OTPView, which is also its child index, so it is not
     * kept.
     */
    public OtpDigitView(Context context, int index) {
        super(context);
        // Caps the box at one character, so a paste of several characters keeps only the first.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        setGravity(Gravity.CENTER);
        // Keeps an empty box at least one em wide.
        setMinEms(1);
        // The view watches its own text, so the box itself drives the focus move.
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * The cast requires the parent to be an OTPView. With the one-character filter, a length of 1
     * means a character was just entered.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Deleting the character leaves focus where it is.
        if (editable.length() == 1) {
            ((OTPView) getParent()).focusNext();
        }
    }
}
