package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * The players' saved games: one table per game (scrabble, jumble, word game), each row a name and
 * its score. The games insert and update rows themselves through database.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * All three score tables share this one file.
     */
    private static final String databaseName = "scores.db";

    /**
     * onCreate builds exactly these tables. The getters below use the same names as literals, so a
     * rename must change both.
     */
    private static final String[] tables = {"ScrabbleTable", "JumbleTable", "WordGameTable"};

    /** Set by callers to getWritableDatabase() before they insert or update. */
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        // Schema version 1. onUpgrade is empty, so raising the version leaves the existing tables
        // unchanged.
        super(context, databaseName, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : tables) {
            // Score is TEXT, not INTEGER, so it is read back with getString and sorts as text in
            // SQL.
            db.execSQL("CREATE TABLE " + table
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, score TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public List<Entry> getScrabbleEntries() {
        return getEntries("ScrabbleTable");
    }

    public List<Entry> getJumbleEntries() {
        return getEntries("JumbleTable");
    }

    public List<Entry> getWordEntries() {
        return getEntries("WordGameTable");
    }

    /** Every row of table in id order; an empty table gives an empty list. */
    private List<Entry> getEntries(String table) {
        List<Entry> entries = new ArrayList<>();
        // Ordered by the AUTOINCREMENT id, so rows come back oldest first.
        Cursor cursor = getReadableDatabase().query(table, null, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            Entry entry = new Entry();
            entry.id = cursor.getInt(cursor.getColumnIndex("id"));
            entry.name = cursor.getString(cursor.getColumnIndex("name"));
            entry.score = cursor.getString(cursor.getColumnIndex("score"));
            entries.add(entry);
        }
        cursor.close();
        return entries;
    }
}
