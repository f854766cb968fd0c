/*
 * Customer record read from the Izio API and exposed through CrmCustomer: Gson fills each field
 * from the snake-case key in its annotation, and the getters hand the raw strings back unchanged.
 * Only the loyalty flag and the name can be changed after parsing, through the interface's
 * setters.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import crm.CrmCustomer;

/**
 * Izio CRM person ("payload" of PessoaRest ConsultarPessoa). Field names as the Izio API writes
 * them (the same keys the profile update sends).
 */
@Keep
public final class IzioCRMCustomer implements CrmCustomer {
    @SerializedName("cod_pessoa")
    private String id;
    @SerializedName("nom_pessoa")
    private String name;
    @SerializedName("cod_cpf")
    private String cpf;
    @SerializedName("des_email")
    private String email;
    @SerializedName("dat_aniversario")
    private String birthDate;
    /**
     * Address parts stay as separate strings, exactly as the API sends them; no field here joins
     * or checks them.
     */
    @SerializedName("des_endereco")
    private String street;
    @SerializedName("des_nro_endereco")
    private String streetNumber;
    @SerializedName("des_complemento")
    private String complement;
    @SerializedName("des_bairro")
    private String neighborhood;
    @SerializedName("des_cidade")
    private String city;
    @SerializedName("des_estado")
    private String state;
    /**
     * Kept as a String, so a postal code with leading zeros keeps them.
     */
    @SerializedName("des_cep")
    private String cep;
    @SerializedName("des_nro_celular")
    private String phone;
    @SerializedName("des_sexo")
    private String gender;
    /**
     * A primitive boolean, so a response without this key leaves the customer not loyal (false)
     * instead of null.
     */
    @SerializedName("bol_utiliza_crm")
    private boolean loyal;

    public String getId() {
        return id;
    }

    public String getCpf() {
        return cpf;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the date text as sent; no date parsing happens in this class.
     */
    public String getBirthDate() {
        return birthDate;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public String getComplement() {
        return complement;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCep() {
        return cep;
    }

    public String getPhone() {
        return phone;
    }

    public String getGender() {
        return gender;
    }

    @Override
    public boolean isLoyal() {
        return loyal;
    }

    /**
     * Replaces the value Gson parsed, in memory only.
     */
    @Override
    public void setLoyal(boolean loyal) {
        this.loyal = loyal;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }
}
