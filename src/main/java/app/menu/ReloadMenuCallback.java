/*
 * Rebuilds the fragment's menu list and header by calling populateMenu. The Boolean argument is
 * unboxed but its value ignored, so a null argument throws and a non-Boolean fails the cast.
 */
package app.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadMenuCallback extends Lambda implements Function1 {
    public final MarketMenuFragment fragment;

    public ReloadMenuCallback(MarketMenuFragment marketMenuFragment) {
        super(1);
        this.fragment = marketMenuFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.fragment.populateMenu();
        return Unit.INSTANCE;
    }
}
