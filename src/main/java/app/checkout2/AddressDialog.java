/*
 * Builds a dialog from an inflated layout, checking four required child views one after another
 * before wiring its two buttons to click listeners and making it non-cancelable. show() then gives
 * the window a transparent background and sets it to 90% of the screen width with wrapped height.
 * The two callbacks passed to the constructor are kept as public fields, and the binding is kept
 * in a public field once onCreate succeeds.
 */
package app.checkout2;

import android.app.Activity;
import bindings.AddressDialogBinding;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.handlers.DialogClickListener;
import app.ui.handlers.InfoClickListener;

public final class AddressDialog extends Dialog {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;
    public AddressDialogBinding binding;

    public AddressDialog(Activity context, kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss) {
        super(context);
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent and not attached, so the root view's layout params come from
        // setContentView below.
        View view = getLayoutInflater().inflate(2131558736, null, false);
        // id of the required view being checked; reported if it is missing
        int missingId = 2131361917;
        // Each lookup is nested inside the previous one, and missingId is moved to the next id
        // just before that id is looked up, so a failed lookup leaves missingId holding the id
        // that was not found.
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361917) != null) {
            missingId = 2131361984;
            Button primaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361984);
            if (primaryButton != null) {
                missingId = 2131362470;
                if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362470) != null) {
                    missingId = 2131363055;
                    Button secondaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363055);
                    if (secondaryButton != null) {
                        // Assumes the inflated root is a ConstraintLayout; any other root type
                        // throws ClassCastException here.
                        ConstraintLayout root = (ConstraintLayout) view;
                        AddressDialogBinding inflate =
                                new AddressDialogBinding(root, primaryButton, secondaryButton);
                        this.binding = inflate;
                        setContentView(root);
                        // Back presses and touches outside the dialog will not close it, so
                        // closing depends on code such as the button listeners.
                        setCancelable(false);
                        ((Button) inflate.secondaryButton).setOnClickListener(new DialogClickListener(this, 5));
                        ((Button) inflate.primaryButton).setOnClickListener(new InfoClickListener(this, 3));
                        // Returning here skips the exception below, which is reached only when one
                        // of the four lookups returned null.
                        return;
                    }
                }
            }
        }
        // Turns the missing numeric id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void show() {
        // The background and size are set after super.show(), on the window of the displayed
        // dialog.
        super.show();

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        Context context = getContext();
        // The cast truncates; for example, a width of 1081 px gives 972.9, which becomes 972.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);

        Window window2 = getWindow();

        if (window2 != null) {
            window2.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
