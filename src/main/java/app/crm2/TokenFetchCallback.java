package app.crm2;

import com.google.firebase.auth.GetTokenResult;

import java.util.List;

/**
 * caseIndex chooses the input: 0 an API error, 1 a GetTokenResult, 2 a List, and 3 or above a
 * c4.a_2 value reported as null.
 */
public final class TokenFetchCallback extends ha.l_2 implements ga.l_2 {
    public final int caseIndex;
    public final ga.l_2 callback;

    public TokenFetchCallback(int i, ga.l_2 function1) {
        super(1);
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Y3.o_2 it = (Y3.o_2) obj;
                ha.k_2.f(it, "it");
                // The callback is reached only through ErrorParsingCoroutine, which reports the
                // parsed messages or a fixed fallback text.
                sa.g_2.b(sa.j0_2.a, app.util2.W_2.a, null, new ErrorParsingCoroutine(it, this.callback, null), 2);
                return S9.q_2.a;
            case 1:
                // The token from GetTokenResult can be null and is forwarded as it is. This branch
                // does no check on obj.
                this.callback.invoke(((GetTokenResult) obj).getToken());
                return S9.q_2.a;
            case 2:
                List list = (List) obj;
                ha.k_2.f(list, "it");
                this.callback.invoke(list);
                return S9.q_2.a;
            case 3:
                ha.k_2.f((c4.a_2) obj, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
            default:
                ha.k_2.f((c4.a_2) obj, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
        }
    }
}
