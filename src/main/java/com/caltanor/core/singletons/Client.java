/*
 * Models the signed-in customer (contact data, document, preferences, push id, state registration)
 * and keeps one shared instance stored as JSON under CURRENT_CLIENT_V21. Companion.getInstance
 * loads it lazily and returns a non-null client, setters change that object in memory, and the
 * static save writes it back, so edits are lost unless save runs afterwards. toRequestMap turns
 * the client, plus the shared ClientAddresss and a stored login flag, into a key/value map.
 */
package com.caltanor.core.singletons;

import app.storage.LocalStorage;

import app.fuel.retry.GsonHolder;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import app.impulse.PreferencesStore;

import app.listeners.UniqueIdTabListener;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import text.StringJoiner;

import com.google.gson.annotations.SerializedName;

public final class Client {

    @SerializedName("cpf")
    private String document;

    @SerializedName("email")
    private String email;
    /**
     * Has no SerializedName, so Gson stores it under its field name; it only decides whether
     * toRequestMap joins the phone number onto preferences.
     */
    private boolean hasMeliuz;
    private long id = 0;

    @SerializedName("name")
    private String name;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    @SerializedName("preferences")
    private String preferences;

    @SerializedName("pushId")
    private String pushId;

    @SerializedName("secondPhoneNumber")
    private String secondPhoneNumber;

    @SerializedName("address")
    private String address;

    @SerializedName("cep")
    private String cep;

    @SerializedName("number")
    private String number;

    @SerializedName("state_registration")
    private String stateRegistration;

    /**
     * Starts true for a new client, and since Gson builds Client through its no-argument
     * constructor, stored JSON without this key also keeps true.
     */
    @SerializedName("exempted_from_state_registration")
    private boolean exemptedFromStateRegistration = true;

    private static Client singleton = null;
    public static final Companion Companion = new Companion();

    /**
     * Returns the raw field without loading it, so it can be null before the first getInstance
     * call.
     */
    public static final Client getSingleton() {
        return singleton;
    }

    public final String getDocument() {
        return this.document;
    }

    public final String getEmail() {
        return this.email;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getSecondPhoneNumber() {
        return this.secondPhoneNumber;
    }

    public final void setDocument(String document) {
        this.document = document;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setExemptedFromStateRegistration(boolean exemptedFromStateRegistration) {
        this.exemptedFromStateRegistration = exemptedFromStateRegistration;
    }

    public final void setHasMeliuz(boolean hasMeliuz) {
        this.hasMeliuz = hasMeliuz;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public final void setPreferences(String preferences) {
        this.preferences = preferences;
    }

    public final void setPushId(String pushId) {
        this.pushId = pushId;
    }

    /** setPushId under the name the order finalization calls: the push notification user id. */
    public final void setPushUserId(String pushUserId) {
        setPushId(pushUserId);
    }

    public final void setSecondPhoneNumber(String secondPhoneNumber) {
        this.secondPhoneNumber = secondPhoneNumber;
    }

    public final void setStateRegistration(String stateRegistration) {
        this.stateRegistration = stateRegistration;
    }

    /**
     * Values may be null (name, email, phones, cpf, push id), and MapsKt.mapOf keeps the pairs in
     * the listed order; the address entry is a nested map from ClientAddresss, whose singleton is
     * loaded here if it is not yet in memory.
     */
    public final Map<String, Object> toRequestMap() {
        String preferencesValue;
        Pair addressPair = new Pair("address_attributes", ClientAddresss.Companion.getInstance().merconnectFormattedMap());
        // With hasMeliuz set, preferences gets the labelled phone number joined on; otherwise it
        // is sent as stored.
        if (this.hasMeliuz) {
            preferencesValue = StringJoiner.join(this.preferences, "Telefone Meliuz: ", this.phoneNumber);
        } else {
            preferencesValue = this.preferences;
        }
        Pair namePair = new Pair("name", this.name);
        Pair emailPair = new Pair("email", this.email);
        // Read from stored preferences, not from this object, so club_member reflects the last
        // saved login flag.
        Boolean clubMember = CoreApplication.Companion.getPreferences().getBoolean("IS_CRM_LOGGED");
        String phone = this.phoneNumber;
        String secondPhone = this.secondPhoneNumber;
        String cpf = this.document;
        // Without a unique ID, store an entry under UNIQUE_DEVICE_ID if none is saved yet
        if (CoreApplication.uniqueID == null) {
            // Only consulted when the in-memory id is missing; a null or empty result triggers the
            // write below.
            String storedId = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
            if (storedId == null || storedId.length() == 0) {
                PreferencesStore store = LocalStorage.getStore();
                String uniqueId = CoreApplication.uniqueID;
                store.putString2("UNIQUE_DEVICE_ID", uniqueId == null ? "" : uniqueId);
            }
        }
        // Sent as an empty string rather than null when no unique id is known.
        String visitorIdentifier = CoreApplication.uniqueID != null ? CoreApplication.uniqueID : "";
        return MapsKt.mapOf(namePair, emailPair, new Pair("club_member", clubMember), new Pair("phone_number", phone), new Pair("second_phone_number", secondPhone), new Pair("cpf", cpf), new Pair("preferences", preferencesValue), addressPair, new Pair("push", this.pushId), new Pair("visitor_identifier", visitorIdentifier), new Pair("state_registration", this.stateRegistration), new Pair("exempted_from_state_registration", Boolean.valueOf(this.exemptedFromStateRegistration)));
    }

    /**
     * The singleton, for Kotlin callers.
     */
    public static Client getInstance() {
        // Delegates to the companion, so both entry points share the same synchronized lazy load.
        return Companion.getInstance();
    }

    public static final class Companion {

        /**
         * Same as getInstance.
         */
        public final Client getSingleton() {
            return getInstance();
        }

        /**
         * Falls back to a fresh Client when the stored string is empty or reading or parsing
         * throws, and keeps that fallback as the singleton, so later calls return the same object
         * and checkNotNull passes.
         */
        public final synchronized Client getInstance() {
            Client client;
            if (Client.getSingleton() == null) {
                try {
                    String string = CoreApplication.Companion.getPreferences().getString("CURRENT_CLIENT_V21");
                    if (string.length() > 0) {
                        client = (Client) new GsonBuilder().create().fromJson(string, Client.class);
                    } else {
                        client = new Client();
                    }
                } catch (Exception unused) {
                    client = new Client();
                }
                Client.setSingleton(client);
            }
            Client singleton = Client.getSingleton();
            Intrinsics.checkNotNull(singleton);
            return singleton;
        }
    }

    /**
     * Replaces the in-memory instance only; nothing is stored until save is called.
     */
    public static final void setSingleton(Client client) {
        singleton = client;
    }

    /**
     * Static method that stores whatever the singleton holds when it is called. A null singleton
     * is stored as an empty value.
     */
    public static void save() {
        Gson gson = GsonHolder.getGson();
        CoreApplication.Companion.getPreferences().putString2("CURRENT_CLIENT_V21", singleton == null ? "" : gson.toJson(singleton));
    }
}
