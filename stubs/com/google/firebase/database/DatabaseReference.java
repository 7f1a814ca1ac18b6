// A stand-in for the Firebase Realtime Database client, reading a local JSON file: a reference
// is a path of child names in the tree held by the file the system property
// "firebase.database.file" names (default "stubs/database.json", relative to the working
// directory).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * A reference to one node of the tree.
 */
public class DatabaseReference {
    public final String[] path;

    public DatabaseReference(String[] path) {
        this.path = path;
    }

    /** The reference to the child named key. */
    public DatabaseReference child(String key) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = key;
        return new DatabaseReference(childPath);
    }

    /**
     * Reads the node from the file now, then calls the listener on the main looper: onDataChange
     * with the node, or onCancelled when the file cannot be read or the node is missing.
     */
    public void addValueEventListener(ValueEventListener listener) {
        String file = System.getProperty("firebase.database.file", "stubs/database.json");
        JsonElement node;
        String error = null;
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            node = JsonParser.parseReader(reader);
            for (String key : path) {
                node = node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                if (node == null || node.isJsonNull()) {
                    // Missing cancels here; Firebase gives onDataChange a snapshot that does not
                    // exist.
                    error = "No node at /" + String.join("/", path) + " in " + file;
                    break;
                }
            }
        } catch (Exception e) {
            node = null;
            error = "Cannot read " + file + ": " + e;
        }
        final JsonElement result = node;
        final String message = error;
        // Fires once; Firebase fires again on each change.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (message != null) {
                listener.onCancelled(new DatabaseError(message));
            } else {
                listener.onDataChange(new DataSnapshot(result));
            }
        });
    }
}
