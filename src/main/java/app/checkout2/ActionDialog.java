/*
 * Builds one dialog whose content, input behaviour and button wiring depend on the DialogType
 * passed in. The constructor stores the title, the detail and two optional actions, and a bit mask
 * can clear either action. onCreate then inflates the layout, binds its eight child views into a
 * CustomerDialogBinding and configures them by type. show runs after creation and resizes the
 * visible window. Clicks are handed to listener objects that each receive this dialog and a small
 * integer.
 */
package app.checkout2;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;
import com.caltanor.core.singletons.CurrentOrder;
import app.customer.DialogActionListener;
import customer.DialogSecondaryActionListener;
import views.binding.CustomerDialogBinding;
import app.checkout2.ClickDispatcher4;
import listeners.EmailConfirmListener;
import types.DialogType;

public final class ActionDialog extends androidx.appcompat.app.AlertDialog {
    /**
     * Null until onCreate binds the layout, and nothing else assigns it, so reading it before the
     * dialog is created yields null.
     */
    public CustomerDialogBinding binding;
    public final Context context;
    public final String title;
    public final DialogType type;
    public final String detail;
    /**
     * These five callbacks are final and set to null by the sole constructor, so they are always
     * null; only onPrimaryAction and onSecondaryAction can carry a function.
     */
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onTextChanged;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onInput;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onSelected;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onResult;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onPrimaryAction;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onSecondaryAction;

    /**
     * The Material dialog theme is applied whatever the caller passes. Example: defaultsMask 0x200
     * stores null for the primary action and keeps the secondary one, 0x600 clears both, and 0 or
     * any mask without those bits keeps both as passed.
     */
    public ActionDialog(Context context, String title, DialogType type, String detail, Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, int defaultsMask) {
        super(context, android.R.style.Theme_Material_Dialog);
        // Bits 0x200 and 0x400 mark the last two actions as left at their defaults.
        Function0 primaryActionOrNull = (defaultsMask & 0x200) != 0 ? null : primaryAction;
        kotlin.jvm.functions.Function0 secondaryActionOrNull = (defaultsMask & 0x400) != 0 ? null : secondaryAction;
        this.context = context;
        this.title = title;
        this.type = type;
        this.detail = detail;
        this.onTextChanged = null;
        this.onInput = null;
        this.onDismiss = null;
        this.onSelected = null;
        this.onResult = null;
        this.onPrimaryAction = primaryActionOrNull;
        this.onSecondaryAction = secondaryActionOrNull;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // later becomes the whole content view.
        View view = getLayoutInflater().inflate(2131558597, null, false);
        // Holds the ID being looked up, so when a lookup fails the break leaves it naming exactly
        // the first view that was not found.
        int missingId;
        // Binds the layout's views; the first one not found ends in the exception below.
        bindViews:
        {
            missingId = 2131362399;
            Button cancelButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362399);
            if (cancelButton == null) {
                break bindViews;
            }
            missingId = 2131362400;
            TextView cancelMiddleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362400);
            if (cancelMiddleText == null) {
                break bindViews;
            }
            missingId = 2131362401;
            TextView changeText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362401);
            if (changeText == null) {
                break bindViews;
            }
            missingId = 2131362402;
            Button confirmButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362402);
            if (confirmButton == null) {
                break bindViews;
            }
            missingId = 2131362403;
            Button confirmMiddleButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362403);
            if (confirmMiddleButton == null) {
                break bindViews;
            }
            missingId = 2131362404;
            TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362404);
            if (description == null) {
                break bindViews;
            }
            missingId = 2131362405;
            EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362405);
            if (editText == null) {
                break bindViews;
            }
            missingId = 2131362406;
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362406);
            if (titleText == null) {
                break bindViews;
            }
            // The cast assumes the inflated root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException rather than the missing-view exception.
            ConstraintLayout rootLayout = (ConstraintLayout) view;
            this.binding = new CustomerDialogBinding(rootLayout, cancelButton, cancelMiddleText, changeText,
                    confirmButton, confirmMiddleButton, description, editText, titleText);
            this.setContentView(rootLayout);

            // Set for every type before the switch; the name and email branches overwrite it with
            // their own text.
            binding.inputDialogTitle.setText(this.title);
            final Window window = this.getWindow();
            if (window != null) {
                // Lets the soft keyboard open for the dialog's input field.
                window.clearFlags(131080);
            }

            // Matching on the ordinal means reordering the enum constants changes which layout
            // each value gets. Any ordinal above 7 reaches the default branch,
            // which leaves every view as inflated.
            switch (type.ordinal()) {
                case 0 -> {
                    // Message-only layout: just the title, the detail text and the middle confirm
                    // button stay visible.
                    binding.inputDialogEditText.setVisibility(8);
                    binding.inputDialogConfirmButton.setVisibility(8);
                    binding.inputDialogCancelButton.setVisibility(8);
                    binding.inputDialogDescription.setVisibility(8);
                    binding.inputDialogCancelMiddleText.setVisibility(8);
                    binding.inputDialogChangeText.setText(detail);
                    binding.inputDialogConfirmMiddleButton.setOnClickListener(new SheetClickListener(this, 1));
                }
                case 1 -> {
                    // The total is read once from the CurrentOrder singleton when the dialog is
                    // created, so a later change to the order does not refresh this text.
                    String orderValue = "Valor do seu pedido: " + CurrentOrder.Companion.getInstance().getTotalPrice();
                    binding.inputDialogDescription.setText(orderValue);
                    binding.inputDialogConfirmMiddleButton.setText(context.getString(2131951805));
                    binding.inputDialogEditText.setHint("0,00");
                    binding.inputDialogEditText.setInputType(2);
                    binding.inputDialogConfirmButton.setVisibility(8);
                    binding.inputDialogCancelButton.setVisibility(8);
                    binding.inputDialogChangeText.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.inputDialogChangeText.setText(detail);
                    binding.inputDialogConfirmMiddleButton.setOnClickListener(new CheckoutConfirmListener(this, 2));
                    binding.inputDialogCancelMiddleText.setOnClickListener(new CheckoutCancelListener(this, 1));
                }
                case 2 -> {
                    // Only the side confirm and cancel buttons stay usable here; the middle
                    // button, middle text and description are hidden.
                    binding.inputDialogCancelMiddleText.setVisibility(8);
                    binding.inputDialogConfirmMiddleButton.setVisibility(8);
                    binding.inputDialogDescription.setVisibility(8);
                    binding.inputDialogEditText.setHint("Nome");
                    binding.inputDialogTitle.setText("Nome");
                    binding.inputDialogChangeText.setText("Digite seu nome");
                    binding.inputDialogEditText.setInputType(96);
                    binding.inputDialogConfirmButton.setOnClickListener(new ClickDispatcher4(this, 3));
                }
                case 3 -> {
                    binding.inputDialogCancelMiddleText.setVisibility(8);
                    binding.inputDialogConfirmMiddleButton.setVisibility(8);
                    binding.inputDialogDescription.setVisibility(8);
                    binding.inputDialogEditText.setHint("Email");
                    binding.inputDialogTitle.setText("Email");
                    binding.inputDialogChangeText.setText("Digite seu email");
                    binding.inputDialogEditText.setInputType(32);
                    binding.inputDialogConfirmButton.setOnClickListener(new EmailConfirmListener(this, 2));
                }
                case 4 -> {
                    binding.inputDialogEditText.setInputType(3);
                    EditText phoneField = binding.inputDialogEditText;
                    // The mask keeps the typed digits and lays them out as the pattern shows, so
                    // typing 11987654321 displays (11) 9 8765-4321.
                    phoneField.addTextChangedListener(new com.redmadrobot.inputmask.MaskedTextChangedListener("([00]) [0] [0000]-[0000]", phoneField));
                    binding.inputDialogDescription.setText(detail);
                    binding.inputDialogConfirmMiddleButton.setText(context.getString(2131951805));
                    binding.inputDialogEditText.setHint(context.getString(2131952004));
                    binding.inputDialogCancelMiddleText.setVisibility(8);
                    binding.inputDialogConfirmMiddleButton.setVisibility(8);
                    // Unlike most branches, this one hides the change text and shows the
                    // description carrying the detail.
                    binding.inputDialogChangeText.setVisibility(8);
                    binding.inputDialogConfirmButton.setOnClickListener(new MixClickListener(this, 2));
                }
                case 5 -> {
                    binding.inputDialogEditText.setInputType(3);
                    EditText documentField = binding.inputDialogEditText;
                    // Same layout as the previous branch with a different mask: typing 12345678901
                    // displays 123.456.789-01.
                    documentField.addTextChangedListener(new com.redmadrobot.inputmask.MaskedTextChangedListener("[000].[000].[000]-[00]", documentField));
                    binding.inputDialogDescription.setText(detail);
                    binding.inputDialogConfirmMiddleButton.setText(context.getString(2131951805));
                    binding.inputDialogEditText.setHint(context.getString(2131951847));
                    binding.inputDialogCancelMiddleText.setVisibility(8);
                    binding.inputDialogConfirmMiddleButton.setVisibility(8);
                    binding.inputDialogChangeText.setVisibility(8);
                    binding.inputDialogConfirmButton.setOnClickListener(new DialogClickListener2(this, 2));
                }
                case 6 -> {
                    binding.inputDialogEditText.setVisibility(8);
                    binding.inputDialogConfirmButton.setVisibility(8);
                    binding.inputDialogCancelButton.setVisibility(8);
                    binding.inputDialogDescription.setVisibility(8);
                    binding.inputDialogCancelMiddleText.setVisibility(8);
                    binding.inputDialogChangeText.setText(detail);
                    // Same layout as the message-only branch, but the middle button gets its own
                    // label and listener.
                    binding.inputDialogConfirmMiddleButton.setText("Tentar novamente");
                    binding.inputDialogConfirmMiddleButton.setOnClickListener(new DialogRetryListener(this, 1));
                }
                case 7 -> {
                    // Keeps both middle controls, each with its own listener, and hides the input,
                    // the description and the side buttons.
                    binding.inputDialogEditText.setVisibility(8);
                    binding.inputDialogConfirmButton.setVisibility(8);
                    binding.inputDialogCancelButton.setVisibility(8);
                    binding.inputDialogDescription.setVisibility(8);
                    binding.inputDialogChangeText.setText(detail);
                    binding.inputDialogConfirmMiddleButton.setText("Acessar");
                    binding.inputDialogConfirmMiddleButton.setOnClickListener(new DialogAccessListener(this, 1));
                    binding.inputDialogCancelMiddleText.setOnClickListener(new DialogSecondaryActionListener(this, 2));
                    binding.inputDialogCancelMiddleText.setText("Agora Não");
                }
                default -> {
                }
            }

            // Attached for every type, including those that hid the cancel button, where users
            // cannot reach it.
            binding.inputDialogCancelButton.setOnClickListener(new MultiActionClickListener(this, 1));
            return;
        }
        // Reached only through a break, when one of the eight lookups returned null;
        // getResourceName turns the stored ID into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void show() {
        // The window is adjusted after super.show(), once the dialog has been created and its
        // window is in use.
        super.show();
        final Window window = this.getWindow();
        if (window != null) {
            // A fully transparent color replaces the theme's window background behind the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // Example: on a 1080-pixel-wide display the dialog gets (int)(1080 * 0.9) = 972 pixels;
        // the cast drops any fraction.
        final int width = (int) (this.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        final Window layoutWindow = this.getWindow();
        if (layoutWindow != null) {
            // Height argument -2 lets the content decide the height, while the width stays at the
            // computed value.
            layoutWindow.setLayout(width, -2);
        }

    }
}
