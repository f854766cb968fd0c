/*
 * A shared no-op callback for a Fuel request, response and result. It rejects null arguments,
 * otherwise ignores all three, and returns Unit.
 */
package app.listeners;

import com.github.kittinunf.result.Result;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscardThreeArgsAction extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public static final DiscardThreeArgsAction instance = new DiscardThreeArgsAction(3);
    /** The same instance under the name Kotlin-style callers use. */
    public static final DiscardThreeArgsAction INSTANCE = instance;

    public DiscardThreeArgsAction(int i) {
        super(i);
    }

    @Override
    public Unit invoke(Request request, Response response, Result result) {
        // These checks still run even though the values are unused, so passing null for any
        // argument throws.
        Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 2>");
        return Unit.INSTANCE;
    }
}
