/*
 * Turns a mock JSON payload into a Brand and hands it to the caller on the main thread. invoke
 * reads the JsonText as a JSON object and serializes it back to a string. It deserializes that
 * string with a fresh Gson instance into Brand and adjusts a few flags for particular brand ids.
 * It then launches BrandInfoCoroutine in GlobalScope on the main dispatcher with the stored
 * callback and the brand. invoke itself returns Unit at once; the callback runs later.
 */
package app.api.callbacks;

import kotlinx.coroutines.CoroutineStart;
import com.google.gson.GsonBuilder;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class BrandLoader extends Lambda implements Function1 {
    /**
     * Two-argument consumer that is passed unchanged to BrandInfoCoroutine, which calls it.
     */
    public final Function2<Brand, String, Unit> $callback;

    public BrandLoader(Function2<? super Brand, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function2<Brand, String, Unit>) callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        JsonText mock = (JsonText) value;
        Intrinsics.checkNotNullParameter(mock, "mock");
        Brand.Companion companion = Brand.Companion;
        // Gson's fromJson is given text here, so the org.json object is turned back into a string
        // first.
        String json = mock.toJsonObject().toString();
        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
        companion.getClass();
        Object fromJson = new GsonBuilder().create().fromJson(json, Brand.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
        // The not-null check above means a payload Gson reads as null throws here, before any
        // callback is scheduled.
        Brand brand = (Brand) fromJson;
        // Mock tweaks for specific brand ids
        if (brand.getId() == 80) {
            brand.setUseUnitsBulkAmount(true);
        }
        if (brand.getId() == 45 || brand.getId() == 67) {
            CRMModule crmModule = brand.getCrmModule();
            // A brand without a CRM module is left unchanged instead of throwing.
            if (crmModule != null) {
                crmModule.setUsesPassword(true);
            }
        }
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // GlobalScope ties the job to no lifecycle, so the callback still fires if the requester
        // has gone away.
        BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new BrandInfoCoroutine(this.$callback, brand, null));
        return Unit.INSTANCE;
    }
}
