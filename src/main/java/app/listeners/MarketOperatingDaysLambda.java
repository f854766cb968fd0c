/*
 * Callback with three arguments that receives market operating days for MarketInfoActivity; the
 * second argument is ignored. A null third argument means success, and the days list is turned
 * into text by OperatingDay.describeOperatingDays and shown in the binding. A non-null third
 * argument is an error message, which is logged and shown as a long toast through the shared
 * ToastHolder slot.
 */
package app.listeners;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.toast.ToastHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.activities.MarketInfoActivity;
import com.caltanor.core.model.OperatingDay;

import java.util.List;

import views.binding.MarketInfoBinding;

public final class MarketOperatingDaysLambda extends Lambda implements Function3 {
    public final MarketInfoActivity activity;

    public MarketOperatingDaysLambda(MarketInfoActivity marketInfoActivity) {
        super(3);
        this.activity = marketInfoActivity;
    }

    @Override // app.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List operatingDays = (List) obj;
        String str = (String) obj3;
        MarketInfoActivity marketInfoActivity = this.activity;
        // The string argument decides the outcome: null writes the days, and any non-null value is
        // shown as an error even if days were also passed.
        if (str == null) {
            MarketInfoBinding marketInfoBinding = marketInfoActivity.binding;
            if (marketInfoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            OperatingDay.Companion companion = OperatingDay.Companion;
            companion.getClass();
            marketInfoBinding.operatingDaysText.setText(OperatingDay.Companion.describeOperatingDays(operatingDays));
        } else {
            Context context = marketInfoActivity;
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("A", str);
            // Cancels and replaces the shared toast so only the latest message is shown.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(context, str, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
