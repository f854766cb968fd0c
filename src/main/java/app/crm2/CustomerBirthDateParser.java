/*
 * Turns a customer JSON response into a Customer, rewriting its birth date from "yyyy-MM-dd" to
 * "dd/MM/yyyy" first, and hands the result to the wrapped callback.
 */
package app.crm2;

import com.caltanor.core.model.Customer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.json.JsonUtils;
import json.JsonText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerBirthDateParser extends Lambda implements Function1 {
    public final Function1<Customer, Unit> callback;

    public CustomerBirthDateParser(Function1<? super Customer, Unit> callback) {
        super(1);
        this.callback = (Function1<Customer, Unit>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            JsonText response = (JsonText) o;
            JSONObject json = response.obj();
            // If the lookup yields null, putting null removes the key, as org.json does for null
            // values.
            json.put("birth_date", birthDateConversion(JsonUtils.getString("birth_date", json)));
            Customer customer = Customer.Companion.fromJson(json.toString());
            callback.invoke(customer);
            return S9.q_2.a;
        } catch (Throwable thrown) {
            // Rethrown unwrapped through sneakyThrow, so a checked exception reaches the caller
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Converts "yyyy-MM-dd" to "dd/MM/yyyy"; an unparsable date becomes an empty string.
    private static String birthDateConversion(String currentBirth) {
        if (currentBirth == null) {
            return null;
        }
        String converted = "";
        try {
            // Example: "1990-05-21" gives "21/05/1990", while text the pattern can't parse, such
            // as "21/05/1990", leaves the empty string.
            Date date = new SimpleDateFormat("yyyy-MM-dd", new Locale("pt", "br")).parse(currentBirth);
            if (date != null) {
                converted = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br")).format(date);
            }
        } catch (Exception e) {
        }
        return converted;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
