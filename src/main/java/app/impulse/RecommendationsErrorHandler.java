/*
 * Adapts the four-argument recommendations callback to the one-argument failure hook that
 * RecommendationsRequest's response callback passes to ViewHelpers.ifFailure.
 */
package app.impulse;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Failure path for requestRecommendations. The FuelError is dropped and the callback gets four
 * nulls, the same as a JSON parse failure.
 */
public final class RecommendationsErrorHandler extends Lambda implements Function1 {

    /**
     * The same Function4 that MiddleAndTopRecommendationsHandler calls on success, so a caller
     * sees either the parsed lists or four nulls through one callback.
     */
    public final Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public RecommendationsErrorHandler(
        Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> errorHandler) {
        super(1);
        this.callback = (Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit>) (Function4) errorHandler;
    }

    @Override
    final public Object invoke(final Object obj) {
        FuelError apiError = (FuelError) obj;
        // A null error throws here before the callback runs, so the caller is not notified in that
        // case.
        Intrinsics.checkNotNullParameter(apiError, "it");
        this.callback.invoke(null, null, null, null);
        return Unit.INSTANCE;
    }
}
