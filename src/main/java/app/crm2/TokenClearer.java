package app.crm2;

import com.caltanor.core.CoreApplication;

/**
 * On failure, blanks the stored refresh token and then requests a new assertion token. The two
 * strings from that request go to the callback.
 */
public final class TokenClearer extends ha.l_2 implements ga.l_2 {
    public final ga.p_2<String, String, S9.q_2> callback;

    public TokenClearer(ga.p_2<? super String, ? super String, S9.q_2> function2) {
        super(1);
        this.callback = (ga.p_2<String, String, S9.q_2>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        ha.k_2.f((Y3.o_2) obj, "it");
        CoreApplication.ApplicationProvider.getStorage().putString("REFRESH_ACCESS_TOKEN_V2", "");
        String baseUrl = CrmAuthClient.baseUrl;
        CrmAuthClient.requestAssertionToken(null, new StringPairCallback(this.callback));
        return S9.q_2.a;
    }
}
