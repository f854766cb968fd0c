package app.crm2;

import app.api.callbacks.ErrorCallbackSwitch;
import app.api.callbacks.MultiResponseHandler;
import com.caltanor.core.model.PixInfo;

/**
 * Index 0 maps a Pix outcome to (success, message) as PixResultHandler does. Indexes 1 to 4
 * register two handlers on a request result.
 */
public final class PixResultHandlerPair extends ha.l_2 implements ga.q_2 {
    public final int caseIndex;
    public final ga.p_2 callback;

    public PixResultHandlerPair(ha.l_2 lambda, int i) {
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
                // Success depends only on the message being null. Any non-null message counts as
                // failure and is passed through unchanged.
                if (str == null) {
                    success = Boolean.TRUE;
                    message = null;
                } else {
                    success = Boolean.FALSE;
                    message = str;
                }
                function2.invoke(success, message);
                return S9.q_2.a;
            // Cases 1, 2, 3 and default pair MultiResponseHandler 0, 1, 3, 4 with
            // ErrorCallbackSwitch 0, 1, 2, 3. MultiResponseHandler 2 belongs to PixResultHandler.
            case 1:
                Y3.w_2 request = (Y3.w_2) obj;
                Y3.A_2 response = (Y3.A_2) obj2;
                g4.a_2 result = (g4.a_2) obj3;
                ha.k_2.f(request, "<anonymous parameter 0>");
                ha.k_2.f(response, "<anonymous parameter 1>");
                ha.k_2.f(result, "result");
                // In every case, g gets the MultiResponseHandler and b the ErrorCallbackSwitch,
                // and both share the same callback. Keep this split when adding a case, so each
                // handler sees the input type it casts to.
                H2.c_2.g(result, new MultiResponseHandler(0, this.callback));
                H2.c_2.b(result, new ErrorCallbackSwitch(0, this.callback));
                return S9.q_2.a;
            case 2:
                Y3.w_2 request2 = (Y3.w_2) obj;
                Y3.A_2 response2 = (Y3.A_2) obj2;
                g4.a_2 result2 = (g4.a_2) obj3;
                ha.k_2.f(request2, "<anonymous parameter 0>");
                ha.k_2.f(response2, "<anonymous parameter 1>");
                ha.k_2.f(result2, "result");
                H2.c_2.g(result2, new MultiResponseHandler(1, this.callback));
                H2.c_2.b(result2, new ErrorCallbackSwitch(1, this.callback));
                return S9.q_2.a;
            case 3:
                Y3.w_2 request3 = (Y3.w_2) obj;
                Y3.A_2 response3 = (Y3.A_2) obj2;
                g4.a_2 result3 = (g4.a_2) obj3;
                ha.k_2.f(request3, "<anonymous parameter 0>");
                ha.k_2.f(response3, "<anonymous parameter 1>");
                ha.k_2.f(result3, "result");
                H2.c_2.g(result3, new MultiResponseHandler(3, this.callback));
                H2.c_2.b(result3, new ErrorCallbackSwitch(2, this.callback));
                return S9.q_2.a;
            default:
                Y3.w_2 request4 = (Y3.w_2) obj;
                Y3.A_2 response4 = (Y3.A_2) obj2;
                g4.a_2 result4 = (g4.a_2) obj3;
                ha.k_2.f(request4, "<anonymous parameter 0>");
                ha.k_2.f(response4, "<anonymous parameter 1>");
                ha.k_2.f(result4, "result");
                H2.c_2.g(result4, new MultiResponseHandler(4, this.callback));
                H2.c_2.b(result4, new ErrorCallbackSwitch(3, this.callback));
                return S9.q_2.a;
        }
    }
}
