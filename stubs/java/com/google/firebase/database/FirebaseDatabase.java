// Stand-in for the Realtime Database (com.google.firebase:firebase-database, not served by Maven
// Central): one in-memory JSON tree per process; listeners run on the main looper when a write
// touches their location.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final Map<String, Object> root = new LinkedHashMap<>();
    final List<Registration> registrations = new ArrayList<>();
    private long pushCounter;

    static final class Registration {
        final String path;
        final ValueEventListener listener;

        Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized String nextPushId() {
        pushCounter++;
        // These keys have a counter-based form, not the form of Firebase's 20-character push IDs.
        return String.format("-N%013d%06d", System.currentTimeMillis(), pushCounter);
    }

    static String[] segments(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String segment : segments(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    void write(String path, Object value) {
        synchronized (this) {
            String[] parts = segments(path);
            if (parts.length == 0) {
                root.clear();
                if (value instanceof Map) {
                    root.putAll((Map<String, Object>) normalize(value));
                }
            } else {
                Map<String, Object> node = root;
                for (int i = 0; i < parts.length - 1; i++) {
                    Object next = node.get(parts[i]);
                    if (!(next instanceof Map)) {
                        next = new LinkedHashMap<String, Object>();
                        node.put(parts[i], next);
                    }
                    node = (Map<String, Object>) next;
                }
                Object normalized = normalize(value);
                if (normalized == null) {
                    node.remove(parts[parts.length - 1]);
                } else {
                    node.put(parts[parts.length - 1], normalized);
                }
            }
        }
        // Listeners on the written path, its ancestors or its descendants are all called, even
        // when the stored value did not change; Firebase raises an event only for a real change.
        notifyListeners(path);
    }

    private void notifyListeners(String changedPath) {
        List<Registration> toCall = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (related(registration.path, changedPath)) {
                    toCall.add(registration);
                }
            }
        }
        for (Registration registration : toCall) {
            dispatch(registration);
        }
    }

    void dispatch(Registration registration) {
        Runnable call = () -> {
            boolean active;
            synchronized (this) {
                active = registrations.contains(registration);
            }
            if (active) {
                registration.listener.onDataChange(
                        new DataSnapshot(new DatabaseReference(this, registration.path), read(registration.path)));
            }
        };
        Looper main = Looper.getMainLooper();
        // On the main thread the listener runs at once, inside the write call, while Firebase
        // delivers its events later.
        if (main != null && Looper.myLooper() != main) {
            new Handler(main).post(call);
        } else {
            call.run();
        }
    }

    private static boolean related(String a, String b) {
        return a.equals(b) || a.isEmpty() || b.isEmpty() || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    @SuppressWarnings("unchecked")
    private static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                map.put(entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        return value;
    }
}
