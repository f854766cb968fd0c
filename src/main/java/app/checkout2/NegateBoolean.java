/*
 * Returns the opposite of the flag captured at construction, boxed as a Boolean, so true yields
 * false on every call.
 */
package app.checkout2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NegateBoolean extends Lambda implements Function0 {
    public final boolean $ignore_distance;

    public NegateBoolean(boolean z) {
        super(0);
        this.$ignore_distance = z;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(!this.$ignore_distance);
    }
}
