package app.model;

/**
 * A Hindi word with its English meaning and four English options, from the HINDI table.
 */
public class QuizWord {
    /**
     * Public and mutable. A field never assigned stays null.
     */
    public String hindi;
    public String english;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
}
