/*
 * Two helpers for preparing request parameters. encryptWithMarketKey reads the current market's
 * public key from BrandSession and parses it as a Base64 X.509 RSA key. It returns a new map with
 * the same keys, whose values are RSA-encrypted and Base64-encoded. toBundle copies a map into an
 * Android Bundle, choosing the put method by each value's runtime type. Checked exceptions from
 * the crypto calls leave encryptWithMarketKey undeclared through sneakyThrow.
 */
package app.fuel.retry;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.impulse.BrandSession;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Base64;

import com.caltanor.core.model.Market;

import java.io.Serializable;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;

public final class RequestParamUtils {
    public static final Map<String, String> encryptWithMarketKey(Map<String, String> params) {
        try {
            String str;
            Market market = BrandSession.getMarket();
            // A missing market and a missing key both fall back to an empty string, so either case
            // reaches the same parsing step as a real key.
            if (market == null || (str = market.getMpayPublicKey()) == null) {
                str = "";
            }
            PublicKey publicKeyA = null;
            Exception keyError = null;
            // A key error is held rather than thrown here, so it surfaces only when there is a
            // value to encrypt. With an empty map the error is printed and an empty map is
            // returned.
            try {
                byte[] bArrDecode = Base64.decode(str, 0);
                publicKeyA = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bArrDecode));
            } catch (Exception e) {
                e.printStackTrace();
                keyError = e;
            }
            // Sized to the input, with one pair added per entry, so the output keeps every key of
            // the input.
            ArrayList arrayList = new ArrayList(params.size());
            Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> next = it.next();
                String key = next.getKey();
                String value = next.getValue();
                ha.k_2.f(value, "data");
                if (keyError != null) {
                    throw keyError;
                }
                // A new Cipher is made per value, so no cipher state carries between entries. With
                // PKCS#1 v1.5 padding, each value's UTF-8 bytes must fit one RSA block: at most
                // the key size in bytes minus 11, for example 245 bytes for a 2048-bit key, or
                // doFinal throws. The random padding also makes equal values encrypt differently
                // on each call.
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(1, publicKeyA);
                byte[] bytes = value.getBytes(Charsets.UTF_8);
                ha.k_2.e(bytes, "getBytes(...)");
                // Each ciphertext is Base64-encoded so it can travel as a string parameter value.
                String strEncodeToString = Base64.encodeToString(cipher.doFinal(bytes), 0);
                ha.k_2.e(strEncodeToString, "encodeToString(...)");
                arrayList.add(new Pair(key, strEncodeToString));
            }
            return MapsKt.toMap(arrayList);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw satisfies the compiler while the original
            // Throwable, checked or not, propagates as it is.
            throw sneakyThrow(throwable);
        }
    }

    public static Bundle toBundle(Map map) {
        Bundle bundle = new Bundle();
        ha.k_2.f(map, "<this>");
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Keys are cast to String, so a map with any other key type throws ClassCastException.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A null value is replaced by an empty string and so is stored through the
            // CharSequence branch.
            if (value == null) {
                value = "";
            }
            // Branch order decides the put method. A String is stored as a CharSequence before the
            // Serializable check, and Parcelable wins over Serializable. Boxed Integer, Long,
            // Double or Boolean values match none of the earlier branches and are stored with
            // putSerializable.
            if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else {
                // Reached only by values that match none of the types above; their content is
                // dropped and an empty string is stored under the key.
                bundle.putCharSequence(key, "");
            }
        }
        return bundle;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
