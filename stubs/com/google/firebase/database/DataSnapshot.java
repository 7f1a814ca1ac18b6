// A stand-in for the Firebase Realtime Database client, reading a local JSON file: a snapshot
// is one node of the JSON tree.
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One node read from the database.
 */
public class DataSnapshot {
    public final JsonElement node;

    public DataSnapshot(JsonElement node) {
        this.node = node;
    }

    /** The child nodes in file order (an object's members or an array's items). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> child : node.getAsJsonObject().entrySet()) {
                children.add(new DataSnapshot(child.getValue()));
            }
        } else if (node.isJsonArray()) {
            for (JsonElement child : node.getAsJsonArray()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /** The node mapped onto cls with Gson. */
    public <T> T getValue(Class<T> cls) {
        return new Gson().fromJson(node, cls);
    }

    /** The raw value: a Map, List, String, Double or Boolean. */
    public Object getValue() {
        // All numbers come back Double; Firebase gives Long for whole numbers.
        return new Gson().fromJson(node, Object.class);
    }
}
