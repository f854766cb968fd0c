/*
 * Two callbacks for the customer info sheet, selected by switchingDomain. Branch 0 treats any text
 * change as a cue to recompute the submit button. Any other value handles a form result: it copies
 * the typed fields into the Client singleton and a stored Customer, then applies age and cart
 * checks before saving. Outside wholesale mode, an age under 15 sends the user to the address
 * screen, and ages 15 to 17 with an adult-restricted product in the cart send them back to the
 * cart. Every other case saves the client and pushes the customer update behind a loading dialog.
 */
package app.checkout2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.compose.SaveCustomerCallback;
import com.afollestad.vvalidator.form.FormResult;
import app.dsl.ResultCallback;
import app.fuel.retry.PhoneFormatter;
import app.impulse.BrandSession;
import app.impulse.MixRepository;
import services.AppServices;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import com.caltanor.core.singletons.Client;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.binding.CustomerFormBinding;

public final class SubmitCustomerLambda extends Lambda implements Function1 {
    /**
     * 0 selects the text-change branch, and any other value selects the submit branch.
     */
    public final int switchingDomain;
    public final CustomerInfoSheet fragment;

    public SubmitCustomerLambda(CustomerInfoSheet customerInfoSheet, int i) {
        super(1);
        this.switchingDomain = i;
        this.fragment = customerInfoSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingDomain) {
            case 0:
                // The text is only null-checked; updateSubmitButton works out the button state on
                // its own.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                this.fragment.updateSubmitButton();
                return Unit.INSTANCE;
            default:
                FormResult result = (FormResult) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // Built up front but handed to SaveCustomerCallback only on the save path; the
                // early-exit paths never use it.
                ResultCallback result2 = new ResultCallback(this.fragment, 1);
                this.fragment.getClass();
                // The Client singleton is updated in memory before any check. An early exit below
                // therefore leaves these values set without Client.save being called.
                Client client = Client.Companion.getInstance();
                CustomerFormBinding customerFormBinding = this.fragment.binding;
                if (customerFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                client.setName(String.valueOf(customerFormBinding.nameInput.getText()));
                Client client2 = Client.Companion.getInstance();
                CustomerFormBinding customerFormBinding2 = this.fragment.binding;
                if (customerFormBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                client2.setEmail(String.valueOf(customerFormBinding2.emailInput.getText()));
                Client client3 = Client.Companion.getInstance();
                CustomerFormBinding customerFormBinding3 = this.fragment.binding;
                if (customerFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Document and phone texts pass through PhoneFormatter.digitsOnly before storage,
                // while name and email are stored as typed.
                client3.setDocument(PhoneFormatter.digitsOnly(String.valueOf(customerFormBinding3.documentInput.getText())));
                Client client4 = Client.Companion.getInstance();
                CustomerFormBinding customerFormBinding4 = this.fragment.binding;
                if (customerFormBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                client4.setPhoneNumber(PhoneFormatter.digitsOnly(String.valueOf(customerFormBinding4.phoneInput.getText())));
                Client client5 = Client.Companion.getInstance();
                CustomerFormBinding customerFormBinding5 = this.fragment.binding;
                if (customerFormBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                client5.setSecondPhoneNumber(PhoneFormatter.digitsOnly(String.valueOf(customerFormBinding5.secondPhoneInput.getText())));
                // The customer passed to updateCustomer starts from the stored copy and then
                // receives the same fields. The second phone is set only on the Client.
                Customer customer = Customer.Companion.loadFromStorage();
                CustomerFormBinding customerFormBinding6 = this.fragment.binding;
                if (customerFormBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                customer.setName(String.valueOf(customerFormBinding6.nameInput.getText()));
                CustomerFormBinding customerFormBinding7 = this.fragment.binding;
                if (customerFormBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                customer.setEmail(String.valueOf(customerFormBinding7.emailInput.getText()));
                CustomerFormBinding customerFormBinding8 = this.fragment.binding;
                if (customerFormBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                customer.setDocument(PhoneFormatter.digitsOnly(String.valueOf(customerFormBinding8.documentInput.getText())));
                CustomerFormBinding customerFormBinding9 = this.fragment.binding;
                if (customerFormBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                customer.updatePhoneNumber(PhoneFormatter.digitsOnly(String.valueOf(customerFormBinding9.phoneInput.getText())));
                CustomerFormBinding customerFormBinding10 = this.fragment.binding;
                if (customerFormBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Birth date is stored as the raw typed text, without the filtering applied to the
                // document and phone.
                customer.setBirthDate(customerFormBinding10.birthDateInput.getText().toString());
                // Wholesale mode bypasses both age checks. Outside it, an age under 15 falls to
                // the address-screen branch at the end, and 15 or over continues.
                if (Cart.Companion.getInstance().isWholeSaleMode() || customer.getAge() >= 15) {
                    // Only ages 15 to 17 outside wholesale mode get the cart scan. For example,
                    // age 16 with a restricted product stops here, while age 18 goes straight to
                    // saving.
                    if (!Cart.Companion.getInstance().isWholeSaleMode() && customer.getAge() < 18) {
                        ArrayList products = Cart.Companion.getInstance().getProducts();
                        if (!products.isEmpty()) {
                            // Cart products are checked in order, and the first one found in a
                            // restricted subcategory ends the submit.
                            for (Product product : (ArrayList<Product>) products) {
                                // First category holding an adult-restricted subcategory of this product
                                Object restrictedCategory = null;
                                // Searches the top-level categories for one whose subcategory list
                                // holds an entry with the product's category id and
                                // adultRestricted exactly TRUE. A null flag or a null subcategory
                                // list counts as no match. For example, product category 42
                                // matches only a subcategory with id 42 flagged TRUE.
                                Iterator it2 = ((Iterable) MixRepository.categories).iterator();
                                while (it2.hasNext()) {
                                    Object next = it2.next();
                                    List<Category> subcategories = ((Category) next).getSubcategories();
                                    Category match = null;
                                    if (subcategories != null) {
                                        Iterator it3 = ((Iterable) subcategories).iterator();
                                        while (it3.hasNext()) {
                                            Category category = (Category) it3.next();
                                            if (category.getId() == product.getCategoryId() && Intrinsics.areEqual(category.getAdultRestricted(), Boolean.TRUE)) {
                                                match = category;
                                                break;
                                            }
                                        }
                                    }
                                    if (match != null) {
                                        restrictedCategory = next;
                                        break;
                                    }
                                }
                                if (restrictedCategory != null) {
                                    Context context = this.fragment.requireContext();
                                    // The shared toast is cancelled and replaced, so the new
                                    // message does not wait behind an earlier one held in
                                    // ToastHolder.
                                    Toast previousToast = ToastHolder.toast;
                                    if (previousToast != null) {
                                        previousToast.cancel();
                                    }
                                    ToastHolder.toast = null;
                                    ToastHolder.toast = Toast.makeText(context, context.getString(2131951667), 1);
                                    // The same message is also written to the debug log under tag
                                    // A.
                                    Log.d("A", context.getString(2131951667));
                                    Toast toast = ToastHolder.toast;
                                    if (toast != null) {
                                        toast.show();
                                    }
                                    Brand brand;
                                    // The cart screen version follows the current brand: V2 is
                                    // used only when a brand exists and uses the new home.
                                    Intent intent = new Intent(this.fragment.requireContext(),
                                            (brand = BrandSession.getCurrentBrand()) != null && brand.isUseNewHome()
                                            ? CartActivityV2.class : CartActivity.class);
                                    intent.setFlags(67108864);
                                    this.fragment.startActivity(intent);
                                    // Returns without saving, so neither Client.save nor
                                    // updateCustomer runs for this submit.
                                    return Unit.INSTANCE;
                                }
                            }
                        }
                    }
                    // On the save path, the loading dialog is shown first, then Client.save runs,
                    // then updateCustomer is called with a callback bound to this sheet and the
                    // result callback.
                    LoadingDialogManager.show(this.fragment.requireContext());
                    Client.Companion.getInstance();
                    Client.save();
                    AppServices.Companion.getInstance().updateCustomer(customer, new SaveCustomerCallback(1, this.fragment, result2));
                    return Unit.INSTANCE;
                }
                // Reached only outside wholesale mode with an age under 15: a toast is shown and
                // the address screen opens instead of saving.
                Context context3 = this.fragment.requireContext();
                Toast previousToast2 = ToastHolder.toast;
                if (previousToast2 != null) {
                    previousToast2.cancel();
                }
                ToastHolder.toast = null;
                ToastHolder.toast = Toast.makeText(context3, context3.getString(2131951665), 1);
                Log.d("A", context3.getString(2131951665));
                Toast toast2 = ToastHolder.toast;
                if (toast2 != null) {
                    toast2.show();
                }
                // This intent gets the same activity flag as the one in the cart branch.
                Intent intent2 = new Intent(this.fragment.requireContext(), AddressActivity.class);
                intent2.setFlags(67108864);
                this.fragment.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
