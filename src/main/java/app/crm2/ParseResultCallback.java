/*
 * One-argument result handler chosen by mode. Mode 0 takes a JsonText and passes its json string
 * with true to the two-argument callback. If a JSONException is caught, mode 0 instead logs it
 * under "JsonError" and passes an empty string with false. Modes 1, 2 and any other value behave
 * the same: they take a FuelError and pass null with its localized message.
 */
package app.crm2;

import android.util.Log;

import com.github.kittinunf.fuel.core.FuelError;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;

public final class ParseResultCallback extends Lambda implements Function1 {
    public final Function2 callback;
    public final int mode;


    public ParseResultCallback(int mode, Function2 callback) {
        super(1);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                JsonText it = (JsonText) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Function2 resultCallback = callback;
                try {
                    if (false) {
                        throw (JSONException) null;
                    }
                    String string = it.json;
                    // The callback's second argument is a Boolean here but a String in the error
                    // modes, so each callback must be paired with the matching mode.
                    resultCallback.invoke(string, true);
                } catch (JSONException e) {
                    String msg = e.getMessage();
                    // A JSONException without a message is logged as an empty string.
                    if (msg == null) {
                        msg = "";
                    }
                    Log.e("JsonError", msg);
                    resultCallback.invoke("", false);
                }
                break;
            }
            case 1: {
                FuelError it = (FuelError) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // The message may be null, which leaves the callback with two nulls.
                String errorMessage = it.getLocalizedMessage();
                callback.invoke(null, errorMessage);
                break;
            }
            case 2: {
                FuelError it = (FuelError) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String errorMessage = it.getLocalizedMessage();
                callback.invoke(null, errorMessage);
                break;
            }
            default: {
                FuelError it = (FuelError) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String errorMessage = it.getLocalizedMessage();
                callback.invoke(null, errorMessage);
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
