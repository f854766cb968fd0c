package app.crm2;

import app.api.callbacks.MultiResponseHandler;
import app.api.PixCallbackSupplier;
import com.caltanor.core.model.PixInfo;

/**
 * caseIndex 0 turns an (order id, PixInfo, message) triple into (success, message). Any other
 * index registers handlers on a request result.
 */
public final class PixResultHandler extends ha.l_2 implements ga.q_2 {
    public final int caseIndex;
    public final ga.p_2 callback;

    public PixResultHandler(ha.l_2 lambda, int i) {
        super(3);
        this.caseIndex = i;
        this.callback = (ga.p_2) lambda;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        switch (this.caseIndex) {
            case 0:
                String orderId = (String) obj;
                PixInfo pix = (PixInfo) obj2;
                String str = (String) obj3;
                ga.p_2 function2 = this.callback;
                Boolean success;
                String message;
                // Only a null message means success. orderId and pix are not looked at, so a null
                // PixInfo still reports TRUE.
                if (str == null) {
                    success = Boolean.TRUE;
                    message = null;
                } else {
                    success = Boolean.FALSE;
                    message = str;
                }
                function2.invoke(success, message);
                return S9.q_2.a;
            default:
                Y3.w_2 request = (Y3.w_2) obj;
                Y3.A_2 response = (Y3.A_2) obj2;
                g4.a_2 result = (g4.a_2) obj3;
                ha.k_2.f(request, "<anonymous parameter 0>");
                ha.k_2.f(response, "<anonymous parameter 1>");
                ha.k_2.f(result, "result");
                // Both handlers share the same two-argument callback. MultiResponseHandler index 2
                // is the one paired with this class.
                H2.c_2.g(result, new PixCallbackSupplier(this.callback));
                H2.c_2.b(result, new MultiResponseHandler(2, this.callback));
                return S9.q_2.a;
        }
    }
}
