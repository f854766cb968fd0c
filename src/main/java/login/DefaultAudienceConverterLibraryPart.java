package login;

// The transition-listener dispatch that R8 merged into DefaultAudienceConverter (androidx.transition's
// internal listener notifier: onStart). No app code calls it; it stays out of the build.
import androidx.transition.Transition;

final class DefaultAudienceConverterLibraryPart {

    public void notifyListener(final Transition.TransitionListener listener, final Transition transition) {
        listener.onStart(transition);
    }
}
