/*
 * Kotlin one-argument callback that completes a login once a Customer is available. It stores the
 * customer, sets the logged-in flag in the shared preferences store and copies contact fields into
 * the Client singleton. It then notifies the owning AuthActivity and may show the notification
 * warning dialog. AuthActivity passes it to CustomerEditDialog.
 */
package login2;

import app.crm2.ProfileCompleteness;
import app.impulse.PreferencesStore;
import app.notifications.NotificationWarningDialog;

import android.content.Context;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.BrandCustomer;
import com.caltanor.core.model.Customer;
import com.caltanor.core.singletons.Client;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerLoginHandler extends Lambda implements Function1 {
   public final AuthActivity activity;

   public CustomerLoginHandler(AuthActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object customerObj) {
      // The argument must be a Customer; anything else fails with ClassCastException.
      Customer customer = (Customer)customerObj;
      customer.createOrUpdateStorage();
      boolean logged = true;
      // Creates the shared preferences store lazily on first use and keeps it in the static field
      // for later callers.
      if (ProfileCompleteness.customerStore == null) {
         Context context = CoreApplication.Companion.getContext();
         ProfileCompleteness.customerStore = new PreferencesStore(context);
      }

      PreferencesStore store = ProfileCompleteness.customerStore;
      if (store != null) {
         store.putBoolean("LOGGED_V20", logged);
      }

      Client.Companion client = Client.Companion;
      client.getInstance().setPhoneNumber(customer.getPhoneNumber());
      client.getInstance().setName(customer.getName());
      client.getInstance().setEmail(customer.getEmail());
      client.getInstance().setDocument(customer.getDocument());
      this.activity.onLoggedIn(customer);
      // Read after createOrUpdateStorage and onLoggedIn have run. The dialog appears only when a
      // brand customer exists and has not yet seen the warning.
      BrandCustomer value = Customer.Companion.loadFromStorage().getBrandCustomer();
      if (value != null && !value.getNotificationCentralWarningSeen()) {
         (new NotificationWarningDialog(this.activity)).show();
      }

      // Returns Unit, as a Function1 callback with no meaningful result must.
      return Unit.INSTANCE;
   }
}
