package app.crm2;

import com.caltanor.core.model.Customer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.json.JsonUtils;

/**
 * Before building the Customer, rewrites birth_date in the response JSON from yyyy-MM-dd to
 * dd/MM/yyyy. It then hands the Customer to the callback.
 */
public final class CustomerBirthDateParser extends ha.l_2 implements ga.l_2 {
    public final ga.l_2<Customer, S9.q_2> callback;

    public CustomerBirthDateParser(ga.l_2<? super Customer, S9.q_2> callback) {
        super(1);
        this.callback = (ga.l_2<Customer, S9.q_2>) callback;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            c4.a_2 response = (c4.a_2) o;
            JSONObject json = response.b();
            // A null conversion result makes JSONObject.put remove birth_date rather than store
            // null.
            json.put("birth_date", birthDateConversion(JsonUtils.getString("birth_date", json)));
            Customer customer = Customer.Companion.fromJson(json.toString());
            callback.invoke(customer);
            return S9.q_2.a;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchecked and unwrapped, so callers see its real
            // type.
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
            // "1990-05-17" becomes "17/05/1990". Parsing is lenient by default, so "1990-13-01"
            // becomes "01/01/1991".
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
