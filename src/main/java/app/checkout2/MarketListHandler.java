/*
 * Handles the result of a market lookup for DeliveryMethodDialog, closing the shared loading
 * dialog first. An error string becomes a long toast. A non-empty list updates the dialog's
 * marketChanged flag, then either selects the single market or lets the user pick one. An empty
 * result falls back to a neighborhood picker or a toast. ToastHolder.toast is shared state: each
 * new toast here cancels and replaces the previous one, so this handler does not stack messages.
 */
package app.checkout2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.impulse.BrandSession;
import app.impulse.DialogHelper;
import app.impulse.ListSelectListener;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.Neighborhood;
import com.caltanor.core.singletons.ClientAddresss;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class MarketListHandler extends Lambda<Unit> implements Function2<List<? extends Market>, String, Unit> {
    public final DeliveryMethodDialog this$0;

    public MarketListHandler(DeliveryMethodDialog deliveryMethodDialog) {
        super(2);
        this.this$0 = deliveryMethodDialog;
    }

    @Override
    public final Unit invoke(List<? extends Market> markets, String error) {
        Dialog loadingDialog = LoadingDialogManager.dialog;
        if (loadingDialog != null && loadingDialog.isShowing() && (loadingDialog = LoadingDialogManager.dialog) != null) {
            loadingDialog.dismiss();
        }
        DeliveryMethodDialog deliveryMethodDialog = this.this$0;
        // An error takes precedence over any markets passed with it; the list is then ignored.
        if (error != null) {
            Context context = deliveryMethodDialog.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // The earlier toast is cancelled and the holder cleared before the new one is made and
            // stored.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            ToastHolder.toast = Toast.makeText(context, context.getString(2131952251), 1);
            Log.d("A", context.getString(2131952251));
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.show();
            }
        } else {
            // marketChanged is updated only for a non-empty list; otherwise it keeps its earlier
            // value.
            if (markets != null && !markets.isEmpty()) {
                // The market counts as changed unless the current one is among the results
                boolean found = false;
                for (Market market : markets) {
                    String id = market.getId();
                    Market currentMarket = BrandSession.getMarket();
                    String currentId;
                    if (currentMarket == null || (currentId = currentMarket.getId()) == null) {
                        currentId = "";
                    }
                    if (Intrinsics.areEqual(id, currentId)) {
                        found = true;
                        break;
                    }
                }
                // Example: results with ids 3 and 7 while market 7 is current give found true and
                // marketChanged false; with market 9 current, marketChanged becomes true.
                deliveryMethodDialog.marketChanged = !found;
            }
            Context context = deliveryMethodDialog.context;
            if (markets != null && !markets.isEmpty()) {
                // A single market skips the chooser and goes straight to delivery method
                // selection.
                if (markets.size() == 1) {
                    deliveryMethodDialog.selectDeliveryMethod((Market) kotlin.collections.CollectionsKt.first(markets));
                } else {
                    Dialog loadingDialog3 = LoadingDialogManager.dialog;
                    if (loadingDialog3 != null && loadingDialog3.isShowing() && (loadingDialog3 = LoadingDialogManager.dialog) != null) {
                        loadingDialog3.dismiss();
                    }
                    // Each row map holds the id, the name and the drive-thru address from
                    // scheduleFormattedAddress, or null when the market has none. Rows follow the
                    // markets list's order, so row i describes markets[i].
                    ArrayList rows = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(markets, 10));
                    for (Market market : markets) {
                        Address drivethruAddress = market.getDrivethruAddress();
                        String address = drivethruAddress != null ? drivethruAddress.scheduleFormattedAddress() : null;
                        rows.add(kotlin.collections.MapsKt.mapOf(new Pair("id", market.getId()), new Pair("name", market.getName()), new Pair("address", address)));
                    }
                    // The adapter binds only the name and address keys, one to each of the row
                    // layout's two views; id stays unused in the display.
                    SimpleAdapter adapter = new SimpleAdapter(deliveryMethodDialog.context, rows, 2131558488, new String[]{"name", "address"}, new int[]{2131363000, 2131362931});
                    DialogHelper.showListDialog(context, "Selecione um mercado para fazer seu pedido:", markets, new MultiActionCallback(deliveryMethodDialog, 0), adapter);
                }
            } else {
                Dialog loadingDialog4 = LoadingDialogManager.dialog;
                if (loadingDialog4 != null && loadingDialog4.isShowing() && (loadingDialog4 = LoadingDialogManager.dialog) != null) {
                    loadingDialog4.dismiss();
                }
                ClientAddresss.Companion companion = ClientAddresss.Companion;
                // When the client address holds neighborhoods, the user can pick one; otherwise
                // only a toast is shown.
                if (!companion.getInstance().getNeighborhoods().isEmpty()) {
                    List<Neighborhood> neighborhoods = companion.getInstance().getNeighborhoods();
                    String title = context.getString(2131951685);
                    NeighborhoodSelectedCallback callback = new NeighborhoodSelectedCallback(deliveryMethodDialog);
                    Intrinsics.checkNotNullParameter(neighborhoods, "list");
                    // The context is cast to Activity, so it must be one or this throws. Nothing
                    // is shown while that activity is finishing.
                    if (!((Activity) context).isFinishing()) {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                        builder.setTitle(title);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_singlechoice);
                        for (Neighborhood neighborhood : neighborhoods) {
                            // Each neighborhood is listed by its String.valueOf text.
                            // ListSelectListener receives the same list along with the callback.
                            adapter.add(String.valueOf(neighborhood));
                        }
                        builder.setAdapter(adapter, new ListSelectListener(callback, neighborhoods));
                        builder.setCancelable(true);
                        builder.show();
                    }
                } else {
                    String str = context.getString(2131952096);
                    Log.d("A", String.valueOf(str));
                    Toast toast4 = ToastHolder.toast;
                    if (toast4 != null) {
                        toast4.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toastMakeText = Toast.makeText(context, str, 1);
                    ToastHolder.toast = toastMakeText;
                    if (toastMakeText != null) {
                        toastMakeText.show();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
