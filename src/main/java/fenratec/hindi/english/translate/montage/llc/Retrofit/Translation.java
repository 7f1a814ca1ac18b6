/*
 * Gson maps JSON objects with "phase" and "translation" keys onto this holder; the accessors only
 * read and write those two public fields.
 */
package fenratec.hindi.english.translate.montage.llc.Retrofit;

import com.google.gson.annotations.SerializedName;

public class Translation {

    @SerializedName("phase")
    public String phase;
    @SerializedName("translation")
    public String translation;

    public String getPhase() {
        return phase;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

}
