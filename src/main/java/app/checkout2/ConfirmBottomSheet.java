/*
 * Shows a bottom-sheet dialog with confirm and cancel buttons. onCreateDialog inflates the layout
 * and checks that both buttons and a text view exist. It builds a ConfirmBinding from the root and
 * the two buttons, then wires each button to a click listener that receives this fragment. A
 * missing view aborts dialog creation with a NullPointerException naming that view's resource.
 */
package app.checkout2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import confirm.ConfirmBinding;
import app.ui.handlers.DialogClickListener;
import app.ui.handlers.InfoClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmBottomSheet extends BottomSheetDialogFragment {
    public Function0<Unit> onConfirm;
    public ConfirmBinding binding;

    @Override
    public final int getTheme() {
        // Supplies the style resource that the dialog fragment uses for its dialog.
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(bundle);
        View view = getLayoutInflater().inflate(2131558568, null, false);
        // i is set to each ID just before its lookup, so the failure path at the end can report
        // which view was absent.
        int i = 2131362222;
        Button button = (Button) ViewBindings.findChildViewById(view, 2131362222);
        if (button != null) {
            i = 2131362275;
            Button button1 = (Button) ViewBindings.findChildViewById(view, 2131362275);
            if (button1 != null) {
                i = 2131362355;
                // This text view must exist but is not kept in the binding.
                if ((TextView) ViewBindings.findChildViewById(view, 2131362355) != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    binding = new ConfirmBinding(constraintLayout, button, button1);
                    bottomSheetDialog.setContentView(constraintLayout);
                    ConfirmBinding confirmBinding = binding;
                    if (confirmBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) confirmBinding.confirmButton).setOnClickListener(new DialogClickListener(this, 4));
                    ConfirmBinding confirmBinding2 = binding;
                    if (confirmBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) confirmBinding2.cancelButton).setOnClickListener(new InfoClickListener(this, 1));
                    return bottomSheetDialog;
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of ID i.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
