/*
 * Runs one of three callbacks, chosen by kind, each taking two arguments and casting host to a
 * different screen type. Kind 0 receives market info items and an error string. It shows the
 * next-day delivery alert text with clickable links on the order detail activity, or hides that
 * text. Kind 1 receives pickup markets and an error string. It closes the shared loading dialog,
 * then either shows a long error toast or opens a list dialog of markets on the delivery method
 * dialog. Any other kind receives a form field and its validation errors, and shows the first
 * error on the customer info sheet. A kind whose host is not the matching type fails with a
 * ClassCastException.
 */
package app.order.detail;

import app.toast.ToastHolder;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import app.impulse.DialogHelper;

import app.checkout2.CustomerInfoSheet;
import app.checkout2.DeliveryMethodDialog;
import app.checkout2.MarketSelectedCallback;

import app.tabs.LoadingDialogManager;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.orders.activities.OrderDetailActivity;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import views.binding.ActivityOrderDetailBinding;
import views.binding.CustomerFormBinding;

import com.afollestad.vvalidator.field.FieldError;
import kotlin.collections.CollectionsKt;

public final class OrderDetailHandler extends Lambda implements Function2 {
    // 0: next-day delivery alert, 1: pickup markets loaded, otherwise: form field errors
    public final int kind;
    /**
     * Holds an OrderDetailActivity, DeliveryMethodDialog or CustomerInfoSheet. The shared declared
     * type only lets one field carry all three, and each case casts it back.
     */
    public final View.OnCreateContextMenuListener host;

    public OrderDetailHandler(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        super(2);
        this.kind = kind;
        this.host = onCreateContextMenuListener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.host;
        switch (this.kind) {
            case 0:
                List<MarketAppInfo> list = (List) p1;
                String error = (String) p2;
                // When an error is reported or no list arrives, the label is left as it was:
                // neither shown nor hidden.
                if (error == null && list != null) {
                    MarketAppInfo marketAppInfo = null;
                    // The linear scan stops at the first item whose codename matches, so later
                    // duplicates are ignored.
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        MarketAppInfo next = (MarketAppInfo) iterator.next();
                        if (Intrinsics.areEqual(next.getCodename(), "next_day_delivery_alert")) {
                            marketAppInfo = next;
                            break;
                        }
                    }
                    OrderDetailActivity orderDetailActivity = (OrderDetailActivity) onCreateContextMenuListener;
                    if (marketAppInfo != null) {
                        ActivityOrderDetailBinding activityOrderDetailBinding = orderDetailActivity.binding;
                        if (activityOrderDetailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 0 is View.VISIBLE. The label is made visible before its text is set.
                        activityOrderDetailBinding.levelText.setVisibility(0);
                        ActivityOrderDetailBinding activityOrderDetailBinding2 = orderDetailActivity.binding;
                        if (activityOrderDetailBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityOrderDetailBinding2.levelText.setText(marketAppInfo.getText());
                        ActivityOrderDetailBinding activityOrderDetailBinding3 = orderDetailActivity.binding;
                        if (activityOrderDetailBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Pattern urlPattern = Pattern.compile("https?:\\/\\/[^\\s]+");
                        // Passing null as the scheme adds no prefix, so each matched text becomes
                        // the link target as written.
                        Linkify.addLinks(activityOrderDetailBinding3.levelText, urlPattern, null);
                        ActivityOrderDetailBinding activityOrderDetailBinding4 = orderDetailActivity.binding;
                        if (activityOrderDetailBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Without LinkMovementMethod the spans from Linkify are drawn but do not
                        // respond to taps.
                        activityOrderDetailBinding4.levelText.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        ActivityOrderDetailBinding activityOrderDetailBinding5 = orderDetailActivity.binding;
                        if (activityOrderDetailBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // When no item has the alert codename, the label is removed from layout.
                        activityOrderDetailBinding5.levelText.setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                List<SimplifiedMarket> markets = (List) p1;
                String loadError = (String) p2;
                // The loading dialog is dismissed first, on both the error and the success path.
                // The second null read guards against the shared field changing between the two
                // reads.
                Dialog dialog = LoadingDialogManager.dialog;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = LoadingDialogManager.dialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                DeliveryMethodDialog deliveryMethodDialog = (DeliveryMethodDialog) onCreateContextMenuListener;
                // An error string takes priority: the markets list is ignored whenever loadError
                // is non-null.
                if (loadError != null) {
                    Context context = deliveryMethodDialog.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Log.d("A", "Ocorreram erros ao carregar mercados para retirada em loja.");
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    // Duration 1 is Toast.LENGTH_LONG. Any earlier shared toast is cancelled
                    // first, as in the other handlers.
                    ToastHolder.toast = Toast.makeText(context, "Ocorreram erros ao carregar mercados para retirada em loja.", 1);
                    Toast toast2 = ToastHolder.toast;
                    if (toast2 != null) {
                        toast2.show();
                    }
                } else if (markets != null) {
                    Iterable iterable = markets;
                    // The result list is presized to the markets count when the iterable is a
                    // collection, otherwise to 10.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator marketIterator = iterable.iterator();
                    while (marketIterator.hasNext()) {
                        SimplifiedMarket simplifiedMarket = (SimplifiedMarket) marketIterator.next();
                        // Each market becomes a map with id, name and address keys. The id is
                        // stored but not bound to any view.
                        Pair[] pairArr = new Pair[3];
                        pairArr[0] = new Pair("id", simplifiedMarket.getId());
                        pairArr[1] = new Pair("name", simplifiedMarket.getName());
                        pairArr[2] = new Pair("address", simplifiedMarket.getAddress());
                        arrayList.add(MapsKt.mapOf(pairArr));
                    }
                    // SimpleAdapter copies the "name" and "address" values into the two view ids
                    // of the row layout, in that order.
                    SimpleAdapter simpleAdapter = new SimpleAdapter(deliveryMethodDialog.context, arrayList, 2131558488, new String[]{"name", "address"}, new int[]{2131363000, 2131362931});
                    MarketSelectedCallback marketSelectedCallback = new MarketSelectedCallback(deliveryMethodDialog);
                    // The original markets list is passed alongside the adapter built from the
                    // same list, so row positions line up with market objects for the selection
                    // callback.
                    DialogHelper.showListDialog(deliveryMethodDialog.context, "Selecione onde você deseja retirar o seu pedido:", markets, marketSelectedCallback, simpleAdapter);
                }
                return Unit.INSTANCE;
            default:
                EditText editText = (EditText) p1;
                List<FieldError> errors = (List) p2;
                // The edited field is not used. Null for either argument throws before any work is
                // done.
                Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(errors, "errors");
                // With no errors nothing is cleared, so an earlier error message stays on
                // errorInput.
                if (!errors.isEmpty()) {
                    CustomerInfoSheet customerInfoSheet = (CustomerInfoSheet) onCreateContextMenuListener;
                    CustomerFormBinding customerFormBinding = customerInfoSheet.binding;
                    if (customerFormBinding != null) {
                        // Only the first error's description is shown. For errors [required, too
                        // short], just the "required" text appears.
                        customerFormBinding.errorInput.setError(((FieldError) CollectionsKt.first((List) errors)).getDescription());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
