package app.api;

import com.caltanor.core.model.PaymentType;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/** Keeps List<PaymentType> as the Gson type that erasure would lose. */
public final class PaymentTypeListToken extends TypeToken<List<PaymentType>> {
}
