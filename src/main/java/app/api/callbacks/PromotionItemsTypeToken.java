/*
 * Captures the PromotionItemsResponse type so Gson can deserialize into it.
 */
package app.api.callbacks;

import com.caltanor.core.api.responses.PromotionItemsResponse;
import com.google.gson.reflect.TypeToken;

public final class PromotionItemsTypeToken extends TypeToken<PromotionItemsResponse> {
}
