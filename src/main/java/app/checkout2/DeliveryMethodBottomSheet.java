package app.checkout2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.customer.DialogActionListener;
import app.impulse.BrandSession;
import com.caltanor.core.model.DeliveryMethod;
import types.PersonType2;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters delivery methods by person type, then opens a sheet for choosing one or warns when none
 * apply.
 */
public final class DeliveryMethodBottomSheet extends com.google.android.material.bottomsheet.c_2 {
    public b5.m_2 binding;

    @Override
    public final void H() {
        super.H();
        b5.m_2 sheetBinding = this.binding;
        if (sheetBinding == null) {
            ha.k_2.m("binding");
            throw null;
        }

        ((Button) sheetBinding.b).setOnClickListener(new MixClickListener(this, 4));
        b5.m_2 sheetBinding2 = this.binding;
        if (sheetBinding2 == null) {
            ha.k_2.m("binding");
            throw null;
        }

        ((Button) sheetBinding2.a).setOnClickListener(new OptionClickListener(this, 3));
        b5.m_2 sheetBinding3 = this.binding;
        if (sheetBinding3 == null) {
            ha.k_2.m("binding");
            throw null;
        }
        ((Button) sheetBinding3.c).setOnClickListener(new DialogActionListener(this, 4));
    }

    @Override
    public final Dialog i0(Bundle bundle) {
        com.google.android.material.bottomsheet.b_2 dialog =(com.google.android.material.bottomsheet.b_2) super.i0(bundle);

        // Required views are checked in order, and id tracks the current one so the exception
        // names the first view that is missing.
        View view = l().inflate(2131558694, null, false);
        int id = 2131362029;
        Button button = (Button) B2.e_2.g(view, 2131362029);
        if (button != null) {
            id = 2131362069;
            Button button2 = (Button) B2.e_2.g(view, 2131362069);
            if (button2 != null) {
                id = 2131362354;
                if (((TextView) B2.e_2.g(view, 2131362354)) != null) {
                    ConstraintLayout constraint = (ConstraintLayout) view;
                    id = 2131362807;
                    Button button3 = (Button) B2.e_2.g(view, 2131362807);
                    if (button3 != null) {
                        id = 2131363009;
                        if (((TextView) B2.e_2.g(view, 2131363009)) != null) {
                            // The binding is built only when all five views exist; the two text
                            // views are checked but not stored.
                            b5.m_2 newBinding = new b5.m_2(constraint, button, button2, button3);
                            this.binding = newBinding;
                            dialog.setContentView(constraint);
                            return dialog;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showDeliveryMethods(List<DeliveryMethod> methods, PersonType2 personType) {
        Iterable menus = (Iterable) methods;
        ArrayList filtered = new ArrayList();
        for (Object item : menus) {
            DeliveryMethod method = (DeliveryMethod) item;
            // A method passes on an exact type match or when it is open to all types. When
            // ALL_TYPES is requested, only methods marked for all types pass.
            if (method.getAllowedPersonType() == personType ||
                method.getAllowedPersonType()
                 == PersonType2.ALL_TYPES)
                    filtered.add(item);

        }
        // When nothing passes the filter, the user is warned instead of being shown an empty
        // sheet.
        if (filtered.isEmpty()) {
            Context context = W();
            String label;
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

            String message = r(
                    2131952180, label);

            // Assumes W() returns an Activity, and builds no dialog once that activity is
            // finishing.
            if (!((
                 Activity)context).isFinishing()) {
            s5.b_2 builder = new s5.b_2(context);
            AlertController.b_2 params = builder.a;

            params.d = "Atenção";

            params.f = message;

K.k_2.e(null, builder, 2131952202);

                // Any exception here is only printed, and the method still returns without opening
                // a sheet.
                try {
                    R.c_2.c(context, message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        DeliveryMethodSheet sheet = new DeliveryMethodSheet();
        // The sheet gets only the filtered methods, not the full list.
        sheet.methods = filtered;

        sheet.market =  BrandSession.getMarket();

        sheet.onMethodSelected = new DeliveryMethodSelectedLambda(this);
        androidx.fragment.app.v_2 fragmentManager = V().getSupportFragmentManager();
        ha.k_2.e(fragmentManager, "getSupportFragmentManager(...)");

        String tag = sheet.N;
        if (!fragmentManager.C) {
            sheet.k0(fragmentManager, tag);
        }
    }
}
