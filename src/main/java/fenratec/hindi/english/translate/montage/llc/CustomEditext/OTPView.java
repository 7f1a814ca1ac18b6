/*
 * A row of OtpDigitView boxes, one per character of a code. The constructor reads styled
 * attributes into the public fields, then populateViews builds viewCount boxes from those fields.
 * Any otpText is then written one character per box, so that step has to follow the build. getOtp
 * joins the boxes' text in order, and focusNext uses that length to move focus to the first
 * unfilled box. A changed field takes effect only on the next populateViews call.
 */
package fenratec.hindi.english.translate.montage.llc.CustomEditext;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.otp.OtpDigitView;

import fenratec.hindi.english.translate.montage.llc.R;

public class OTPView extends LinearLayout {

  /**
   * Number of boxes built; 5 unless the count attribute sets it.
   */
  public int viewCount;

  public int inputType;
  public int textColor;
  public int hintColor;
  public int viewsPadding;
  public int innerViewsMargin;

  public int backgroundResId;
  public String otpHint;
  public int textSize;

  public OTPView(Context context, AttributeSet attrs) {
    super(context, attrs);

    int padding = (int) dpToPx(8);
    setPadding(padding, padding, padding, padding);
    setFocusableInTouchMode(true);

    // Every attribute, otpText included, is read before the recycle below, because the array can't
    // be used after it.
    TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.OTPView);

    viewCount = attributes.getInt(R.styleable.OTPView_count, 5);
    inputType = attributes.getInt(R.styleable.OTPView_inputType, InputType.TYPE_CLASS_TEXT);

    // -1 marks an unset attribute, and 0 (transparent) an unset colour, since -1 is opaque white;
    // the later checks rely on these sentinels.
    textColor = attributes.getInt(R.styleable.OTPView_textColor, 0);
    hintColor = attributes.getInt(R.styleable.OTPView_hintColor, 0);
    viewsPadding = attributes.getInt(R.styleable.OTPView_viewsPadding, -1);
    otpHint = attributes.getString(R.styleable.OTPView_otpHint);
    textSize = attributes.getInt(R.styleable.OTPView_textSize, -1);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      backgroundResId = attributes.getResourceId(R.styleable.OTPView_backgroundDrawable,
          R.drawable.ic_transparent_background);
    }

    innerViewsMargin = attributes.getInt(R.styleable.OTPView_innerViewsMargin, 0);

    String text = attributes.getString(R.styleable.OTPView_otpText);
    attributes.recycle();


    // The boxes are built before the prefill loop, which reads them back by index.
    populateViews();

    if (text != null) {
      // Character i goes into box i; for example, otpText "123" fills the first three of five
      // boxes and leaves two empty.
      for (int i = 0; i < text.length(); i++) {
        OtpDigitView view = (OtpDigitView) getChildAt(i);
        view.setText(String.valueOf(text.toCharArray()[i]));
      }
    }
  }

  public void populateViews() {
    // Clears earlier boxes, so a second call rebuilds the row instead of appending to it.
    removeAllViewsInLayout();

    for (int i = 0; i < viewCount; i++) {
      OtpDigitView view = new OtpDigitView(getContext(), i);

      view.setInputType(inputType);

      if (innerViewsMargin != -1) {
        LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(innerViewsMargin, innerViewsMargin, innerViewsMargin,
            innerViewsMargin);

        view.setLayoutParams(params);
      }

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

        if (backgroundResId != -1) {
          view.setBackground(getContext().getDrawable(backgroundResId));
        }
      }

      if (textColor != 0) {
        view.setTextColor(textColor);
      }

      if (hintColor != 0) {
        view.setHintTextColor(hintColor);
      }

      if (viewsPadding != -1) {
        view.setPadding(viewsPadding, viewsPadding, viewsPadding, viewsPadding);
      }

      if (textSize != -1) {
        // textSize is in dp, converted to px and passed as px.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(textSize));
      }

      if (otpHint != null && otpHint.length() > 0) {
        // Only the hint's first character is used, and it is the same in every box.
        view.setHint(otpHint.substring(0, 1));
      }

      addView(view);
    }

    getChildAt(0).requestFocus();
  }

  public OTPView focusNext() {
    // With k boxes filled from the start, getOtp has length k, so child k is the next empty box.
    // When all are filled, the index is past the end, getChildAt returns null and the last box
    // takes focus.
    View view = getChildAt(getOtp().length());
    if (view != null) {
      view.requestFocus();
    } else {
      getChildAt(getChildCount() - 1).requestFocus();
    }

    return this;
  }

  public String getOtp() {
    StringBuilder result = new StringBuilder();

    for (int i = 0; i < getChildCount(); i++) {
      OtpDigitView view = (OtpDigitView) getChildAt(i);
      // Empty boxes add nothing, so the result holds just the filled characters in order.
      result.append(view.getText().toString());
    }

    return result.toString();
  }

  public final float dpToPx(int dp) {
    Resources resources = getContext().getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    // The 0.5 rounds to nearest where the caller casts to int: 8 dp at density 2.0 gives 16.5, so
    // the padding is 16 px.
    return (dp * metrics.density) + 0.5f;
  }
}
