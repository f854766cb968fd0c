/*
 * Shows a bottom sheet that cannot be dragged, listing four fixed option strings under a reference
 * text, with a coupons button and a secondary button. onCreateDialog inflates the layout, checks
 * that each required view exists, builds the binding and makes its root the dialog's content.
 * onStart then fills those views through the binding, so it relies on onCreateDialog having run
 * first, as the dialog fragment lifecycle provides. referenceText is never set here; the caller
 * assigns it before the sheet starts, and a null value leaves the text view empty.
 */
package app.checkout2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.binding.OptionsSheetBinding;

public final class OptionsBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Null until onCreateDialog builds it; every read below ends in a throw if it is still null.
     */
    public OptionsSheetBinding binding;
    public String referenceText;

    @Override
    public final void onStart() {
        super.onStart();
        // The adapter draws each of the four strings with the given row layout resource, in the
        // order listed.
        ArrayAdapter optionsAdapter = new ArrayAdapter(requireActivity(),
                2131558458,
                kotlin.collections.CollectionsKt.listOf(new String[]{getString(2131951734), getString(2131951735), getString(2131951736), getString(2131951737)}));
        OptionsSheetBinding currentBinding = binding;
        if (currentBinding == null) {
            ha.k_2.m("binding");
            throw null;
        } else {
            TextView referenceView = currentBinding.referenceView;
            String text = referenceText;
            referenceView.setText((CharSequence) text);
            currentBinding = binding;
            if (currentBinding == null) {
                ha.k_2.m("binding");
                throw null;
            } else {
                currentBinding.optionsList.setAdapter(optionsAdapter);
                currentBinding = binding;
                if (currentBinding == null) {
                    ha.k_2.m("binding");
                    throw null;
                } else {
                    // Integer division makes the alpha 255 / 15 = 17 out of 255, so the reference
                    // view's background is drawn almost transparent.
                    currentBinding.referenceView.getBackground().setAlpha(255 / 15);
                    currentBinding = binding;
                    if (currentBinding == null) {
                        ha.k_2.m("binding");
                        throw null;
                    } else {
                        // MultiActionClickListener mode 0 opens the coupons screen and then
                        // dismisses this sheet.
                        currentBinding.couponsButton.setOnClickListener(new MultiActionClickListener(this, 0));
                        currentBinding = binding;
                        if (currentBinding == null) {
                            ha.k_2.m("binding");
                            throw null;
                        } else {
                            currentBinding.secondaryButton.setOnClickListener(new ClickDispatcher3(this, 1));
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int getTheme() {
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // The layout is inflated without a parent; its root, cast to ConstraintLayout, becomes the
        // dialog's content view.
        View baseView = getLayoutInflater().inflate(2131558459, null, false);
        // id of the view reported when the layout lacks it
        int missingId = 2131362071;
        // Each lookup first records its id in missingId, so an absent view sends control to the
        // final throw naming that id. One card view and two text views are only checked for
        // presence and are not kept in the binding.
        if ((CardView) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131362071) != null) {
            missingId = 2131362120;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131362120) != null) {
                missingId = 2131362132;
                TextView fulltext = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131362132);
                if (fulltext != null) {
                    missingId = 2131362195;
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131362195) != null) {
                        missingId = 2131362353;
                        ListView spin = (ListView) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131362353);
                        if (spin != null) {
                            missingId = 2131362795;
                            Button bt = (Button) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131362795);
                            if (bt != null) {
                                missingId = 2131362856;
                                Button secondButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(baseView, 2131362856);
                                if (secondButton != null) {
                                    binding = new OptionsSheetBinding(
                                            (ConstraintLayout) baseView,
                                            fulltext,
                                            spin,
                                            bt,
                                            secondButton);
                                    // Dragging is turned off, so the user cannot swipe the sheet
                                    // down to close it.
                                    dialog.getBehavior().setDraggable(false);
                                    OptionsSheetBinding view = binding;
                                    if (view == null) {
                                        ha.k_2.m("binding");
                                        throw null;
                                    } else {
                                        dialog.setContentView(view.root);
                                        return dialog;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns missingId into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(baseView.getResources().getResourceName(missingId)));
    }

}
