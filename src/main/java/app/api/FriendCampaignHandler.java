/*
 * Parses the "friend_campaign" object of a JSON body into FriendCampaignInfo and hands it to the
 * callback as (info, null). It has no error path of its own; parse problems propagate to the
 * caller.
 */
package app.api;

import com.caltanor.core.model.FriendCampaignInfo;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.json.JSONObject;

public final class FriendCampaignHandler extends Lambda implements Function1 {
    public final Function2<FriendCampaignInfo, String, Unit> callback;

    public FriendCampaignHandler(Function2<? super FriendCampaignInfo, ? super String, Unit> callback) {
        super(1);

        this.callback = (Function2<FriendCampaignInfo, String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            JsonText jsonText = (JsonText) object;
            Intrinsics.checkNotNullParameter(jsonText, "it");
            // getJSONObject throws JSONException when the key is missing or does not hold an
            // object, and that exception leaves invoke unchanged.
            JSONObject json = jsonText.toJsonObject().getJSONObject("friend_campaign");
            FriendCampaignInfo.Companion companion = FriendCampaignInfo.Companion;
            Intrinsics.checkNotNull(json);
            FriendCampaignInfo info = companion.parse(json);

            Function2 callback = this.callback;
            callback.invoke(info, null);

            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
