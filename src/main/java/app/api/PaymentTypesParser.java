/*
 * Reads the "payment_types" array from a JSON response with ApiHelpers.getJsonArray, parses it via
 * PaymentType.parseList and gives the list to the callback without an error.
 */
package app.api;

import com.caltanor.core.model.PaymentType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.listeners.ApiHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import json.JsonText;
import org.json.JSONArray;

public final class PaymentTypesParser extends Lambda implements Function1 {
    public final Function2<List<PaymentType>, String, Unit> callback;

    public PaymentTypesParser(Function2<? super List<PaymentType>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<PaymentType>, String, Unit>) (Function2) callback;
    }

    @Override
    public final Object invoke(Object o) {
        JSONArray jsonArray = ApiHelpers.getJsonArray((JsonText) o, "it", "payment_types");
        // A null array throws NullPointerException here, so no callback is made for it.
        Intrinsics.checkNotNull(jsonArray);
        List<PaymentType> parseList = PaymentType.Companion.parseList(jsonArray);
        // The error slot is null on this path.
        this.callback.invoke(parseList, null);
        return Unit.INSTANCE;
    }
}
