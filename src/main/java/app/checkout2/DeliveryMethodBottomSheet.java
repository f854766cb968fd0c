/*
 * Bottom sheet for choosing how an order is delivered. onCreateDialog inflates the layout and
 * stores the view binding, which onStart then uses to attach click handlers to three buttons. The
 * fragment lifecycle calls onCreateDialog first, so the binding is set by then.
 * showDeliveryMethods filters the offered methods by person type. It then either warns that none
 * fit or opens a DeliveryMethodSheet, whose selection callback records the choice and dismisses
 * both sheets.
 */
package app.checkout2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import views.binding.DeliveryMethodChoiceBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.customer.DialogActionListener;
import app.impulse.BrandSession;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.enums.PersonType;

import java.util.ArrayList;
import java.util.List;

public final class DeliveryMethodBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Set only in onCreateDialog; each read checks for null and throws if the dialog was never
     * created.
     */
    public DeliveryMethodChoiceBinding binding;

    @Override
    public final void onStart() {
        super.onStart();
        DeliveryMethodChoiceBinding sheetBinding = this.binding;
        if (sheetBinding == null) {
            ha.k_2.m("binding");
            throw null;
        }

        ((Button) sheetBinding.secondButton).setOnClickListener(new MixClickListener(this, 4));
        DeliveryMethodChoiceBinding sheetBinding2 = this.binding;
        if (sheetBinding2 == null) {
            ha.k_2.m("binding");
            throw null;
        }

        ((Button) sheetBinding2.firstButton).setOnClickListener(new OptionClickListener(this, 3));
        DeliveryMethodChoiceBinding sheetBinding3 = this.binding;
        if (sheetBinding3 == null) {
            ha.k_2.m("binding");
            throw null;
        }
        ((Button) sheetBinding3.closeButton).setOnClickListener(new DialogActionListener(this, 4));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog =(com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(bundle);

        View view = getLayoutInflater().inflate(2131558694, null, false);
        // Holds the id being checked, so a failed lookup names that view in the exception. For
        // example, a missing second button reports the id set just before its lookup.
        int id = 2131362029;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362029);
        if (button != null) {
            id = 2131362069;
            Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362069);
            if (button2 != null) {
                id = 2131362354;
                // This text view, and the one checked further down, are only checked for presence
                // and are not kept in the binding.
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362354)) != null) {
                    ConstraintLayout constraint = (ConstraintLayout) view;
                    id = 2131362807;
                    Button button3 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362807);
                    if (button3 != null) {
                        id = 2131363009;
                        if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363009)) != null) {
                            DeliveryMethodChoiceBinding newBinding = new DeliveryMethodChoiceBinding(constraint, button, button2, button3);
                            this.binding = newBinding;
                            dialog.setContentView(constraint);
                            return dialog;
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showDeliveryMethods(List<DeliveryMethod> methods, PersonType personType) {
        Iterable menus = (Iterable) methods;
        ArrayList filtered = new ArrayList();
        for (Object item : menus) {
            DeliveryMethod method = (DeliveryMethod) item;
            // Keeps methods whose allowed person type matches exactly or is ALL_TYPES. As a
            // result, a request for ALL_TYPES keeps only methods marked ALL_TYPES.
            if (method.getAllowedPersonType() == personType ||
                method.getAllowedPersonType()
                 == PersonType.ALL_TYPES)
                    filtered.add(item);

        }
        if (filtered.isEmpty()) {
            Context context = requireContext();
            String label;
            // The label names the person type in the warning; ALL_TYPES and any other value fall
            // to the combined label.
            switch (personType) {
                case PHYSICAL:
                    label = "Física";
                    break;
                case JURIDICAL:
                    label = "Jurídica";
                    break;
                default:
                    label = "Física/Jurídica";
                    break;
            }

            String message = getString(
                    2131952180, label);

            // Casts the context to Activity, and skips both the dialog and the toast while that
            // activity is finishing.
            if (!((
                 Activity)context).isFinishing()) {
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context);
            builder.setTitle("Atenção");



            builder.setMessage(message);

builder.setPositiveButton(2131952202, null).show();

                // A failure while showing the toast is only printed, so the alert dialog shown
                // above stays up.
                try {
                    feedback.ToastHelper.show(context, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        DeliveryMethodSheet sheet = new DeliveryMethodSheet();
        // Only the filtered list is passed on, so the sheet never lists methods meant for another
        // person type.
        sheet.methods = filtered;

        sheet.market =  BrandSession.getMarket();

        sheet.onMethodSelected = new DeliveryMethodSelectedLambda(this);
        androidx.fragment.app.FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        ha.k_2.e(fragmentManager, "getSupportFragmentManager(...)");

        String tag = sheet.getTag();
        // Showing a fragment after the state is saved would throw, so in that case the sheet is
        // simply not shown.
        if (!fragmentManager.isStateSaved()) {
            sheet.show(fragmentManager, tag);
        }
    }

    /** The tag callers show this sheet under (CartCheckoutLambda); none unless they set one. */
    public String tag;
}
