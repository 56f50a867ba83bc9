package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for Cloud Firestore, which is a server: a read-only document store over local files.
 * Document d of collection c is the JSON file c/d.json in the folder named by the system
 * property "firestore.dir" (default stubs/firestore). A missing file is a document with no data;
 * a file that can't be read or parsed fails the task. As with the real client, listeners added
 * without an executor run on the main looper.
 */
public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    public static class CollectionReference {
        private final String path;

        CollectionReference(String path) {
            this.path = path;
        }

        public DocumentReference document(String id) {
            return new DocumentReference(path + "/" + id);
        }
    }

    public static class DocumentReference {
        private final String path;

        DocumentReference(String path) {
            this.path = path;
        }

        public Task<DocumentSnapshot> get() {
            TaskCompletionSource<DocumentSnapshot> source = new TaskCompletionSource<>();
            File file = new File(System.getProperty("firestore.dir", "stubs/firestore"), path + ".json");
            try {
                JSONObject data = file.exists()
                        ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                        : null;
                source.setResult(new DocumentSnapshot(data));
            } catch (Exception e) {
                source.setException(e);
            }
            return source.getTask();
        }
    }
}
