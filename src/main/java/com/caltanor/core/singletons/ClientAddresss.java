/*
 * Models the customer's delivery address and keeps one shared instance stored as JSON under
 * CURRENT_USER_ADDRESS_V20. Companion.getInstance loads it lazily, instantiateWithJson replaces it
 * from a JSON object holding a cep object and a neighborhoods array while carrying over the fields
 * the user typed, and setCep clears those fields when the code changes. merconnectFormattedMap
 * feeds the address into Client.toRequestMap. Setters and instantiateWithJson change memory only;
 * save must run to store the singleton.
 */
package com.caltanor.core.singletons;

import app.fuel.retry.GsonHolder;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.Neighborhood;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.fuel.retry.PhoneFormatter;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ClientAddresss {
    public static final Companion Companion = new Companion();
    private static ClientAddresss singleton = null;

    @SerializedName("reference")
    private String referenceSpot;
    private int id = 0;

    @SerializedName("street")
    private String street;

    @SerializedName("number")
    private String number;

    /**
     * Has no custom JSON name; instantiateWithJson sets it to true when the parsed address has no
     * street, so the user may type one.
     */
    private boolean canEditStreet;

    @SerializedName("state")
    private String state;

    @SerializedName("locality")
    private String city;

    @SerializedName("cep")
    private String cep;

    @SerializedName("neighborhood")
    private String neighborhood;

    /**
     * Boxed, so an unknown neighborhood stays null in the request map instead of becoming 0.
     */
    @SerializedName("neighborhood_id")
    private Integer neighborhoodId = null;

    @SerializedName("complement")
    private String complement;

    /**
     * Starts empty; Gson uses the private no-argument constructor, so stored JSON without this key
     * keeps the empty list, and the setter refuses null.
     */
    @SerializedName("neighborhoods")
    private List<Neighborhood> neighborhoods = new ArrayList();

    /**
     * The singleton, for Kotlin callers.
     */
    public static ClientAddresss getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {

        /**
         * Synchronized on the companion; an empty stored string, or any exception while reading or
         * parsing, yields an empty address, so the result is never null.
         */
        public final synchronized ClientAddresss getInstance() {
            ClientAddresss address;
            if (ClientAddresss.singleton == null) {
                try {
                    String string = CoreApplication.Companion.getPreferences().getString("CURRENT_USER_ADDRESS_V20");
                    if (string.length() > 0) {
                        address = (ClientAddresss) new GsonBuilder().create().fromJson(string, ClientAddresss.class);
                    } else {
                        address = new ClientAddresss(null);
                    }
                    ClientAddresss.singleton = address;
                } catch (Exception unused) {
                    ClientAddresss.singleton = new ClientAddresss(null);
                }
            }
            ClientAddresss current = ClientAddresss.singleton;
            Intrinsics.checkNotNull(current);
            return current;
        }
    }

    private ClientAddresss() {
    }

    /**
     * Public route to the private no-argument constructor; the marker argument is ignored, and
     * callers here pass null.
     */
    public ClientAddresss(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final boolean getCanEditStreet() {
        return this.canEditStreet;
    }

    public final String getCep() {
        return this.cep;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getComplement() {
        return this.complement;
    }

    public final int getId() {
        return this.id;
    }

    public final String getNeighborhood() {
        return this.neighborhood;
    }

    public final Integer getNeighborhoodId() {
        return this.neighborhoodId;
    }

    public final List<Neighborhood> getNeighborhoods() {
        return this.neighborhoods;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getReferenceSpot() {
        return this.referenceSpot;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStreet() {
        return this.street;
    }

    /**
     * True only when cep, street, city and number are all non-null and empty, so a fresh address
     * with null fields is not empty. Example: all four set to "" gives true, but a null city gives
     * false.
     */
    public final boolean isEmpty() {
        CharSequence charSequence = this.cep;
        return charSequence != null && charSequence.length() == 0 && (charSequence = this.street) != null && charSequence.length() == 0 && (charSequence = this.city) != null && charSequence.length() == 0 && (charSequence = this.number) != null && charSequence.length() == 0;
    }

    public final void setCanEditStreet(boolean canEditStreet) {
        this.canEditStreet = canEditStreet;
    }

    public final void setCep(String cep) {
        // areEqual treats nulls as values, so going from null to "01310100" counts as a change,
        // while setting the same code again does not.
        if (!Intrinsics.areEqual(this.cep, cep)) {
            // Clears the user-entered fields on the shared singleton, not on the receiver, before
            // storing the new code on the receiver; when the receiver is the singleton, the old
            // number, complement, reference and street don't carry over to a different code.
            ClientAddresss current = singleton;
            if (current != null) {
                current.number = null;
            }
            if (current != null) {
                current.complement = null;
            }
            if (current != null) {
                current.referenceSpot = null;
            }
            if (current != null) {
                current.street = null;
            }
        }
        this.cep = cep;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setComplement(String complement) {
        this.complement = complement;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public final void setNeighborhoodId(Integer neighborhoodId) {
        this.neighborhoodId = neighborhoodId;
    }

    public final void setNeighborhoods(List<Neighborhood> neighborhoods) {
        Intrinsics.checkNotNullParameter(neighborhoods, "<set-?>");
        this.neighborhoods = neighborhoods;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setReferenceSpot(String referenceSpot) {
        this.referenceSpot = referenceSpot;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public final void instantiateWithJson(JSONObject json) {
        String logMessage;
        if (json != null) {
            try {
                Gson gson = new GsonBuilder().create();
                ClientAddresss previous = singleton;
                String parsedStreet = null;
                // Keep the fields typed by the user from the previous address
                String previousStreet = previous != null ? previous.street : null;
                String previousNumber = previous != null ? previous.number : null;
                String previousComplement = previous != null ? previous.complement : null;
                String previousReference = previous != null ? previous.referenceSpot : null;
                // Moves the sibling neighborhoods array into the cep object, so one Gson parse
                // fills both the address fields and the neighborhood list; a missing key throws
                // JSONException before the singleton is replaced.
                JSONObject cepObject = json.getJSONObject("cep");
                cepObject.put("neighborhoods", json.getJSONArray("neighborhoods"));
                singleton = (ClientAddresss) gson.fromJson(cepObject.toString(), ClientAddresss.class);
                ClientAddresss parsed = singleton;
                if (parsed != null) {
                    if (parsed != null) {
                        parsedStreet = parsed.street;
                    }
                    // A null street from the parse makes the street editable.
                    parsed.canEditStreet = parsedStreet == null;
                }
                if (parsed != null && parsed.canEditStreet) {
                    if (parsed != null) {
                        // Only an editable street takes back the previous value, while number,
                        // complement and reference are always restored from the previous address
                        // and override whatever the parse held.
                        parsed.street = previousStreet;
                    }
                }
                if (parsed != null) {
                    parsed.number = previousNumber;
                }
                if (parsed != null) {
                    parsed.complement = previousComplement;
                }
                if (parsed != null) {
                    parsed.referenceSpot = previousReference;
                }
            } catch (JSONException e) {
                // On a JSON error the current address keeps its fields but loses its neighborhood
                // list, and the message is logged, with an empty fallback when it is null.
                ClientAddresss current = singleton;
                if (current != null) {
                    current.neighborhoods = new ArrayList();
                }
                String message = e.getMessage();
                if (message == null) {
                    logMessage = "";
                } else {
                    logMessage = message;
                }
                Log.e("JsonError", logMessage);
            }
        }
    }

    public final Map<String, Object> merconnectFormattedMap() {
        // The cep goes through PhoneFormatter only when present, and null stays null. The map uses
        // the key reference_spot, while storage uses reference.
        String formattedCep = this.cep != null ? PhoneFormatter.format(this.cep) : null;
        return MapsKt.mapOf(new Pair("street", this.street), new Pair("number", this.number), new Pair("cep", formattedCep), new Pair("neighborhood_id", this.neighborhoodId), new Pair("complement", this.complement), new Pair("reference_spot", this.referenceSpot));
    }

    public final void save() {
        Gson gson = GsonHolder.getGson();
        // Writes the shared instance rather than the receiver, and stores an empty string when
        // none is loaded, which getInstance later reads as an empty address.
        CoreApplication.Companion.getPreferences().putString2("CURRENT_USER_ADDRESS_V20", singleton == null ? "" : gson.toJson(singleton));
    }
}
