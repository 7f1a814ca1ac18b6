package fenratec.hindi.english.translate.montage.llc.Activity;

/**
 * The back-press hook the screens call before they close.
 */
public class ExitHelper {

    /**
     * GameHelper.back calls this first, before the StartApp back handling.
     */
    public static void handleBack() {
        // Nothing to do: no screen reads state from here, so the hook keeps none.
    }
}
