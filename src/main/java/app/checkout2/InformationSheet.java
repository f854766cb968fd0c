package app.checkout2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import views.binding.CustomerFormBinding;

/**
 * The customer information sheet as its listeners name it (InputFocusListener, ValidationCallback,
 * ClickHandler3): the binding and the two callbacks of CustomerInfoSheet, which extends it.
 */
public abstract class InformationSheet extends BottomSheetDialogFragment {
    public CustomerFormBinding binding;

    public Function0<Unit> onConfirm;
    public Function0<Unit> onCancel;

    /** Enables the confirm button once every required field has text. */
    public abstract void updateSubmitButton();
}
