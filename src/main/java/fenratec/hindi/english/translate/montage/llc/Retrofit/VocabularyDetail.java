package fenratec.hindi.english.translate.montage.llc.Retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model; field names map to the JSON keys "english" and "hindi". A vocabulary category and a
 * category's word are both read as one.
 */
public class VocabularyDetail {

    /**
     * The annotation keeps the JSON key even if the field is renamed.
     */
    @SerializedName("english")
    public String english;
    @SerializedName("hindi")
    public String hindi;

    public String getEnglish() {
        return english;
    }

    public String getHindi() {
        return hindi;
    }
}
