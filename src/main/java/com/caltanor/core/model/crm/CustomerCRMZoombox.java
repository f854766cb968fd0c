/*
 * Carries a CRM customer record: personal and address data plus a password and token, each bound
 * to a Portuguese JSON key. Instances come from the companion's fromJson, which turns an org.json
 * object back into text and lets the shared Gson instance map it. After that, the getters and
 * setters read and change fields one at a time, with no checks between them.
 */
package com.caltanor.core.model.crm;

import json.GsonProvider;

import androidx.annotation.Keep;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CustomerCRMZoombox {
    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    /**
     * Every field starts as an empty string. A key missing from the JSON therefore leaves ""
     * rather than null when Gson builds the object through this no-argument constructor. A key
     * sent as JSON null still sets the field to null.
     */
    @SerializedName("nascimento")
    private String birthDate = "";
    @SerializedName("cep")
    private String cep = "";
    @SerializedName("cidade")
    private String city = "";
    @SerializedName("email")
    private String email = "";
    @SerializedName("nome")
    private String fullName = "";
    @SerializedName("sexo")
    private String gender = "";
    @SerializedName("bairro")
    private String neighborhood = "";
    @SerializedName("numero")
    private String number = "";
    @SerializedName("senha")
    private String password = "";
    /**
     * phone maps to "celular" and telephone to "telefone", so they hold two separate values.
     */
    @SerializedName("celular")
    private String phone = "";
    @SerializedName("estado")
    private String state = "";
    @SerializedName("rua")
    private String street = "";
    @SerializedName("telefone")
    private String telephone = "";
    @SerializedName("token")
    private String token = "";

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getCep() {
        return this.cep;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getNeighborhood() {
        return this.neighborhood;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getState() {
        return this.state;
    }

    public final String getStreet() {
        return this.street;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * The setters accept any value, including null, so a getter can return null after a set.
     */
    public final void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public final void setCep(String cep) {
        this.cep = cep;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final void setState(String state) {
        this.state = state;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public final void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public static final class Companion {
        /**
         * Round-trips through text because Gson does not read an org.json JSONObject directly. A
         * null argument throws before parsing, and malformed content surfaces as Gson's own
         * exception.
         */
        public static CustomerCRMZoombox fromJson(JSONObject jsonObject) {
            Object result = GsonProvider.gson().fromJson(jsonObject.toString(), CustomerCRMZoombox.class);
            return (CustomerCRMZoombox)result;
        }
    }

}
