/*
 * Success branch of the authorize request: it passes the parsed response's payment URL and PixInfo
 * to the three-argument callback and leaves the third slot null, which is where the failure path
 * puts its error text.
 */
package app.crm2;

import com.caltanor.core.api.responses.MerconnectPayAuthorizeResponse;
import com.caltanor.core.model.PixInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthorizeResponseHandler extends Lambda implements Function1 {
    public final Function3 callback;

    public AuthorizeResponseHandler(Function3 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        MerconnectPayAuthorizeResponse it = (MerconnectPayAuthorizeResponse) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String picPayUrl = it.getPicPayUrl();
        PixInfo pixInfo = it.getPixInfo();
        callback.invoke(picPayUrl, pixInfo, (String) null);
        return Unit.INSTANCE;
    }
}
