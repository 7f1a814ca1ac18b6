package app.model;

/**
 * A row of the ENGLISH table: a word with its type, synonyms and meaning.
 */
public class WordDefinition {
    /**
     * Public and mutable. Unset fields stay null.
     */
    public String word;
    public String type;
    public String synonym;
    public String meaning;
}
