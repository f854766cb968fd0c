/*
 * Declares a suspend call that takes an integer limit. NotificationLimit exposes a fixed cap of 49
 * through a singleton whose private constructor prevents other instances.
 */
package notification;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface NotificationCleaner {
    Object clearOldestOverLimit(int limit, Continuation<? super Unit> continuation);

    public static final class NotificationLimit {
        public static final NotificationLimit INSTANCE = new NotificationLimit();
        private static final int maxNumberOfNotifications = 49;

        private NotificationLimit() {
        }

        public final int getMaxNumberOfNotifications() {
            return maxNumberOfNotifications;
        }
    }
}
