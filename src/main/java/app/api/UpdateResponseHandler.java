/*
 * Routes a finished request by kind. Kind 0 sends the result through ApiResults.deliver, read as
 * FriendCampaignInfo, to a two-argument callback. Every other kind goes through ApiResults.done to
 * a one-argument callback.
 */
package app.api;

import com.caltanor.core.model.FriendCampaignInfo;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** kind 0: the friend campaign credit to a (FriendCampaignInfo, error) callback; kind 1: list updated, (null) or (message). */
public final class UpdateResponseHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    public UpdateResponseHandler(Object callback, int kind) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Cast before the switch so both branches share it; a non-Result argument throws
        // ClassCastException.
        Result callResult = (Result) result;
        switch (kind) {
            case 0:
                ApiResults.deliver(callResult, FriendCampaignInfo.class, (Function2) callback);
                break;
            // A default rather than case 1, so any kind other than 0, such as 5, needs a
            // one-argument callback or the cast fails.
            default:
                ApiResults.done(callResult, (Function1) callback);
                break;
        }
        return Unit.INSTANCE;
    }
}
