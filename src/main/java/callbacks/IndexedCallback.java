package callbacks;

import app.checkout2.BrandInfoCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument API callback of the brand details screen. Kind 3 receives the market (or an error
 * message) for BrandInfoActivity and fills the screen, which is BrandInfoCallback's work for a
 * BrandInfoActivity target.
 */
public final class IndexedCallback extends Lambda implements Function2 {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        super(2);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result, Object error) {
        return new BrandInfoCallback(this.target, this.kind).invoke(result, error);
    }
}
