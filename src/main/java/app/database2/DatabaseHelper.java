package app.database2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.QuizWord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a prebuilt SQLite file shipped in assets; the file is copied to disk once and read
 * directly by path, so onCreate and onUpgrade create no schema.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Static and rewritten by every constructor call, so all instances share the path given by the
     * most recent one.
     */
    public static String databasePath;

    private static final String databaseName = "VT_DB_3.sqlite";

    public final Context context;

    public DatabaseHelper(Context context, String file) {
        super(context, databaseName, null, 1);
        this.context = context;
        // Example: a file argument of "/data/db" gives "/data/db/VT_DB_3.sqlite"; the directory
        // must already exist before copyDatabase writes there.
        DatabaseHelper.databasePath = new StringBuffer(file).append("/")
                .append(databaseName).toString();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("DatabaseHelper", "onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Overwrites any file at databasePath with the asset of the same name. Both streams are
     * closed, also when the copy fails.
     */
    public final void copyDatabase() throws IOException {
        try (OutputStream myOutput = new FileOutputStream(databasePath);
             InputStream myInput = context.getAssets().open(databaseName)) {

            int size;

            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream, so the loop stops there; a read of 0 would also
            // end it.
            while ((size = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, size);
            }

            myOutput.flush();
        }
    }

    /**
     * Opens the copied file read-only by path, bypassing the helper's own connection, and closes
     * it again; checkDatabase must have run first or the open throws outside the try.
     */
    public List<QuizWord> getWords() {
        SQLiteDatabase database = SQLiteDatabase.openDatabase(DatabaseHelper.databasePath, null, SQLiteDatabase.OPEN_READONLY);

        Cursor cursor = null;
        QuizWord quizWord;
        ArrayList<QuizWord> arrayList = new ArrayList<>();
        try {
            cursor = database.rawQuery("SELECT * FROM HINDI", null);
            Log.d("cursor_hindi", "" + cursor.getCount());
            if (cursor.moveToFirst()) {
                do {
                    quizWord = new QuizWord();
                    // The id value is read but not kept.
                    cursor.getInt(cursor.getColumnIndex("id"));
                    String hindi = cursor.getString(cursor.getColumnIndex("hindi"));
                    String english = cursor.getString(cursor.getColumnIndex("eng"));
                    String option1 = cursor.getString(cursor.getColumnIndex("opt1"));
                    String option2 = cursor.getString(cursor.getColumnIndex("opt2"));
                    String option3 = cursor.getString(cursor.getColumnIndex("opt3"));
                    String option4 = cursor.getString(cursor.getColumnIndex("opt4"));
                    quizWord.hindi = hindi;
                    quizWord.english = english;
                    quizWord.option1 = option1;
                    quizWord.option2 = option2;
                    quizWord.option3 = option3;
                    quizWord.option4 = option4;
                    arrayList.add(quizWord);

                }
                while (cursor.moveToNext());
            }

            // An empty table yields an empty list, while any query or column failure yields null,
            // so callers must handle both.
            return arrayList;
        } catch (Exception e) {
            // a failed query yields null
            Log.e("DatabaseHelper", "Can't read words", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            database.close();
        }
        return null;
    }

    /**
     * Existence of the file is the only check; a stale copy counts as present and is never
     * replaced.
     */
    public void checkDatabase() throws IOException {
        boolean checkDb = false;

        try {
            File file = new File(databasePath);
            checkDb = file.exists();
        } catch (SQLiteException e) {
            Log.d("DatabaseHelper", e.getMessage());
        }

        if (checkDb) {
            Log.d("DatabaseHelper", "Database exists.");
        } else {
            try {
                copyDatabase();
            } catch (IOException e) {
                // A failed copy's partial file is removed, so the next check copies again, and
                // the failure goes to the caller.
                Log.e("DatabaseHelper", e.getMessage());
                new File(databasePath).delete();
                throw e;
            }
        }
    }

}
