package app.model;

/**
 * A saved game: the player's name and score, as stored in the scores database.
 */
public class Entry {
    public int id;
    public String name;
    /**
     * Text, matching the TEXT score column it is read from.
     */
    public String score;
}
