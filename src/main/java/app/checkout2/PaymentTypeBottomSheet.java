/*
 * A bottom-sheet payment form that gathers name, surname, cpf, telephone and email, and shows a
 * Compose submit area whose content depends on five readiness flags. onCreateDialog builds the
 * view binding from the inflated layout and must run first, since onStart and updateContent throw
 * without it. onStart refreshes the compose area on every start, but it attaches input masks, key
 * listeners and text-change callbacks only once per binding, tracked through listenersBinding. The
 * enabled button drawn by updateContent routes its click back through ClickButtonLambda to the
 * compose view.
 */
package app.checkout2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.catalog.ui.CartActionLambda;
import app.catalog.ui.UiActionLambda;
import app.compose.ComposeButtons;
import app.customer.FormSetupLambda;
import app.customer.MultiActionLambda;
import app.impulse.ActionHandler;
import app.ui.ViewHelpers;
import app.viewbinding.BindingUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.binding.PicPayFormBinding;

public class PaymentTypeBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * The five readiness flags (address, cpf, email, name, phone) start false. updateContent shows
     * the enabled button only when all five are true, so any single false flag keeps the
     * placeholder.
     */
    public boolean addressReady;
    /**
     * Created in onCreateDialog; each method below throws an uninitialized-property exception if
     * it reads this before then.
     */
    public PicPayFormBinding binding;
    public boolean cpfReady;
    public boolean emailReady;
    public boolean nameReady;
    public Function2<? super PaymentTypeGroup, ? super PaymentType, Unit> onPaymentSelected;
    public boolean phoneReady;
    public PaymentType paymentType;
    public PaymentTypeGroup paymentTypeGroup;
    /**
     * Holds the binding whose views already carry this sheet's listeners; onStart compares against
     * it so listeners are attached once per binding.
     */
    private PicPayFormBinding listenersBinding;

    @Override
    public final int getTheme() {
        // Style resource applied to the sheet's dialog.
        return 2132017164;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Content is refreshed on every start, before the early return, so flag changes made while
        // the sheet was stopped show up.
        updateContent();
        // addTextChangedListener appends rather than replaces, so wiring the same views twice
        // would stack a second mask and a second set of change callbacks. A new binding from a
        // recreated dialog is wired afresh.
        if (this.binding != null && this.binding == this.listenersBinding) {
            return;
        }
        this.listenersBinding = this.binding;
        PicPayFormBinding picPayFormBinding = this.binding;
        PicPayFormBinding picPayFormBinding2 = null;
        if (picPayFormBinding == null) {
            // The helper throws, so the null assignment after it never runs. The same guard
            // pattern protects every binding read below.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            picPayFormBinding = null;
        }
        picPayFormBinding.submitButton.setOnClickListener(new MixClickListener(this, 3));
        PicPayFormBinding picPayFormBinding3 = this.binding;
        if (picPayFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            picPayFormBinding3 = null;
        }
        TextInputEditText textInputEditText = picPayFormBinding3.cpfInput;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "cpf");
        // Both masks share an empty list of alternative formats and whole-string affinity, so only
        // the single format given to each applies.
        java.util.List map = kotlin.collections.CollectionsKt.emptyList();
        com.redmadrobot.inputmask.helper.AffinityCalculationStrategy mode = com.redmadrobot.inputmask.helper.AffinityCalculationStrategy.WHOLE_STRING;
        // The mask inserts separators as digits are typed: 12345678901 is shown as 123.456.789-01,
        // which is eleven digits in all.
        textInputEditText.addTextChangedListener(new com.redmadrobot.inputmask.MaskedTextChangedListener("[000].[000].[000]-[00]", map, mode, textInputEditText));
        PicPayFormBinding picPayFormBinding4 = this.binding;
        if (picPayFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            picPayFormBinding4 = null;
        }
        // The key listener accepts digits plus space, hyphen and dot. The hyphen and dot match
        // what the cpf mask inserts, so the formatted text is not rejected.
        picPayFormBinding4.cpfInput.setKeyListener(DigitsKeyListener.getInstance("0123456789 -."));
        PicPayFormBinding picPayFormBinding5 = this.binding;
        if (picPayFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            picPayFormBinding5 = null;
        }
        picPayFormBinding5.telephoneInput.setInputType(3);
        PicPayFormBinding picPayFormBinding6 = this.binding;
        if (picPayFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            picPayFormBinding6 = null;
        }
        TextInputEditText textInputEditText2 = picPayFormBinding6.telephoneInput;
        Intrinsics.checkNotNullExpressionValue(textInputEditText2, "telephone");
        // Eleven digits such as 11912345678 are shown as (11) 9 1234-5678; the parentheses and
        // spaces come from the mask.
        textInputEditText2.addTextChangedListener(new com.redmadrobot.inputmask.MaskedTextChangedListener("([00]) [0] [0000]-[0000]", map, mode, textInputEditText2));
        BindingUtils.withFormBinding(this, new UiActionLambda(this, 3));
        PicPayFormBinding picPayFormBinding7 = this.binding;
        if (picPayFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            picPayFormBinding7 = null;
        }
        TextInputEditText editText = picPayFormBinding7.nameInput;
        Intrinsics.checkNotNullExpressionValue(editText, "name");
        // Each of the five text fields gets its own change callback, chosen by class and branch
        // number. The surname field, for example, uses CartResultHandler branch 0.
        ViewHelpers.bindTextChanges(editText, new CartActionLambda(this, 4));
        PicPayFormBinding picPayFormBinding8 = this.binding;
        if (picPayFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            picPayFormBinding8 = null;
        }
        TextInputEditText editText2 = picPayFormBinding8.surnameInput;
        Intrinsics.checkNotNullExpressionValue(editText2, "surname");
        ViewHelpers.bindTextChanges(editText2, new CartResultHandler(this, 0));
        PicPayFormBinding picPayFormBinding9 = this.binding;
        if (picPayFormBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            picPayFormBinding9 = null;
        }
        TextInputEditText editText3 = picPayFormBinding9.cpfInput;
        Intrinsics.checkNotNullExpressionValue(editText3, "cpf");
        // The cpf field now has two text watchers, the mask attached earlier and this change
        // callback, which run in the order they were added.
        ViewHelpers.bindTextChanges(editText3, new ActionHandler(this, 2));
        PicPayFormBinding picPayFormBinding10 = this.binding;
        if (picPayFormBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            picPayFormBinding10 = null;
        }
        TextInputEditText editText4 = picPayFormBinding10.telephoneInput;
        Intrinsics.checkNotNullExpressionValue(editText4, "telephone");
        ViewHelpers.bindTextChanges(editText4, new MultiActionLambda(this, 3));
        PicPayFormBinding picPayFormBinding11 = this.binding;
        if (picPayFormBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            picPayFormBinding2 = picPayFormBinding11;
        }
        TextInputEditText editText5 = picPayFormBinding2.emailInput;
        Intrinsics.checkNotNullExpressionValue(editText5, "email");
        ViewHelpers.bindTextChanges(editText5, new FormSetupLambda(this, 4));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        com.google.android.material.bottomsheet.BottomSheetDialog bVar = (com.google.android.material.bottomsheet.BottomSheetDialog) super.onCreateDialog(bundle);
        View inflate = getLayoutInflater().inflate(2131558675, null, false);
        int i = 2131362088;
        ComposeView composeView = (ComposeView) BindingUtils.findViewByIdDeep(inflate, 2131362088);
        if (composeView != null) {
            i = 2131362138;
            TextInputEditText textInputEditText = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, 2131362138);
            if (textInputEditText != null) {
                i = 2131362139;
                // Some views, like this layout, are only checked for presence and are not kept in
                // the binding.
                if ((LinearLayout) BindingUtils.findViewByIdDeep(inflate, 2131362139) != null) {
                    i = 2131362252;
                    TextInputEditText textInputEditText2 = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, 2131362252);
                    if (textInputEditText2 != null) {
                        i = 2131362253;
                        if ((LinearLayout) BindingUtils.findViewByIdDeep(inflate, 2131362253) != null) {
                            i = 2131362562;
                            TextInputEditText textInputEditText3 = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, 2131362562);
                            if (textInputEditText3 != null) {
                                i = 2131362565;
                                if ((LinearLayout) BindingUtils.findViewByIdDeep(inflate, 2131362565) != null) {
                                    i = 2131362795;
                                    Button button = (Button) BindingUtils.findViewByIdDeep(inflate, 2131362795);
                                    if (button != null) {
                                        i = 2131362931;
                                        if ((TextView) BindingUtils.findViewByIdDeep(inflate, 2131362931) != null) {
                                            i = 2131362940;
                                            TextInputEditText textInputEditText4 = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, 2131362940);
                                            if (textInputEditText4 != null) {
                                                i = 2131362960;
                                                TextInputEditText textInputEditText5 = (TextInputEditText) BindingUtils.findViewByIdDeep(inflate, 2131362960);
                                                if (textInputEditText5 != null) {
                                                    i = 2131362961;
                                                    if ((LinearLayout) BindingUtils.findViewByIdDeep(inflate, 2131362961) != null) {
                                                        i = 2131363000;
                                                        if ((TextView) BindingUtils.findViewByIdDeep(inflate, 2131363000) != null) {
                                                            i = 2131363027;
                                                            if ((LinearLayout) BindingUtils.findViewByIdDeep(inflate, 2131363027) != null) {
                                                                // The inflated root must be a ConstraintLayout,
                                                                // because it becomes both the binding root and the
                                                                // dialog content.
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                // Assigned before the method returns, so onStart and
                                                                // updateContent, which run after the dialog is
                                                                // created, find the binding set.
                                                                this.binding = new PicPayFormBinding(constraintLayout, composeView, textInputEditText, textInputEditText2, textInputEditText3, button, textInputEditText4, textInputEditText5);
                                                                bVar.setContentView(constraintLayout);
                                                                return bVar;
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
        // Reached when any lookup returns null; the message carries the resource name of that
        // view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Chooses what the compose area shows: the shared placeholder while any readiness flag is
     * false, or a button whose click is forwarded to the compose view. setContent replaces the
     * previous content, so calling this again after the flags change swaps between the two.
     */
    public final void updateContent() {
        if (!this.phoneReady || !this.cpfReady || !this.addressReady || !this.nameReady || !this.emailReady) {
            PicPayFormBinding picPayFormBinding = this.binding;
            if (picPayFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                picPayFormBinding = null;
            }
            // The placeholder is one shared composable instance, reused on every call.
            ComposableLambdaImpl composeLambda = ComposableHolder2.contentLambda;
            picPayFormBinding.composeView.setContent((kotlin.jvm.functions.Function2) composeLambda);
            return;
        }
        PicPayFormBinding picPayFormBinding2 = this.binding;
        if (picPayFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            picPayFormBinding2 = null;
        }
        final class ComposableLambda extends Lambda implements Function2 {
            public ComposableLambda() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                // When the masked bits of the second argument equal 2 and the composer allows
                // skipping, nothing is redrawn; otherwise the button is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The button's click action is a ClickButtonLambda, which calls callOnClick on
                    // this same compose view.
                    ComposeButtons.button(true, null, null, androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, 0L, new ClickButtonLambda(PaymentTypeBottomSheet.this), composer, 3078, 22);
                }
                return Unit.INSTANCE;
            }
        }
        ComposableLambda composableLambda = new ComposableLambda();
        // A fresh lambda and wrapper are created each time this ready branch runs.
        picPayFormBinding2.composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1682356595, true, composableLambda));
    }
}
