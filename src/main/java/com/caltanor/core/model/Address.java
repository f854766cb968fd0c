/*
 * Holds a postal address as mutable fields that Gson fills from the annotated JSON keys. Addresses
 * compare by value over all eight fields, and scheduleFormattedAddress formats one into a single
 * display line.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/**
 * A postal address (customer or drive-thru point).
 */
@Keep
public final class Address {
    /**
     * A missing "id" key leaves the int at 0, while missing text keys leave their fields null.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("street")
    private String street;
    @SerializedName("state")
    private String state;
    @SerializedName("city")
    private String city;
    @SerializedName("neighborhood")
    private String neighborhood;
    @SerializedName("zip")
    private String zip;
    @SerializedName("number")
    private String number;
    @SerializedName("complement")
    private String complement;

    /**
     * Gives an empty address, with every text field null and id at 0.
     */
    public Address() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getComplement() {
        return complement;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    /**
     * Two addresses are equal only when id and all seven text fields match, with null counting as
     * equal to null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Address)) {
            return false;
        }
        Address o = (Address) other;
        return java.util.Objects.equals(id, o.id)
                && java.util.Objects.equals(street, o.street)
                && java.util.Objects.equals(state, o.state)
                && java.util.Objects.equals(city, o.city)
                && java.util.Objects.equals(neighborhood, o.neighborhood)
                && java.util.Objects.equals(zip, o.zip)
                && java.util.Objects.equals(number, o.number)
                && java.util.Objects.equals(complement, o.complement);
    }

    /**
     * Hashes the same eight fields that equals compares, so equal addresses hash alike. Because
     * the setters change these fields, an address used as a hash key must not be modified while it
     * is stored.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, street, state, city, neighborhood, zip, number, complement);
    }


    public Address(int id, String street, String state, String city, String neighborhood, String zip, String number, String complement) {
        this.id = id;
        this.street = street;
        this.state = state;
        this.city = city;
        this.neighborhood = neighborhood;
        this.zip = zip;
        this.number = number;
        this.complement = complement;
    }

    /**
     * One line: street, number - complement - neighborhood, city - state; empty parts are left out.
     */
    public String scheduleFormattedAddress() {
        // Example: street "X", number "5", complement empty, neighborhood "Y", city "Z", state "W"
        // gives "X, 5 - Y, Z - W". When every field is null or empty, the result is the empty
        // string.
        StringBuilder sb = new StringBuilder();
        if (street != null && !street.isEmpty()) {
            sb.append(street);
            // The number is written only after a street, so a number without a street is dropped.
            if (number != null && !number.isEmpty()) {
                sb.append(", ").append(number);
            }
        }
        for (String part : new String[]{complement, neighborhood}) {
            if (part != null && !part.isEmpty()) {
                // The separator is written only when text already precedes it, so an address with
                // no street starts directly with its complement or neighborhood.
                sb.append(sb.length() > 0 ? " - " : "").append(part);
            }
        }
        if (city != null && !city.isEmpty()) {
            sb.append(sb.length() > 0 ? ", " : "").append(city);
            // In the same way, the state appears only after a city; a state without a city is
            // dropped.
            if (state != null && !state.isEmpty()) {
                sb.append(" - ").append(state);
            }
        }
        return sb.toString();
    }

}
