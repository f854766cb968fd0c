/*
 * Gives Gson a TypeToken fixed to AppNotice for deserialization.
 */
package app.api.callbacks;
import com.google.gson.reflect.TypeToken;

import com.caltanor.core.model.AppNotice;

public final class AppNoticeTypeToken extends TypeToken<AppNotice> {
}
