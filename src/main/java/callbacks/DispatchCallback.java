package callbacks;

import app.tabs.LoadingDialogManager;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.crm.IzioCRMCustomer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback of the profile screen. Kind 5: the club (Izio) record of the customer arrived; the
 * name, e-mail and birth date it holds fill the blanks of the profile form. A failed lookup (null)
 * leaves the form as it is.
 */
public final class DispatchCallback extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public DispatchCallback(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        EditProfileActivity activity = (EditProfileActivity) this.target;
        LoadingDialogManager.dismiss();
        if (value instanceof IzioCRMCustomer) {
            IzioCRMCustomer crmCustomer = (IzioCRMCustomer) value;
            Customer customer = activity.customer;
            if (isBlank(customer.getName()) && !isBlank(crmCustomer.getName())) {
                customer.setName(crmCustomer.getName());
            }
            if (isBlank(customer.getEmail()) && !isBlank(crmCustomer.getEmail())) {
                customer.setEmail(crmCustomer.getEmail());
            }
            if (isBlank(customer.getBirthDate()) && !isBlank(crmCustomer.getBirthDate())) {
                customer.setBirthDate(crmCustomer.getBirthDate());
            }
        }
        activity.fillFormFields();
        return Unit.INSTANCE;
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
