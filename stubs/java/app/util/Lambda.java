// Stand-in for Kotlin's lambda base class (kotlin.jvm.internal.Lambda) under the name the shrunk code
// extends; it is that class.
package app.util;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
