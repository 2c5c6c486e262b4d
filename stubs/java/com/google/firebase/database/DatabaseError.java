/*
 * Stand-in for the Firebase Realtime Database client and its server (com.google.firebase.database),
 * which cannot be had here: it serves the JSON tree of the file that the system property
 * firebase.database.file names, read anew at each listen.
 */
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
