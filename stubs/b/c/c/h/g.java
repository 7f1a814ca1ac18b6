// A stand-in for the Firebase Realtime Database client, reading a local JSON file
// (see d_2 for the file and how a read is answered).
package b.c.c.h;

/**
 * The database: one shared instance whose root reference is the whole JSON tree.
 */
public class g {
    private static final g instance = new g();

    public static g b() {
        return instance;
    }

    /** The root reference. */
    public d_2 a() {
        return new d_2(new String[0]);
    }
}
