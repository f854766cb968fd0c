/*
 * No-argument action that shows the string resource resId as a long toast over the information
 * activity and logs the same text. The new toast replaces any toast held in ToastHolder.
 * InformationComposable builds one of these for its InfoCard.
 */
package app.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import app.toast.ToastHolder;

import com.caltanor.core.activities.InformationActivity;

public final class ShowToastAction extends Lambda implements Function0 {
    public final InformationActivity activity;
    public final int resId;

    public ShowToastAction(InformationActivity activity, int resId) {
        super(0);
        this.activity = activity;
        this.resId = resId;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        ha.k_2.f(context, "context");
        Toast currentToast = ToastHolder.toast;
        if (currentToast != null) {
            currentToast.cancel();
        }
        // Cleared before the new toast is made, so ToastHolder never points at the cancelled one.
        ToastHolder.toast = null;
        int id = this.resId;
        ToastHolder.toast = Toast.makeText(context, context.getString(id), 1);
        Log.d("A", context.getString(id));
        Toast toast = ToastHolder.toast;
        if (toast != null) {
            toast.show();
        }
        return S9.q_2.a;
    }
}
