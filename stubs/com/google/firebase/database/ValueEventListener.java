// A stand-in for the Firebase Realtime Database client, reading a local JSON file: the callback
// of a read.
package com.google.firebase.database;

/**
 * Receives the node a read asked for, or the error.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
