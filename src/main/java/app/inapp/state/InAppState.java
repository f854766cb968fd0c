/*
 * Holds mutable in-app messaging state in four fields behind plain getters and setters, with no
 * validation or synchronization, so nothing here orders concurrent updates.
 */
package app.inapp.state;

import com.onesignal.inAppMessages.internal.prompt.impl.b_2;

public final class InAppState {
    private b_2 currentPrompt;
    private String inAppMessageIdShowing;
    /**
     * Boxed so it can stay null until a dismissal time is first set.
     */
    private Long lastTimeInAppDismissed;
    /**
     * Starts false; the other three fields start null.
     */
    private boolean paused;

    public final b_2 getCurrentPrompt() {
        return this.currentPrompt;
    }

    public final String getInAppMessageIdShowing() {
        return this.inAppMessageIdShowing;
    }

    public final Long getLastTimeInAppDismissed() {
        return this.lastTimeInAppDismissed;
    }

    public final boolean getPaused() {
        return this.paused;
    }

    public final void setCurrentPrompt(b_2 currentPrompt) {
        this.currentPrompt = currentPrompt;
    }

    public final void setInAppMessageIdShowing(String inAppMessageIdShowing) {
        this.inAppMessageIdShowing = inAppMessageIdShowing;
    }

    public final void setLastTimeInAppDismissed(Long lastTimeInAppDismissed) {
        this.lastTimeInAppDismissed = lastTimeInAppDismissed;
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }
}
