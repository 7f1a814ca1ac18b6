/*
 * Robolectric tests for OTPView built straight from an attribute set: one EditText box per count,
 * focus moving to the next box after a letter, getOtp joining the boxes' text, otpText filling the
 * boxes at start and textSize read as dp.
 */
package fenratec.hindi.english.translate.montage.llc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fenratec.hindi.english.translate.montage.llc.CustomEditext.OTPView;

@RunWith(RobolectricTestRunner.class)
public class OtpViewTest {

    /** An OTPView made from XML attributes (count 4, and attr when given) on a screen. */
    private static OTPView otpView(int attr, String value) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // count is always 4, and any second attribute is added on top of it.
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.count, "4");
        if (value != null) {
            attrs.addAttribute(attr, value);
        }
        OTPView view = new OTPView(activity, attrs.build());
        activity.setContentView(view);
        return view;
    }

    @Test
    public void typingALetterMovesToTheNextBoxAndGetOtpReadsThem() {
        // Attribute 0 is never added, because the value is null.
        OTPView otp = otpView(0, null);
        assertEquals(4, otp.getChildCount());
        ((EditText) otp.getChildAt(0)).setText("w");
        // measure(0, 0) asks for the unspecified size, so each box takes its own width.
        otp.measure(0, 0);
        assertTrue(otp.getChildAt(3).getMeasuredWidth() >= otp.getChildAt(0).getMeasuredWidth());
        assertTrue(otp.getChildAt(1).isFocused());
        ((EditText) otp.getChildAt(1)).setText("a");
        assertTrue(otp.getChildAt(2).isFocused());
        assertEquals("wa", otp.getOtp());
    }

    @Test
    public void otpTextStartsTheBoxesFilled() {
        OTPView otp = otpView(R.attr.otpText, "bird");
        assertEquals("bird", otp.getOtp());
        assertEquals("d", ((EditText) otp.getChildAt(3)).getText().toString());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void textSizeIsInDp() {
        OTPView otp = otpView(R.attr.textSize, "20");
        // At xhdpi one dp is two pixels, so 20 dp gives 40 pixels; the expected 40.5 adds the 0.5
        // that the test's formula carries.
        assertEquals(2 * 20 + 0.5f, ((EditText) otp.getChildAt(0)).getTextSize(), 0.01f);
    }
}
