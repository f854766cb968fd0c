/*
 * Bottom sheet that shows a saved card (last four digits, a credit or debit label and a brand
 * logo) and wires up its CVV field, confirm button and change-card button. The caller fills the
 * public fields before showing it. onCreateDialog builds the view binding, and onStart, which runs
 * after it, copies the chosen group and type into the selected fields and attaches listeners that
 * receive this dialog. A part with nothing to work on is skipped: there is no change-card listener
 * without a fragmentManager and no card details without a card. Dismissal is reported through
 * onDismissed.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import bindings.CardDetailsDialogBinding;
import clicks.DialogClickAction;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.PagarMeCard;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CardDetailsDialog extends BottomSheetDialogFragment {
    public List<PaymentTypeGroup> paymentTypeGroups;
    /**
     * Set by the caller before the dialog starts; a null value is copied through unchanged.
     */
    public PaymentTypeGroup paymentTypeGroup;
    public PaymentType paymentType;
    /**
     * Callback with the chosen group and type; this class never calls it, it only holds it for
     * code that is given a reference to the dialog.
     */
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;
    /**
     * Optional; invoked from onDismiss after the base class has handled the dismissal.
     */
    public Function0<Unit> onDismissed;
    /**
     * Saved card to display; when null, onStart leaves the number, type and brand views as the
     * layout defines them.
     */
    public PagarMeCard card;
    /**
     * When null, the change-card button gets no listener.
     */
    public androidx.fragment.app.FragmentManager fragmentManager;
    /**
     * Assigned only in onCreateDialog; in onStart, each branch where it is null throws an
     * uninitialized-property exception naming binding.
     */
    public CardDetailsDialogBinding binding;
    /** The group and type CvvSubmitAction passes on: paymentTypeGroup and paymentType, copied in onStart. */
    public PaymentTypeGroup selectedGroup;
    public PaymentType selectedType;

    @Override
    public final int getTheme() {
        // Theme resource for the sheet window, which the base dialog fragment applies when it
        // creates the dialog.
        return 2132017164;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Resource id of the first required child that was not found, reported by the exception at
        // the end.
        int missingId;
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        View inflate = getLayoutInflater().inflate(2131558489, null, false);
        // Required children are looked up one at a time, and the first one missing records its id
        // and skips the rest, so the binding is built only when all are present. Several views are
        // only checked for presence and are not kept.
        Button button = (Button) ViewBindings.findChildViewById(inflate, 2131361902);
        if (button != null) {
            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131361995)) != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362001);
                if (textView != null) {
                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, 2131362088);
                    if (composeView != null) {
                        EditText editText = (EditText) ViewBindings.findChildViewById(inflate, 2131362155);
                        if (editText != null) {
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362195);
                            if (textView2 != null) {
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362699);
                                if (imageView != null) {
                                    Button button2 = (Button) ViewBindings.findChildViewById(inflate, 2131362795);
                                    if (button2 != null) {
                                        if (((TextView) ViewBindings.findChildViewById(inflate, 2131362931)) != null) {
                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131363000)) != null) {
                                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131363025)) != null) {
                                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, 2131363027)) != null) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                        // Only the root and seven child views are stored in
                                                        // the binding.
                                                        this.binding = new CardDetailsDialogBinding(constraintLayout, button, textView, composeView, editText, textView2, imageView, button2);
                                                        // The inflated root becomes the dialog's content
                                                        // before the dialog goes back to the fragment.
                                                        onCreateDialog.setContentView(constraintLayout);
                                                        return onCreateDialog;
                                                    }
                                                    missingId = 2131363027;
                                                } else {
                                                    missingId = 2131363025;
                                                }
                                            } else {
                                                missingId = 2131363000;
                                            }
                                        } else {
                                            missingId = 2131362931;
                                        }
                                    } else {
                                        missingId = 2131362795;
                                    }
                                } else {
                                    missingId = 2131362699;
                                }
                            } else {
                                missingId = 2131362195;
                            }
                        } else {
                            missingId = 2131362155;
                        }
                    } else {
                        missingId = 2131362088;
                    }
                } else {
                    missingId = 2131362001;
                }
            } else {
                missingId = 2131361995;
            }
        } else {
            missingId = 2131361902;
        }
        // Reached only when a required child is missing; getResourceName turns missingId into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // super runs first, so onDismissed fires after the fragment's own dismissal handling; a
        // null callback is skipped.
        super.onDismiss(dialogInterface);
        Function0<Unit> function0 = this.onDismissed;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onStart() {
        // Runs after onCreateDialog, so binding is normally set; every access below still rechecks
        // it and throws if it is not.
        super.onStart();
        this.selectedGroup = this.paymentTypeGroup;
        this.selectedType = this.paymentType;
        CardDetailsDialogBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            EditText editText = (EditText) dialogBinding.cvvEditText;
            Intrinsics.checkNotNullExpressionValue(editText, "cvvEditText");
            // The watcher gets this dialog, so it can reach the dialog's fields and binding as the
            // CVV text changes.
            editText.addTextChangedListener(new CvvTextWatcher(this));
            CardDetailsDialogBinding dialogBinding2 = this.binding;
            // The confirm button is handled by DialogClickAction with this dialog as its owner.
            if (dialogBinding2 != null) {
                ((Button) dialogBinding2.confirmButton).setOnClickListener(new DialogClickAction(this, 1));
                // Without a fragment manager, the change-card button gets no listener.
                androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
                if (fragmentManager != null) {
                    CardDetailsDialogBinding dialogBinding3 = this.binding;
                    if (dialogBinding3 != null) {
                        ((Button) dialogBinding3.changeCardButton).setOnClickListener(new ShowCardDialogClick(0, this, fragmentManager));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                PagarMeCard pagarMeCard = this.card;
                if (pagarMeCard != null) {
                    CardDetailsDialogBinding dialogBinding4 = this.binding;
                    if (dialogBinding4 != null) {
                        Context context = getContext();
                        // The string resource is formatted with the card's last four digits; with
                        // no attached context the text is set to null, which leaves the view
                        // empty.
                        String string = context != null ? context.getString(2131951727, pagarMeCard.getLastFourDigits()) : null;
                        dialogBinding4.cardNumberTextView.setText(string);
                        CardDetailsDialogBinding dialogBinding5 = this.binding;
                        if (dialogBinding5 != null) {
                            String type = pagarMeCard.getType();
                            String cardTypeText;
                            // Only the exact value "credit" picks the credit label; any other
                            // type, null included, shows the debit label.
                            if (Intrinsics.areEqual(type, "credit")) {
                                cardTypeText = "Cartão de Crédito";
                            } else {
                                cardTypeText = "Cartão de Débito";
                            }
                            dialogBinding5.cardTypeTextView.setText(cardTypeText);
                            String brand = pagarMeCard.getBrand();
                            // Brand logo; unknown brands get the generic card image
                            int drawableId;
                            // Matching is case-sensitive, so "visa" falls through to the default
                            // image.
                            switch (brand) {
                                case "Maestro":
                                    drawableId = 2131230988;
                                    break;
                                case "Mastercard":
                                    drawableId = 2131230989;
                                    break;
                                case "Elo":
                                    drawableId = 2131230987;
                                    break;
                                case "Amex":
                                    drawableId = 2131230986;
                                    break;
                                case "Visa":
                                    drawableId = 2131230990;
                                    break;
                                default:
                                    drawableId = 2131230991;
                                    break;
                            }
                            // Glide is started from the application context, so the request
                            // follows the app's lifecycle rather than this fragment's, and the
                            // chosen drawable id is loaded into brandImageView.
                            Context appContext = CoreApplication.Companion.getContext();
                            com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(appContext).load(Integer.valueOf(drawableId));
                            CardDetailsDialogBinding dialogBinding6 = this.binding;
                            if (dialogBinding6 != null) {
                                request.into(dialogBinding6.brandImageView);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
