/*
 * Adapts a Kotlin Function1 to a LiveData Observer, handing each onChanged value to the wrapped
 * function. Equality and hash follow that function, so two wrappers around the same lambda count
 * as the same observer.
 */
package app.catalog.ui;
import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public ObserverWrapper(CategoriesListLambda function) {
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality also needs the other object to be both an Observer and a FunctionAdapter.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return ha.k_2.a(
                    this.function,
                    ((FunctionAdapter) other).getFunctionDelegate()
            );
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
