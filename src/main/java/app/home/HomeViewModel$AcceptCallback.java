/*
 * Reply handler for accepting a capture-up request: it runs the stored action only when the
 * reply's error string is null, and does nothing on any error message.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeViewModel$AcceptCallback extends Lambda implements Function1 {
    public final Function0<Unit> onAccepted;

    public HomeViewModel$AcceptCallback(Function0<Unit> function0) {
        super(1);
        this.onAccepted = function0;
    }

    @Override
    public final Object invoke(Object errorArg) {
        if (((String) errorArg) == null) {
            this.onAccepted.invoke();
        }
        return Unit.INSTANCE;
    }
}
