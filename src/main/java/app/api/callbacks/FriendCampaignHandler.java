/*
 * Parses the "friend_campaign" object of a successful JSON response into FriendCampaignInfo and
 * passes it to a two-argument callback, with null as the second argument. Any throwable, including
 * the JSONException that org.json raises when the key is absent or is not an object, is rethrown
 * unchanged through rethrowUnchecked.
 */
package app.api.callbacks;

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

    public FriendCampaignHandler(Function2<? super FriendCampaignInfo, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<FriendCampaignInfo, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            JsonText it = (JsonText) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject jSONObject = it.toJsonObject().getJSONObject("friend_campaign");
            FriendCampaignInfo.Companion companion = FriendCampaignInfo.Companion;
            Intrinsics.checkNotNull(jSONObject);
            companion.getClass();
            this.callback.invoke(FriendCampaignInfo.Companion.fromJson(jSONObject), null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws, so this throw never executes. It only tells the
            // compiler that the method ends here.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
