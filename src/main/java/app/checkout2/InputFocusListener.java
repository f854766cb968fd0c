/*
 * Reacts to focus changes on the view it is attached to in InformationSheet. On gaining focus, it
 * runs the optional confirm callback and clears focus from the name input. Then, whether focus was
 * gained or lost, it clears the client's second phone number and dismisses the sheet.
 */
package app.checkout2;

import android.view.View;

import views.binding.CustomerFormBinding;

import com.caltanor.core.singletons.Client;

public final class InputFocusListener implements View.OnFocusChangeListener {
   public final InformationSheet owner;

   public InputFocusListener(InformationSheet owner) {
      this.owner = owner;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
      InformationSheet sheet = this.owner;
      ha.k_2.f(sheet, "this$0");
      if (hasFocus) {
         kotlin.jvm.functions.Function0<kotlin.Unit> onConfirm = sheet.onConfirm;
         if (onConfirm != null) {
            onConfirm.invoke();
         }

         CustomerFormBinding binding = sheet.binding;
         if (binding == null) {
            ha.k_2.m("binding");
            throw null;
         }

         binding.nameInput.clearFocus();
      }

      Client.Companion.getInstance().setSecondPhoneNumber(null);
      sheet.dismiss();
   }
}
