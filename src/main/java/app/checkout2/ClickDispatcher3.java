/*
 * One click listener serves several screens: the constructor stores a target and a type code, and
 * onClick casts the target to the class that code implies and runs that screen's action. Types 0
 * and 1 dismiss a dialog or sheet, 2 checks a cash amount against the current order, 3 copies a
 * payment code to the clipboard, 4 ends the tutorial, and any other type loads the cart or opens
 * login. Type and target must be paired correctly when the listener is created, since a mismatch
 * fails with a ClassCastException at click time.
 */
package app.checkout2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.crm2.ProfileCompleteness;
import app.impulse.PreferencesStore;
import app.toast.ToastHolder;
import com.caltanor.core.R;
import com.caltanor.core.TutorialAppActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.singletons.CurrentOrder;
import views.binding.ActionDialogBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int type;

    /**
     * Typed only as a context-menu listener so one field can hold each of the screen classes; the
     * real class is recovered by the cast in the matching case.
     */
    public final View.OnCreateContextMenuListener target;

    public ClickDispatcher3(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.target = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PixDialog this$0 = (PixDialog) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.dismiss();
                return;
            case 1:
                OptionsBottomSheet this$02 = (OptionsBottomSheet) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.dismiss();
                return;
            case 2:
                ActionDialog this$03 = (ActionDialog) target;
                Intrinsics.checkNotNullParameter(this$03, "this$0");

                ActionDialogBinding binding = this$03.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty cash field skips all parsing and falls through to the giro_text12 toast
                // at the end of this case.
                boolean areEqual = Intrinsics.areEqual(binding.cashInput.getText().toString(), "");
                Context context = this$03.context;
                Toast toast;
                if (!areEqual) {
                    binding = this$03.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // parseCash turns unparsable text into 0.0, so non-numeric input and amounts
                    // of zero or less both reach the same giro_text12 toast; only a positive
                    // number continues.
                    if (parseCash(binding.cashInput.getText().toString()) > 0.0) {
                        binding = this$03.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Parsing again cannot fail here, because parseCash has just accepted the
                        // same text.
                        double cash = Double.parseDouble(binding.cashInput.getText().toString());
                        CurrentOrder.Companion companion = CurrentOrder.Companion;
                        // The cash must cover the order total: with a total of 50.0, entering 60
                        // is stored as the order's cash and the dismiss callback runs, while
                        // entering 40 shows the giro_text13 toast.
                        if (cash >= companion.getInstance().getTotalPrice()) {
                            CurrentOrder order = companion.getInstance();

                            binding = this$03.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            order.setCash(Double.parseDouble(binding.cashInput.getText().toString()));

                            Function0 action = this$03.onDismiss;
                            if (action != null) {
                                action.invoke();
                            }
                            return;
                        }
                        Intrinsics.checkNotNullParameter(context, "context");

                        // The shared ToastHolder slot keeps one toast at a time: any earlier toast
                        // is cancelled and cleared before the new one is stored and shown.
                        Toast currentToast = ToastHolder.toast;
                        if (currentToast != null) {
                            currentToast.cancel();
                        }
                        ToastHolder.toast = null;
                        ToastHolder.toast = Toast.makeText(context, context.getString(R.string.giro_text13), Toast.LENGTH_LONG);
                        Log.d("A", context.getString(R.string.giro_text13));

                        toast = ToastHolder.toast;
                        if (toast != null) {
                            toast.show();
                        }
                        return;
                    }
                }
                Intrinsics.checkNotNullParameter(context, "context");
                Toast currentToast2 = ToastHolder.toast;
                if (currentToast2 != null) {
                    currentToast2.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(context, context.getString(R.string.giro_text12), Toast.LENGTH_LONG);
                Log.d("A", context.getString(R.string.giro_text12));

                toast = ToastHolder.toast;
                if (toast != null) {
                    toast.show();
                }
                return;
            case 3:
                PaymentTimerSheet this$04 = (PaymentTimerSheet) target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                String str = this$04.paymentCode;

                Context context2 = this$04.requireContext();

                // If the clipboard service is unavailable the copy is skipped, yet the
                // confirmation toast is still shown.
                ClipboardManager clipboard = ContextCompat.getSystemService(context2, ClipboardManager.class);
                ClipData clip = ClipData.newPlainText("label", str);

                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                }
                Toast.makeText(this$04.requireContext(), "Código copiado para a área de transferência", Toast.LENGTH_LONG).show();
                return;
            case 4:
                TutorialAppActivity this$05 = (TutorialAppActivity) target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                PreferencesStore preferencesStore = this$05.viewModel;

                // The SHOW_TUTORIAL flag is stored as true before finishing; without a preferences
                // store the activity still finishes, just without saving the flag.
                if (preferencesStore != null) {
                    preferencesStore.putBoolean2("SHOW_TUTORIAL", Boolean.TRUE);
                }
                this$05.finish();
                return;
            default:
                CartActivityV2 this$06 = (CartActivityV2) target;
                int i = CartActivityV2.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");

                // A complete profile loads the remote cart; otherwise the login screen is opened
                // instead.
                if (ProfileCompleteness.isProfileComplete()) {
                    this$06.loadRemoteCart();
                } else {
                    this$06.openLogin();
                }
                return;
        }
    }

    /**
     * Returns 0.0 for text that Double.parseDouble rejects, so callers treat bad input the same as
     * a non-positive amount.
     */
    private static double parseCash(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
