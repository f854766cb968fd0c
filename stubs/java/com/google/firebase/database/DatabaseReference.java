// Stand-in for the Realtime Database (com.google.firebase:firebase-database, not served by Maven
// Central): a location in the in-memory tree of FirebaseDatabase.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DatabaseReference extends Query {
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public DatabaseReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public DatabaseReference push() {
        return child(database.nextPushId());
    }

    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    public DatabaseReference getParent() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : new DatabaseReference(database, slash < 0 ? "" : path.substring(0, slash));
    }

    @Override
    public DatabaseReference getRef() {
        return this;
    }

    public Task<Void> setValue(Object value) {
        database.write(path, value);
        return Tasks.forResult(null);
    }

    public void setValue(Object value, CompletionListener listener) {
        database.write(path, value);
        if (listener != null) {
            listener.onComplete(null, this);
        }
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        // Each entry is written on its own, so listeners fire once per entry, while Firebase
        // applies the whole update atomically with one event.
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            child(entry.getKey()).setValue(entry.getValue());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(this, database.read(path)));
    }

    @Override
    public String toString() {
        return "memory://database/" + path;
    }
}
