package app.api.callbacks;

import app.api.ApiResults;
import com.caltanor.core.products.model.Mix;
import com.github.kittinunf.result.Result;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A page of club offers (GET /markets/{id}/items/club_offers) to a (mixes, error) callback.
 */
public final class ClubOffersCallback extends Lambda implements Function3 {
    public final Object callback;

    public ClubOffersCallback(Object callback) {
        super(3);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // The first commit's handler: the mixes under "mixes" (MixesJsonParser), an empty list and the message on failure.
        return new MixesRequestBatch((Function2) callback).invoke(request, response, result);
    }
}
