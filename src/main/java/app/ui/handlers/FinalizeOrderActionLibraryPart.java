package app.ui.handlers;

import config.StreamConfig;
import interaction.ClickHandlerNode;
import java.io.BufferedInputStream;
import streams.SourceInputStream;

// Kinds of FinalizeOrderAction that R8 merged from libraries (a buffered-stream wrapper and a
// Compose clickable node). No app code builds them; they stay out of the build.
final class FinalizeOrderActionLibraryPart {
    public Object target;
    public final Object invoke() {
        switch (1) {
        case 1: {
            StreamConfig.Companion companion = StreamConfig.Companion;
            companion.getClass();
            companion.getClass();
            // The buffer size is read from the shared StreamConfig instance on every call, so a
            // changed setting only affects later wraps.
            int bufferSize = StreamConfig.Companion.getInstance().bufferSize;
            SourceInputStream source = (SourceInputStream) target;
            // Wraps the source in a buffered stream unless it already is one.
            return (Object) source instanceof BufferedInputStream ? (BufferedInputStream) (Object) source
                    : new BufferedInputStream(source, bufferSize);
        }
        // Any kind other than 0 or 1 treats target as a click node and returns true to report the
        // click as handled.
        default:
            ((ClickHandlerNode) target).onClick.invoke();
            return true;
        }
    }
}
