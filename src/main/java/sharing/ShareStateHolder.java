/*
 * Exposes a shared flag and a Kotlin suspending permission request that yields a Boolean.
 */
package sharing;

import kotlin.coroutines.Continuation;

public interface ShareStateHolder {

    boolean isShared();

    void setShared(boolean value);

    Object requestPermission(Continuation<? super Boolean> continuation);
}
