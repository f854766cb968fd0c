/*
 * Decodes a Base64 string as PKCS#8 bytes and builds an RSA private key from them; any failure in
 * decoding or parsing prints the stack trace and returns null.
 */
package app.crm2;

import android.os.Build;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

public final class PrivateKeyParser {
    public static PrivateKey parsePrivateKey(String encodedKey) {
        try {
            byte[] decode = Base64.decode(encodedKey, 0);
            KeyFactory instance;
            // API level 23 and below take the factory from the "BC" provider, while later levels
            // use the default provider.
            if (Build.VERSION.SDK_INT <= 23) {
                instance = KeyFactory.getInstance("RSA", "BC");
            } else {
                instance = KeyFactory.getInstance("RSA");
            }
            Intrinsics.checkNotNull(instance);
            return instance.generatePrivate(new PKCS8EncodedKeySpec(decode));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
