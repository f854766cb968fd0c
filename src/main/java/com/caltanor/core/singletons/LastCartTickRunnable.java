/*
 * Runs one LastCartManager tick each time the main-looper handler fires it.
 */
package com.caltanor.core.singletons;

public final class LastCartTickRunnable
    implements Runnable {
    @Override
    public final void run() {
        LastCartManager.onTimerTick();
    }
}
