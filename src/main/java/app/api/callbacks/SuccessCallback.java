/*
 * Success-side handler that ignores the JSON response body and tells a one-argument callback that
 * the request worked. Variants 0, 1 and 2 pass null, set against the error message string sent by
 * the ErrorMessageCallback partner. Any other variant passes Boolean.TRUE, whose partner sends
 * Boolean.FALSE on failure.
 */
package app.api.callbacks;

import json.JsonText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SuccessCallback extends Lambda implements Function1 {
    public final Function1 callback;
    public final int variant;

    public SuccessCallback(int i, Function1 function1) {
        super(1);
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The body is only checked for null and cast, so a non-JsonText argument throws
                // ClassCastException.
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                this.callback.invoke(null);
                break;
            case 1:
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                this.callback.invoke(null);
                break;
            case 2:
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                this.callback.invoke(null);
                break;
            // Variant 3 and above, including negatives, sends TRUE, so the callback for these
            // variants must take a Boolean.
            default:
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                this.callback.invoke(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
