package app.translator;

/**
 * A screen that hosts a native ad; its video callback (NoOpAdCallback) is made for it.
 */
public interface NativeAdHost {
}
