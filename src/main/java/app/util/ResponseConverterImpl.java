/*
 * Wraps one Object, container, whose real type depends on the constructor used: a Gson instance, a
 * View, a HashMap or an ArrayList. parse only works on the Gson form and spread only on the
 * ArrayList form. Both cast container without checking, so using either on another form fails with
 * ClassCastException once the container is touched.
 */
package app.util;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.CreateOrderResponseTypeToken;
import com.google.gson.Gson;



import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseConverterImpl {
    public final Object container;
    /** The toolbar of the orders screen, read under this name by OrdersActivity. */
    public View serializers;

    public ResponseConverterImpl(Gson gson) {
        container = gson;
    }

    /**
     * The layout argument is ignored, and the same view is stored as both container and
     * serializers.
     */
    public ResponseConverterImpl(ConstraintLayout layout, View view) {
        container = view;
        serializers = view;
    }

    public ResponseConverterImpl(int kind) {
        // Kind 2 gives a HashMap. Every other value, including 0 and negatives, gives an ArrayList
        // with initial capacity 3, the only form spread accepts.
        switch (kind) {
            case 2: {
                container = new HashMap();
                break;
            }
            default:
                container = new ArrayList(3);
        }
    }

    public Object parse(InputStreamReader reader) {
        Type type = (new CreateOrderResponseTypeToken()).getType();
        Object result = ((Gson) this.container).fromJson(reader, type);
        return result;
    }

    /**
     * Appends the elements of an array, collection, iterable or iterator to the backing list.
     */
    public void spread(Object value) {
        // A null value adds nothing and is not an error.
        if (value != null) {
            Iterator iterator;
            if (value instanceof Object[]) {
                Object[] array = (Object[]) value;
                // An empty array returns before container is cast, so it succeeds whatever the
                // container holds.
                boolean hasElements = array.length > 0;
                if (!hasElements) {
                    return;
                }

                ((ArrayList) this.container).ensureCapacity(((ArrayList) this.container).size() + array.length);
                Collections.addAll((Collection) this.container, array);
            } else if (value instanceof Collection) {
                ((ArrayList) this.container).addAll((Collection) value);
            } else {
                // Collections were already handled above with addAll, so only other Iterables
                // reach this element-by-element loop.
                if (value instanceof Iterable) {
                    iterator = ((Iterable) value).iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            return;
                        }

                        Object element = iterator.next();
                        ((ArrayList) this.container).add(element);
                    }
                }

                // An Iterator is drained from its current position and is left exhausted.
                // Primitive arrays such as int[] are not Object[], so they reach the exception
                // below.
                if (!(value instanceof Iterator)) {
                    throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(value.getClass()));
                }
                iterator = (Iterator) value;

                while (true) {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    Object element = iterator.next();
                    ((ArrayList) this.container).add(element);
                }
            }
        }
    }

    public void readStream(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
    }

    public void readString(String AppVersionId) {
    }

    public void readBytes(byte[] bytes) {
        Intrinsics.checkNotNullParameter(bytes, "bytes");
    }

}
