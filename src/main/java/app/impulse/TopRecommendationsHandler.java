/*
 * Parses the "top" widget array of a recommendations response and reports it through a
 * three-argument callback; RecommendationsResultHandler uses it for kind 0. Each widget adds its
 * impression URL, in widget order, and its recommendations are appended to one flat list. On
 * success the callback gets the recommendations, the URLs and a null third argument. On a
 * JSONException the message is logged under the tag JsonError, and the callback gets two nulls and
 * an empty string.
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

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import json.JsonText;
import app.json.JsonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TopRecommendationsHandler extends Lambda implements Function1 {

    public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public TopRecommendationsHandler(
        Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3<List<ImpulseRecommendation>, List<String>, String, Unit>) (Function3) function3;
    }

    @Override
    final public Object invoke(final Object obj) {
        JsonText jsonText = (JsonText) obj;
        Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback = this.callback;
        Intrinsics.checkNotNullParameter(jsonText, "it");
        try {
            JSONObject jsonData = jsonText.toJsonObject();
            // toJsonObject throws JSONException without declaring it; this tells javac so.
            if (false) {
                throw (JSONException) null;
            }
            JSONArray jsonArray = JsonUtils.getJsonArray("top", jsonData);
            List<ImpulseWidget> widgets =
                    ImpulseWidget.Companion.fromJsonArray(jsonArray);
            Iterable<ImpulseWidget> iterable2 = (Iterable) widgets;
            // Sized by the widget count, since each widget adds exactly one URL.
            Collection<String> collection = new ArrayList<>(CollectionsKt
                .collectionSizeOrDefault(iterable2, 10));
            for (ImpulseWidget widget : iterable2) {
                collection.add(widget.getImpressionUrl());
            }
            List<String> urlFiredList = (List<String>) collection;
            Iterable<ImpulseWidget> iterableWidgets = (Iterable<ImpulseWidget>) widgets;
            List<ImpulseRecommendation> recommendations = new ArrayList();
            // Flattening keeps order: widgets holding 2 and 1 recommendations give three entries,
            // the first two from the first widget.
            for (ImpulseWidget object : iterableWidgets) {
                CollectionsKt.addAll(
                    (Collection) recommendations,
                    (Iterable) object.getRecommendations());
            }
            callback.invoke(recommendations, urlFiredList, null);
        } catch (JSONException e) {
            String localizedMessage = e.getMessage();
            Log.e("JsonError", localizedMessage != null ? localizedMessage : "");
            // A non-null third argument, here the empty string, is what tells the caller that
            // parsing failed; the success path passes null.
            callback.invoke(null, null, "");
        }
        return Unit.INSTANCE;
    }
}
