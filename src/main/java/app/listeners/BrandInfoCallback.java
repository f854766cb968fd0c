package app.listeners;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.OperatingDay;

import java.util.List;

import app.tabs.LoadingDialogManager;
import services.AppServices;
import app.toast.ToastHolder;
import views.binding.BrandInfoBinding;

public final class BrandInfoCallback extends Lambda implements Function3 {
    /**
     * Reused for the follow-up reviews request so that it targets the same brand.
     */
    public final String $brandId;
    public final BrandInfoActivity $this_loadOpeningInfo;

    public BrandInfoCallback(BrandInfoActivity brandInfoActivity, String str) {
        super(3);
        this.$this_loadOpeningInfo = brandInfoActivity;
        this.$brandId = str;
    }

    /**
     * The first argument is the list of operating days and the third an error message; a null
     * error selects the success path.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        String str = (String) obj3;
        BrandInfoActivity brandInfoActivity = this.$this_loadOpeningInfo;
        if (str == null) {
            BrandInfoBinding brandInfoBinding = brandInfoActivity.binding;
            if (brandInfoBinding == null) {
                ha.k_2.m("binding");
                throw null;
            }
            OperatingDay.Companion.getClass();
            // The heading and the described days are joined, so the text reads a heading line
            // followed by the schedule description.
            brandInfoBinding.hoursText.setText("Próximos horários:\n".concat(OperatingDay.Companion.describeOperatingDays(list)));
            AppServices.INSTANCE.getApiService().getVisibleReviews(this.$brandId, new BrandDetailsCallback(brandInfoActivity));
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
            // Any toast still held is cancelled and replaced, so only one message from these
            // callbacks shows at a time; the error is also logged under tag "A".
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
