package app.crm2;

import app.fuel.BaseRequest;
import com.caltanor.core.model.CashbackBalance;

/**
 * GsonResponseParser kind 0 calls getType() on this to tell Gson the target type.
 */
public final class CashbackBalanceType extends BaseRequest<CashbackBalance> {
}
