/*
 * Immutable value: all four fields are final and set only by the constructor, so a word's
 * favourite flag can't change in place.
 */
package app.model;

/**
 * A row of the dictionary's word table.
 */
public class DictionaryWord {
    public final int id;
    public final String english;
    public final String hindi;
    public final boolean favorite;

    public DictionaryWord(int id, String english, String hindi, boolean favorite) {
        this.id = id;
        this.english = english;
        this.hindi = hindi;
        this.favorite = favorite;
    }
}
