/*
 * A single Function2 class whose kind, set at construction, picks one of five unrelated response
 * handlers. Each handler casts the shared receiver to its own screen class and casts the two
 * arguments to its result and error. Kind 0 opens a product detail, kind 1 fills or closes a
 * schedule dialog, kind 2 shows a validation error on a field, kind 3 offers a list of pickup
 * markets, and every other value updates the confirmation screen from market info entries. Kinds 1
 * and 3 and the default handler treat a null error string as success.
 */
package app.catalog.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.SimplifiedMarket;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.views.SpinnerView;
import com.caltanor.core.views.binding.ConfirmationBinding;
import views.binding.ControlBarBinding;
import views.binding.PicPayFormBinding;

import app.checkout2.LoadingDialog2;
import app.checkout2.PaymentTypeBottomSheet;
import app.impulse.DialogHelper;
import app.format.EmailFieldListener;
import app.listeners.MarketSelectedHandler;
import app.tabs.LoadingDialogManager;
import app.fuel.retry.PhoneFormatter;
import app.toast.ToastHolder;
import com.afollestad.vvalidator.field.FieldError;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class ResponseCallback extends Lambda implements Function2 {
    // Selects which of the response handlers below this callback runs.
    public final int kind;
    public final View.OnCreateContextMenuListener receiver;

    /**
     * The receiver is typed only as OnCreateContextMenuListener. Each branch casts it to the class
     * it expects, so a receiver of the wrong class for its kind fails with ClassCastException when
     * invoked.
     */
    public ResponseCallback(View.OnCreateContextMenuListener receiver, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Mix product = (Mix) first;
                // The index arrives boxed, so it is read through Number before being passed with
                // the product.
                int intValue = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(product, "product");
                ((OrderFragment) receiver).openProductDetail(product, intValue);
                return Unit.INSTANCE;
            case 1:
                List list = (List) first;
                String error = (String) second;
                LoadingDialog2 loadingDialog2 = (LoadingDialog2) receiver;
                ControlBarBinding controlBarBinding = loadingDialog2.binding;
                // Reading a binding before it is set throws UninitializedPropertyAccessException.
                // Every binding read in this class repeats this check.
                if (controlBarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SpinnerView spinnerView = (SpinnerView) controlBarBinding.spinnerView;
                Intrinsics.checkNotNullExpressionValue(spinnerView, "activityIndicator");
                // The spinner is hidden before the error is checked, so it goes away on both
                // success and failure.
                spinnerView.setVisibility(8);
                if (error == null) {
                    String joined;
                    if (list != null) {
                        // The items are joined with two HTML line breaks between them and no
                        // length limit (-1), and each item is first turned into text by the
                        // EmailFieldListener transform. For example, items A and B give
                        // transform(A), then "<br><br>", then transform(B).
                        joined = CollectionsKt.joinToString((Iterable) list, "<br><br>", "", "", -1, "...", new EmailFieldListener(loadingDialog2, 4));
                    } else {
                        joined = null;
                    }
                    // The binding is read again at this point, and a null list leaves the toolbar
                    // view with null text.
                    ControlBarBinding currentBinding = loadingDialog2.binding;
                    if (currentBinding != null) {
                        ((TextView) currentBinding.toolbarView).setText(joined != null ? PhoneFormatter.fromHtml(joined) : null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // On error, a fixed message is shown in a long toast that replaces any toast
                    // held in ToastHolder, and the dialog then dismisses itself.
                    Context context = loadingDialog2.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    String scheduleError = "Foi impossivel consultar os horários no momento, tente novamente mais tarde!";
                    Log.d("A", scheduleError);
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast makeText = Toast.makeText(context, scheduleError, 1);
                    ToastHolder.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                    loadingDialog2.dismiss();
                }
                return Unit.INSTANCE;
            case 2:
                EditText editText = (EditText) first;
                List errors = (List) second;
                Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(errors, "errors");
                // Only a non-empty error list changes the field. An empty list leaves any error
                // the field already shows in place.
                if ((!((Collection) errors).isEmpty()) == true) {
                    PaymentTypeBottomSheet paymentTypeBottomSheet = (PaymentTypeBottomSheet) receiver;
                    PicPayFormBinding picPayFormBinding = paymentTypeBottomSheet.binding;
                    if (picPayFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the first error's description is shown, even when several are reported.
                    editText.setError(((FieldError) CollectionsKt.first(errors)).getDescription());
                }
                return Unit.INSTANCE;
            case 3:
                List simplifiedMarkets = (List) first;
                String loadError = (String) second;
                Dialog dialog = LoadingDialogManager.dialog;
                // The shared loading dialog is closed first, whatever the outcome.
                if (dialog != null && dialog.isShowing()) {
                    Dialog shownDialog = LoadingDialogManager.dialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                AddressActivity addressActivity = (AddressActivity) receiver;
                // An error takes priority over any market list. When both are null, nothing is
                // shown.
                if (loadError != null) {
                    Context applicationContext = addressActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    String marketsError = "Ocorreram erros ao carregar mercados para retirada em loja.";
                    Log.d("A", marketsError);
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast marketsToast = Toast.makeText(applicationContext, marketsError, 1);
                    ToastHolder.toast = marketsToast;
                    if (marketsToast != null) {
                        marketsToast.show();
                    }
                } else if (simplifiedMarkets != null) {
                    // Each market becomes a map with id, name and address keys for SimpleAdapter.
                    // The capacity falls back to 10 only when the input is not a Collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) simplifiedMarkets, 10));
                    Iterator marketIterator = simplifiedMarkets.iterator();
                    while (marketIterator.hasNext()) {
                        SimplifiedMarket simplifiedMarket = (SimplifiedMarket) marketIterator.next();
                        Pair idPair = new Pair("id", simplifiedMarket.getId());
                        Pair namePair = new Pair("name", simplifiedMarket.getName());
                        Pair addressPair = new Pair("address", simplifiedMarket.getAddress());
                        arrayList.add(MapsKt.mapOf(idPair, namePair, addressPair));
                    }
                    // Only name and address are bound to row views; id stays in each map but is
                    // not displayed.
                    String[] strArr = {"name", "address"};
                    int[] iArr = {2131363000, 2131362931};
                    SimpleAdapter simpleAdapter = new SimpleAdapter(addressActivity, arrayList, 2131558488, strArr, iArr);
                    // The original market list is passed along with the adapter built from it.
                    // Because the maps were built in iteration order, both have the same order.
                    DialogHelper.showListDialog(addressActivity, "Selecione onde você deseja retirar o seu pedido:", simplifiedMarkets, new MarketSelectedHandler(addressActivity), simpleAdapter);
                }
                return Unit.INSTANCE;
            default:
                List infos = (List) first;
                // Nothing changes when an error is given or the list is null; the screen keeps
                // what it already shows.
                if (((String) second) == null && infos != null) {
                    Iterator alertIterator = infos.iterator();
                    Object alertMatch;
                    // Finds the first entry whose codename is next_day_delivery_alert; any later
                    // matches are ignored.
                    while (true) {
                        if (!alertIterator.hasNext()) {
                            alertMatch = null;
                            break;
                        }
                        Object next = alertIterator.next();
                        if (Intrinsics.areEqual(((MarketAppInfo) next).getCodename(), "next_day_delivery_alert")) {
                            alertMatch = next;
                            break;
                        }
                    }
                    MarketAppInfo alertInfo = (MarketAppInfo) alertMatch;
                    ConfirmationActivity confirmationActivity = (ConfirmationActivity) receiver;
                    // If the entry is found, the alert view is shown with its text, and web
                    // addresses in the text become links. Otherwise the view is hidden.
                    if (alertInfo != null) {
                        ConfirmationBinding shownBinding = confirmationActivity.viewBinding;
                        if (shownBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        shownBinding.nextDayAlert.setVisibility(0);
                        ConfirmationBinding textBinding = confirmationActivity.viewBinding;
                        if (textBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textBinding.nextDayAlert.setText(alertInfo.getText());
                        ConfirmationBinding linkBinding = confirmationActivity.viewBinding;
                        if (linkBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Pattern compile = Pattern.compile("https?:\\/\\/[^\\s]+");
                        Linkify.addLinks(linkBinding.nextDayAlert, compile, (String) null);
                        ConfirmationBinding movementBinding = confirmationActivity.viewBinding;
                        if (movementBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Linkify only marks the spans. LinkMovementMethod is what lets taps on
                        // them open the links; without it the links would show but not respond to
                        // taps.
                        movementBinding.nextDayAlert.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        ConfirmationBinding hiddenBinding = confirmationActivity.viewBinding;
                        if (hiddenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        hiddenBinding.nextDayAlert.setVisibility(8);
                    }
                    // A second, separate scan looks for drive_thru_reminder. If there is no such
                    // entry, reminderInfo stays null.
                    Iterator reminderIterator = infos.iterator();
                    Object reminderMatch;
                    while (true) {
                        if (reminderIterator.hasNext()) {
                            reminderMatch = reminderIterator.next();
                            if (Intrinsics.areEqual(((MarketAppInfo) reminderMatch).getCodename(), "drive_thru_reminder")) {
                                break;
                            }
                        } else {
                            reminderMatch = null;
                            break;
                        }
                    }
                    MarketAppInfo reminderInfo = (MarketAppInfo) reminderMatch;
                    // During antifraud analysis, the address text is the analysis message, a blank
                    // line, then the reminder text (or an empty string), passed through
                    // trimIndent. For example, "Wait" and "Bring ID" give "Wait\n\nBring ID".
                    if (confirmationActivity.underAntifraudAnalysis) {
                        ConfirmationBinding analysisBinding = confirmationActivity.viewBinding;
                        if (analysisBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String reminderText;
                        if (reminderInfo == null || (reminderText = reminderInfo.getText()) == null) {
                            reminderText = "";
                        }
                        // trimIndent also removes indentation that all lines share and drops a
                        // blank first or last line.
                        analysisBinding.addressText.setText(kotlin.text.StringsKt.trimIndent(confirmationActivity.antifraudAnalysisMessage + "\n\n" + reminderText));
                    } else {
                        ConfirmationBinding reminderBinding = confirmationActivity.viewBinding;
                        if (reminderBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Outside analysis, the address text shows only the reminder text, or null
                        // when there is no reminder entry.
                        reminderBinding.addressText.setText(reminderInfo != null ? reminderInfo.getText() : null);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
