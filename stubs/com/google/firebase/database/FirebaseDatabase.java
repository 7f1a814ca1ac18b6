// A stand-in for the Firebase Realtime Database client, reading a local JSON file
// (see DatabaseReference for the file and how a read is answered).
package com.google.firebase.database;

/**
 * The database: one shared instance whose root reference is the whole JSON tree.
 */
public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /** The root reference. */
    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
