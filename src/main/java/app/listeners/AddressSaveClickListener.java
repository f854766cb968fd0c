/*
 * Handles the confirm button of an address dialog. It copies the street and number fields into the
 * shared client address and rejects the save with a toast if either is blank. Otherwise it gathers
 * the market id, the form input's digits, the neighbourhood id and the delivery method id, and
 * requests the full-address fee from the API. A loading dialog is shown before the request, and
 * the reply goes to a DeliveryFeeCallback built with the market and activity.
 */
package app.listeners;

import kotlin.text.StringsKt;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import views.binding.FormBinding;
import app.fuel.retry.PhoneFormatter;
import app.impulse.BrandSession;
import services.AppServices;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSaveClickListener implements DialogInterface.OnClickListener {
    public final EditText streetEditText;
    public final EditText numberEditText;
    public final AddressActivity activity;

    public AddressSaveClickListener(EditText streetEditText, EditText numberEditText, AddressActivity activity) {
        this.streetEditText = streetEditText;
        this.numberEditText = numberEditText;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i8) {
        EditText streetEditText = this.streetEditText;
        EditText numberEditText = this.numberEditText;
        AddressActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(streetEditText, "$streetEditText");
        Intrinsics.checkNotNullParameter(numberEditText, "$numberEditText");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ClientAddresss.Companion companion = ClientAddresss.Companion;
        // Both values are stored before validation, so a rejected save still leaves the singleton
        // holding what was typed.
        companion.getInstance().setStreet(streetEditText.getText().toString());
        companion.getInstance().setNumber(numberEditText.getText().toString());
        // Whitespace-only text counts as blank; either field blank ends here without any API call.
        if (StringsKt.isBlank(numberEditText.getText().toString()) || StringsKt.isBlank(streetEditText.getText().toString())) {
            Log.d("A", "Por favor, insira o número da rua.");
            Toast previous = ToastHolder.toast;
            if (previous != null) {
                previous.cancel();
            }
            ToastHolder.toast = null;
            Toast toast = Toast.makeText(this$0, "Por favor, insira o número da rua.", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
                toast.show();
            }
            return;
        }
        // Values are read back from the singleton rather than the fields, and a null is sent as an
        // empty string.
        String street = companion.getInstance().getStreet();
        if (street == null) {
            street = "";
        }
        String str2 = street;
        String number = companion.getInstance().getNumber();
        if (number == null) {
            number = "";
        }
        String str3 = number;
        Market market = BrandSession.getMarket();
        String id = market == null ? null : market.getId();
        // With no market, or a market without an id, the string "0" is sent as the market id.
        String market_id = id == null ? "0" : id;
        FormBinding formBinding = this$0.binding;
        // Throws UninitializedPropertyAccessException if the activity has not set its binding yet.
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String digits = PhoneFormatter.onlyDigits(formBinding.inputField.getText().toString());
        Integer neighborhoodId = companion.getInstance().getNeighborhoodId();
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // A missing delivery method is sent as id 0, while the neighbourhood id is passed as is
        // and may be null.
        int id2 = deliveryMethod == null ? 0 : deliveryMethod.getId();
        // Shown before the asynchronous request is queued; this listener never dismisses it.
        LoadingDialogManager.show(this$0);
        AppServices.INSTANCE.getApiService().getFullAddressTax(str2, str3, neighborhoodId, digits, market_id, id2, new DeliveryFeeCallback(market, this$0));
    }
}
