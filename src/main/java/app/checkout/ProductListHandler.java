/*
 * Bundles four unrelated two-argument callbacks into one Kotlin lambda class; kind picks the body
 * and owner supplies the object it acts on, whose type differs per kind. Kind 0 publishes a cart
 * summary on the checkout view model. Kind 1 filters CRM offers and requests product details for
 * them. Kind 2 shows a form validation error. Any other kind shows a list of users, or an error
 * toast, on a product list screen. Each body ends by returning q_2.a.
 */
package app.checkout;
import S9.q_2;
import app.util.k_2;

import app.toast.ToastHolder;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.impulse.DismissClickListener;
import app.impulse.EditDialogClickListener;
import app.impulse.OffersLoader;

import app.crm2.ProductIdExtractor;
import app.crm2.PromotionApiClient;

import app.checkout2.CustomerInfoSheet;

import com.afollestad.vvalidator.field.FieldError;

import app.tabs.LoadingDialogManager;

import android.app.Dialog;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.R;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.PropertiesProduct;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import views.binding.CustomerFormBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ProductListHandler extends Lambda implements Function2 {
    // Selects which callback body invoke runs.
    public final int kind;
    public final Object owner;

    public ProductListHandler(Object owner, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Dialog dialog;
        // Stays empty unless kind 1 collects ids; a zero length is what sends kind 1 down the
        // no-fetch path.
        String productIds = "";
        switch (this.kind) {
            case 0:
                List summary = (List) first;
                String summaryError = (String) second;
                CheckoutViewModel checkoutViewModel = (CheckoutViewModel) this.owner;
                // Any error sets the summary to null instead of keeping the previous one, so
                // observers can tell a failed load from an old result.
                if (summaryError == null) {
                    ((MutableLiveData) checkoutViewModel.cartSummary.getValue()).setValue(summary);
                } else {
                    ((MutableLiveData) checkoutViewModel.cartSummary.getValue()).setValue(null);
                }
                return q_2.a;
            case 1:
                List offers = (List) first;
                String offersError = (String) second;
                Function2 function2 = (Function2) this.owner;
                // An error or an empty list calls back (null, null). A null list with no error
                // calls back an empty list, since no ids get collected. Otherwise the offers are
                // filtered and their ids fetched.
                if (offersError == null && (offers == null || offers.size() != 0)) {
                    ArrayList arrayList;
                    if (offers != null) {
                        arrayList = new ArrayList();
                        for (Object next : offers) {
                            OfferCRMPropz offerCRMPropz = (OfferCRMPropz) next;
                            PropertiesProduct properties = offerCRMPropz.getProperties();
                            // Keeps an offer only when its properties exist and carry an inclusion
                            // value; the next check screens that value further.
                            if ((properties != null ? properties.getProductIdInclusion() : null) != null) {
                                PropertiesProduct otherProperties = offerCRMPropz.getProperties();
                                if (!k_2.a(otherProperties != null ? otherProperties.getProductIdInclusion() : null, "")) {
                                    arrayList.add(next);
                                }
                            }
                        }
                    } else {
                        arrayList = null;
                    }
                    if (arrayList != null) {
                        // Joins the kept offers with commas, with no prefix, suffix or limit, each
                        // mapped by ProductIdExtractor; if the extractor yields 12 and 34, the
                        // string is 12,34.
                        productIds = CollectionsKt.joinToString(arrayList, (CharSequence) ",", (CharSequence) "", (CharSequence) "", -1, (CharSequence) "...", ProductIdExtractor.INSTANCE);
                    }
                    if (productIds.length() > 0) {
                        // OffersLoader gets the full, unfiltered offers list together with the
                        // callback, so the caller hears back only after the details request
                        // completes.
                        PromotionApiClient.fetchProductDetails(productIds, new OffersLoader(offers, function2, 1));
                    } else {
                        // No offer yielded an id (all were filtered out, or offers was null), so
                        // the caller gets an empty list without a request.
                        function2.invoke(CollectionsKt.emptyList(), null);
                    }
                } else {
                    function2.invoke(null, null);
                }
                return q_2.a;
            case 2:
                EditText editText = (EditText) first;
                List errors = (List) second;
                k_2.f(editText, "<anonymous parameter 0>");
                k_2.f(errors, "errors");
                // An empty error list leaves the field's existing error text untouched; only the
                // first error's description is shown.
                if (!errors.isEmpty()) {
                    CustomerFormBinding customerFormBinding = ((CustomerInfoSheet) this.owner).binding;
                    // The sheet's binding must be set before validation reports; when it is null,
                    // this branch ends by throwing.
                    if (customerFormBinding != null) {
                        customerFormBinding.inputLayout.setError(((FieldError) kotlin.collections.CollectionsKt.first(errors)).getDescription());
                    } else {
                        k_2.m("binding");
                        throw null;
                    }
                }
                return q_2.a;
            default:
                List users = (List) first;
                String usersError = (String) second;
                k_2.f(users, "users");
                // LoadingDialogManager.dialog is a shared static, dismissed here on both success
                // and error so the spinner closes whatever the outcome.
                Dialog loadingDialog = LoadingDialogManager.dialog;
                if (loadingDialog != null && loadingDialog.isShowing() && (dialog = LoadingDialogManager.dialog) != null) {
                    dialog.dismiss();
                }
                ProductListDetailActivity productListDetailActivity = (ProductListDetailActivity) this.owner;
                if (usersError == null) {
                    String string = productListDetailActivity.getString(R.string.external_share_title);
                    // Skips the dialog when the activity is finishing, so no dialog is attached to
                    // a window that is going away.
                    if (!productListDetailActivity.isFinishing()) {
                        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(productListDetailActivity);
                        alertDialogBuilder.setTitle(string);
                        ArrayAdapter arrayAdapter = new ArrayAdapter(productListDetailActivity, 17367043);
                        for (String user : (List<String>) users) {
                            arrayAdapter.add(user);
                        }
                        alertDialogBuilder.setNeutralButton(R.string.done, new EditDialogClickListener());
                        // Users appear in list order, one row each; tapping a row goes to
                        // DismissClickListener with kind 0.
                        alertDialogBuilder.setAdapter(arrayAdapter, new DismissClickListener(0));
                        alertDialogBuilder.show();
                    }
                } else {
                    k_2.f(productListDetailActivity, "context");
                    Log.d("A", "Não foi possível consultar os usuários dessa lista");
                    // Cancels any toast still held in ToastHolder before making a new one, so
                    // repeated failures replace the message instead of queueing copies.
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(productListDetailActivity,
                            "Não foi possível consultar os usuários dessa lista", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return q_2.a;
        }
    }
}
