// Stand-in for firebase-firestore's com.google.firebase.firestore.FirebaseFirestore: one database held in memory.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Data lives only in this process's memory and any collection path is one flat map key, unlike
 * Firestore's stored, nested collections.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    // collection name -> document id -> fields; documents come back in id order, as Firestore gives them
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized List<QueryDocumentSnapshot> documents(String collectionPath) {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        Map<String, Map<String, Object>> collection = collections.get(collectionPath);
        if (collection != null) {
            for (Map<String, Object> data : collection.values()) {
                documents.add(new QueryDocumentSnapshot(data));
            }
        }
        return documents;
    }

    synchronized void write(String collectionPath, String id, Map<String, Object> data) {
        Map<String, Map<String, Object>> collection = collections.computeIfAbsent(collectionPath, k -> new TreeMap<>());
        if (data == null) {
            collection.remove(id);
        } else {
            collection.put(id, new HashMap<>(data));
        }
    }
}
