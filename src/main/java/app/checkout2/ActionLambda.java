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

/**
 * Each kind casts target to a different type, so kind and target must be passed as a matching pair
 * or the cast fails.
 */
public final class ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final Object target;

    public ActionLambda(Object binder, int kind) {
        this.kind = kind;
        target = binder;
        super(0);
    }

    @Override
    public final Object invoke() {
        Object res;
        String name = null;
        switch (this.kind) {
case 0:
     CustomerFormBinding binding;
             binding = ((app.checkout2.CustomerInfoSheet)this.target).binding;
             // A missing binding throws instead of reading the field.
             if (binding == null) {
                 kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                 throw null;
             }
           CharSequence text = binding.requiredInput.getText();
      // True only when the required field has at least one character; null text counts as empty.
      res = text != null && text.length() > 0;
      break;
case 1:
       int classInit = InformationActivity.$r8$clinit;
        ((InformationActivity)(this.target)).updateDeliveryInfo();
        kotlin.Unit un = kotlin.Unit.INSTANCE;
        res = un;
        break;
        case 2:
         // Without a market, name stays null and is passed to the format string as is.
         Market mark2 = BrandSession.getMarket();
         if (mark2 != null)
                 name = mark2.getName();

            ProductListDetailActivity ctx = (ProductListDetailActivity)this.target;

            String label =ctx.getString(2131951677);
          CaltanorCoreConfig cfg =   ConfigSingleton.loader.getInstance().config;
                kotlin.jvm.internal.Intrinsics.checkNotNull(cfg);
            String msg = ctx.getString(2131952031, name, label, cfg.getApplicationId());

          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, "getString(...)");
   Intent intent =
   new Intent("android.intent.action.SEND");
intent.setType("text/plain");
intent.putExtra("android.intent.extra.SUBJECT", msg);
intent.putExtra("android.intent.extra.TEXT", msg);
// Subject and body carry the same message, and the chooser lets the user pick the receiving app
// each time.
ctx.startActivity(Intent.createChooser(intent,
            "Compartilhe usando..."));

kotlin.Unit ut =
kotlin.Unit.INSTANCE;
res = ut;
        break;
       default:
        // looks up the last enabled callback, then clears the dispatcher's current one
        final androidx.activity.q_2 dispatcher = (androidx.activity.q_2) this.target;
            T9.k_2<androidx.activity.o_2> callbacks = dispatcher.c;
        // Starting at size makes previous() walk from the end, so the last match wins and found
        // stays null when nothing matches.
        ListIterator<androidx.activity.o_2> iterator = callbacks.listIterator(callbacks.size());
         androidx.activity.o_2 found = null;

        do {if (!iterator.hasPrevious()) {
                 break;
                }
    androidx.activity.o_2 callback = iterator.previous();
          if (callback.a){
                 found = callback;
                 break;
                   }
            }
              while (true);
        androidx.activity.o_2 enabledCallback = found;
        // Cleared whether or not a callback was found.
        dispatcher.d = null;

         kotlin.Unit ua = kotlin.Unit.INSTANCE;
                 res = ua;
                  }
        return res;
    }
}
