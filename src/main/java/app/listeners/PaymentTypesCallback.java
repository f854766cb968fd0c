package app.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.PaymentType;

import java.util.List;

import api.ApiService;
import app.adapters.PaymentAdapter;
import app.tabs.LoadingDialogManager;
import services.AppServices;
import app.toast.ToastHolder;
import views.binding.BrandInfoBinding;

public final class PaymentTypesCallback extends Lambda implements Function2 {
    public final BrandInfoActivity $this_loadPaymentMethods;
    /**
     * Passed on to the operating days request and, through BrandInfoCallback, to the reviews
     * request, so each step targets the same brand.
     */
    public final String $brandId;

    public PaymentTypesCallback(BrandInfoActivity brandInfoActivity, String str) {
        super(2);
        this.$this_loadPaymentMethods = brandInfoActivity;
        this.$brandId = str;
    }

    /**
     * The first argument is the list of payment types and the second an error message; a null
     * error selects the success path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        ha.k_2.f(list, "paymentTypes");
        BrandInfoActivity brandInfoActivity = this.$this_loadPaymentMethods;
        if (str == null) {
            PaymentType.Companion.getClass();
            // The types are converted with PaymentType.Companion.fromList before they are handed
            // to the adapter.
            PaymentAdapter paymentAdapter = new PaymentAdapter(PaymentType.Companion.fromList(list));
            BrandInfoBinding brandInfoBinding = brandInfoActivity.binding;
            if (brandInfoBinding == null) {
                ha.k_2.m("binding");
                throw null;
            }
            RecyclerView recyclerView = brandInfoBinding.paymentsRecyclerView;
            recyclerView.setAdapter(paymentAdapter);
            BrandInfoBinding brandInfoBinding2 = brandInfoActivity.binding;
            if (brandInfoBinding2 == null) {
                ha.k_2.m("binding");
                throw null;
            }
            // Orientation 1 is vertical, and false keeps the normal item order.
            brandInfoBinding2.paymentsRecyclerView.setLayoutManager(new LinearLayoutManager(brandInfoActivity, 1, false));
            ApiService apiService = AppServices.INSTANCE.getApiService();
            String str2 = this.$brandId;
            // Only the brand id is given to the operating days request; the other three arguments
            // are null.
            apiService.getOperatingDays(null, null, null, str2, new BrandInfoCallback(brandInfoActivity, str2));
        } else {
            Dialog dialog = LoadingDialogManager.dialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = LoadingDialogManager.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
            ha.k_2.f(brandInfoActivity, "context");
            Log.d("A", str);
            // Any toast still held is cancelled and replaced, so one message shows at a time; the
            // error is also logged under tag "A".
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(brandInfoActivity, str, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return S9.q_2.a;
    }
}
