package com.google.firebase.firestore;

import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Stand-in for Cloud Firestore's document snapshot (see FirebaseFirestore): the document's JSON
 * object, or null when the document does not exist.
 */
public class DocumentSnapshot {

    private final JSONObject data;

    DocumentSnapshot(JSONObject data) {
        this.data = data;
    }

    public String getString(String field) {
        return data == null ? null : data.optString(field, null);
    }

    /**
     * Creates the class with its no-argument constructor and sets each of its fields that the
     * document has a key of the same name for. Returns null when the document does not exist.
     */
    public <T> T toObject(Class<T> valueType) {
        if (data == null)
            return null;
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field field : valueType.getDeclaredFields()) {
                if (data.has(field.getName())) {
                    field.setAccessible(true);
                    field.set(object, data.get(field.getName()));
                }
            }
            return object;
        } catch (Exception e) {
            throw new RuntimeException("Could not map the document to " + valueType.getName(), e);
        }
    }
}
