package app.checkout2;

/**
 * The card form sheet under the name its error handler (FieldErrorHandler) uses: a
 * PaymentFormSheet; CheckoutFormFragment is the one concrete form.
 */
public abstract class PaymentCheckoutFragment extends PaymentFormSheet {
}
