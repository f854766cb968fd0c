/*
 * Performs one of six actions for a single argument, chosen by classId, using a captured handler
 * whose type depends on the case. Case 0 starts IzioErrorsParser for a FuelError. Case 1 shows a
 * success or error dialog. Case 2 refreshes an address sheet's submit button. Case 3 sets
 * validation rules on a name field. Case 4 starts a customer fetch for the typed phone number. The
 * default case fills the coupons list or shows a no-coupons toast. classId must match the
 * handler's type, since each case casts it unchecked.
 */
package app.crm2;

import app.checkout2.AddressBottomSheet;
import app.checkout2.PaymentTypeBottomSheet;
import app.checkout2.SingleWordValidator;
import app.checkout2.BindingErrorHandler;
import app.checkout2.ConfirmDialog;
import app.coupons.callbacks.ExpandCouponCallback;
import app.coupons.callbacks.SelectCouponCallback;
import app.navigation.ActivityNavigator;
import feedback.ToastHelper;
import app.toast.ToastHolder;
import app.crm.ui.CrmCreatePasswordLambda;
import androidx.appcompat.app.AlertDialog;
import com.afollestad.vvalidator.field.input.InputField;
import app.fuel.retry.PhoneFormatter;
import com.github.kittinunf.fuel.core.FuelError;
import app.tabs.LoadingDialogManager;
import app.adapters.CouponAdapter;
import app.adapters.CouponAdapterItem;
import bindings.CouponsBinding;
import views.binding.LoginCrmBinding;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.coupons.activities.CouponsActivity;
import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.singletons.CurrentOrder;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class UiActionLambda extends Lambda implements Function1 {
    /**
     * The field is typed as Object because each case casts it differently: to a string callback,
     * ConfirmDialog, AddressBottomSheet, PaymentTypeBottomSheet, LoginCRMActivity or
     * CouponsActivity.
     */
    public final Object $handler;
    public final int classId;

    public UiActionLambda(Object obj, int i) {
        super(1);
        this.classId = i;
        this.$handler = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.$handler;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                FuelError apiError2 = (FuelError) obj;
                Intrinsics.checkNotNullParameter(apiError2, "it");
                // Parsing runs in GlobalScope on the default dispatcher, and IzioErrorsParser then
                // hands the resulting text to the callback on the main dispatcher.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new IzioErrorsParser(apiError2, (Function1) obj2, null));
                return unit;
            case 1:
                String str = (String) obj;
                ConfirmDialog confirmDialog = (ConfirmDialog) obj2;
                // A null string selects the success dialog; any other value becomes the error
                // detail, e.g. "404" gives the message "Ocorreu um erro (404)".
                if (str == null) {
                    Context context = confirmDialog.context;
                    Activity activity = (Activity) context;
                    // The cast assumes the dialog's context is an Activity; nothing is shown when
                    // that activity is null or already finishing.
                    if (activity != null && !activity.isFinishing()) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                        AlertDialog.Builder bVar = alertDialogBuilder;
                        bVar.setTitle("Sucesso");
                        bVar.setMessage("Sua notificação foi enviada com sucesso!");
                        ActivityNavigator.showDialog(null, alertDialogBuilder, 2131952202);
                        try {
                            // The same text is also shown as a toast. A failure there is only
                            // printed, and the dialog that is already built stays.
                            ToastHelper.show(context, "Sua notificação foi enviada com sucesso!");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Context context = confirmDialog.context;
                    String message = "Ocorreu um erro (" + str + ")";
                    Activity activity = (Activity) context;
                    if (activity != null && !activity.isFinishing()) {
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                        AlertDialog.Builder bVar = alertDialogBuilder;
                        bVar.setTitle("Erro");
                        bVar.setMessage(message);
                        ActivityNavigator.showDialog(null, alertDialogBuilder, 2131952202);
                        try {
                            ToastHelper.show(context, message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // The string is not used beyond the null check; only the sheet is passed on.
                AddressBottomSheet.updateSubmitButton((AddressBottomSheet) obj2);
                return unit;
            case 3:
                InputField conditionalBuilder = (InputField) obj;
                Intrinsics.checkNotNullParameter(conditionalBuilder, "$this$input");
                // The rules apply in order: the field must be non-empty, then must be a single
                // word via SingleWordValidator. Errors go to BindingErrorHandler(0) on the payment
                // sheet.
                conditionalBuilder.isNotEmpty().description("Digite seu nome");
                conditionalBuilder.assertThat("Insira so o primeiro nome", SingleWordValidator.INSTANCE);
                conditionalBuilder.onErrors(new BindingErrorHandler((PaymentTypeBottomSheet) obj2, 0));
                return unit;
            case 4:
                String str2 = (String) obj;
                LoginCRMActivity loginCRMActivity = (LoginCRMActivity) obj2;
                // The loading dialog is shown before the fetch starts, and a null argument becomes
                // an empty string before it reaches CrmCreatePasswordLambda.
                LoadingDialogManager.show(loginCRMActivity);
                if (str2 == null) {
                    str2 = "";
                }
                LoginCrmBinding loginCrmBinding = loginCRMActivity.binding;
                // A null binding throws UninitializedPropertyAccessException naming "binding",
                // rather than a plain NullPointerException further down.
                if (loginCrmBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // PhoneFormatter normalizes the raw input text. The same formatted number is both
                // sent to fetchCustomer and kept by CrmCreatePasswordLambda.
                String format = PhoneFormatter.format(loginCrmBinding.numberInput.getText().toString());
                CustomerApiClient.fetchCustomer(format, new CrmCreatePasswordLambda(loginCRMActivity, str2, format));
                return unit;
            default:
                List list = (List) obj;
                CouponsActivity couponsActivity = (CouponsActivity) obj2;
                // A null or empty list takes the no-coupons branch below.
                if (list != null && (!list.isEmpty())) {
                    ArrayList arrayList = couponsActivity.items;
                    Iterable iterable = (Iterable) list;
                    // Each Coupon is wrapped in a CouponAdapterItem. The initial capacity is the
                    // list's size, or 10 when the iterable is not a Collection.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(new CouponAdapterItem((Coupon) it.next()));
                    }
                    // Items are appended to the activity's existing items list rather than
                    // replacing it, and that same list object becomes the adapter's data.
                    arrayList.addAll(arrayList2);
                    // The first item of the combined list sets the current order's coupon code,
                    // and that item can be an earlier one; e.g. with no earlier items and coupons
                    // [X, Y], X's code is used.
                    if (arrayList.size() > 0) {
                        CurrentOrder.Companion.getInstance().setCouponCode(((CouponAdapterItem) CollectionsKt.first(arrayList)).coupon.getCode());
                    }
                    CouponsBinding couponsBinding = couponsActivity.binding;
                    if (couponsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) couponsBinding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "promotionReciclerview");
                    recyclerView.setAdapter(new CouponAdapter(arrayList, new SelectCouponCallback(recyclerView), new ExpandCouponCallback(couponsActivity, recyclerView)));
                    // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the list in
                    // normal, non-reversed order.
                    recyclerView.setLayoutManager(new LinearLayoutManager(couponsActivity, 1, false));
                } else {
                    Intrinsics.checkNotNullParameter(couponsActivity, "context");
                    Log.d("A", "Você ainda não possui cupons de desconto.");
                    Toast toast = ToastHolder.toast;
                    // Any earlier toast is cancelled and replaced, so ToastHolder.toast tracks
                    // only the most recent one. Duration 1 is Toast.LENGTH_LONG.
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast makeText = Toast.makeText(couponsActivity, "Você ainda não possui cupons de desconto.", 1);
                    ToastHolder.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                }
                return unit;
        }
    }
}
