/*
 * Builds the shared parameter map sent with analytics events: credentials from the current brand,
 * the device id, a fixed source, the market id as salesChannel and, when known, the stored
 * customer's id. Each string value falls back to the empty string when its source object or field
 * is null, so the five base keys are always present.
 */
package app.impulse;

import app.listeners.UniqueIdTabListener;
import app.storage.LocalStorage;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.brand.Brand;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

import kotlin.Pair;

final public class CommonEventParams {

    public static final LinkedHashMap buildCommonParams() {
        String str;
        Brand brand = BrandSession.getBrand();
        String str2 = "";
        // A missing brand and a null key both give apiKey the empty string.
        if (brand == null || (str = brand.getImpulseApiKey()) == null) {
            str = str2;
        }
        Brand brand2 = BrandSession.getBrand();
        String impulseSecretKey = str2;
        if(brand2 != null) {
            impulseSecretKey = brand2.getImpulseSecretKey();
             if(impulseSecretKey == null) {
                 impulseSecretKey = str2;
             }
        }

        Market market = BrandSession.getMarket();
        String marketId = str2;
        if(market != null) {
            marketId = market.getId();
            if(marketId == null) {
                marketId = str2;
            }
        }

        Customer customer = Customer.Companion.loadFromStorage();
        Pair apiKeyPair = new Pair<>("apiKey", str);
        Pair secretKeyPair = new Pair<>("secretKey", impulseSecretKey);

        // Store the current device id when none has been saved yet
        if(CoreApplication.uniqueID == null) {
            String uniqueId = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");

            if(uniqueId == null || uniqueId.length() == 0) {
                PreferencesStore preferencesStore = LocalStorage.getInstance();
                String currentId = CoreApplication.uniqueID;
                preferencesStore.putString("UNIQUE_DEVICE_ID", currentId == null ? "" : currentId);
            }
        }

        // Read after the device-id block above; if CoreApplication.uniqueID is still null at this
        // point, deviceId is sent as the empty string.
        Pair[] pairArr = {
                apiKeyPair,
                secretKeyPair,
                new Pair<>(
                        "deviceId", CoreApplication.uniqueID != null ? CoreApplication.uniqueID : str2),
                new Pair<>("source", "app"),
                new Pair<>("salesChannel", marketId)};

        // linkedMapOf keeps insertion order, so iteration runs apiKey, secretKey, deviceId,
        // source, salesChannel, then user if it is added below.
        LinkedHashMap map = kotlin.collections.MapsKt.linkedMapOf(pairArr);
        // user is a nested one-entry map holding the id as a string, so a customer id of 42 gives
        // user = {id: "42"}; a customer with a null id adds no user key at all.
        if (customer.getId() != null) {
            map.put(
                    "user",
                    MapsKt.mapOf(
                            new Pair<>("id", String.valueOf(customer.getId()))));
        }
        return map;
    }
}
