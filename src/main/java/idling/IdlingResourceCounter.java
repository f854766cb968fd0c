package idling;

import app.idling.IdlingResources;

/** The request counter the network interceptors raise (the same counter as app.idling.IdlingResources). */
public final class IdlingResourceCounter {
    private IdlingResourceCounter() {
    }

    public static void increment() {
        IdlingResources.increment();
    }
}
