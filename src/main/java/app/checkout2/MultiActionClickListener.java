/*
 * Runs one of four click actions picked by the mode given at construction, casting the stored
 * target to the type that action uses. Mode 0 opens the coupons screen from an OptionsBottomSheet
 * and closes the sheet. Mode 1 dismisses a dialog, and mode 2 copies a PaymentTimerSheet's payment
 * code to the clipboard. Any other mode records the tutorial flag and finishes a
 * TutorialAppActivity.
 */
package app.checkout2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.impulse.PreferencesStore;
import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.coupons.activities.CouponsActivity;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public MultiActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            case 0:{
                OptionsBottomSheet sheet = (OptionsBottomSheet) target;
                ha.k_2.f(sheet, "this$0");
                Intent couponsIntent = new Intent(sheet.requireActivity(), CouponsActivity.class);
                sheet.startActivity(couponsIntent);
                // The coupons activity is started with the sheet's activity as context before the
                // sheet is dismissed.
                sheet.dismiss();
                return;
            }
            case 1:{
                android.app.Dialog dialog = (android.app.Dialog) target;
                ha.k_2.f(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 2:{
                PaymentTimerSheet sheet = (PaymentTimerSheet) target;
                ha.k_2.f(sheet, "this$0");
                String code = sheet.paymentCode;
                Object clipboard = androidx.core.content.ContextCompat.getSystemService(sheet.requireContext(), ClipboardManager.class);
                ClipData clipData = ClipData.newPlainText("label", code);
                // If no clipboard service is found, the copy is skipped, but the toast below is
                // still shown.
                if (clipboard != null) {
                    ((ClipboardManager) clipboard).setPrimaryClip(clipData);
                }

                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(sheet.requireContext(), "Código copiado para a área de transferência", 1).show();
                return;
            }
            default:{
                TutorialAppActivity activity = (TutorialAppActivity) target;
                ha.k_2.f(activity, "this$0");
                PreferencesStore preferences = activity.viewModel;
                // The flag is saved only when the activity's preference store exists; the activity
                // finishes either way.
                if (preferences != null) {
                    preferences.putBoolean2("SHOW_TUTORIAL", Boolean.valueOf(true));
                }

                activity.finish();
                return;
            }
        }
    }

}
