/*
 * Callback with two arguments that receives payment types for MarketInfoActivity. When the second
 * argument, an error message, is null, the list is converted with PaymentType.toAdapterItems and
 * set on the payment list through a new PaymentAdapter. Otherwise the message is logged and shown
 * as a long toast through the shared ToastHolder slot. The list must be non-null on both paths.
 */
package app.listeners;

import android.util.Log;
import android.widget.Toast;

import app.adapters.PaymentAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.model.PaymentType;

import java.util.ArrayList;
import java.util.List;

import views.binding.MarketInfoBinding;

public final class MarketPaymentTypesLambda extends Lambda implements Function2 {
    public final MarketInfoActivity activity;

    public MarketPaymentTypesLambda(MarketInfoActivity marketInfoActivity) {
        super(2);
        this.activity = marketInfoActivity;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        // This check runs before the error branch is chosen, so a null list throws even when only
        // an error was meant to be reported.
        Intrinsics.checkNotNullParameter(list, "paymentTypes");
        MarketInfoActivity marketInfoActivity = this.activity;
        if (str == null) {
            PaymentType.Companion.getClass();
            ArrayList adapterItems = PaymentType.Companion.toAdapterItems(list);
            PaymentAdapter paymentAdapter = new PaymentAdapter(adapterItems);
            MarketInfoBinding marketInfoBinding = marketInfoActivity.binding;
            if (marketInfoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Sets a fresh adapter on every successful call, replacing whatever list was shown
            // before.
            marketInfoBinding.paymentTypesList.setAdapter(paymentAdapter);
        } else {
            Intrinsics.checkNotNullParameter(marketInfoActivity, "context");
            Log.d("A", str);
            // The previous shared toast is cancelled before the new one takes its place.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(marketInfoActivity, str, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
