package app.api.callbacks;

import com.caltanor.core.api.responses.PromotionItemsResponse;
import requests.BaseRequest;

/**
 * Exists only to carry PromotionItemsResponse as BaseRequest's type argument.
 */
public final class PromotionItemsTypeToken extends BaseRequest<PromotionItemsResponse> {
}
