/* Stand-in for the mobile ads SDK (not served here): no ad is ever fetched; loads report "no fill" unless a test gives an ad. */
package b.c.b.b.a.t;

/** Initialisation status handed to the init listener. */
public class b_2 {
}
