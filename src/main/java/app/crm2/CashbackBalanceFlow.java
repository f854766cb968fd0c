/*
 * Runs the steps of a cashback balance lookup and several plain failure reports, each instance
 * doing one branch picked by kind. Kind 0 receives the authentication response and either reports
 * 0.0 with a fixed failure message or sends an authorized GET. GsonResponseParser kind 0 reads
 * that body as a CashbackBalance, and CashbackResultHandler kind 0 routes the outcome back to the
 * same callback. Kinds 1, 2, 3 and 5 forward a FuelError's localized message with a null value.
 * Kind 4 forwards an AppNotice with a null message, and the default ignores its JsonText and sends
 * two nulls. CustomerResultHandler uses kinds 1 to 3 as failure handlers.
 */
package app.crm2;

import app.fuel.retry.RequestHandlersKt;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import app.json.JsonUtils;
import com.google.gson.Gson;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.AuthCashBackResponse;

import java.util.Map;

import json.JsonText;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CashbackBalanceFlow extends Lambda implements Function1 {
    public final int kind;
    public final Function2 callback;

    public CashbackBalanceFlow(int kind, Function2 callback) {
        super(1);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                Object obj = p1;
                Function2 function2 = callback;
                AuthCashBackResponse authResponse = (AuthCashBackResponse) obj;
                // With no authentication result there is no token to send, so the request is never
                // built and the caller gets 0.0 with a fixed message.
                if (authResponse == null) {
                    function2.invoke(0.0, "Falha de autenticacão");
                } else {
                    String str = "https://api.izio.com.br/IntegracaoSHIzPayRest/api/saldo/consulta";
                    Pair[] pairArr = new Pair[2];
                    pairArr[0] = new Pair("Content-Type", "application/json");
                    // The header value is "Bearer " followed by the access token; for example, a
                    // token abc123 gives "Bearer abc123".
                    StringBuilder sb = new StringBuilder("Bearer ");
                    sb.append(authResponse.getAccessToken());
                    String stringValue = sb.toString();
                    pairArr[1] = new Pair("Authorization", stringValue);
                    Map mapOf = MapsKt.mapOf(pairArr);
                    Request apiRequest = JsonUtils.createGetRequest(str).header(mapOf);
                    Gson gson = new Gson();
                    // The same callback is handed down, so the balance or the request error
                    // arrives at the callback that was waiting on the authentication step.
                    CashbackResultHandler cashbackResultHandler = new CashbackResultHandler(0, function2);
                    RequestHandlersKt.registerDeserializedRouteHandler(apiRequest, new GsonResponseParser(gson, 0), cashbackResultHandler);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                String message = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(null, message);
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                String message = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(null, message);
                return Unit.INSTANCE;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                String message = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(null, message);
                return Unit.INSTANCE;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((AppNotice) p1, "it");
                callback.invoke(p1, null);
                return Unit.INSTANCE;
            }
            case 5: {
                Intrinsics.checkNotNullParameter((FuelError) p1, "it");
                String message = ((FuelError) p1).getLocalizedMessage();
                callback.invoke(null, message);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((JsonText) p1, "it");
                callback.invoke(null, null);
                return Unit.INSTANCE;
            }
        }
    }

}
