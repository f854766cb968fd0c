package app.fuel.retry;

import com.github.kittinunf.fuel.Fuel;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.CoreApplication;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class PhoneFormatter {
    /**
     * Bits in options reset arguments to defaults: 1 forces GET, 2 drops str2, 4 drops list. For
     * example, options 6 keeps the method but clears str2 and list.
     */
    public static Request buildRequest(String str, Method method, String str2, List list,
            int options) {
        if ((options & 1) != 0) {
            method = Method.GET;
        }
        if ((options & 2) != 0) {
            str2 = null;
        }
        if ((options & 4) != 0) {
            list = null;
        }
        Intrinsics.checkNotNullParameter(method, "method");
        Request requestN = Fuel.INSTANCE.request(method, str, list)
                .header("Content-Type", "application/json").header("Accept", "application/json");
        CoreApplication.Companion.getClass();
        requestN.header("Authorization",
                "Bearer ".concat(CoreApplication.Companion.getSession().getAccessToken("")));
        // str2 is applied only when it is non-null, after all headers have been set.
        if (str2 != null) {
            requestN.body(str2, Charsets.UTF_8);
        }
        return requestN;
    }

    /** GET/POST/... request with the JSON headers and the app token (see buildRequest). */
    public static Request request(String url, Method method, List list, int options) {
        return buildRequest(url, method, null, list, options | 2);
    }

    /**
     * Request to an outside host (the recommendations and events hosts): JSON headers, no app
     * token. Bit 1 of options forces GET, bit 2 drops the query pairs.
     */
    public static Request createRequest(String url, Method method, List list, int options) {
        if ((options & 1) != 0 || method == null) {
            method = Method.GET;
        }
        if ((options & 2) != 0) {
            list = null;
        }
        return Fuel.INSTANCE.request(method, url, list)
                .header("Content-Type", "application/json").header("Accept", "application/json");
    }

    /**
     * Request to an outside host with Basic authentication (user:password), JSON headers, an
     * optional JSON body and query pairs. Bit 4 of options drops the body, bit 8 the method (GET).
     */
    public static Request createRequest(String url, String user, String password, String body, Method method,
            List list, int options) {
        if ((options & 4) != 0) {
            body = null;
        }
        if ((options & 8) != 0 || method == null) {
            method = Method.GET;
        }
        Request request = Fuel.INSTANCE.request(method, url, list)
                .header("Content-Type", "application/json").header("Accept", "application/json");
        String credentials = (user != null ? user : "") + ":" + (password != null ? password : "");
        request.header("Authorization",
                "Basic " + java.util.Base64.getEncoder().encodeToString(credentials.getBytes(Charsets.UTF_8)));
        if (body != null) {
            request.body(body, Charsets.UTF_8);
        }
        return request;
    }

    /** POST of a JSON body to the payment host, which takes its token as "Authorization". */
    public static Request createRequest(String url, String token, String body) {
        Request request = Fuel.INSTANCE.request(Method.POST, url, null)
                .header("Content-Type", "application/json").header("Accept", "application/json");
        if (token != null) {
            request.header("Authorization", token);
        }
        if (body != null) {
            request.body(body, Charsets.UTF_8);
        }
        return request;
    }

    /** POST of a JSON body to a CRM host, with the CRM token. */
    public static Request createJsonRequest(String url, String token, String json) {
        Request request = Fuel.INSTANCE.request(Method.POST, url, null)
                .header("Content-Type", "application/json").header("Accept", "application/json");
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        if (json != null) {
            request.body(json, Charsets.UTF_8);
        }
        return request;
    }

    /**
     * Request to a CRM host with the CRM token as Bearer and an optional JSON body (the profile
     * update of EditProfileActivity). options are the caller's default-argument bits; bit 1 forces
     * GET and bit 4 drops the body.
     */
    public static Request buildRequest(int options, Method method, String url, String token, String body) {
        if ((options & 1) != 0 || method == null) {
            method = Method.GET;
        }
        if ((options & 4) != 0) {
            body = null;
        }
        Request request = Fuel.INSTANCE.request(method, url, null)
                .header("Content-Type", "application/json").header("Accept", "application/json");
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        if (body != null) {
            request.body(body, Charsets.UTF_8);
        }
        return request;
    }

    /** POST of a JSON body with an API key header. */
    public static Request post(String url, String apiKey, String body) {
        Request request = Fuel.INSTANCE.request(Method.POST, url, null)
                .header("Content-Type", "application/json").header("Accept", "application/json")
                .header("x-api-key", apiKey);
        if (body != null) {
            request.body(body, Charsets.UTF_8);
        }
        return request;
    }

    /** Keeps digits and "+": "(84) 99876-5432" gives "84998765432", "+55 84..." keeps "+55". */
    public static String format(String value) {
        return value == null ? "" : value.replaceAll("[^0-9+]", "");
    }

    public static String digitsOnly(String value) {
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    public static String onlyDigits(String value) {
        return digitsOnly(value);
    }

    public static String onlyNumbers(String value) {
        return digitsOnly(value);
    }

    public static String unmask(String value) {
        return digitsOnly(value);
    }

    public static String normalize(String value) {
        return format(value); // digits and the leading "+", as PhoneNumberUtils.normalizeNumber gives
    }

    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned parseHtml(String html) {
        return fromHtml(html);
    }

    public static Spanned toHtml(String html) {
        return fromHtml(html);
    }

    public static Spanned toSpanned(String html) {
        return fromHtml(html);
    }

    /** Parses "dd/MM/yyyy" strictly; null when the text is not such a date. */
    public static Date parseDate(String value) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));
        format.setLenient(false);
        try {
            return value == null || value.length() != 10 ? null : format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static boolean isValidDate(String value) {
        return parseDate(value) != null;
    }

    public static boolean isDateFormat(String value) {
        return isValidDate(value);
    }

    public static boolean isDateFormatValid(String value) {
        return isValidDate(value);
    }

    public static boolean isValidFormat(String value) {
        return isValidDate(value);
    }

    /** "R$ 1.234,56" or "1234,56" gives 1234.56; text without a number gives 0. */
    public static double parseCurrency(String value) {
        if (value == null) {
            return 0.0;
        }
        String clean = value.replaceAll("[^0-9,.-]", "");
        if (clean.length() == 0) {
            return 0.0;
        }
        try {
            return NumberFormat.getInstance(new Locale("pt", "BR")).parse(clean).doubleValue();
        } catch (ParseException e) {
            return 0.0;
        }
    }

    public static double parseAmount(String value) {
        return parseCurrency(value);
    }

    /** Tints the drawable with the colour. */
    public static void tint(Drawable drawable, int color) {
        DrawableTint.tint(drawable, color);
    }
}
