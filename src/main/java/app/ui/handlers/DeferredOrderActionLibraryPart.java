package app.ui.handlers;

import interaction.ClickHandlerNode;

// The kind of DeferredOrderAction that R8 merged from Compose (the combined-clickable node's long
// click). No app code builds it; it stays out of the build.
final class DeferredOrderActionLibraryPart {
    public Object target;
    public final Object invoke() {
        switch (3) {
        default:
            // onLongClick is optional, but the long click is reported as handled even when none is
            // set.
            Function0<Unit> onLongClick = ((ClickHandlerNode) target).onLongClick;
            if(onLongClick != null) {
                onLongClick.invoke();
            }
            return true;
        }
    }
}
