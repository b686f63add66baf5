// Stand-in for firebase-firestore's com.google.firebase.firestore.QueryDocumentSnapshot: one document's fields as read.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot {
    private final Map<String, Object> data;

    QueryDocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public String getString(String field) {
        return (String) data.get(field);
    }
}
