package app.customer;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import app.checkout2.CardPaymentSheet;
import app.checkout2.PaymentTypeBottomSheet;
import forms.ViewBindingHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.toast.ToastHolder;
import views.binding.CustomerFormBinding;
import kotlin.jvm.functions.Function3;

/**
 * The index-to-receiver pairing must match here too. Each case casts both receiver and argument to
 * a different type.
 */
public final class FormSetupLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object receiver;

    public FormSetupLambda(Object obj, int i) {
        super(1);
        this.caseIndex = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ViewBindingHolder form = (ViewBindingHolder) obj;
                Intrinsics.f(form, "$this$form");
                // Fields are registered in this order: name, document, birth date, email, phone.
                ViewBindingHolder.addField(form, 2131362564, "Nome completo", NameInputConfigurer.INSTANCE);
                ViewBindingHolder.addField(form, 2131362219, "CPF ou CNPJ", DocumentInputConfig.INSTANCE);
                CustomerEditDialog dialog = (CustomerEditDialog) this.receiver;
                CustomerFormBinding customerFormBinding = dialog.binding;
                // Birth date is added through the binding's own view rather than an id. A missing
                // binding therefore ends at the throw below, with no fields after name and
                // document added.
                if (customerFormBinding != null) {
                    TextInputEditText textInputEditText = customerFormBinding.birthDateEditText;
                    Intrinsics.e(textInputEditText, "birthDateEditText");
                    form.addInput(textInputEditText, null, false, BirthDateFieldRules.INSTANCE);
                    ViewBindingHolder.addField(form, 2131362254, "Email", EmailFieldConfig.INSTANCE);
                    ViewBindingHolder.addField(form, 2131362713, "Telefone", PhoneFieldConfig.INSTANCE);
                    // This id is wired to MultiActionLambda case 0, which saves the customer.
                    form.setClickListener(2131362092, new MultiActionLambda(dialog, 0));
                    return Unit.INSTANCE;
                }
                Intrinsics.m("binding");
                throw null;
            case 1:
                u0.b_2 text = (u0.b_2) obj;
                G.m_2 textLayoutHolder = (G.m_2) this.receiver;
                G.m_2.a_2 snapshot = textLayoutHolder.V0();
                if (snapshot != null) {
                    // Identical text skips the update. The call after this block still runs, and
                    // true is returned either way.
                    if (!Intrinsics.areEqual(text, snapshot.b)) {
                        snapshot.b = text;
                        G.e_2 textLayout = snapshot.d;
                        if (textLayout != null) {
                            u0.x_2 style = textLayoutHolder.E;
                            z0.j_2.a_2 fontFamilyResolver = textLayoutHolder.F;
                            int i = textLayoutHolder.H;
                            boolean z = textLayoutHolder.I;
                            int i2 = textLayoutHolder.J;
                            int i3 = textLayoutHolder.K_3;
                            List<u0.b_2.a_2<u0.n_2>> placeholders = textLayoutHolder.L;
                            // The existing layout is refreshed in place from the holder's current
                            // settings, so later changes to E, F, H, I, J, K_3 or L are picked up
                            // on the next text change.
                            textLayout.a = text;
                            textLayout.b = style;
                            textLayout.c = fontFamilyResolver;
                            textLayout.d = i;
                            textLayout.e = z;
                            textLayout.f = i2;
                            textLayout.g = i3;
                            textLayout.h = placeholders;
                            textLayout.l = null;
                            textLayout.n = null;
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                } else {
                    // The new layout is fully configured and attached to the snapshot before the
                    // snapshot is published through S.
                    G.m_2.a_2 snapshot2 = new G.m_2.a_2(textLayoutHolder.D, text);
                    u0.x_2 style2 = textLayoutHolder.E;
                    z0.j_2.a_2 fontFamilyResolver2 = textLayoutHolder.F;
                    int i4 = textLayoutHolder.H;
                    boolean z2 = textLayoutHolder.I;
                    int i5 = textLayoutHolder.J;
                    int i6 = textLayoutHolder.K_3;
                    List<u0.b_2.a_2<u0.n_2>> placeholders2 = textLayoutHolder.L;
                    G.e_2 textLayout2 = new G.e_2(text, style2, fontFamilyResolver2, i4, z2, i5, i6, placeholders2);
                    textLayout2.a(textLayoutHolder.U0().k);
                    snapshot2.d = textLayout2;
                    textLayoutHolder.S.setValue(snapshot2);
                }
                n0.i_2.e(textLayoutHolder).C();
                // The result is always true, whether or not anything changed.
                return Boolean.TRUE;
            case 2:
                Throwable it = (FuelError) obj;
                Intrinsics.f(it, "it");
                ((Function3) this.receiver).b(null, null, it.getLocalizedMessage());
                return Unit.INSTANCE;
            case 3:
                String msg = (String) obj;
                CardPaymentSheet cardPaymentSheet = (CardPaymentSheet) this.receiver;
                // A non-null message means the save failed. Its content is not shown; the fixed
                // failure text is used instead. Only the success path reloads the cards.
                if (msg != null) {
                    Context context = cardPaymentSheet.W();
                    Log.d("A", "Não foi possível salvar seu cartão, tente novamente");
                    // The shared toast is cancelled and cleared first, so at most one toast from
                    // these paths is on screen at a time.
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast toast = Toast.makeText(context, "Não foi possível salvar seu cartão, tente novamente", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                } else {
                    Context context = cardPaymentSheet.W();
                    Log.d("A", "Cartão salvo com sucesso");
                    Toast previous = ToastHolder.toast;
                    if (previous != null) {
                        previous.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(context, "Cartão salvo com sucesso", 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                    cardPaymentSheet.loadCards();
                }
                return Unit.INSTANCE;
            case 4:
                String it2 = (String) obj;
                Intrinsics.f(it2, "it");
                // Any non-empty email counts as ready. Its format is not checked here.
                boolean ready = it2.length() > 0;
                PaymentTypeBottomSheet parent = (PaymentTypeBottomSheet) this.receiver;
                parent.emailReady = ready;
                parent.updateContent();
                return Unit.INSTANCE;
            default:
                z0.u_2 it3 = (z0.u_2) obj;
                // For example, c() returning x and b() returning y gives 'x' y.
                return '\'' + it3.c() + "' " + it3.b();
        }
    }
}
