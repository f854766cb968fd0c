/*
 * Pairs a response converter, which only checks its argument and defers to ResponseConverter's
 * default implementation, with a cache from CacheKey to CacheItem held in container. container
 * must already be a HashMap before any cache method runs. getOrCreate fills in a missing entry
 * using the shared context s_2.i, and totalSize adds up the sizes of every stored item.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import com.github.kittinunf.fuel.core.Response;
import app.http.ResponseConverter;
import android.content.Context;
import com.facebook.D_2;
import com.facebook.s_2;
import app.events.CacheItem;
import app.events.CacheKey;
import app.events.CacheKeyHelper;
import app.internal.ContextInfo;
import app.internal.ThreadValidator;
import java.util.HashSet;

// The parts of ResponseConverterImpl that R8 merged from libraries: the Fuel deserializer bridge
// (a mangled ResponseDeserializable) and the Facebook app-event cache (AppEventCollection). No app
// code builds them; they stay out of the build.
final class ResponseConverterImplLibraryPart {
public final class ResponseConverterImpl implements ResponseConverter {
    public Object container;

    @Override
    public Object convert(Response httpResponse) {
        Intrinsics.checkNotNullParameter(httpResponse, "response");
        // Only the null check of the response runs here; the conversion itself is the interface's
        // default.
        Object result = ResponseConverter.DefaultImpls.convert(this, httpResponse);
        return result;
    }

    /**
     * Every cache method locks this instance, so a lookup never sees getOrCreate halfway through
     * an insert.
     */
    public synchronized CacheItem get(CacheKey key) {
        CacheItem item = (CacheItem) ((HashMap) this.container).get(key);
        return item;
    }

    public synchronized CacheItem getOrCreate(CacheKey key) {
        CacheItem item = (CacheItem) ((HashMap) this.container).get(key);
        // A missing key gets a new item with two empty lists, plus the context info and identifier
        // resolved from s_2.i. ThreadValidator.validate runs before that context is read.
        if (item == null) {
            HashSet<D_2> behaviors = s_2.a;
            ThreadValidator.validate();
            Context context = s_2.i;
            ContextInfo contextInfo = ContextInfo.fromContext(context);
            String id = CacheKeyHelper.resolveId(context);
            item = new CacheItem();
            item.entries = new ArrayList();
            item.pendingEntries = new ArrayList();
            item.contextInfo = contextInfo;
            item.identifier = id;
        }

        ((HashMap) this.container).put(key, item);
        return item;
    }

    public synchronized Set keys() {
        // The key set is a view of the HashMap, so entries added later show through it even after
        // the lock is released.
        Set keys = ((HashMap) this.container).keySet();
        return keys;
    }

    public synchronized int totalSize() {
        int total = 0;
        // For example, items of sizes 2 and 3 give 5, and an empty map gives 0.
        for (Iterator iterator = ((HashMap) this.container).values().iterator(); iterator.hasNext(); ) {
            CacheItem item = (CacheItem) iterator.next();
            total += item.size();
        }

        return total;
    }
}
}
