/*
 * Handles a CRM offers result for OffersFragment the way OffersLoadCallback does, but without a
 * completion. It hides the activity indicator. On success, it appends offers and the flattened
 * products of the mixes and refreshes the adapter. On error, it shows a long toast through the
 * shared ToastHolder. Since no completion runs, isLoading and the paging indicator are left as
 * they are.
 */
package app.crm.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import app.crm.OffersPage;
import text.StringUtils;
import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.views.SpinnerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import views.binding.SpinnerListBinding;

public final class OffersUpdateCallback extends Lambda implements Function4 {
    public final OffersFragment this$0;

    public OffersUpdateCallback(OffersFragment offersFragment) {
        super(4);
        this.this$0 = offersFragment;
    }

    @Override // app.functions.ErrorHandler
    public final Object invoke(Object obj, Object obj2, Object obj3, Object str) {
        List offers = (List) obj;
        List mixes = (List) obj2;
        OffersPage offersPage = (OffersPage) obj3;
        String str2 = (String) str;
        SpinnerListBinding spinnerListBinding = this.this$0.binding;
        if (spinnerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SpinnerView activityIndicator = (SpinnerView) spinnerListBinding.leftImage;
        Intrinsics.checkNotNullExpressionValue(activityIndicator, "activityIndicator");
        activityIndicator.setVisibility(8);
        // Success is a null error string; offers and mixes are handled independently, and either
        // may be null.
        if (str2 == null) {
            if (offers != null) {
                OffersFragment.addOffers(this.this$0, offers);
            }
            if (mixes != null) {
                OffersFragment offersFragment = this.this$0;
                // Example: two mixes with 4 and 1 products give one list of 5, added with a single
                // addProducts call, so the adapter is rebuilt once for them.
                ArrayList arrayList = new ArrayList();
                Iterator it = mixes.iterator();
                while (it.hasNext()) {
                    CollectionsKt.addAll(arrayList, ((Mix) it.next()).getProducts());
                }
                OffersFragment.addProducts(offersFragment, arrayList);
            }
            SpinnerListBinding spinnerListBinding2 = this.this$0.binding;
            if (spinnerListBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // addOffers and addProducts have just replaced the adapter; when both lists are null,
            // the notify goes to the adapter already in place.
            RecyclerView.Adapter adapter = ((RecyclerView) spinnerListBinding2.actionView).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // A detached fragment has no activity, so the error is then neither logged nor shown.
            FragmentActivity activity = this.this$0.getActivity();
            if (activity != null) {
                // Example: error "500" produces "Ocorreram erros ao carregar as ofertas (500)".
                String str3 = StringUtils.concat("Ocorreram erros ao carregar as ofertas (", str2, ")");
                Log.d("A", String.valueOf(str3));
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.cancel();
                }
                ToastHolder.toast = null;
                toast = Toast.makeText(activity, (CharSequence) str3, 1);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
