package app.catalog.ui;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Response handler for the impulse tracking request of a product opened from the home history (ProductFragmentBase). The request only reports the event, so the
 * response is checked for presence and otherwise ignored.
 */
public class ConfirmationBinding extends Lambda implements Function3 {
    public static final ConfirmationBinding INSTANCE = new ConfirmationBinding();

    public ConfirmationBinding() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Intrinsics.checkNotNullParameter((Request) obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((Response) obj2, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter((Result) obj3, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
