/*
 * Success-side handler chosen by an int type. It either passes a BrandAcceptancesResponse on to a
 * one-argument callback, or calls the callback with null after checking that the JsonText is not
 * null.
 */
package app.api.callbacks;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.api.responses.BrandAcceptancesResponse;

/**
 * Success handler: type 0 forwards the parsed response, the other types report success with no error.
 */
public final class ResultDispatchHandler extends Lambda implements Function1 {
    public final Function1 callback;
    /**
     * Only 0 is special; 1, 2 and any other value all take the same null-reporting path.
     */
    public final int resultType;

    public ResultDispatchHandler(int resultType, Function1 callback) {
        super(1);
        this.resultType = resultType;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.resultType) {
            case 0:
                // A success value of any other type fails this cast with ClassCastException, so
                // type 0 must only receive BrandAcceptancesResponse results.
                BrandAcceptancesResponse brandAcceptancesResponse = (BrandAcceptancesResponse) obj;
                ha.k_2.f(brandAcceptancesResponse, "it");
                this.callback.invoke(brandAcceptancesResponse);
                return S9.q_2.a;
            case 1:
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
            case 2:
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
            default:
                // For example, resultType 3, or an out-of-range 9, lands here and calls the
                // callback with null.
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
        }
    }
}
