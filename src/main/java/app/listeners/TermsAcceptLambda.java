/*
 * Confirm action for the privacy policy sheet. It records the policy's version as the customer's
 * accepted terms version, sends the updated customer to the server, and then runs the follow-up
 * callback.
 */
package app.listeners;

import com.caltanor.core.model.Customer;
import com.caltanor.core.model.MarketAppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import services.AppServices;

public final class TermsAcceptLambda extends Lambda implements Function0 {
  public final Customer customer;
  public final MarketAppInfo info;
  public final Function0<Unit> onDone;

  public TermsAcceptLambda(Customer customer, MarketAppInfo marketAppInfo, Function0<Unit> function0) {
    super(
        0);
    this.customer = customer;
    info = marketAppInfo;
    onDone = function0;
  }

  @Override
  public final Object invoke() {
    Customer customer = this.customer;
    customer.setTermsOfUseVersion(info.getVersion());
    AppServices.INSTANCE.getApiService().updateCustomer(customer, null);
    // The callback runs right after updateCustomer returns, because no result handler is passed to
    // that call.
    onDone.invoke();
    return Unit.INSTANCE;
  }
}
