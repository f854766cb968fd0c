package app.crm2;

import app.json.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 reads the "loyalty" flag from the response body, and any other mode forwards the error
 * message. The callback therefore receives either the flag or a String.
 */
public final class LoyaltyFlagHandler extends Lambda implements Function1 {
    public final int mode;
    public final Function1 callback;

    public LoyaltyFlagHandler(int i, Function1 function1) {
        super(1);
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                c4.a_2 jsonText = (c4.a_2) object;
                this.callback.invoke(JsonUtils.getBoolean("loyalty", jsonText.b()));
                return Unit.INSTANCE;
            default:
                Y3.o_2 e = (Y3.o_2) object;
                this.callback.invoke(e.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
