/*
 * Completion handler for CrmOffersHelper.loadOffers, created by OffersFragment.loadOffers. It
 * receives offers, mixes, a page object and an error string, and first hides the fragment's
 * activity indicator. On success, it hands offers to addOffers and the products of all mixes to
 * addProducts, then refreshes the adapter. On error, it shows a long toast if the fragment is
 * still attached. The optional completion runs last in both cases.
 */
package app.crm.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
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

public final class OffersLoadCallback extends Lambda implements Function4 {
    public final OffersFragment this$0;
    public final Function0<Unit> $onComplete;

    public OffersLoadCallback(OffersFragment offersFragment, Function0<Unit> function0) {
        super(4);
        this.this$0 = offersFragment;
        this.$onComplete = function0;
    }

    @Override // app.functions.ErrorHandler
    public final Object invoke(Object obj, Object obj2, Object obj3, Object str) {
        List offers = (List) obj;
        List mixes = (List) obj2;
        OffersPage offersPage = (OffersPage) obj3;
        String str2 = (String) str;
        SpinnerListBinding spinnerListBinding = this.this$0.binding;
        // The fragment's binding must exist when the result arrives; otherwise the Kotlin
        // uninitialized-property exception is thrown before anything else happens.
        if (spinnerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SpinnerView activityIndicator = (SpinnerView) spinnerListBinding.leftImage;
        Intrinsics.checkNotNullExpressionValue(activityIndicator, "activityIndicator");
        activityIndicator.setVisibility(8);
        // A null error string means success; offers and mixes are each optional and handled
        // independently, so one response may fill both lists.
        if (str2 == null) {
            if (offers != null) {
                OffersFragment.addOffers(this.this$0, offers);
            }
            if (mixes != null) {
                OffersFragment offersFragment = this.this$0;
                // Flattens every mix's products into one list in mix order. Example: mixes with 2
                // and 3 products give one list of 5, passed in a single addProducts call.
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
            RecyclerView.Adapter adapter = ((RecyclerView) spinnerListBinding2.actionView).getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // getActivity is null once the fragment is detached, and the error is then dropped
            // without a log line or toast.
            FragmentActivity activity = this.this$0.getActivity();
            if (activity != null) {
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
        // Runs after success and after error, so when the completion is an OffersScrollAction it
        // still hides the paging indicator and clears isLoading.
        Function0<Unit> function0 = this.$onComplete;
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
