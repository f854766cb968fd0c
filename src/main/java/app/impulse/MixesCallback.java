/*
 * Adapts a two-argument mixes result to the four-argument callback captured at construction. The
 * mix list is passed through with a null offer list, together with the stored page and search
 * query. A null mix list fails the check before the callback runs.
 */
package app.impulse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import java.util.List;
import app.crm.OffersPage;

public final class MixesCallback extends Lambda implements Function2 {
    public final Function4<List<OfferCRM>, List<Mix>, OffersPage, String, Unit> callback;
    public final OffersPage origin;
    public final String searchQuery;

    public MixesCallback(Function4<? super List<OfferCRM>, ? super List<Mix>, ? super OffersPage, ? super String, Unit> errorHandler, OffersPage offersPage, String str) {
        super(2);
        this.callback = (Function4<List<OfferCRM>, List<Mix>, OffersPage, String, Unit>) errorHandler;
        this.origin = offersPage;
        this.searchQuery = str;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        Intrinsics.checkNotNullParameter(list, "mixes");
        callback.invoke(null, list, origin, searchQuery);
        return Unit.INSTANCE;
    }
}
