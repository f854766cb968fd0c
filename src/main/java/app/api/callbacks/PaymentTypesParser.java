/*
 * Reads the "payment_types" array from a successful response and turns it into PaymentType objects
 * for the (types, error) callback, with a null error.
 */
package app.api.callbacks;

import app.listeners.ApiHelpers;
import com.caltanor.core.model.PaymentType;
import java.util.List;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONArray;

public final class PaymentTypesParser extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> $callback;

    public PaymentTypesParser(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object p0) {
        JSONArray jsonArray = ApiHelpers.getJsonArray((JsonText) p0, "it", "payment_types");
        PaymentType.Companion companion = PaymentType.Companion;
        // A null array throws NullPointerException here, so the callback runs only with a parsed
        // list; this check must stay before fromJsonArray.
        Intrinsics.checkNotNull(jsonArray);
        List paymentTypes = companion.fromJsonArray(jsonArray);
        this.$callback.invoke(paymentTypes, null);
        return Unit.INSTANCE;
    }
}
