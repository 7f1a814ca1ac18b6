/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package com.google.android.gms.ads.initialization;

/** Initialisation status handed to the init listener. */
public class InitializationStatus {
}
