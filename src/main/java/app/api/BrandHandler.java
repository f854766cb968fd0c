/*
 * Adjusts a decoded Brand in place for a few hard-coded brand ids, then passes it to the callback
 * with no error.
 */
package app.api;

import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandHandler extends Lambda implements Function1 {
    public final Function2<Brand, String, Unit> callback;

    public BrandHandler(Function2<? super Brand, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<Brand, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        Brand it = (Brand) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // Settings forced for specific brand ids
        if (it.getId() == 80) {
            // Brand 80 is switched to bulk unit amounts whatever the server sent.
            it.setUseUnitsBulkAmount(true);
        }
        if (it.getId() == 45 || it.getId() == 67) {
            CRMModule crmModule = it.getCrmModule();
            // Brands 45 and 67 that have no CRM module are passed on unchanged.
            if (crmModule != null) {
                crmModule.setUsesPassword(true);
            }
        }
        // The callback gets the same instance, now modified.
        this.callback.invoke(it, null);
        return Unit.INSTANCE;
    }
}
