/*
 * Runs one of several zero-argument actions against the object passed in as target, with kind
 * choosing the action, so one class can back several callbacks. Kind 0 reports whether the
 * customer form's second phone field has text. Kind 1 refreshes delivery info on an information
 * screen. Kind 2 opens a share chooser from a product list screen, and any other kind does
 * nothing. The target's runtime type must match the kind, because each case casts it.
 */
package app.checkout2;

import android.content.Intent;

import app.impulse.BrandSession;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.model.Market;
import views.binding.CustomerFormBinding;

import java.util.ListIterator;

public final class ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final Object target;

    public ActionLambda(Object binder, int kind) {
        super(0);
        this.kind = kind;
        target = binder;
    }

    @Override
    public final Object invoke() {
        Object res;
        // Stays null when no market is set, and is then passed unchanged into the share message.
        String name = null;
        switch (this.kind) {
case 0:
     CustomerFormBinding binding;
             binding = ((app.checkout2.CustomerInfoSheet)this.target).binding;
             if (binding == null) {
                 ha.k_2.m("binding");
                 throw null;
             }
           CharSequence text = binding.secondPhoneNumberEditText.getText();
      // Yields a Boolean: missing or empty text gives false, and text such as "1" gives true.
      res = text != null && text.length() > 0;
      break;
case 1:
       int classInit = InformationActivity.$r8$clinit;
        ((InformationActivity)(this.target)).updateDeliveryInfo();
        kotlin.Unit un = kotlin.Unit.INSTANCE;
        res = un;
        break;
        case 2:
         Market mark2 = BrandSession.getMarket();
         if (mark2 != null)
                 name = mark2.getName();

            ProductListDetailActivity ctx = (ProductListDetailActivity)this.target;

            String label =ctx.getString(2131951677);
          CaltanorCoreConfig cfg =   ConfigSingleton.loader.getInstance().config;
                ha.k_2.c(cfg);
            // The format arguments are, in order, the market name, the label read above and the
            // configured application id.
            String msg = ctx.getString(2131952031, name, label, cfg.getApplicationId());

          ha.k_2.e(msg, "getString(...)");
   Intent intent =
   new Intent("android.intent.action.SEND");
intent.setType("text/plain");
intent.putExtra("android.intent.extra.SUBJECT", msg);
intent.putExtra("android.intent.extra.TEXT", msg);
ctx.startActivity(Intent.createChooser(intent,
            "Compartilhe usando..."));

kotlin.Unit ut =
S9.q_2.a;
res = ut;
        break;
       default:

         kotlin.Unit ua = kotlin.Unit.INSTANCE;
                 res = ua;
                  }
        return res;
    }
}
