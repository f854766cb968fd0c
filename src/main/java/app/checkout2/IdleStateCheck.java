/*
 * Zero-argument predicate that returns true only when both captured flags are false: (false,
 * false) gives true, while (true, false) or (false, true) gives false.
 */
package app.checkout2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdleStateCheck extends Lambda implements Function0 {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public IdleStateCheck(boolean firstFlag, boolean secondFlag) {
        super(0);
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override 
    public final Object invoke() {
        return !this.firstFlag && !this.secondFlag;
    }
}
