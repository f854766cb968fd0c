/*
 * One click listener serves four screens, picking its action from id and casting target to the
 * matching type. The actions are cancelling a birth-date dialog, dismissing an information sheet,
 * confirming before clearing the cart, and invoking a coupon callback. The id and target must be
 * paired correctly, or the cast fails at click time.
 */
package app.checkout2;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.impulse.MultiActionClickListener;
import app.listeners.CartClearLambda;
import feedback.ToastHelper;

import com.caltanor.core.activities.CartActivity;

public final class ClickHandler3 implements View.OnClickListener {
   // Selects which click action this instance performs
   public final int id;
   public final Object target;

   public ClickHandler3(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch (this.id) {
         case 0: {
            BirthDateDialog dialog = (BirthDateDialog) target;
            ha.k_2.f(dialog, "this$0");
            dialog.onCancel.invoke(dialog);
            return;
         }
         case 1: {
            InformationSheet sheet = (InformationSheet) target;
            ha.k_2.f(sheet, "this$0");
            // The sheet is dismissed before the optional cancel callback runs. A null callback is
            // simply skipped.
            sheet.dismiss();
            kotlin.jvm.functions.Function0<kotlin.Unit> cancel = sheet.onCancel;
            if (cancel != null) {
               cancel.invoke();
            }
            return;
         }
         case 2: {
            int defaultFlag = CartActivity.DEFAULT_FLAG;
            CartActivity activity = (CartActivity) target;
            ha.k_2.f(activity, "this$0");
            String container = activity.getString(2131951872);
            String message = activity.getString(2131951871);
            String btnm_yes = activity.getString(2131952383);
            String btnm_cart_keep = activity.getString(2131952179);
            CartClearLambda listener = new CartClearLambda(activity);
            // While the activity is finishing, neither the dialog nor the toast appears.
            // CartClearLambda is wired only to the positive button; the negative button has a null
            // listener and just closes the dialog.
            if (!activity.isFinishing()) {
               MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
               builder.setTitle(container);
               builder.setMessage(message);
               builder.setPositiveButton(btnm_yes, new MultiActionClickListener(listener, 0));
               builder.setNegativeButton(btnm_cart_keep, null);
               builder.create().show();

               // A failure while showing the toast is printed and swallowed, so the dialog that is
               // already shown stays up.
               try {
                  ToastHelper.showToast(activity, message);
               } catch (Exception exception) {
                  exception.printStackTrace();
               }
            }
            return;
         }
         default: {
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
            ha.k_2.f(callback, "$onSelectedCouponCallback");
            // The default case treats target as the coupon callback and invokes it with null
            // rather than a coupon.
            callback.invoke(null);
            return;
         }
      }
   }
}
