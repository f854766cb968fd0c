/*
 * Parses a recommendations response that carries both "middle" and "top" widget arrays and reports
 * it through one four-argument callback. For each section, the recommendation lists of its widgets
 * are flattened into one list. The impression URL of every widget, middle widgets first and then
 * top, goes into a third list. On success the callback gets top recommendations, middle
 * recommendations, the URLs and a null error. When the JSON cannot be parsed it gets four nulls,
 * which is also what RecommendationsErrorHandler sends on a request failure.
 */
package app.impulse;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import json.JsonText;
import app.json.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MiddleAndTopRecommendationsHandler extends Lambda implements Function1 {

    /**
     * Invoked for both the parsed result and a parse failure; the argument order is top
     * recommendations, middle recommendations, impression URLs, error text.
     */
    public final Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public MiddleAndTopRecommendationsHandler(
        Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> errorHandler) {
        super(1);
        this.callback = (Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit>) (Function4) errorHandler;
    }

    @Override
    final public Object invoke(final Object obj) {
        JsonText jsonText = (JsonText) obj;
        Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit> errorHandler = this.callback;
        Intrinsics.checkNotNullParameter(jsonText, "it");
        try {
            JSONObject jsonData = jsonText.toJsonObject();
            // toJsonObject throws JSONException without declaring it; this tells javac so.
            if (false) {
                throw (JSONException) null;
            }
            JSONArray jsonArray1 = JsonUtils.getJsonArray("middle", jsonData);
            List<ImpulseWidget> middleWidget = ImpulseWidget.Companion.fromJsonArray(jsonArray1);
            Iterable<ImpulseWidget> iterableMiddleRecommendations = (Iterable<ImpulseWidget>) middleWidget;
            Collection<ImpulseRecommendation> setMiddleRecommendations = new ArrayList();
            // Flattening keeps widget order, so two widgets holding 2 and 3 recommendations give a
            // 5-element list.
            for (ImpulseWidget widget : iterableMiddleRecommendations) {
                CollectionsKt.addAll(
                    (Collection) setMiddleRecommendations,
                    (Iterable) widget.getRecommendations());
            }
            JSONArray jsonArray2 = JsonUtils.getJsonArray("top", jsonData);
            List<ImpulseWidget> topWidget =
                ImpulseWidget.Companion.fromJsonArray(jsonArray2);
            Iterable<ImpulseWidget> iterableTopRecommendations =
                    (Iterable) topWidget;
            Collection<ImpulseRecommendation> setTopRecommendations = new ArrayList();
            for (ImpulseWidget widget : iterableTopRecommendations) {
                CollectionsKt.addAll(
                    (Collection) setTopRecommendations,
                    (Iterable) widget.getRecommendations());
            }
            // Middle comes before top in the concatenation, so with 2 middle widgets and 1 top
            // widget, URLs 0 and 1 belong to the middle widgets and URL 2 to the top one.
            List<ImpulseWidget> allWidget =
                    CollectionsKt.plus((Collection) middleWidget,
                            (Iterable) topWidget);
            Collection<String> collection = new ArrayList<>(
                CollectionsKt.collectionSizeOrDefault(allWidget, 10));
            for (ImpulseWidget widget : allWidget) {
                collection.add(widget.getImpressionUrl());
            }
            List<String> urlFiredList = (List<String>) collection;
            List<ImpulseRecommendation> topWidgetRecommendations = (List<ImpulseRecommendation>) setTopRecommendations;
            List<ImpulseRecommendation> middleWidgetRecommendations = (List<ImpulseRecommendation>) setMiddleRecommendations;
            // Top goes first here even though middle was parsed first; callers must read the
            // arguments in this order.
            errorHandler.invoke(topWidgetRecommendations, middleWidgetRecommendations, urlFiredList, null);
        } catch (JSONException e) {
            String localizedMessage = e.getMessage();
            Log.e("JsonError", localizedMessage != null ? localizedMessage : "");
            errorHandler.invoke(null, null, null, null);
        }
        return Unit.INSTANCE;
    }
}
