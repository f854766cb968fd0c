/*
 * Runs on the UI thread after background work, for one of two screens chosen by the constructor
 * that built it. For a profile save it shows an error toast, finishes the CRM login directly, or,
 * when the CRM module uses passwords, requests an auto-login token whose reply
 * EditProfileLoginCallback handles. For a product detail screen it turns the loaded products into
 * single-product Mix entries and refreshes the related list.
 */
package app.listeners;

import kotlin.collections.CollectionsKt;
import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.crm2.CustomerApiClient;
import views.binding.ProductDetailBinding;
import app.fuel.retry.PhoneFormatter;
import app.impulse.BrandSession;
import app.storage.LocalStorage;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import kotlin.jvm.internal.Intrinsics;
import login2.AuthActivity;

import java.util.ArrayList;
import java.util.List;

/* Runs on the UI thread after a save; type 0 handles a profile save, type 1 the loaded related products. */
public final class ProfileSaveResultTask implements Runnable {
    /**
     * Set only by the constructors: 0 by the profile one and 1 by the product-list one, which
     * run's default branch handles.
     */
    public final int type;
    public final String error;
    public final AuthActivity activity;
    /**
     * Holds the password string for type 0 and the product list for type 1; run casts it to match.
     */
    public final Object data;

    public ProfileSaveResultTask(String error, EditProfileActivity activity, String password) {
        this.type = 0;
        this.error = error;
        this.activity = activity;
        this.data = password;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                EditProfileActivity this$0 = (EditProfileActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String str = this.error;
                // A non-null error ends the run after the toast, with no login step.
                if (str != null) {
                    String message = LocalStorage.concat("Ocorreram erros ao salvar seus dados! (", str, ")");
                    Log.d("A", String.valueOf(message));
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(this$0, message, 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    return;
                }
                CRMModule crmModule = BrandSession.getCrmModule();
                // With no CRM module, or one without passwords, the token request is skipped: the
                // loading dialog is closed here and the login finishes at once.
                if (crmModule == null || !crmModule.getUsesPassword()) {
                    Dialog dialog = LoadingDialogManager.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        Dialog shownDialog = LoadingDialogManager.dialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                    EditProfileActivity.finishCrmLogin(this$0);
                    return;
                }
                String document = PhoneFormatter.onlyDigits(this$0.customer.getDocument());
                String password = (String) this.data;
                // The document is reduced to digits and a null password is sent as an empty
                // string. The loading dialog stays open until EditProfileLoginCallback closes it
                // when the token reply arrives.
                CustomerApiClient.generateAutoLoginToken(document, password == null ? "" : password, new EditProfileLoginCallback(this$0, document));
                return;
            default:
                ProductDetailActivity this$02 = (ProductDetailActivity) this.activity;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                String str2 = this.error;
                // A load error is dropped without any message, and the grid keeps its previous
                // contents.
                if (str2 != null) {
                    return;
                }
                List<Product> list2 = (List) this.data;
                if (list2 != null) {
                    // Sized to the input list; three products, for example, become three Mix
                    // entries, each keyed by the product id and holding a one-item list with that
                    // product.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (Product product : list2) {
                        arrayList.add(new Mix(product.getId(), CollectionsKt.listOf(product)));
                    }
                    ArrayList<Mix> arrayList2 = this$02.gridProducts;
                    // The contents are replaced in place, so the list object the activity holds
                    // stays the same; a null products list leaves it unchanged.
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                    ProductDetailBinding binding = this$02.binding;
                    if (binding != null) {
                        RecyclerView.Adapter adapter = ((RecyclerView) binding.relatedProductsRecyclerView).getAdapter();
                        // With no adapter attached, the new data is stored but nothing is redrawn.
                        if (adapter == null) {
                            return;
                        }
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }

    /**
     * Builds a type 1 task; unlike the type 0 constructor, the activity comes last here.
     */
    public ProfileSaveResultTask(String error, List products, ProductDetailActivity activity) {
        this.type = 1;
        this.error = error;
        this.data = products;
        this.activity = activity;
    }
}
