/*
 * Stand-in for the Firebase Realtime Database client and its server (com.google.firebase.database),
 * which cannot be had here: it serves the JSON tree of the file that the system property
 * firebase.database.file names, read anew at each listen.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
