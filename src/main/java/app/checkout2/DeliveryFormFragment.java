package app.checkout2;

/**
 * The card form sheet under the name the drive-thru check (DriveThruCheckLambda) uses;
 * CheckoutFormFragment is the one concrete form.
 */
public abstract class DeliveryFormFragment extends PaymentCheckoutFragment {
}
