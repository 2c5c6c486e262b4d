/*
 * Stand-in for the Firebase Realtime Database client and its server (com.google.firebase.database),
 * which cannot be had here: it serves the JSON tree of the file that the system property
 * firebase.database.file names, read anew at each listen.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class Query {
    final String[] path;
    /**
     * Listeners that still get events; a removed one gets none of those still pending.
     */
    private final Set<Object> listening = new HashSet<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    Query(String[] path) {
        this.path = path;
    }

    /**
     * The file is read at each listen, so the data is always the current one.
     */
    public void keepSynced(boolean keepSynced) {
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        listen(listener, () -> {
            String previous = null;
            for (DataSnapshot child : read().getChildren()) {
                listener.onChildAdded(child, previous);
                previous = child.getKey();
            }
        }, listener::onCancelled);
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listen(listener, () -> listener.onDataChange(read()), listener::onCancelled);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        listening.remove(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        listening.remove(listener);
    }

    private interface Delivery {
        void run() throws IOException, JSONException;
    }

    private interface Failure {
        void cancelled(DatabaseError error);
    }

    /**
     * Delivers on the main thread, as the real client does, unless the listener was removed first.
     * A file that is not set, not readable or not JSON cancels the listener.
     */
    private void listen(Object listener, Delivery delivery, Failure failure) {
        listening.add(listener);
        mainHandler.post(() -> {
            if (!listening.contains(listener)) {
                return;
            }
            try {
                delivery.run();
            } catch (IOException | JSONException | RuntimeException e) {
                listening.remove(listener);
                failure.cancelled(new DatabaseError(e.toString()));
            }
        });
    }

    DataSnapshot read() throws IOException, JSONException {
        String file = System.getProperty("firebase.database.file");
        if (file == null) {
            throw new IOException("firebase.database.file is not set");
        }
        Object value = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (String key : path) {
            value = value instanceof JSONObject ? ((JSONObject) value).opt(key) : null;
        }
        return new DataSnapshot(path.length == 0 ? null : path[path.length - 1], value);
    }
}
