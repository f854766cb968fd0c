/*
 * Returns a Boolean that is true only when both flags given to the constructor are false, as in
 * (false, false); any true flag gives false.
 */
package app.checkout2;

public final class NeitherFlagLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public NeitherFlagLambda(boolean z, boolean z2) {
        super(0);
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(!this.firstFlag && !this.secondFlag);
    }
}
