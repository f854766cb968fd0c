package app.fuel.retry;

import com.caltanor.core.CoreApplication;

import java.util.List;

public final class RequestFactoryKt {
    /**
     * Bits in options reset arguments to defaults: 1 forces GET, 2 drops str2, 4 drops list. For
     * example, options 6 keeps the method but clears str2 and list.
     */
    public static Y3.w_2 createRequest(String str, Y3.u_2 method, String str2, List list,
            int options) {
        if ((options & 1) != 0) {
            method = Y3.u_2.GET;
        }
        if ((options & 2) != 0) {
            str2 = null;
        }
        if ((options & 4) != 0) {
            list = null;
        }
        ha.k_2.f(method, "method");
        Y3.w_2 requestN = HttpRequestsKt.buildRequest(method, str, list)
                .n("application/json", "Content-Type").n("application/json", "Accept");
        CoreApplication.Companion.getClass();
        requestN.n("Bearer ".concat(CoreApplication.CoreApplicationHolder.getSession().getAccessToken("")),
                "Authorization");
        // str2 is applied only when it is non-null, after all headers have been set.
        if (str2 != null) {
            Y3.w_2.a_2.a(requestN, str2);
        }
        return requestN;
    }
}
