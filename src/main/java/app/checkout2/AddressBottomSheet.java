/*
 * Shows a bottom-sheet form for a delivery address and keeps the submit button's enabled state in
 * step with the required fields. onCreateDialog inflates the layout, checks that each required
 * view exists, stores them in binding and sets the layout as the dialog content. onStart then,
 * once per binding, attaches a CEP input mask, a click listener for the CEP search button and
 * text-change callbacks for the other fields, and prefills each field from the shared
 * ClientAddresss instance. updateSubmitButton reads the same binding, so it may only run after
 * onCreateDialog has assigned it; otherwise it throws an uninitialized-property exception.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalog.ui.ActionHandler;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import app.crm2.UiActionLambda;
import app.fuel.retry.ScreenMetrics;
import kotlin.jvm.functions.Function0;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;
import app.orders.OrderActionHandler;
import app.products.callbacks.ProductListCallbacks;
import app.products.callbacks.ProductListReminderCallbacks;
import app.ui.ViewHelpers;
import app.ui.handlers.ActivityFormLambda;
import app.ui.handlers.OrderResultHandler;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.BindingUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.singletons.ClientAddresss;
import views.binding.AddressFormBinding;

/**
 * Builds its content inside onCreateDialog and sets it directly on the Dialog, so binding is
 * assigned again each time a new Dialog is created.
 */
public final class AddressBottomSheet extends BottomSheetDialogFragment {
    public Function0<Unit> onDismiss;
    /**
     * Assigned in onCreateDialog. Every read in this class throws an uninitialized-property
     * exception while it is still null, so nothing here may run before the dialog has been
     * created.
     */
    public AddressFormBinding binding;
    // Binding whose views were already set up and prefilled by onStart.
    private AddressFormBinding startedBinding;

    // Enables the submit button only while every required field has text.
    public static final void updateSubmitButton(AddressBottomSheet addressBottomSheet) {
        // The binding is re-read and null-checked before each field. If it is unset, the method
        // throws instead of returning, before any field is looked at.
        AddressFormBinding addressFormBinding = addressBottomSheet.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Fields are tested in the order CEP, street, number, reference, neighborhood, city,
        // state, and the first one that is null or empty drops to the disable branch below. The
        // complement field is not tested, so it may stay empty. Only length is checked, so a
        // single space counts as filled. Example: all fields but city filled passes six checks,
        // fails at city and disables the button.
        CharSequence cep = addressFormBinding.cepEditText.getText();
        if (cep != null && cep.length() >= 1) {
            AddressFormBinding addressFormBinding2 = addressBottomSheet.binding;
            if (addressFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CharSequence street = addressFormBinding2.streetEditText.getText();
            if (street != null && street.length() >= 1) {
                AddressFormBinding addressFormBinding3 = addressBottomSheet.binding;
                if (addressFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence number = addressFormBinding3.numberEditText.getText();
                if (number != null && number.length() >= 1) {
                    AddressFormBinding addressFormBinding4 = addressBottomSheet.binding;
                    if (addressFormBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence reference = addressFormBinding4.referenceEditText.getText();
                    if (reference != null && reference.length() >= 1) {
                        AddressFormBinding addressFormBinding5 = addressBottomSheet.binding;
                        if (addressFormBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CharSequence neighborhood = addressFormBinding5.neighborhoodEditText.getText();
                        if (neighborhood != null && neighborhood.length() >= 1) {
                            AddressFormBinding addressFormBinding6 = addressBottomSheet.binding;
                            if (addressFormBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CharSequence city = addressFormBinding6.cityEditText.getText();
                            if (city != null && city.length() >= 1) {
                                AddressFormBinding addressFormBinding7 = addressBottomSheet.binding;
                                if (addressFormBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                CharSequence state = addressFormBinding7.stateEditText.getText();
                                if (state != null && state.length() >= 1) {
                                    AddressFormBinding addressFormBinding8 = addressBottomSheet.binding;
                                    if (addressFormBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Reached only when all seven texts have length of at least 1.
                                    // The button is enabled and tinted with the first color
                                    // resource, and the return keeps the disable branch from also
                                    // running.
                                    addressFormBinding8.submitButton.setEnabled(true);
                                    AddressFormBinding addressFormBinding9 = addressBottomSheet.binding;
                                    if (addressFormBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // requireContext throws if the fragment is not attached to a
                                    // context at the moment this runs.
                                    ColorStateList colorStateList = ContextCompat.getColorStateList(addressBottomSheet.requireContext(), 2131099684);
                                    addressFormBinding9.submitButton.setBackgroundTintList(colorStateList);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Disable branch, reached when any required field is null or empty. The button is disabled
        // and tinted with a second color resource, so the two states differ in both the enabled
        // flag and the tint.
        AddressFormBinding addressFormBinding10 = addressBottomSheet.binding;
        if (addressFormBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        addressFormBinding10.submitButton.setEnabled(false);
        AddressFormBinding addressFormBinding11 = addressBottomSheet.binding;
        if (addressFormBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ColorStateList colorStateList = ContextCompat.getColorStateList(addressBottomSheet.requireContext(), 2131099827);
        addressFormBinding11.submitButton.setBackgroundTintList(colorStateList);
    }

    @Override
    public final void onStart() {
        super.onStart();
        AddressFormBinding addressFormBinding = this.binding;
        if (addressFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // When the same binding reaches onStart again, for example when the fragment starts a
        // second time, the method returns here. Listeners are then not attached twice, and text
        // the user typed is not overwritten by the stored address. A new binding from a re-created
        // dialog passes this check and is set up afresh.
        if (addressFormBinding == this.startedBinding) {
            return;
        }
        this.startedBinding = addressFormBinding;
        TextInputEditText cepEditText = addressFormBinding.cepEditText;
        Intrinsics.checkNotNullExpressionValue(cepEditText, "cepEditText");
        // The inputmask listener formats the CEP as five digits, a hyphen and three digits, so
        // typing 12345678 shows 12345-678. It is attached before the prefill below, so a stored
        // CEP set with setText also passes through the mask.
        cepEditText.addTextChangedListener(new MaskedTextChangedListener("[00000]-[000]", EmptyList.INSTANCE, AffinityCalculationStrategy.WHOLE_STRING, cepEditText));
        AddressFormBinding addressFormBinding2 = this.binding;
        if (addressFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        addressFormBinding2.cepSearchButton.setOnClickListener(new CepSearchClickListener(this));
        AddressFormBinding addressFormBinding3 = this.binding;
        if (addressFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText = addressFormBinding3.numberEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "numberEditText");
        // Number, reference, street, neighborhood, complement, city and state each get a separate
        // callback object that is handed this fragment. The complement field is bound too,
        // although updateSubmitButton never checks it.
        ViewHelpers.bindTextChanges(textInputEditText, new UiActionLambda(this, 2));
        AddressFormBinding addressFormBinding4 = this.binding;
        if (addressFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText referenceEditText = addressFormBinding4.referenceEditText;
        Intrinsics.checkNotNullExpressionValue(referenceEditText, "referenceEditText");
        ViewHelpers.bindTextChanges(referenceEditText, new OrderActionHandler(this, 2));
        AddressFormBinding addressFormBinding5 = this.binding;
        if (addressFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText3 = addressFormBinding5.streetEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "streetEditText");
        ViewHelpers.bindTextChanges(textInputEditText3, new ProductListCallbacks(this, 1));
        AddressFormBinding addressFormBinding6 = this.binding;
        if (addressFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = addressFormBinding6.neighborhoodEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "neighborhoodEditText");
        ViewHelpers.bindTextChanges(editText, new ProductListReminderCallbacks(this, 1));
        AddressFormBinding addressFormBinding7 = this.binding;
        if (addressFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText4 = addressFormBinding7.complementEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText4, "complementEditText");
        ViewHelpers.bindTextChanges(textInputEditText4, new OrderResultHandler(this, 1));
        AddressFormBinding addressFormBinding8 = this.binding;
        if (addressFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText5 = addressFormBinding8.cityEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText5, "cityEditText");
        ViewHelpers.bindTextChanges(textInputEditText5, new ResultCallback(this, 0));
        AddressFormBinding addressFormBinding9 = this.binding;
        if (addressFormBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextInputEditText textInputEditText6 = addressFormBinding9.stateEditText;
        Intrinsics.checkNotNullExpressionValue(textInputEditText6, "stateEditText");
        ViewHelpers.bindTextChanges(textInputEditText6, new ActionHandler(this, 1));
        BindingUtils.withFormBinding(this, new ActivityFormLambda(this, 2));
        // Prefill runs only after every listener above is in place. Each field is set from the
        // matching getter of the ClientAddresss singleton, and the reference field takes
        // getReferenceSpot.
        ClientAddresss.Companion companion = ClientAddresss.Companion;
        ClientAddresss instance = companion.getInstance();
        AddressFormBinding addressFormBinding10 = this.binding;
        if (addressFormBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        addressFormBinding10.cepEditText.setText(instance.getCep());
        AddressFormBinding addressFormBinding11 = this.binding;
        if (addressFormBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        addressFormBinding11.numberEditText.setText(instance.getNumber());
        AddressFormBinding addressFormBinding12 = this.binding;
        if (addressFormBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        addressFormBinding12.complementEditText.setText(instance.getComplement());
        AddressFormBinding addressFormBinding13 = this.binding;
        if (addressFormBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        addressFormBinding13.referenceEditText.setText(instance.getReferenceSpot());
        AddressFormBinding addressFormBinding14 = this.binding;
        if (addressFormBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        addressFormBinding14.streetEditText.setText(instance.getStreet());
        AddressFormBinding addressFormBinding15 = this.binding;
        if (addressFormBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        addressFormBinding15.neighborhoodEditText.setText(instance.getNeighborhood());
        AddressFormBinding addressFormBinding16 = this.binding;
        if (addressFormBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        addressFormBinding16.cityEditText.setText(instance.getCity());
        AddressFormBinding addressFormBinding17 = this.binding;
        if (addressFormBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        addressFormBinding17.stateEditText.setText(instance.getState());
        AddressFormBinding addressFormBinding18 = this.binding;
        if (addressFormBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Street editing is switched on or off from the stored address after its text is set, so a
        // disabled street field still shows the prefilled value.
        addressFormBinding18.streetEditText.setEnabled(instance.getCanEditStreet());
    }

    @Override
    public final int getTheme() {
        // Fixed style resource that the dialog superclass uses as the theme when it builds the
        // dialog.
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The superclass builds the dialog first, so the show listener and content view below are
        // applied to that same instance.
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        // Takes the second value of the screen-size pair reported for the host activity.
        // requireActivity throws if the fragment is not attached.
        int intValue = ((Number) ScreenMetrics.getScreenSize(requireActivity()).getSecond()).intValue();
        // BottomSheetOffsetListener receives that value and this fragment, and it runs when the
        // dialog is shown.
        onCreateDialog.setOnShowListener(new BottomSheetOffsetListener(intValue, this));
        // Inflated with no parent and attachToRoot false, so the view is connected to the dialog
        // only by setContentView below.
        View inflate = getLayoutInflater().inflate(2131558492, null, false);
        // Each required view is looked up in turn; i holds the id reported if one is missing.
        int i = 2131362021;
        // Lookups run in a fixed order and stop at the first missing view. Two LinearLayouts and
        // two TextViews must exist but are not kept. The binding gets the root plus ten views.
        TextInputEditText textInputEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, 2131362021);
        if (textInputEditText != null) {
            i = 2131362048;
            TextInputEditText textInputEditText2 = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, 2131362048);
            if (textInputEditText2 != null) {
                i = 2131362085;
                TextInputEditText textInputEditText3 = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, 2131362085);
                if (textInputEditText3 != null) {
                    i = 2131362117;
                    Button button = (Button) BindingUtils.findViewByIdDeep(inflate, 2131362117);
                    if (button != null) {
                        i = 2131362396;
                        if (((LinearLayout) BindingUtils.findViewByIdDeep(inflate, 2131362396)) != null) {
                            i = 2131362577;
                            EditText editText = (EditText) BindingUtils.findViewByIdDeep(inflate, 2131362577);
                            if (editText != null) {
                                i = 2131362605;
                                TextInputEditText textInputEditText4 = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, 2131362605);
                                if (textInputEditText4 != null) {
                                    i = 2131362793;
                                    EditText editText2 = (EditText) BindingUtils.findViewByIdDeep(inflate, 2131362793);
                                    if (editText2 != null) {
                                        i = 2131362795;
                                        Button button2 = (Button) BindingUtils.findViewByIdDeep(inflate, 2131362795);
                                        if (button2 != null) {
                                            i = 2131362912;
                                            TextInputEditText textInputEditText5 = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, 2131362912);
                                            if (textInputEditText5 != null) {
                                                i = 2131362924;
                                                TextInputEditText textInputEditText6 = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, 2131362924);
                                                if (textInputEditText6 != null) {
                                                    i = 2131362931;
                                                    if (((TextView) BindingUtils.findViewByIdDeep(inflate, 2131362931)) != null) {
                                                        i = 2131363000;
                                                        if (((TextView) BindingUtils.findViewByIdDeep(inflate, 2131363000)) != null) {
                                                            i = 2131363027;
                                                            if (((LinearLayout) BindingUtils.findViewByIdDeep(inflate, 2131363027)) != null) {
                                                                // The root must be a ConstraintLayout; any other
                                                                // root type fails this cast with a
                                                                // ClassCastException.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                // Constructor arguments follow the lookup order, so
                                                                // reordering the lookups above also means reordering
                                                                // these arguments.
                                                                this.binding = new AddressFormBinding(constraintLayout, textInputEditText, textInputEditText2, textInputEditText3, button,
                                                                        editText, textInputEditText4, editText2, button2, textInputEditText5, textInputEditText6);
                                                                // The content view is set and the dialog returned
                                                                // only after binding is assigned, and onStart relies
                                                                // on that assignment.
                                                                onCreateDialog.setContentView(constraintLayout);
                                                                return onCreateDialog;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. i still holds that view's id, so the message
        // names its resource. Example: if the first three fields are found and the button lookup
        // fails, i was last set just before that lookup, and the button's id is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
