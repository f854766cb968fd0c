/*
 * Presents a bottom sheet where the customer confirms a payment and states the cash amount that
 * needs change. onCreateDialog inflates and binds the layout. onStart fills in the order total and
 * wires the checkbox, the button, the input watchers and the key filter. Checkbox changes reach
 * updateButtonContent through CheckChangeListener; that method swaps the Compose content between a
 * fixed secondary composable and a confirm composable. The confirm composable carries a
 * PaymentConfirmAction, which writes the payment type, group and cash into CurrentOrder, invokes
 * onSelected and dismisses the sheet. The binding field is shared by all of these and stays null
 * until onCreateDialog succeeds.
 */
package app.checkout2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.singletons.CurrentOrder;

import app.callbacks.TextChangeCallback;
import app.components.ButtonSurface;
import app.format.CurrencyFormatter;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.ScreenMetrics;
import app.impulse.CurrencyMaskWatcher;
import app.listeners.ViewClickListener;
import views.binding.PaymentSheetBinding;

public final class PaymentSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Read by PaymentConfirmAction, which copies it into CurrentOrder; onSelected fires only when
     * this field and paymentTypeGroup are both non-null.
     */
    public PaymentType paymentType;
    public PaymentTypeGroup paymentTypeGroup;
    /**
     * Null until onCreateDialog binds the layout; methods that read it throw if they are called
     * earlier.
     */
    public PaymentSheetBinding binding;
    /**
     * Remembers which binding already received the text watchers, so repeated onStart calls on the
     * same views do not stack duplicate watchers.
     */
    private PaymentSheetBinding watchedBinding;
    /**
     * Set by the caller; it receives the chosen group and type when the sheet is confirmed, and it
     * may stay null.
     */
    public kotlin.jvm.functions.Function2<? super PaymentTypeGroup, ? super PaymentType, kotlin.Unit> onSelected;

    @Override
    public final int getTheme() {
        // Theme resource id used by the dialog that onCreateDialog builds.
        return 2132017164;
    }

    /**
     * Chooses the confirm button's Compose content from the typed amount and the checkbox;
     * CheckChangeListener calls it after each checkbox change.
     */
    public final void updateButtonContent() {
        PaymentSheetBinding paymentSheetBinding = this.binding;
        if (paymentSheetBinding == null) {
            ha.k_2.m("binding");
            throw null;
        }

        double number = PhoneFormatter.parseAmount(paymentSheetBinding.inputChangeText.getText().toString());
        PaymentSheetBinding paymentSheetBinding2 = this.binding;
        if (paymentSheetBinding2 == null) {
            ha.k_2.m("binding");
            throw null;
        }

        Editable editableText = paymentSheetBinding2.inputChangeText.getText();
        ha.k_2.e(editableText, "getText(...)");
        // The confirm button shows only for a change amount above the total or when no change is needed.
        if (kotlin.text.StringsKt.isBlank(editableText) || !(number > CurrentOrder.Companion.getInstance().getTotalPrice())) {
            PaymentSheetBinding binding2 = this.binding;
            if (binding2 == null) {
                ha.k_2.m("binding");
                throw null;
            }

            // Falling through when the box is checked lets a customer who needs no change confirm
            // whatever the input holds.
            if (!binding2.checkBox.isChecked()) {
                PaymentSheetBinding binding = this.binding;
                if (binding == null) {
                    ha.k_2.m("binding");
                    throw null;
                }
                androidx.compose.runtime.internal.ComposableLambdaImpl content = ButtonComposables.secondaryContent;
                binding.composeView.setContent((kotlin.jvm.functions.Function2) content);
                return;
            }
        }

        PaymentSheetBinding binding = this.binding;
        if (binding == null) {
            ha.k_2.m("binding");
            throw null;
        }
        final class PaymentSheetContent extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
            public PaymentSheetContent() {
                super(2);
            }

            @Override
            public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
                invoke(composer, num.intValue());
                return S9.q_2.a;
            }

            public final void invoke(androidx.compose.runtime.Composer composer, int i) {
                if ((i & 11) != 2 || !composer.getSkipping()) {
                    ButtonSurface.render(true, null, null, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, 0L, new PaymentConfirmAction(PaymentSheetFragment.this), composer, 3078, 22);
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
        // A new tracked lambda is built on every call, binding PaymentConfirmAction to this
        // fragment instance.
        androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2083466465, true, new PaymentSheetContent());
        binding.composeView.setContent((kotlin.jvm.functions.Function2) content);
    }

    /**
     * Runs on each start of the sheet and rebuilds its state from the binding; DialogFragment
     * calls onCreateDialog first, so binding is set by this point.
     */
    @Override
    public final void onStart() {
        super.onStart();
        // The total is wrapped in bold tags and a line break is passed as the first format
        // argument; the result is converted by PhoneFormatter.toSpanned before display.
        String message = getString(2131951741, "<br/>", "<b>" + CurrencyFormatter.format(CurrentOrder.Companion.getInstance().getTotalPrice()) + "</b>");
        ha.k_2.e(message, "getString(...)");

        Spanned spanned = PhoneFormatter.toSpanned(message);

        PaymentSheetBinding binding = this.binding;
        if (binding == null) {
            ha.k_2.m("binding");
            throw null;
        }
        binding.totalText.setText(spanned);

        PaymentSheetBinding binding2 = this.binding;
        if (binding2 == null) {
            ha.k_2.m("binding");
            throw null;
        }

        binding2.checkBox.setOnCheckedChangeListener(new CheckChangeListener(this, 0));

        PaymentSheetBinding binding3 = this.binding;
        if (binding3 == null) {
            ha.k_2.m("binding");
            throw null;
        }
        binding3.confirmButton.setOnClickListener(new ViewClickListener(this, 2));

        PaymentSheetBinding binding4 = this.binding;
        if (binding4 == null) {
            ha.k_2.m("binding");
            throw null;
        }
        // Each start resets the content to primaryContent, discarding whatever updateButtonContent
        // chose before the sheet was stopped.
        androidx.compose.runtime.internal.ComposableLambdaImpl content = ButtonComposables.primaryContent;
        binding4.composeView.setContent((kotlin.jvm.functions.Function2) content);

        PaymentSheetBinding binding5 = this.binding;
        if (binding5 == null) {
            ha.k_2.m("binding");
            throw null;
        }
        EditText inputChangeText = binding5.inputChangeText;
        ha.k_2.e(inputChangeText, "inputChangeText");
        // Only the first start for a given binding attaches watchers; a later start with a new
        // binding from onCreateDialog attaches them to the new EditText.
        boolean watchersNeeded = watchedBinding != binding5;
        watchedBinding = binding5;
        if (watchersNeeded) {
            inputChangeText.addTextChangedListener(new CurrencyMaskWatcher(inputChangeText));
        }

        PaymentSheetBinding binding6 = this.binding;
        if (binding6 == null) {
            ha.k_2.m("binding");
            throw null;
        }
        EditText inputChangeText2 = binding6.inputChangeText;
        ha.k_2.e(inputChangeText2, "inputChangeText");
        if (watchersNeeded) {
            app.ui.ViewHelpers.bindTextChanges(inputChangeText2, new TextChangeCallback(this, 2));
        }

        PaymentSheetBinding binding7 = this.binding;
        if (binding7 == null) {
            ha.k_2.m("binding");
            throw null;
        }

        // Typed input is limited to digits, space, hyphen, dot, 'R' and '$'; the key listener
        // rejects any other character.
        DigitsKeyListener keyListener = DigitsKeyListener.getInstance("0123456789 -. R$");
        binding7.inputChangeText.setKeyListener(keyListener);
    }

    /**
     * Builds the dialog, then binds the inflated layout; the on-show listener receives the second
     * value from ScreenMetrics.getScreenSize together with this fragment.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetExpandListener(((Number) ScreenMetrics.getScreenSize(requireActivity()).getSecond()).intValue(), this));
        View rootView = getLayoutInflater().inflate(2131558605, null, false);
        // missingId holds the id of the lookup just attempted, so the exception at the end names
        // the first required view that was not found.
        int missingId = 2131362039;
        CheckBox checkBox = (CheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
        if (checkBox != null) {
            missingId = 2131362088;
            ComposeView composeView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
            if (composeView != null) {
                missingId = 2131362398;
                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                if (editText != null) {
                    missingId = 2131362444;
                    // Two LinearLayouts and one TextView are only checked for presence: the layout
                    // must contain them, but the binding does not keep them.
                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId)) != null) {
                        missingId = 2131362795;
                        Button confirmButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                        if (confirmButton != null) {
                            missingId = 2131362931;
                            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId);
                            if (textView != null) {
                                missingId = 2131363000;
                                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId)) != null) {
                                    missingId = 2131363027;
                                    if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingId)) != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                        // Assigned before setContentView and the return, so
                                        // onStart, which runs after the dialog is created, finds
                                        // it set.
                                        binding = new PaymentSheetBinding(rootLayout, checkBox, composeView, editText, confirmButton, textView);
                                        dialog.setContentView(rootLayout);
                                        return dialog;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; the sheet then fails to open with this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
