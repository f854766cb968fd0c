/*
 * Bundles four unrelated two-argument callbacks in one class, chosen by kind, each acting on a
 * target whose type depends on that kind. Kind 0 publishes a last-order reply into a
 * HomeViewModel. Kind 1 shows the first form validation error on a payment sheet. Kind 2 opens a
 * product detail screen for one product of a mix and sends view-tracking requests for matching
 * recommendations. Any other kind sets a request header on an HttpURLConnection. A target that
 * does not match its kind fails with ClassCastException when invoked.
 */
package app.home;

import app.checkout2.PaymentTypeBottomSheet;
import app.fuel.retry.RequestHandlersKt;
import com.github.kittinunf.fuel.core.Request;
import app.impulse.BrandSession;
import app.impulse.PreferencesStore;
import app.listeners.DiscardThreeArgsAction;
import app.listeners.IgnoreThreeArgsAction;
import app.listeners.NoOpTriCallbackThree;
import app.listeners.NoOpTriCallbackTwo;
import app.json.JsonUtils;
import app.storage.LocalStorage;
import kotlin.collections.CollectionsKt;
import com.afollestad.vvalidator.field.FieldError;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.OrderShowResponse;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import views.binding.PicPayFormBinding;

// Several unrelated two-argument callbacks, chosen by `kind`
public final class ProductActionHandler extends Lambda implements Function2 {
    public final int kind; // 0 = last order result, 1 = form errors, 2 = open mix product, other = request header
    /**
     * Cast to the type its kind needs only inside invoke.
     */
    public final Object target;

    public ProductActionHandler(Object target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                HomeViewModel vm = (HomeViewModel) target;
                OrderShowResponse order = (OrderShowResponse) arg1;
                String error = (String) arg2;
                // An error or a null order leaves the previous value, so observers see no change
                // on failure.
                if (error == null && order != null) {
                    ((MutableLiveData) vm.lastOrder$delegate.getValue()).setValue(order);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // arg1 is ignored, and arg2 must be a non-null list of FieldError.
                List errors = (List) arg2;
                // An empty list leaves any error already shown on the field.
                if (!((Collection) errors).isEmpty()) {
                    PicPayFormBinding binding = ((PaymentTypeBottomSheet) target).binding;
                    String message = ((FieldError) CollectionsKt.first(errors)).getDescription();
                    binding.inputLayout.setError(message);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Mix mix = (Mix) arg1;
                // The index is the product's position in the mix and must be in range for
                // mix.getProducts().
                int index = ((Number) arg2).intValue();
                int i = ProductDetailActivity.defaultIndex;
                ProductDetailActivity self = (ProductDetailActivity) target;
                Brand brand;
                // The V2 screen is chosen when the current brand uses the new home; otherwise, or
                // with no brand, the older screen opens.
                Intent intent = new Intent(self,
                        (brand = BrandSession.getBrand()) != null && brand.isUseNewHome()
                                ? ProductDetailActivityV2.class : ProductDetailActivity.class);
                intent.putExtra("mix", mix);
                intent.putExtra("position", index);
                intent.putExtra("category", self.category);
                intent.putExtra("origin", OrderItemOrigin.SEE_MORE);

                // find recommendation with matching productId
                ImpulseRecommendation cartProductRec = null;
                // Finds the first cart recommendation whose productId, parsed as an int, equals
                // the clicked product's id. A non-numeric productId throws NumberFormatException,
                // and a loop that ends without a match leaves null.
                if (self.cartRecommendations != null) {
                    Iterator<ImpulseRecommendation> it = self.cartRecommendations.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            cartProductRec = it.next();
                            if (Integer.parseInt(cartProductRec.getProductId())
                                    == ((Product) mix.getProducts().get(index)).getProductId()) break;
                        } else {
                            cartProductRec = null; break;
                        }
                    }
                }

                // find sponsored recommendation with matching productId
                ImpulseRecommendation sponsoredItem = null;
                // Same lookup in the sponsored list; the two searches are independent, so one
                // product can match in both.
                if (self.impulseRecommendations != null) {
                    Iterator<ImpulseRecommendation> it2 = self.impulseRecommendations.iterator();
                    while (it2.hasNext()) {
                        ImpulseRecommendation candidate = it2.next();
                        if (Integer.parseInt(candidate.getProductId())
                                == ((Product) mix.getProducts().get(index)).getProductId()) {
                            sponsoredItem = candidate; break;
                        }
                    }
                }

                // track sponsored view
                if (sponsoredItem != null) {
                    String trackingUrl = sponsoredItem.getTrackingUrl();
                    if (trackingUrl != null) {
                        Request req = JsonUtils.fromUrl(trackingUrl);
                        // When there is no in-memory device id and none is stored, the stored id
                        // is written from uniqueID, with an empty string when uniqueID is null.
                        if (CoreApplication.uniqueID == null) {
                            String storedId = CoreApplication.Companion.getPreferences().getString("UNIQUE_DEVICE_ID");
                            if (storedId == null || storedId.length() == 0) {
                                PreferencesStore preferences = LocalStorage.getPreferences();
                                String uniqueId = CoreApplication.uniqueID;
                                preferences.putString("UNIQUE_DEVICE_ID", uniqueId == null ? "" : uniqueId);
                            }
                        }
                        // The x-user-id header prefers the in-memory id and falls back to the
                        // stored one.
                        String deviceId = CoreApplication.uniqueID != null ? CoreApplication.uniqueID
                                : CoreApplication.Companion.getPreferences().getString("UNIQUE_DEVICE_ID");
                        Request withID = req.header("x-user-id", deviceId == null ? "" : deviceId);
                        // The request is handed to registerRawHandler with NoOpTriCallbackTwo as
                        // its callback; its response is not used here.
                        if (withID != null) RequestHandlersKt.registerRawHandler(withID, NoOpTriCallbackTwo.INSTANCE);
                    }
                }

                // The recommendation's own url is requested as well, without the device header.
                if (sponsoredItem != null) {
                    String string = sponsoredItem.getUrl();
                    if (string != null) RequestHandlersKt.registerRawHandler(JsonUtils.fromUrl(string), NoOpTriCallbackThree.INSTANCE);
                }

                // track cart recommendation view
                if (cartProductRec != null) {
                    // Same tracking as for the sponsored item, with IgnoreThreeArgsAction as the
                    // callback.
                    String trackingUrl = cartProductRec.getTrackingUrl();
                    if (trackingUrl != null) {
                        Request req = JsonUtils.fromUrl(trackingUrl);
                        if (CoreApplication.uniqueID == null) {
                            String storedId = CoreApplication.Companion.getPreferences().getString("UNIQUE_DEVICE_ID");
                            if (storedId == null || storedId.length() == 0) {
                                PreferencesStore preferences = LocalStorage.getPreferences();
                                String uniqueId = CoreApplication.uniqueID;
                                preferences.putString("UNIQUE_DEVICE_ID", uniqueId == null ? "" : uniqueId);
                            }
                        }
                        String deviceId = CoreApplication.uniqueID != null ? CoreApplication.uniqueID
                                : CoreApplication.Companion.getPreferences().getString("UNIQUE_DEVICE_ID");
                        Request withID = req.header("x-user-id", deviceId != null ? deviceId : "");
                        if (withID != null) RequestHandlersKt.registerRawHandler(withID, IgnoreThreeArgsAction.INSTANCE);
                    }
                }

                if (cartProductRec != null) {
                    // The cart recommendation's url is requested too, with DiscardThreeArgsAction
                    // as the callback.
                    String string2 = cartProductRec.getUrl();
                    if (string2 != null) RequestHandlersKt.registerRawHandler(JsonUtils.fromUrl(string2), DiscardThreeArgsAction.INSTANCE);
                }

                // The detail screen starts only after every tracking request has been handed off;
                // an exception from the lookups above, such as a non-numeric productId, keeps it
                // from opening.
                self.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                // arg1 is the header name and arg2 its value; setRequestProperty replaces any
                // earlier value for that name and throws IllegalStateException once the connection
                // is open.
                String name = (String) arg1;
                String value = (String) arg2;
                ((HttpURLConnection) target).setRequestProperty(name, value);
                return Unit.INSTANCE;
            }
        }
    }
}
