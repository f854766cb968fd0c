package app.ui.components;

/**
 * Built as new ToolbarItem(kind) by ProductsActivityV2 and handed to the ControlBarBinding
 * constructor next to the top-bar views; it only carries its kind.
 */
public final class ToolbarItem {
    public final int kind;

    public ToolbarItem(int kind) {
        this.kind = kind;
    }
}
