/*
 * Feeds a one-argument callback with one of two values. Mode 0 sends the "loyalty" boolean read
 * from a JSON response. Any other mode sends a FuelError's localized message.
 */
package app.crm2;

import app.json.JsonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.core.FuelError;
import json.JsonText;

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
                JsonText jsonText = (JsonText) object;
                // JsonUtils.getBoolean reads the "loyalty" key of the response object, and the
                // callback receives whatever that call returns.
                this.callback.invoke(JsonUtils.getBoolean("loyalty", jsonText.obj()));
                return Unit.INSTANCE;
            default:
                FuelError e = (FuelError) object;
                this.callback.invoke(e.getLocalizedMessage());
                return Unit.INSTANCE;
        }
    }
}
