/*
 * Handles the outcome of a recommendation request, which arrives as a recommendation list, a URL
 * list and an error string. On success it replaces MixRepository.historyMixes with the
 * recommendations and sends a GET to each URL, and the reply to each GET is ignored. It then turns
 * the product ids into an int array and asks ApiService for those items through an
 * ImpulseRecommendationCallback. With no ids, or with an error string, the callback instead gets
 * the current mixes and a message.
 */
package app.impulse;

import api.ApiService;
import callbacks.ImpulseRecommendationCallback;
import preferences.Preferences;
import services.AppServices;
import app.storage.LocalStorage;
import app.fuel.retry.RequestHandlersKt;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.github.kittinunf.fuel.core.Request;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.FuelKt;
import kotlin.collections.CollectionsKt;

public final class ImpulseFetchAction extends Lambda implements Function3 {
    /**
     * Sent as the first argument of getItemsByIds.
     */
    public final String requestKey;
    public final Function2<List<Mix>, String, Unit> callback;
    /**
     * Handed back unchanged to the callback on every failure path and passed on to
     * ImpulseRecommendationCallback.
     */
    public final List<Mix> current;

    public ImpulseFetchAction(String requestKey, Function2<? super List<Mix>, ? super String, Unit> callback, List<Mix> current) {
        // Arity three matches the three arguments invoke unpacks.
        super(3);
        this.requestKey = requestKey;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
        this.current = current;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        List list = (List) o;
        List list2 = (List) o1;
        String str = (String) o2;
        // A non-null third argument means the request failed, so nothing is stored or fetched.
        if (str == null) {
            ArrayList history = MixRepository.historyMixes;
            // Clearing first makes the history hold exactly this response; a null list leaves it
            // empty.
            history.clear();
            history.addAll(list != null ? (Collection) list : EmptyList.INSTANCE);
            if (list2 != null) {
                for (String url : (List<String>) list2) {
                    Request request = FuelKt.httpGet(url, null);
                    String uniqueId = CoreApplication.uniqueID;
                    // When the static id is null, a non-empty stored preference is copied into it;
                    // otherwise the static value, or an empty string, is written to preferences
                    // and the header falls back to an empty string.
                    if (uniqueId == null) {
                        String storedId = Preferences.getString("UNIQUE_DEVICE_ID");
                        if (storedId == null || storedId.length() == 0) {
                            PreferencesStore editor = LocalStorage.editor();
                            String currentId = CoreApplication.uniqueID;
                            if (currentId == null) {
                                currentId = "";
                            }
                            editor.putString("UNIQUE_DEVICE_ID", currentId);
                        } else {
                            CoreApplication.uniqueID = storedId;
                        }
                    }
                    String userId = CoreApplication.uniqueID;
                    if (userId == null) {
                        userId = "";
                    }
                    RequestHandlersKt.registerRawHandler(request.header("x-user-id", userId), NoOpCallback.INSTANCE);
                }
            }
            int[] intArray;
            if (list != null) {
                ArrayList<Integer> productIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ImpulseRecommendation recommendation : (Iterable<ImpulseRecommendation>) list) {
                    // A product id that is not a decimal integer throws NumberFormatException out
                    // of invoke before the callback runs; ids "12" and "7" give [12, 7].
                    productIds.add(Integer.valueOf(Integer.parseInt(recommendation.getProductId())));
                }
                intArray = CollectionsKt.toIntArray(productIds);
            } else {
                intArray = new int[0];
            }
            // A null or empty recommendation list ends here without a network call.
            if (!(intArray.length == 0)) {
                ApiService apiService = AppServices.INSTANCE.getApiService();
                ImpulseRecommendationCallback recommendationCallback =
                        new ImpulseRecommendationCallback(this.callback, this.current, intArray, 1);
                apiService.getItemsByIds(this.requestKey, intArray, recommendationCallback);
            } else {
                this.callback.invoke(this.current, "No recommendation");
            }
        } else {
            this.callback.invoke(this.current, "Impulse error");
        }
        return S9.q_2.a;
    }
}
