// App kinds of selection.gesture.MultiActionLambda that no code in the tree creates: kind 2 (send an
// order cancellation from OrderDetailActivity; the OrderDetailActivity in the tree sends it itself) and
// kind 5 (refill EditProfileActivity from the Izio CRM customer). Kept verbatim, out of the build.
package selection.gesture;

public final class MultiActionLambdaUnusedKinds {
   public final Object invoke(Object p) {
      switch (type) {
         case 2: {
            String notes = (String)p;
            String reason;
            // A null note is treated as empty and gets the prompt instead of a cancel request.
            if (notes != null) {
               reason = notes;
            } else {
               reason = "";
            }

            OrderDetailActivity activity = (OrderDetailActivity)handler;
            if (reason.length() > 0) {
               OrderViewModel model = activity.model;
               // A missing model ends in an exception, not a silent skip.
               if (model == null) {
                  ha.k_2.m("model");
                  throw null;
               }

               ActivityResultLambda callback = new ActivityResultLambda(activity, 1);
               Number customerId = LoginResultHelper.getCustomerId(Customer.Companion);
               // Without a logged-in customer id, nothing is sent and no message is shown.
               if (customerId != null) {
                  int customerIdValue = customerId.intValue();
                  ApiService api = AppServices.instance.getApi();
                  Order order = model.order;
                  int orderId;
                  if (order != null) {
                     orderId = order.getId();
                  } else {
                     // With no loaded order, id 0 is sent.
                     orderId = 0;
                  }

                  api.cancelOrder(orderId, reason, customerIdValue, callback);
               }
            } else {
               ha.k_2.f(activity, "context");
               Log.d("A", "Por favor, digite um motivo de cancelamento.");
               // Cancelling the held toast first means only one message shows at a time. 1 is
               // Toast.LENGTH_LONG.
               Toast toast = ToastHolder.toast;
               if (toast != null) {
                  toast.cancel();
               }

               ToastHolder.toast = null;
               toast = Toast.makeText(activity, "Por favor, digite um motivo de cancelamento.", 1);
               ToastHolder.toast = toast;
               if (toast != null) {
                  toast.show();
               }
            }

            return S9.q_2.a;
         }
         case 5: {
            IzioCRMCustomer izioCustomer = (IzioCRMCustomer)p;
            Dialog dialog = LoadingDialogManager.dialog;
            // The loading dialog is closed before the form is refilled.
            if (dialog != null && dialog.isShowing()) {
               dialog = LoadingDialogManager.dialog;
               if (dialog != null) {
                  dialog.dismiss();
               }
            }

            EditProfileActivity activity = (EditProfileActivity)handler;
            activity.izioCustomer = izioCustomer;
            // A null customer still sets an address, with null fields and an empty street number.
            activity.customer.setAddress(
               new Address(
                  0,
                  izioCustomer != null ? izioCustomer.getStreet() : null,
                  izioCustomer != null ? izioCustomer.getState() : null,
                  izioCustomer != null ? izioCustomer.getCity() : null,
                  izioCustomer != null ? izioCustomer.getNeighborhood() : null,
                  izioCustomer != null ? izioCustomer.getCep() : null,
                  izioCustomer != null
                     ? Integer.valueOf(izioCustomer.getStreetNumber()).toString()
                     : "",
                  izioCustomer != null ? izioCustomer.getComplement() : null,
                  1,
                  null
               )
            );
            // Must follow setAddress so the form shows the new address.
            activity.fillFormFields();
            return S9.q_2.a;
         }
      }
   }
}
