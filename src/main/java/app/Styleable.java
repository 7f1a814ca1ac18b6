package app;

import fenratec.hindi.english.translate.montage.llc.R;

/**
 * OTPView's attributes (res/values/attrs.xml) under the names OTPView reads them by.
 */
public final class Styleable {
    public static final int[] OTPView = R.styleable.OTPView;
    public static final int OTPView_count = R.styleable.OTPView_count;
    public static final int OTPView_inputType = R.styleable.OTPView_inputType;
    public static final int OTPView_textColor = R.styleable.OTPView_textColor;
    public static final int OTPView_hintColor = R.styleable.OTPView_hintColor;
    public static final int OTPView_viewsPadding = R.styleable.OTPView_viewsPadding;
    public static final int OTPView_otpHint = R.styleable.OTPView_otpHint;
    public static final int OTPView_textSize = R.styleable.OTPView_textSize;
    public static final int OTPView_backgroundDrawable = R.styleable.OTPView_backgroundDrawable;
    public static final int OTPView_innerViewsMargin = R.styleable.OTPView_innerViewsMargin;
    public static final int OTPView_otpText = R.styleable.OTPView_otpText;
}
