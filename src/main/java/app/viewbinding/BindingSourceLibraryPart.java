// Library part of the R8-merged BindingSource (Compose ripple drawing, a capped pool, Kotlin null checks,
// text-transform lookups), moved here verbatim: no app code uses it and it calls library internals
// that no served library makes public. Not built (build-tools/not-built.txt).
package app.viewbinding;

import app.interaction.PressEvent;

import app.indication.IndicationMath;
import app.indication.ProductPagerAdapter;

import app.theme.AlphaSource;
import app.geometry.PackedSize;

import app.home.HomeFragment;

import app.drawing.DrawingContext;
import app.drawing.DrawingScope;
import app.drawing.DrawingScopes;
import java.util.ArrayDeque;

import app.text.CharTable;

import kotlinx.coroutines.CoroutineScope;

import app.dialog.ExitPromptDialog;

import kotlin.KotlinNullPointerException;
import app.lookup.LookupResult;
import app.pool.PooledItem;

/** Holds the moved lines; the class and its members are kept as they stood. */
public final class BindingSourceLibraryPart {
public abstract class BindingSource implements ExitPromptDialog {
    public BindingSource(int type) {
        this.type = type;
        // Type 4 leaves target null here; every other type starts with an empty pool.
        switch (type) {
            case 4:
                break;
            default:
                // Reading the table makes sure CharTable is initialised.
                char[] chars = CharTable.CHARS;
                // Capacity 20 matches the cap in offerCapped.
                this.target = new ArrayDeque<>(20);
                break;
        }
    }
    public BindingSource(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    public BindingSource(boolean bounded, AlphaSource alphaSource) {
        this.type = 1;
        this.target = new ProductPagerAdapter(bounded, alphaSource);
    }


    public BindingSource requireSource() {
        BindingSource bindingSource = (BindingSource) target;

        // A null target is reported as MissingValueException; a target of another class fails on
        // the cast above.
        if (bindingSource == null) {
            KotlinNullPointerException exception = new KotlinNullPointerException();

            Intrinsics.j(exception, Intrinsics.class.getName());

            throw exception;
        }

        return bindingSource;
    }

    public void offerCapped(PooledItem item) {
        ArrayDeque pool = (ArrayDeque) target;

        // Once 20 items are pooled, further items are dropped without any signal.
        if (pool.size() < 20) {
            pool.offer(item);
        }
    }

    // Implemented only by the subclasses that use it.
    public void attach(PressEvent owner) {
        throw new AbstractMethodError();
    }

    public void drawLayer(DrawingScope drawScope, float radius, long color) {
        ProductPagerAdapter product = (ProductPagerAdapter) target;

        boolean naN = Float.isNaN(radius);
        boolean bounded = product.bounded;

        // NaN means no radius was given, so one is derived from the scope size; otherwise the
        // radius is converted to pixels.
        float h0 = naN
                ? IndicationMath.radius(drawScope, bounded, drawScope.size())
                : drawScope.toPx(radius);

        float floatValue = ((Number) product.alpha.value()).floatValue();

        // An alpha of zero or less draws nothing.
        if (floatValue > 0.0f) {
            long tinted = HomeFragment.withAlpha(color, floatValue);

            if (bounded) {
                float width = PackedSize.width(drawScope.size());
                float height = PackedSize.height(drawScope.size());

                DrawingContext state = drawScope.drawContext();

                // The size is saved with the canvas state and put back after restore, so the clip
                // does not affect later drawing.
                long previousSize = state.size();
                state.canvas().save();
                state.transform.clipRect(0.0f, 0.0f, width, height, 1);

                DrawingScopes.drawCircle(h0, 124, tinted, 0L, drawScope);
                state.canvas().restore();
                state.setSize(previousSize);
            } else {
                DrawingScopes.drawCircle(h0, 124, tinted, 0L, drawScope);
            }
        }
    }


    public LookupResult getTransformInfo() {
        return null;
    }

    public Object getKey() {
        return target;
    }

    // Implemented only by the subclasses that use it.
    public LookupResult lookup(char c) {
        throw new AbstractMethodError();
    }

    // Implemented only by the subclasses that use it.
    public Object getValue() {
        throw new AbstractMethodError();
    }

    // Implemented only by the subclasses that use it.
    public void setup(PressEvent owner, CoroutineScope coroutineScope) {
        throw new AbstractMethodError();
    }

    @Override
    public String toString() {
        // For type 4 this calls getValue, which throws AbstractMethodError unless a subclass
        // overrides it.
        switch (type) {
            case 4:
                return String.valueOf(
                        target
                ) + "=" + getValue();
            default:
                return super.toString();
        }
    }
}
}
