/*
 * Dispatches a finished request's Result to a success handler and an ErrorRouter that share one
 * (value, error) callback. The index fixed at construction picks the pair: 0 custom bags, 1
 * customer, 2 categories, any other index subcategories. ErrorRouter receives the same index, so
 * case 1 failures go through its coroutine path while the rest call back directly.
 */
package app.api.callbacks;

import com.github.kittinunf.result.Result;
import app.api.CategoriesParser;
import app.api.CustomerResultCallback;
import app.api.SubcategoriesCallback;
import app.ui.ViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ProductRequestBatch extends Lambda implements Function3 {
    public final int caseIndex;
    public final Function2 callback;

    public ProductRequestBatch(kotlin.Function lambda, int i) {
        super(3);
        this.caseIndex = i;
        // The cast happens at construction, so a callback that is not a Function2 fails here
        // instead of when the request completes.
        this.callback = (Function2) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseIndex;
        Result result = (Result) obj3;
        switch (i) {
            case 0:
                ViewHelpers.ifSuccess(result, new CustomBagsParser(this.callback));
                ViewHelpers.ifFailure(result, new ErrorRouter(0, this.callback));
                return Unit.INSTANCE;
            case 1:
                ViewHelpers.ifSuccess(result, new CustomerResultCallback(0, this.callback));
                ViewHelpers.ifFailure(result, new ErrorRouter(1, this.callback));
                return Unit.INSTANCE;
            case 2:
                ViewHelpers.ifSuccess(result, new CategoriesParser(this.callback));
                ViewHelpers.ifFailure(result, new ErrorRouter(2, this.callback));
                return Unit.INSTANCE;
            default:
                ViewHelpers.ifSuccess(result, new SubcategoriesCallback(this.callback));
                ViewHelpers.ifFailure(result, new ErrorRouter(3, this.callback));
                return Unit.INSTANCE;
        }
    }
}
