package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.database3.DictionaryAssetHelper;
import app.database3.DictionaryDatabase;

import fenratec.hindi.english.translate.montage.llc.R;

/**
 * Overlay window that shows a copied text and its Hindi meaning over other apps; at most one
 * window is shown at a time.
 */
public class FloatingTranslator {

    public Context context;
    public WindowManager windowManager;
    // The window currently shown, or null.
    public View floatingView;

    /**
     * The context must be able to provide WINDOW_SERVICE.
     */
    public FloatingTranslator(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Looks the text up word by word and shows it with its meaning, replacing a window already
     * shown.
     */
    public void show(String text) {
        // Opened read-only for a single translation and closed before any view work.
        SQLiteDatabase database = new DictionaryAssetHelper(context).openDatabase(SQLiteDatabase.OPEN_READONLY);
        String meaning = new DictionaryDatabase(database).translate(text);
        database.close();

        // Runs before floatingView is reassigned, so the old window is removed while it is still
        // referenced. Otherwise it would stay on screen with nothing left to remove it.
        hide();
        floatingView = LayoutInflater.from(context).inflate(R.layout.floating_translator, null);
        TextView textView = (TextView) floatingView.findViewById(R.id.tv_copied_text);
        TextView meaningView = (TextView) floatingView.findViewById(R.id.tv_hindi_meaning);
        ImageView closeButton = (ImageView) floatingView.findViewById(R.id.img_close);

        textView.setText(text);
        // translate keeps unknown words as typed, so an unchanged text means no word was found.
        if (meaning.equals(text.trim().replaceAll("\\s+", " "))) {
            meaningView.setText(context.getString(R.string.text_not_found));
        } else {
            meaningView.setText(meaning);
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });

        // Overlay windows need TYPE_APPLICATION_OVERLAY from API 26; TYPE_PHONE before that.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE leaves key input with the app behind. The window sizes itself to its
        // content.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // Adding an overlay window needs the draw-over-other-apps permission. Without it, addView
        // throws.
        windowManager.addView(floatingView, params);
    }

    /**
     * Removes the shown window, if any.
     */
    public void hide() {
        // The null check makes hide a no-op when nothing is shown, so both show and the close
        // button can call it.
        if (floatingView != null) {
            windowManager.removeView(floatingView);
            floatingView = null;
        }
    }
}
