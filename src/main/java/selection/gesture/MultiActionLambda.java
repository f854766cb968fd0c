/*
 * Bundles several one-argument callbacks into one class. The type code fixed at construction picks
 * the branch invoke runs and how handler and the argument are cast. Kind 1 binds a chosen payment
 * type to the order-finalization screen and logs it. Kind 2 cancels an order with the typed
 * reason, or prompts for one. Kind 3 copies the address form into the shared address singleton and
 * saves it. Kind 5 fills the profile form from a CRM customer record. Any other code except 0 and
 * 4 forwards a request error's message to a two-argument callback.
 */
package selection.gesture;

import api.ApiService;
import app.checkout2.AddressBottomSheet;
import app.crm2.AnalyticsEvents;
import app.orders.OrderViewModel;
import services.AppServices;
import app.tabs.LoadingDialogManager;
import app.textlayout.ThunkLambda;
import app.toast.ToastHolder;
import app.ui.handlers.ActivityResultLambda;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;
import com.caltanor.core.singletons.ClientAddresss;


import java.net.URL;

import login.LoginResultHelper;

import views.binding.AddressFormBinding;

// The kinds that R8 merged in from libraries (0: Compose text-selection pointer handler, 4: fuel's
// ParameterEncoder) stand in MultiActionLambdaLibraryPart.java, out of the build.
public class MultiActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * Set once at construction, this fixes which class handler and the invoke argument must be, and
    * a mismatch fails with ClassCastException. Code 1 needs an OrderFinalizationActivity, 2 an
    * OrderDetailActivity, 3 an AddressBottomSheet and 5 an EditProfileActivity. Any other code
    * except 0 and 4 needs a Function2.
    */
   public final int type;
   public final Object handler;

   public MultiActionLambda(Object handler, int type) {
      super(1);
      this.type = type;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object p) {
      // The try covers the whole switch, so every throwable, checked or not, leaves through
      // sneakyThrow unchanged.
      try {
      switch (type) {
         case 1: {
            kotlin.Pair pair = (kotlin.Pair)p;
            PaymentType paymentType = (PaymentType)pair.getFirst();
            PaymentTypeGroup group = (PaymentTypeGroup)pair.getSecond();
            // A pair with either part null binds nothing and logs nothing, but still returns Unit.
            if (paymentType != null && group != null) {
               OrderFinalizationActivity.bindPaymentType(
                  (OrderFinalizationActivity)handler, group, paymentType
               );
               String tag = AnalyticsEvents.tag;
               // The display name is logged as selected content of type payment_method, and only
               // after the binding.
               AnalyticsEvents.logSelectContent(paymentType.getDisplayName(), "payment_method");
            }

            return kotlin.Unit.INSTANCE;
         }
         case 3: {
            // The form result is only null-checked. Every saved value is read from the sheet's
            // binding instead.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter((com.afollestad.vvalidator.form.FormResult)p, "it");
            AddressBottomSheet sheet = (AddressBottomSheet)handler;
            ThunkLambda onSaved = new ThunkLambda(sheet, 1);
            sheet.getClass();
            // Each field is written to the instance returned by getInstance, and sheet.binding is
            // read again before every step. A null binding at any step ends in ha.k_2.m("binding")
            // and throw null. Fields already written stay set on the singleton but are not saved.
            ClientAddresss.Companion companion = ClientAddresss.Companion;
            ClientAddresss address = companion.getInstance();
            AddressFormBinding binding = sheet.binding;
            if (binding != null) {
               address.setCep(String.valueOf(binding.cepInput.getText()));
               address = companion.getInstance();
               binding = sheet.binding;
               if (binding != null) {
                  address.setStreet(String.valueOf(binding.streetInput.getText()));
                  address = companion.getInstance();
                  binding = sheet.binding;
                  if (binding != null) {
                     address.setNumber(String.valueOf(binding.numberInput.getText()));
                     address = companion.getInstance();
                     binding = sheet.binding;
                     if (binding != null) {
                        // Unlike the other fields, this calls toString() on the text directly. A
                        // null text here throws NullPointerException, where String.valueOf would
                        // give "null".
                        address.setReferenceSpot(binding.referenceSpotInput.getText().toString());
                        address = companion.getInstance();
                        binding = sheet.binding;
                        if (binding != null) {
                           address.setComplement(String.valueOf(binding.complementInput.getText()));
                           address = companion.getInstance();
                           binding = sheet.binding;
                           if (binding != null) {
                              address.setCity(String.valueOf(binding.cityInput.getText()));
                              // save runs only once all six fields are set.
                              companion.getInstance().save();
                              Context context = sheet.requireContext();
                              // ToastHolder.toast holds the one shared toast. The old toast is
                              // cancelled and cleared before the new one is made, so only the
                              // latest message stays on screen.
                              Toast toast = ToastHolder.toast;
                              if (toast != null) {
                                 toast.cancel();
                              }

                              ToastHolder.toast = null;
                              // The third argument, 1, is Toast.LENGTH_LONG. The same string
                              // resource is both shown and logged.
                              ToastHolder.toast = Toast.makeText(context, context.getString(2131952322), 1);
                              Log.d("A", context.getString(2131952322));
                              toast = ToastHolder.toast;
                              if (toast != null) {
                                 toast.show();
                              }

                              // onSaved, built from the sheet above, runs only after the save and
                              // the toast.
                              onSaved.invoke();
                              return S9.q_2.a;
                           }

                           ha.k_2.m("binding");
                           throw null;
                        }

                        ha.k_2.m("binding");
                        throw null;
                     }

                     ha.k_2.m("binding");
                     throw null;
                  }

                  ha.k_2.m("binding");
                  throw null;
               }

               ha.k_2.m("binding");
               throw null;
            }

            ha.k_2.m("binding");
            throw null;
         }
         case 2: {
            // A null reason becomes empty and so takes the prompt branch below.
            String notes = (String)p;
            String reason;
            if (notes != null) {
               reason = notes;
            } else {
               reason = "";
            }

            OrderDetailActivity activity = (OrderDetailActivity)handler;
            if (reason.length() > 0) {
               OrderViewModel model = activity.model;
               // An unset model throws UninitializedPropertyAccessException before any request is
               // made.
               if (model == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("model");
                  throw null;
               }

               ActivityResultLambda callback = new ActivityResultLambda(activity, 1);
               // When no customer id is available, the branch returns Unit without a request or a
               // message.
               Number customerId = LoginResultHelper.getCustomerId(Customer.Companion);
               if (customerId != null) {
                  int customerIdValue = customerId.intValue();
                  ApiService api = AppServices.instance.getApi();
                  Order order = model.order;
                  int orderId;
                  // A missing order sends id 0.
                  if (order != null) {
                     orderId = order.getId();
                  } else {
                     orderId = 0;
                  }

                  // The reply goes to the ActivityResultLambda made above with code 1.
                  api.cancelOrder(orderId, reason, customerIdValue, callback);
               }
            } else {
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "context");
               // The Portuguese message asks the user to type a cancellation reason. It is logged
               // and then shown as a long toast that replaces any earlier one.
               Log.d("A", "Por favor, digite um motivo de cancelamento.");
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

            return kotlin.Unit.INSTANCE;
         }
         case 5: {
            IzioCRMCustomer izioCustomer = (IzioCRMCustomer)p;
            // The shared loading dialog is dismissed only if it exists and is showing.
            Dialog dialog = LoadingDialogManager.dialog;
            if (dialog != null && dialog.isShowing()) {
               dialog = LoadingDialogManager.dialog;
               if (dialog != null) {
                  dialog.dismiss();
               }
            }

            EditProfileActivity activity = (EditProfileActivity)handler;
            // A null record is stored as is and yields an address with null fields and an empty
            // street number.
            activity.izioCustomer = izioCustomer;
            // The street number int is turned into text; for example, 42 becomes "42". The first
            // Address argument is always 0.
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
                  izioCustomer != null ? izioCustomer.getComplement() : null
               )
            );
            // The form is refilled only after the new address is set on the customer.
            activity.fillFormFields();
            return S9.q_2.a;
         }
         case 0:
         case 4:
            // Codes 0 and 4 always throw UnsupportedOperationException naming the code.
            throw new UnsupportedOperationException("MultiActionLambda kind " + type);
         default: {
            // Every other code, including negatives and 6 upward, expects a FuelError. Its
            // localized message is passed to the Function2 handler as the second argument, with
            // null as the first.
            Throwable error = (com.github.kittinunf.fuel.core.FuelError)p;
            ha.k_2.f(error, "it");
            String message = error.getLocalizedMessage();
            ((kotlin.jvm.functions.Function2)handler).invoke(null, message);
            return S9.q_2.a;
         }
      }
      } catch(Throwable t) {
         // sneakyThrow never returns. Its RuntimeException return type only lets this line be
         // written as a throw.
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable, checked ones included, without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so it checks nothing and the compiler treats the
      // throw as being of type T.
      throw (T) thrown;
   }
}

