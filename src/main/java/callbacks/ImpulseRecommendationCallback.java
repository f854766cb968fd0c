package callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the mixes of the recommended products (ids, in recommendation order) and hands the
 * screen's list on: the recommended mixes first, then the mixes it already had. On an error the list
 * it had goes on unchanged, with the error.
 */
public final class ImpulseRecommendationCallback extends Lambda<Unit> implements Function2<List<? extends Mix>, String, Unit> {
    public final Function2<List<Mix>, String, Unit> callback;
    public final List<Mix> current;
    public final int[] ids;
    public final int kind;

    public ImpulseRecommendationCallback(Function2<List<Mix>, String, Unit> callback, List<Mix> current, int[] ids, int kind) {
        super(2);
        this.callback = callback;
        this.current = current;
        this.ids = ids;
        this.kind = kind;
    }

    @Override
    public Unit invoke(List<? extends Mix> mixes, String error) {
        if (error != null || mixes == null) {
            callback.invoke(current, error);
            return Unit.INSTANCE;
        }
        List<Mix> all = new ArrayList<>(mixes);
        if (current != null) {
            all.addAll(current);
        }
        callback.invoke(all, null);
        return Unit.INSTANCE;
    }
}
