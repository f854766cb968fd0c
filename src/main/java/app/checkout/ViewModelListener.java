/*
 * Groups three two-argument listeners in one class, chosen by kind. Kind 0 publishes a friend
 * campaign, or null, on a CheckoutViewModel. Kind 1 saves a loaded market to the session and
 * preferences, applies its time zone, then runs a Function0 continuation. Any other kind starts
 * card payment creation with a callback bound to a CardsActivity. The receiver's type must match
 * the kind, since it is cast without a check.
 */
package app.checkout;
import S9.q_2;
import app.util.k_2;

import kotlin.Unit;

import androidx.fragment.app.FragmentManager;

import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;

import app.crm2.MerconnectPayApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.impulse.BrandSession;

import java.util.TimeZone;

import app.textlayout.CallbackLambda;

public final class ViewModelListener extends Lambda implements Function2 {
    public final int kind;
    public final Object receiver;

    public ViewModelListener(Object obj, int i) {
        super(2);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = this.receiver;
        switch (this.kind) {
            case 0:
                FriendCampaignInfo friendCampaignInfo = (FriendCampaignInfo) obj;
                // Publishes the campaign only when there is no error and it is non-null; otherwise
                // null is set, so observers see the campaign cleared.
                if (((String) obj2) == null && friendCampaignInfo != null) {
                    ((CheckoutViewModel) obj3).getFriendCampaign().setValue(friendCampaignInfo);
                } else {
                    CheckoutViewModel viewModel = (CheckoutViewModel) obj3;
                    viewModel.getFriendCampaign().setValue(null);
                }
                return q_2.a;
            case 1:
                Market market = (Market) obj;
                String str = (String) obj2;
                // On an error message nothing is stored and the continuation is not run.
                if (str == null) {
                    BrandSession.market = market;
                    // Any exception from saving or from the time zone is swallowed, so the
                    // continuation below still runs.
                    try {
                        // Gson turns a null market into the JSON text null, so a null market is
                        // stored too.
                        CoreApplication.Companion.getPreferences().putString("CURRENT_MARKET_V20", new GsonBuilder().create().toJson(market));
                        if (market != null) {
                            String timeZone = market.getTimeZone();
                            if (timeZone != null) {
                                // TimeZone.getTimeZone returns GMT for an id it does not know, so
                                // an unknown zone string sets GMT as the JVM default.
                                TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                            }
                        }
                    } catch (Exception unused) {
                    }
                    ((Function0) obj3).invoke();
                }
                return q_2.a;
            default:
                String cardCreateInfo = (String) obj;
                Object parameter = obj2;
                k_2.f(cardCreateInfo, "cardCreateInfo");
                // The second argument is not used beyond this check.
                k_2.f(parameter, "<anonymous parameter 1>");
                String apiToken = MerconnectPayApi.apiToken;
                // Kind 4 picks which callback CallbackLambda runs, with the activity as its
                // receiver; only the info string is sent.
                MerconnectPayApi.createCardPayment(cardCreateInfo, new CallbackLambda((CardsActivity) obj3, 4));
                return q_2.a;
        }
    }
}
