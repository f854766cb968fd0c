package app.api;

import com.caltanor.core.api.responses.BrandCRMResponse;
import com.google.gson.Gson;

import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Success handler of the brand CRM lookup: reads {"brand_crm": {...}} and passes it to the
 * callback with a null error.
 */
public final class BrandCrmHandler extends Lambda implements Function1 {
    public final Function2 callback;

    public BrandCrmHandler(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object response) {
        BrandCRMResponse brandCrm = new Gson().fromJson(((JsonText) response).json, BrandCRMResponse.class);
        this.callback.invoke(brandCrm, null);
        return Unit.INSTANCE;
    }
}
