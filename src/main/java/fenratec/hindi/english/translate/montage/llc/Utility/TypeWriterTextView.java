/*
 * Types out fullText: each run of typeRunnable shows one more leading character and reposts itself
 * after characterDelay ms.
 */
package fenratec.hindi.english.translate.montage.llc.Utility;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TypeWriterTextView extends AppCompatTextView {
    public CharSequence fullText;
    public int charIndex;
    public long characterDelay = 150L;
    public Handler handler = new Handler();

    public TypeWriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCharacterDelay(long millis) {
        characterDelay = millis;
    }

    public Runnable typeRunnable = new Runnable() {
        @Override
        public void run() {
            // fullText must be set before the runnable is posted. For "ab" from index 0 it shows
            // "", then "a", then "ab", and stops once charIndex passes the length.
            setText(fullText.subSequence(0, charIndex++));
            if(charIndex <= fullText.length()) {
                handler.postDelayed(typeRunnable, characterDelay);
            }
        }
    };
}
