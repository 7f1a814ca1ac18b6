package app.database3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.model.DictionaryWord;

import common.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only queries over the "word" table of a database opened by the caller. This class never
 * closes the database.
 */
public class DictionaryDatabase {

    public SQLiteDatabase database;

    /**
     * Instantiates a new Dictionary database.
     *
     * @param database the database
     */
    public DictionaryDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Find words that start with the given word.
     *
     * @param word the word to search for
     * @return a list of words starting with the given word
     */
    public List<String> findWordsStartingWith(String word) {
        String tableName = "word";
        String[] columns = new String[]{ "english" };
        String whereClause = "english LIKE ?";
        // Prefix match: "app" becomes "app%", and an empty word becomes "%" and matches every row.
        // The word is bound as an argument, so quotes need no escaping, but % and _ in it still
        // act as LIKE wildcards. SQLite's LIKE ignores ASCII case by default.
        String[] whereArgs = new String[]{AppUtils.concat(word, "%")};
        String groupBy = null;
        String having = null;
        String orderBy = "english";
        Cursor c = database.query(tableName, columns, whereClause, whereArgs, groupBy, having, orderBy);

        List<String> similarWords = new ArrayList<>();
        // The index is looked up once, outside the loop.
        final int columnIndex = c.getColumnIndex("english");
        while (c.moveToNext()) {
            String similarEnglishWord = c.getString(columnIndex);
            similarWords.add(similarEnglishWord);

        }
        c.close();
        return similarWords;
    }

    /**
     * Find word in the dictionary.
     *
     * @param word the word to search for
     * @return a DictionaryWord if found otherwise null
     */
    public DictionaryWord findWord(String word) {
        String tableName = "word";
        String[] columns = new String[]{"id", "english", "hindi", "favorite" };
        // Unlike the LIKE queries, = does not ignore ASCII case under SQLite's default collation.
        String whereClause = "english = ?"; // conditions clause
        String[] whereArgs = new String[]{ word }; // conditions arguments
        String groupBy = null;
        String having = null;
        String orderBy = null;

        Cursor c = database.query(tableName, columns, whereClause, whereArgs, groupBy, having, orderBy);
        final int idColumnIndex =  c.getColumnIndex("id");
        final int englishColumnIndex = c.getColumnIndex("english");
        final int hindiColumnIndex = c.getColumnIndex("hindi");
        final int favoriteColumnIndex = c.getColumnIndex("favorite");

        /* only the first matching row is used */
        DictionaryWord result = null;
        if (c.moveToNext()) {
            final int id = c.getInt(idColumnIndex);
            final String english = c.getString(englishColumnIndex);
            final String hindi = c.getString(hindiColumnIndex);
            // Only a stored 1 counts as favorite. Any other value, including 0, gives false.
            final boolean favorite = c.getInt(favoriteColumnIndex) == 1;

            result = new DictionaryWord(id, english, hindi, favorite);
        }
        c.close();
        // Stays null when no row matches.
        return result;
    }

    /**
     * Search for words in the dictionary that start with the given word.
     *
     * @param word the word to search for
     * @return a list of words starting with the given word
     */
    public List<DictionaryWord> searchWords(String word) {
        String tableName = "word";
        String[] columns = new String[]{"id", "english", "hindi", "favorite" };
        String whereClause = "english LIKE ?";
        // Same prefix rule as findWordsStartingWith, but the full row is returned. Rows are sorted
        // by english.
        String[] whereArgs = new String[]{ AppUtils.concat(word, "%")};
        String groupBy = null;
        String having = null;
        String orderBy = "english";

        Cursor c = database.query(tableName, columns, whereClause, whereArgs, groupBy, having, orderBy);
        final int idColumnIndex =  c.getColumnIndex("id");
        final int englishColumnIndex = c.getColumnIndex("english");
        final int hindiColumnIndex = c.getColumnIndex("hindi");
        final int favoriteColumnIndex = c.getColumnIndex("favorite");

        List<DictionaryWord> result = new ArrayList<>();
        while (c.moveToNext()) {
            final int id = c.getInt(idColumnIndex);
            final String english = c.getString(englishColumnIndex);
            final String hindi = c.getString(hindiColumnIndex);
            final boolean favorite = c.getInt(favoriteColumnIndex) == 1;

            DictionaryWord dictionaryWord = new DictionaryWord(id, english, hindi, favorite);
            result.add(dictionaryWord);
        }
        c.close();

        return result;
    }

    /**
     * Translates a sentence word by word: each word is looked up in lower case and replaced by its
     * Hindi meaning, or kept as typed when the dictionary does not have it.
     *
     * @param sentence the English sentence
     * @return the words joined with single spaces
     */
    public String translate(String sentence) {
        StringBuilder result = new StringBuilder();
        for (String word : sentence.trim().split("\\s+")) {
            DictionaryWord dictionaryWord = findWord(word.toLowerCase());
            if (result.length() > 0) {
                result.append(" ");
            }
            result.append(dictionaryWord != null ? dictionaryWord.hindi : word);
        }
        return result.toString();
    }
}
