/*
 * Forwards each (request, response, result) call to a fresh PagarMeCardsStep from the callbacks
 * package, which receives the stored callback, and returns that step's result.
 */
package app.api;

import com.caltanor.core.model.PagarMeCard;
import com.github.kittinunf.result.Result;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Saved cards (GET /cards) to a (cards, error) callback: the first commit's PagarMeCardsStep. */
public final class CardsHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public CardsHandler(Object callback) {
        // Lambda(3) records an arity of three, matching the three-argument invoke below.
        super(3);
        this.callback = callback;
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // The Function2 cast stays unchecked until this call.
        return new app.api.callbacks.PagarMeCardsStep((Function2) callback).invoke(request, response, result);
    }
}
