/*
 * Handles a dialog button press by storing the typed street and number in the shared
 * ClientAddresss singleton, then gathering everything needed for a delivery estimate: those two
 * values, the market id, a formatted phone taken from the delivery dialog's search field, the
 * neighborhood id and the current order's delivery method id. It then shows a loading dialog and
 * sends the estimate request, passing a DeliveryEstimateCallback that holds the same dialog and
 * market.
 */
package app.checkout2;

import android.content.DialogInterface;
import android.widget.EditText;

import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;

import services.AppServices;
import app.fuel.retry.PhoneFormatter;
import app.tabs.LoadingDialogManager;

public final class AddressSaveListener implements DialogInterface.OnClickListener {
    public final EditText streetEditText;
    public final EditText numberEditText;
    public final DeliveryMethodDialog deliveryDialog;
    public final Market market;

    public AddressSaveListener(EditText streetEditText, EditText numberEditText, DeliveryMethodDialog deliveryDialog, Market market) {
        this.streetEditText = streetEditText;
        this.numberEditText = numberEditText;
        this.deliveryDialog = deliveryDialog;
        this.market = market;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EditText streetEditText = this.streetEditText;
        EditText numberEditText = this.numberEditText;
        DeliveryMethodDialog deliveryDialog = this.deliveryDialog;
        Market market = this.market;

        ClientAddresss.Companion companion = ClientAddresss.Companion;
        // The values are written to the singleton first and read back below, so the request uses
        // whatever the singleton holds after the write.
        companion.getInstance().setStreet(streetEditText.getText().toString());
        companion.getInstance().setNumber(numberEditText.getText().toString());

        // Null street and number fall back to empty strings before they are sent.
        String street = companion.getInstance().getStreet();
        if (street == null) {
            street = "";
        }
        String number = companion.getInstance().getNumber();
        if (number == null) {
            number = "";
        }
        String id = market.getId();
        if (id == null) {
            // A market with no id is sent as "0".
            id = "0";
        }
        String phone = PhoneFormatter.format(deliveryDialog.binding.searchField.getText().toString());
        // Passed on unchanged, so it may be null.
        Integer neighborhoodId = companion.getInstance().getNeighborhoodId();

        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // With no delivery method chosen, id 0 is sent.
        int deliveryMethodId = deliveryMethod != null ? deliveryMethod.getId() : 0;
        // The loading dialog is shown before the request is started.
        LoadingDialogManager.show(deliveryDialog.context);
        AppServices.Companion.getService().estimateDelivery(
                street, number, neighborhoodId, phone, id,
                deliveryMethodId,
                new DeliveryEstimateCallback(deliveryDialog, market)
        );
    }
}
