// Stand-in for the Realtime Database (com.google.firebase:firebase-database, not served by Maven
// Central): the events of the Query.childEvents flow, as far as the code sends them.
package com.google.firebase.database;

public abstract class ChildEvent {
    private ChildEvent() {
    }

    /** A child changed its place among its siblings; previousChildName is the key now before it. */
    public static final class Moved extends ChildEvent {
        private final DataSnapshot snapshot;
        private final String previousChildName;

        public Moved(DataSnapshot snapshot, String previousChildName) {
            this.snapshot = snapshot;
            this.previousChildName = previousChildName;
        }

        public DataSnapshot getSnapshot() {
            return snapshot;
        }

        public String getPreviousChildName() {
            return previousChildName;
        }
    }
}
