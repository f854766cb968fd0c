/*
 * Handles one value for a one-argument callback, and the constructor index chooses the value type
 * and conversion. Index 0 hands a request error to ErrorParsingCoroutine on the default
 * dispatcher, which later reports the parsed messages on the main dispatcher. Index 1 forwards the
 * token string from a token result, index 2 forwards a list unchanged, and index 3 and any other
 * index report a JSON reply as null.
 */
package app.crm2;

import com.google.firebase.auth.GetTokenResult;

import java.util.List;
import com.github.kittinunf.fuel.core.FuelError;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class TokenFetchCallback extends Lambda implements Function1 {
    public final int caseIndex;
    public final Function1 callback;

    public TokenFetchCallback(int i, Function1 function1) {
        super(1);
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                FuelError it = (FuelError) obj;
                ha.k_2.f(it, "it");
                // This returns at once and the callback runs later, so callers must not expect it
                // to have fired when invoke returns.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ErrorParsingCoroutine(it, this.callback, null));
                return S9.q_2.a;
            case 1:
                // There is no null check here, so a null token result throws NullPointerException.
                this.callback.invoke(((GetTokenResult) obj).getToken());
                return S9.q_2.a;
            case 2:
                List list = (List) obj;
                ha.k_2.f(list, "it");
                this.callback.invoke(list);
                return S9.q_2.a;
            case 3:
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
            default:
                Intrinsics.checkNotNullParameter((JsonText) obj, "it");
                this.callback.invoke(null);
                return S9.q_2.a;
        }
    }
}
