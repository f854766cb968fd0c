/*
 * One single-argument callback is shared by several screens and selected by a type code. Type 0
 * refreshes the address sheet's submit button whenever it receives a string, 1 reports the outcome
 * of saving a list in the cart screen, 2 opens an offer's detail screen, and any other code reads
 * schedule fields from JSON and passes them to a four-argument callback. The target given to the
 * constructor must be the class its code expects, since each case casts it.
 */
package app.checkout2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.crm.ui.OffersFragment;
import app.toast.ToastHolder;
import com.caltanor.core.R;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.model.crm.OfferCRM;
import json.JsonText;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback extends Lambda implements Function1 {
    public final int $switch_field;
    public final Object this$0;

    public ResultCallback(Object target, int type) {
        super(1);
        this.$switch_field = type;
        this.this$0 = target;
    }

    @Override
    public final Object invoke(Object p0) {
        FragmentActivity activity;
        switch ($switch_field) {
            case 0:
                Intrinsics.checkNotNullParameter((String) p0, "it");
                // The string is only checked for null; its value is not used.
                AddressBottomSheet.updateSubmitButton((AddressBottomSheet) this.this$0);
                return Unit.INSTANCE;
            case 1:
                String error = (String) p0;
                Context cartActivityV2 = (CartActivityV2) this.this$0;
                // A null error shows the toast_message71 text. Any other value is embedded in the
                // error message, so "timeout" gives "Ocorreram erros ao salvar sua lista
                // (timeout)".
                if (error == null) {
                    Intrinsics.checkNotNullParameter(cartActivityV2, "context");
                    // Any earlier toast in the shared ToastHolder slot is cancelled first, so only
                    // the newest message stays on screen.
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    ToastHolder.toast = Toast.makeText(cartActivityV2, cartActivityV2.getString(R.string.toast_message71), Toast.LENGTH_LONG);
                    Log.d("A", cartActivityV2.getString(R.string.toast_message71));

                    Toast toast2 = ToastHolder.toast;
                    if (toast2 != null) {
                        toast2.show();
                    }
                } else {
                    String data = "Ocorreram erros ao salvar sua lista (" + error + ")";
                    Intrinsics.checkNotNullParameter(cartActivityV2, "context");

                    Log.d("A", String.valueOf(data));
                    Toast toast3 = ToastHolder.toast;
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                    ToastHolder.toast = null;

                    Toast toastMessage = Toast.makeText(cartActivityV2, data, Toast.LENGTH_LONG);
                    ToastHolder.toast = toastMessage;

                    if (toastMessage != null) {
                        toastMessage.show();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                OfferCRM offer = (OfferCRM) p0;
                Intrinsics.checkNotNullParameter(offer, "it");
                OffersFragment offersFragment = (OffersFragment) this.this$0;

                activity = offersFragment.getActivity();

                // Nothing opens when the fragment is not attached to an activity.
                if (activity != null) {
                    Intent intent = new Intent(activity, ClubOffersDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CHOSEN_OFFER", offer);
                    intent.putExtras(bundle);
                    offersFragment.startActivity(intent);
                }
                return Unit.INSTANCE;
            default:
                try {
                    JsonText data2 = (JsonText) p0;
                    Intrinsics.checkNotNullParameter(data2, "it");
                    JSONObject jSONObject = data2.toJsonObject();
                    // JSONObject.get throws JSONException when a key is absent, so all three keys
                    // must be present; rethrow passes that exception on.
                    Object obj = jSONObject.get("weekday");
                    // Values that are present but of another type become null: a weekday parsed as
                    // a Long or a decimal, or a non-string send_time, is passed as null.
                    Integer weekday = obj instanceof Integer ? (Integer) obj : null;
                    Object obj2 = jSONObject.get("time_interval");
                    Integer timeInterval = obj2 instanceof Integer ? (Integer) obj2 : null;
                    Object obj3 = jSONObject.get("send_time");

                    ((Function4) this.this$0).invoke(weekday, timeInterval, obj3 instanceof String ? (String) obj3 : null, null);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
        }
    }

    // passes checked exceptions such as JSONException on unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
