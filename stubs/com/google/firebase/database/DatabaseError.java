// A stand-in for the Firebase Realtime Database client, reading a local JSON file: the error
// a read reports when the file cannot be read or the node is missing.
package com.google.firebase.database;

/**
 * Why a read was cancelled.
 */
public class DatabaseError {
    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public Exception toException() {
        // Firebase returns a DatabaseException instead.
        return new Exception(message);
    }
}
