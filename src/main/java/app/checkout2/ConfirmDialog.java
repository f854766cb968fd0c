/*
 * Message dialog with two buttons. The constructor stores the context, message and requestCode,
 * and onCreate inflates the layout, looks up the required children, builds the binding and wires
 * both buttons. show() then replaces the window background once the dialog is up. One button
 * dismisses the dialog through DialogClickListener2 with code 0, and the other gets
 * DialogActionListener with code 2.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.customer.DialogActionListener;
import views.binding.RepositoryFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends Dialog {
   public final Context context;
   public final String message;
   /**
    * Assigned only in onCreate. Every later read checks it and throws Kotlin's
    * uninitialized-property exception if it is null, so it must not be used before onCreate.
    */
   public RepositoryFactory binding;
   public final int requestCode;

   public ConfirmDialog(int requestCode, Context activityContext, String message) {
      // Only the context is null-checked; the message is passed straight to setText later.
      super(activityContext, 2132017456);
      Intrinsics.checkNotNullParameter(activityContext, "activityContext");
      this.context = activityContext;
      this.message = message;
      this.requestCode = requestCode;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = this.getLayoutInflater().inflate(2131558439, null, false);
      // missingId always holds the ID of the child being looked up. If a lookup returns null,
      // control falls to the exception at the end, which names that exact view.
      int missingId = 2131361916;
      Button firstButton = (Button)ViewBindings.findChildViewById(view, 2131361916);
      if (firstButton != null) {
         missingId = 2131361917;
         TextView messageView = (TextView)ViewBindings.findChildViewById(view, 2131361917);
         if (messageView != null) {
            missingId = 2131362374;
            if ((ImageView)ViewBindings.findChildViewById(view, 2131362374) != null) {
               missingId = 2131362617;
               Button secondButton = (Button)ViewBindings.findChildViewById(view, 2131362617);
               if (secondButton != null) {
                  this.binding = new RepositoryFactory((ConstraintLayout)view, firstButton, messageView, secondButton);
                  // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                  // setContentView, otherwise the platform throws.
                  this.requestWindowFeature(1);
                  RepositoryFactory binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  this.setContentView((ConstraintLayout)binding.executorProvider);
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ((TextView)binding.sessionProvider).setText(this.message);
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  DialogClickListener2 dismissListener = new DialogClickListener2(this, 0);
                  ((Button)binding.configProvider).setOnClickListener(dismissListener);
                  binding = this.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  DialogActionListener actionListener = new DialogActionListener(this, 2);
                  ((Button)binding.dataSourceProvider).setOnClickListener(actionListener);
                  return;
               }
            }
         }
      }

      // Reached only when a required child is absent. The resource name in the message identifies
      // which view the layout lacks.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void show() {
      // The background is set after super.show(), when the window has been created. The
      // transparent drawable lets the layout's own background define the visible shape.
      super.show();
      Window window = this.getWindow();
      if (window != null) {
         window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
      }

   }
}
