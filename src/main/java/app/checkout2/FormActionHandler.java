/*
 * One single-argument callback is shared by several screens: the constructor stores a target and a
 * type code, and invoke casts both the target and its argument according to that code. Type 0
 * validates the address location text, 1 declares the profile edit form, 2 adds a product to the
 * cart, 3 opens an offer's detail screen, 4 forwards payment types to a three-argument callback,
 * and any other code runs a no-argument callback. Each target must match its code, or the cast
 * fails when the callback runs.
 */
package app.checkout2;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ui.ActionHandler;
import app.crm.ui.OffersFragment;
import app.listeners.CpfInputDialogConfig;
import app.listeners.DateInputConfigurator;
import app.listeners.EmailInputConfigurator;
import app.listeners.NameInputConfigurator;
import app.listeners.PhoneInputConfigurator;
import com.caltanor.core.R;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.api.responses.PaymentTypesResponse;
import com.caltanor.core.model.PaymentTypeGroup;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;
import views.binding.AddressFormBinding;
import views.binding.ProductDetailBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormActionHandler extends Lambda implements Function1 {
    public final int $switch_field;
    public final Object $this;

    public FormActionHandler(Object target, int type) {
        super(1);
        this.$switch_field = type;
        this.$this = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch ($switch_field) {
            case 0:
                EditText it = (EditText) p0;
                Intrinsics.checkNotNullParameter(it, "it");
                AddressFormBinding addressFormBinding = ((AddressBottomSheet) this.$this).binding;

                if (addressFormBinding != null) {
                    TextView locationText = addressFormBinding.locationText;
                    // Only space characters are removed before the length check, so "  " is
                    // rejected while any other character, including a tab, makes the location
                    // count as filled.
                    return Boolean.valueOf(kotlin.text.StringsKt.replace(locationText.getText().toString(), " ", "", false).length() > 0);
                } else {
                    // Reaching here means the sheet's binding was never set, so Kotlin's
                    // uninitialized-property error is thrown.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                com.afollestad.vvalidator.form.Form form = (com.afollestad.vvalidator.form.Form) p0;
                Intrinsics.checkNotNullParameter(form, "$this$form");

                // Each field is registered by view id with a label and a configurator that adds
                // its own rules, and the save button submits through ActionHandler type 4 on the
                // edit profile activity.
                form.input(R.id.cpfEditText, "CPF", false, CpfInputDialogConfig.instance);
                form.input(R.id.phoneEditText, "Telefone", false, PhoneInputConfigurator.INSTANCE);
                form.input(R.id.emailEditText, "Email", false, EmailInputConfigurator.INSTANCE);
                form.input(R.id.nameEditText_506, "Nome", false, NameInputConfigurator.INSTANCE);
                form.input(R.id.birthDateEditText, "Data de nascimento", false, DateInputConfigurator.INSTANCE);

                form.submitWith(R.id.profileSaveButton, new ActionHandler((EditProfileActivity) this.$this, 4));
                return Unit.INSTANCE;
            case 2:
                Product it2 = (Product) p0;
                Intrinsics.checkNotNullParameter(it2, "it");
                int i = ProductDetailActivity.defaultIndex;

                ProductDetailActivity productDetailActivity = (ProductDetailActivity) this.$this;
                // The product is added to the shared cart before the list is refreshed and the
                // total recomputed, so both reflect the addition.
                Cart.addProductToCart(Cart.Companion.getInstance(), it2);

                ProductDetailBinding productDetailBinding = productDetailActivity.binding;

                if (productDetailBinding != null) {
                    RecyclerView.Adapter adapter = ((RecyclerView) productDetailBinding.recyclerView).getAdapter();

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    productDetailActivity.updateCartTotal();
                    return Unit.INSTANCE;
                }

                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                Product product = (Product) p0;
                Intrinsics.checkNotNullParameter(product, "it");
                OffersFragment offersFragment = (OffersFragment) this.$this;

                FragmentActivity activity = offersFragment.getActivity();

                // When the fragment has no activity nothing is opened; otherwise the product goes
                // to the detail screen as a serializable extra under CHOSEN_OFFER.
                if (activity != null) {
                    Intent intent = new Intent(activity, ClubOffersDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CHOSEN_OFFER", product);
                    intent.putExtras(bundle);
                    offersFragment.startActivity(intent);
                }

                return Unit.INSTANCE;
            case 4:
                PaymentTypesResponse it3 = (PaymentTypesResponse) p0;
                Intrinsics.checkNotNullParameter(it3, "it");

                List<PaymentTypeGroup> presential = it3.getPresential();
                List<PaymentTypeGroup> online = it3.getOnline();
                Function3 responseCallback = (Function3) this.$this;

                // The third argument is always null here, while the two lists come straight from
                // the response.
                responseCallback.invoke(presential, online, null);

                return Unit.INSTANCE;
            default:
                // The byte array is only checked for null; its content is ignored, and the
                // callback, when present, runs with no arguments.
                Intrinsics.checkNotNullParameter((byte[]) p0, "it");
                Function0 callback = (Function0) this.$this;

                if (callback != null) {
                    callback.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}
