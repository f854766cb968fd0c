/*
 * Turns a JSON response into a DiscountManager and reports it to a two-argument callback as either
 * (manager, null) or (null, message). The choice depends on the error message of the parsed object
 * and not on how the request went. A response that parsed without trouble can still be reported as
 * an error.
 */
package app.api.callbacks;

import json.JsonText;
import com.caltanor.core.model.DiscountManager;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscountResponseHandler extends Lambda implements Function1 {
    public final Function2<DiscountManager, String, Unit> callback;

    public DiscountResponseHandler(Function2<? super DiscountManager, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<DiscountManager, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonText fuelJson = (JsonText) obj;
        Intrinsics.checkNotNullParameter(fuelJson, "it");
        JSONObject jsonObject = fuelJson.toJsonObject();
        DiscountManager.Companion.getClass();
        DiscountManager discountManager = DiscountManager.Companion.parseDiscountManager(jsonObject);
        String errorMessage = discountManager.getErrorMessage();
        Function2<DiscountManager, String, Unit> function2 = this.callback;
        // A non-null error message wins: the parsed manager is dropped and only the message is
        // passed on.
        if (errorMessage != null) {
            function2.invoke(null, errorMessage);
        } else {
            function2.invoke(discountManager, null);
        }
        return Unit.INSTANCE;
    }
}
