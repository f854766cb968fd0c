package app.checkout;

import kotlin.Unit;

import androidx.fragment.app.FragmentManager;

import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.CardsActivity;
import com.caltanor.core.model.FriendCampaignInfo;
import com.caltanor.core.model.Market;

import crm.PayApi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.util.k_2;
import app.util.l_2;

import app.impulse.BrandSession;

import java.util.TimeZone;

import app.textlayout.CallbackLambda;

/**
 * Uses the same kind scheme as ViewModelCallback. The receiver is the view model for 0, an a_2 for
 * 1, and a CardsActivity otherwise.
 */
public final class ViewModelListener extends l_2 implements p_2 {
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
                // Any error or a null info sets the friend campaign to null.
                if (((String) obj2) == null && friendCampaignInfo != null) {
                    ((CheckoutViewModel) obj3).getFriendCampaign().j(friendCampaignInfo);
                } else {
                    CheckoutViewModel viewModel = (CheckoutViewModel) obj3;
                    viewModel.getFriendCampaign().j(null);
                }
                return q_2.a;
            case 1:
                Market market = (Market) obj;
                String str = (String) obj2;
                // On error nothing changes and the receiver is not invoked.
                if (str == null) {
                    // The session market is replaced even when market is null.
                    BrandSession.market = market;
                    // Failures while storing or setting the zone are swallowed, so the receiver
                    // still runs. An unknown zone ID makes getTimeZone return GMT, and setDefault
                    // changes the zone for the whole process.
                    try {
                        CoreApplication.Companion.getPreferences().putString("CURRENT_MARKET_V20", new GsonBuilder().create().i(market));
                        if (market != null) {
                            String timeZone = market.getTimeZone();
                            if (timeZone != null) {
                                TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                            }
                        }
                    } catch (Exception unused) {
                    }
                    ((a_2) obj3).invoke();
                }
                return q_2.a;
            default:
                String cardCreateInfo = (String) obj;
                v_2 parameter = (v_2) obj2;
                k_2.f(cardCreateInfo, "cardCreateInfo");
                // The second parameter is ignored. The card payment uses only cardCreateInfo.
                k_2.f(parameter, "<anonymous parameter 1>");
                String apiToken = PayApi.apiToken;
                PayApi.createCardPayment(cardCreateInfo, new CallbackLambda((CardsActivity) obj3, 4));
                return q_2.a;
        }
    }
}
