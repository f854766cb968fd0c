/*
 * Condition fixed at construction: it is true only for flagA false and flagB true, so (false,
 * true) gives true and the other three combinations give false.
 */
package app.checkout2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExclusiveFlagCheck extends Lambda<Boolean> implements Function0<Boolean> {
    public final boolean flagA;
    public final boolean flagB;

    public ExclusiveFlagCheck(boolean flagA, boolean flagB) {
        super(0);
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Boolean invoke() {
        if (!this.flagA && this.flagB) {
            return true;
        }
        return false;
    }
}
