package app.impulse;

import api.ApiService;
import callbacks.ImpulseRecommendationCallback;
import preferences.Preferences;
import services.AppServices;
import storage.LocalStorage;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ImpulseFetchAction extends ha.l_2 implements ga.q_2 {
    public final String requestKey;
    public final ga.p_2<List<Mix>, String, S9.q_2> callback;
    public final List<Mix> current;

    public ImpulseFetchAction(String requestKey, ga.p_2<? super List<Mix>, ? super String, S9.q_2> callback, List<Mix> current) {
        super(3);
        this.requestKey = requestKey;
        this.callback = (ga.p_2<List<Mix>, String, S9.q_2>) (ga.p_2) callback;
        this.current = current;
    }

    /**
     * Arguments are the recommendations, a list of URL strings and an error string. A null error
     * string means success; anything else reports the current list with "Impulse error".
     */
    @Override
    public final Object b(Object o, Object o1, Object o2) {
        List list = (List) o;
        List list2 = (List) o1;
        String str = (String) o2;
        if (str == null) {
            // The shared history list is replaced, not appended to; a null list fills it from
            // T9.w_2.a.
            ArrayList history = MixRepository.historyMixes;
            history.clear();
            history.addAll(list != null ? (Collection) list : T9.w_2.a);
            if (list2 != null) {
                for (String url : (List<String>) list2) {
                    // Each URL is requested with the x-user-id header, and the response is
                    // ignored.
                    Y3.w_2 request = M5.q_2.m(url);
                    String uniqueId = CoreApplication.uniqueID;
                    // UNIQUE_DEVICE_ID is written only when no id is stored yet.
                    if (uniqueId == null) {
                        String storedId = Preferences.getString("UNIQUE_DEVICE_ID");
                        if (storedId == null || storedId.length() == 0) {
                            LocalStorageEditor editor = LocalStorage.editor();
                            String currentId = CoreApplication.uniqueID;
                            if (currentId == null) {
                                currentId = "";
                            }
                            editor.putString("UNIQUE_DEVICE_ID", currentId);
                        }
                    }
                    String userId = CoreApplication.uniqueID;
                    if (userId == null) {
                        userId = "";
                    }
                    s7.i_2.d(request.n(userId, "x-user-id"), NoOpCallback.INSTANCE);
                }
            }
            int[] intArray;
            if (list != null) {
                ArrayList<Integer> productIds = new ArrayList<>(T9.p_2.B(list));
                for (ImpulseRecommendation recommendation : (Iterable<ImpulseRecommendation>) list) {
                    // Product ids must parse as integers; a NumberFormatException propagates out
                    // of b.
                    productIds.add(Integer.valueOf(Integer.parseInt(recommendation.getProductId())));
                }
                intArray = T9.u_2.b0(productIds);
            } else {
                intArray = new int[0];
            }
            // With no ids, the callback gets the current list and "No recommendation" and no
            // request is made.
            if (!(intArray.length == 0)) {
                ApiService apiService = AppServices.INSTANCE.getApiService();
                ImpulseRecommendationCallback recommendationCallback =
                        new ImpulseRecommendationCallback(this.callback, this.current, intArray, 1);
                apiService.fetchByIds(this.requestKey, intArray, recommendationCallback);
            } else {
                this.callback.invoke(this.current, "No recommendation");
            }
        } else {
            this.callback.invoke(this.current, "Impulse error");
        }
        return S9.q_2.a;
    }
}
