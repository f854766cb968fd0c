/*
 * Posts a category-view event when invoked. The captured category names go under "categories", the
 * common event parameters are merged in, and the result is sent as a JSON UTF-8 POST body with
 * CategoryEventCallback as completion handler. Each constructor only stores the list, which is
 * read at invoke time, so changes made to it before invoke appear in the event.
 */
package app.impulse;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import com.github.kittinunf.fuel.core.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import kotlin.text.Charsets;

public final class CategoryViewTracker extends Lambda implements Function0 {
    public final List<String> categories;

    public CategoryViewTracker(ArrayList arrayList){
        super(0);
        this.categories = arrayList;
    }

    /** The same, for a caller that holds the list as a List. */
    public CategoryViewTracker(List<String> list) {
        super(0);
        this.categories = list;
    }

    @Override
    public final Object invoke() {
        Map mutableMapOf = MapsKt.mutableMapOf(new Pair<>("categories", this.categories));
        // Merged after the category entry, so common keys win on a clash.
        mutableMapOf.putAll(CommonEventParams.buildCommonParams());
        String body = new JSONObject(MapsKt.toMap(mutableMapOf)).toString();
        Intrinsics.checkNotNullExpressionValue(body, "toString(...)");
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.request("https://collect.chaordicsystems.com/v7/events/views/category", Method.POST, null, 2).body(body, Charsets.UTF_8), CategoryEventCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
