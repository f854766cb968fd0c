package app.catalog.ui;

/**
 * Adapts CategoriesListLambda to an observer by passing each value straight through.
 */
public final class ObserverWrapper implements androidx.lifecycle.v_2, ha.g_2 {

    public final ga.l_2 function;

    public ObserverWrapper(CategoriesListLambda function) {
        this.function = function;
    }

    @Override
    public final ga.l_2 a() {
        return this.function;
    }

    @Override
    public final void b(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash code both follow the wrapped function, so two wrappers of one function
        // match.
        if (other instanceof androidx.lifecycle.v_2 && other instanceof ha.g_2) {
            return ha.k_2.a(
                    this.function,
                    ((ha.g_2) other).a()
            );
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
