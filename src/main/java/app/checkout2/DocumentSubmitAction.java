/*
 * Runs when a customer document and person type are submitted in the delivery method dialog. It
 * switches the cart to wholesale mode for juridical persons and saves the document on the stored
 * customer record and on the client singleton. It then asks the dialog to load delivery methods
 * for the delivery type and market captured at construction.
 */
package app.checkout2;

import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.enums.PersonType;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentSubmitAction extends Lambda implements Function2 {
    public final DeliveryMethodDialog this$0;
    public final DeliveryType deliveryType;
    public final Market market;

    public DocumentSubmitAction(DeliveryMethodDialog checkoutFlow, DeliveryType deliveryType, Market market) {
        super(2);
        this.this$0 = checkoutFlow;
        this.deliveryType = deliveryType;
        this.market = market;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((String) obj, (PersonType) obj2);
    }

    public final Unit invoke(String document, PersonType personType) {
        Market market;
        Intrinsics.checkNotNullParameter(document, "document");
        Intrinsics.checkNotNullParameter(personType, "personType");

        // Any person type other than JURIDICAL turns wholesale mode off, so a later natural-person
        // submission reverses an earlier juridical one.
        Cart.Companion.getInstance().setWholeSaleMode(personType == PersonType.JURIDICAL);

        Customer.Companion companion = Customer.Companion;
        Customer customer = companion.loadFromStorage();
        customer.setDocument(document);
        customer.createOrUpdateStorage();

        Client.Companion.getInstance().setDocument(document);

        market = this.market;
        this.this$0.loadDeliveryMethods(this.deliveryType, market);

        return Unit.INSTANCE;
    }
}
