/*
 * Parses the body as a JSON object into a DiscountManager and reports exactly one of two outcomes:
 * (null, errorMessage) when the parsed manager carries an error, otherwise (manager, null).
 */
package app.api;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.model.DiscountManager;
import json.JsonText;

public final class DiscountCallback extends Lambda implements Function1 {
    public final Function2<DiscountManager, String, Unit> callback;

    public DiscountCallback(Function2<? super DiscountManager, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<DiscountManager, String, Unit>) function2;
    }

    @Override
    public Unit invoke(Object obj) {
        JsonText jsonText = (JsonText) obj;
        Intrinsics.checkNotNullParameter(jsonText, "it");
        DiscountManager manager = DiscountManager.Companion.parseDiscountManager(jsonText.toJsonObject());
        String errorMessage = manager.getErrorMessage();
        // A successful HTTP call can still hold an error, so the parsed message, not the status,
        // decides the branch.
        if (errorMessage != null) {
            this.callback.invoke(null, errorMessage);
            return Unit.INSTANCE;
        }
        this.callback.invoke(manager, null);
        return Unit.INSTANCE;
    }
}
