/*
 * A Gson deserializer fixed to List<AppNotice>: whatever kind is given, the type handed to
 * GsonTypeDeserializer stays the same.
 */
package callbacks;

import app.api.GsonTypeDeserializer;
import com.caltanor.core.model.AppNotice;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/** Gson reader of the app notices. */
public final class NoticeConverter extends GsonTypeDeserializer {
    public NoticeConverter(Gson gson, int kind) {
        super(gson, new TypeToken<List<AppNotice>>() {}.getType());
    }
}
