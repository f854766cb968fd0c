package app.callbacks;

import android.util.Log;

import app.impulse.TopRecommendationsHandler;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import json.JsonText;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Reply of the recommendations host for a category. Kind 2: the "top" widgets' recommendations
 * and impression urls go to the target (a RecommendationLoader); a failed request gives it
 * (null, null, message).
 */
public final class ResponseHandler extends Lambda<Unit> implements Function3<Request, Response, Result<JsonText, ? extends FuelError>, Unit> {
    public final Function3 target;
    public final int kind;

    public ResponseHandler(Function3 target, int kind) {
        super(3);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Request request, Response response, Result<JsonText, ? extends FuelError> result) {
        if (result instanceof Result.Success) {
            JsonText json = ((Result.Success<JsonText>) result).getValue();
            new TopRecommendationsHandler(this.target).invoke(json);
        } else if (result instanceof Result.Failure) {
            FuelError error = (FuelError) ((Result.Failure) result).getError();
            String message = error.getMessage() != null ? error.getMessage() : "";
            Log.e("Recommendations", message);
            this.target.invoke(null, null, message);
        }
        return Unit.INSTANCE;
    }
}
