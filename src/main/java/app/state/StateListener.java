/*
 * One-method callback that takes a StateEvent; the type parameter StateT appears in no signature.
 */
package app.state;

import app.event.StateEvent;

public interface StateListener<StateT> {
    void onStateChanged(StateEvent event);
}
