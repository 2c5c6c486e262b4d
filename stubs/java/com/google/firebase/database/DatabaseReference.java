/*
 * Stand-in for the Firebase Realtime Database client and its server (com.google.firebase.database),
 * which cannot be had here: it serves the JSON tree of the file that the system property
 * firebase.database.file names, read anew at each listen.
 */
package com.google.firebase.database;

import java.util.Arrays;

public class DatabaseReference extends Query {
    DatabaseReference(String[] path) {
        super(path);
    }

    public DatabaseReference child(String pathString) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = pathString;
        return new DatabaseReference(childPath);
    }
}
