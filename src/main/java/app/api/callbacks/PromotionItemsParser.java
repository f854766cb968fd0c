/*
 * Forwards the item list of a successful PromotionItemsResponse to the (products, error message)
 * callback with a null message. The result of getItems goes straight on to the callback, so a null
 * item list reaches the receiver unchanged.
 */
package app.api.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.caltanor.core.api.responses.PromotionItemsResponse;
import com.caltanor.core.products.model.Product;
import java.util.List;

public final class PromotionItemsParser extends Lambda implements Function1 {
    public final Function2<List<Product>, String, Unit> $callback;

    public PromotionItemsParser(Function2<? super List<Product>, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<List<Product>, String, Unit>) ((Function2) function2);
    }

    @Override
    public final Object invoke(Object obj) {
        PromotionItemsResponse it = (PromotionItemsResponse) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.invoke(it.getItems(), null);
        return Unit.INSTANCE;
    }
}
