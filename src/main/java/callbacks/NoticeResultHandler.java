/*
 * Routes the Result of an app info or app notice request through ApiResults.deliver, with kind
 * choosing the list element type; the callback given at construction gets the delivered value.
 */
package callbacks;

import app.api.ApiResults;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.MarketAppInfo;
import com.github.kittinunf.result.Result;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** kind 2: app infos (MarketAppInfo, as PrivacyPolicyLoadHandler reads them); kind 3: active app notices; both to a (value, error) callback. */
public final class NoticeResultHandler extends Lambda implements Function3 {
    public final Object callback;
    public final int kind;

    /**
     * Unlike most handlers in this package, the constructor takes kind first and the callback
     * second.
     */
    public NoticeResultHandler(int kind, Object callback) {
        super(3);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object request, Object response, Object result) {
        // Request and response are ignored; only the Result decides what the callback sees.
        Result callResult = (Result) result;
        switch (kind) {
            case 2:
                ApiResults.deliver(callResult, new TypeToken<List<MarketAppInfo>>() {}.getType(), (Function2) callback);
                break;
            // Any kind other than 2, not only 3, reads the Result as a list of AppNotice.
            default:
                ApiResults.deliver(callResult, new TypeToken<List<AppNotice>>() {}.getType(), (Function2) callback);
                break;
        }
        return Unit.INSTANCE;
    }
}
