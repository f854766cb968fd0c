/*
 * Forwards each (request, response, result) call to a new PagarMeCardsStep wrapped around the
 * stored callback, and returns its value unchanged.
 */
package app.api.callbacks;

import app.api.ApiResults;
import com.caltanor.core.model.PagarMeCard;
import com.github.kittinunf.result.Result;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Saved cards (GET /cards) to a (cards, error) callback.
 */
public final class CardsResultHandler extends Lambda implements Function3 {
    /**
     * Typed as Object but cast to Function2 at call time, so it must accept two arguments.
     */
    public final Object callback;

    public CardsResultHandler(Object callback) {
        super(3);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // A new step object is built on every call, so no state carries over between answers.
        return new app.api.callbacks.PagarMeCardsStep((Function2) callback).invoke(request, response, result);
    }
}
