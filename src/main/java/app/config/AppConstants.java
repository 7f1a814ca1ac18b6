package app.config;

/**
 * Keys, request codes and links shared by the screens.
 */
public final class AppConstants {

    /** Intent extra: the vocabulary category a detail screen lists. */
    public static final String KEY_CATEGORY = "category";

    /** Preference: the floating translator is switched on. */
    public static final String KEY_IS_START = "isStart";

    /** Preference: the overlay permission was granted. */
    public static final String KEY_IS_AUTO = "isAuto";

    /** Request code of the overlay permission screen. */
    public static final int REQUEST_OVERLAY_PERMISSION = 1234;

    /**
     * The id parameter is the same package name as R's, so the link opens this app's listing.
     */
    public static final String PLAY_STORE_URL =
            "https://play.google.com/store/apps/details?id=fenratec.hindi.english.translate.montage.llc";

    /**
     * Private constructor, so the class only carries constants and is never instantiated.
     */
    private AppConstants() {
    }
}
