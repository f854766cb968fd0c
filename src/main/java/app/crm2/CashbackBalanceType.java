/*
 * Captures the type CashbackBalance for Gson, as used by GsonResponseParser kind 0.
 */
package app.crm2;

import com.google.gson.reflect.TypeToken;
import com.caltanor.core.model.CashbackBalance;

public final class CashbackBalanceType extends TypeToken<CashbackBalance> {
}
