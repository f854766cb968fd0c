/*
 * Field-by-field display settings of the Zoombox registration form, parsed by Gson from the
 * lowercase Portuguese keys. Each key becomes its own BasicFieldItem, and a key missing from the
 * response leaves that getter returning null. Callers must check for null before reading
 * visibility or required. The class only carries the settings: it does not tie related fields
 * together, so any such link is left to the form code.
 */
package com.caltanor.core.model.crm.zoombox;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The field configuration of the Zoombox registration form ("campocadastrocliente"): one
 * BasicFieldItem per field.
 */
@Keep
public final class RegisterClientField {
    /**
     * Acceptance checkbox settings, separate from the privacy policy entry below.
     */
    @SerializedName("aceite")
    private BasicFieldItem aggrement;
    @SerializedName("cep")
    private BasicFieldItem cep;
    @SerializedName("cidade")
    private BasicFieldItem city;
    @SerializedName("classificacao")
    private BasicFieldItem classification;
    @SerializedName("complemento")
    private BasicFieldItem complement;
    /**
     * Has its own settings, independent of the email entry: hiding email here does not hide its
     * confirmation.
     */
    @SerializedName("confirmaemail")
    private BasicFieldItem confirmEmail;
    /**
     * Like confirmEmail, its visible and required flags come apart from the password entry.
     */
    @SerializedName("confirmasenha")
    private BasicFieldItem confirmPassword;
    /**
     * A single entry covers both the individual and company tax id; typePerson below is a separate
     * entry.
     */
    @SerializedName("cpfcnpj")
    private BasicFieldItem cpfCnpj;
    @SerializedName("nascimento")
    private BasicFieldItem dateBirth;
    /**
     * The RG document field, configured apart from cpfCnpj.
     */
    @SerializedName("rg")
    private BasicFieldItem documentRG;
    @SerializedName("email")
    private BasicFieldItem email;
    @SerializedName("grupofamiliar")
    private BasicFieldItem familyGroup;
    @SerializedName("genero")
    private BasicFieldItem gender;
    @SerializedName("estadocivil")
    private BasicFieldItem maritalStatus;
    @SerializedName("nome")
    private BasicFieldItem name;
    @SerializedName("bairro")
    private BasicFieldItem neighborhood;
    @SerializedName("numero")
    private BasicFieldItem number;
    @SerializedName("observacao")
    private BasicFieldItem observation;
    @SerializedName("senha")
    private BasicFieldItem password;
    /**
     * Privacy policy settings; the text shown with it travels inside this BasicFieldItem.
     */
    @SerializedName("politicaprivacidade")
    private BasicFieldItem privacyPolicy;
    @SerializedName("profissao")
    private BasicFieldItem profession;
    /**
     * Notification and offer opt-ins are two separate keys, each with its own flags.
     */
    @SerializedName("recebernotificacao")
    private BasicFieldItem receiveNotification;
    @SerializedName("receberoferta")
    private BasicFieldItem receiveOffer;
    /**
     * Company name field, configured on its own.
     */
    @SerializedName("razaosocial")
    private BasicFieldItem socialReason;
    @SerializedName("estado")
    private BasicFieldItem state;
    /**
     * Settings for the store picker field; the store options themselves are not part of this
     * class.
     */
    @SerializedName("loja")
    private BasicFieldItem store;
    @SerializedName("rua")
    private BasicFieldItem street;
    /**
     * Landline and mobile numbers are separate keys (telefone and celular), so each can be shown
     * or required on its own.
     */
    @SerializedName("telefone")
    private BasicFieldItem telephone;
    @SerializedName("tipopessoa")
    private BasicFieldItem typePerson;
    @SerializedName("celular")
    private BasicFieldItem cellphone;

    /**
     * Returns null when the response has no aceite key.
     */
    public BasicFieldItem getAggrement() {
        return aggrement;
    }

    public BasicFieldItem getCep() {
        return cep;
    }

    public BasicFieldItem getCity() {
        return city;
    }

    public BasicFieldItem getClassification() {
        return classification;
    }

    public BasicFieldItem getComplement() {
        return complement;
    }

    public BasicFieldItem getConfirmEmail() {
        return confirmEmail;
    }

    public BasicFieldItem getConfirmPassword() {
        return confirmPassword;
    }

    public BasicFieldItem getCpfCnpj() {
        return cpfCnpj;
    }

    public BasicFieldItem getDateBirth() {
        return dateBirth;
    }

    public BasicFieldItem getDocumentRG() {
        return documentRG;
    }

    public BasicFieldItem getEmail() {
        return email;
    }

    public BasicFieldItem getFamilyGroup() {
        return familyGroup;
    }

    public BasicFieldItem getGender() {
        return gender;
    }

    public BasicFieldItem getMaritalStatus() {
        return maritalStatus;
    }

    public BasicFieldItem getName() {
        return name;
    }

    public BasicFieldItem getNeighborhood() {
        return neighborhood;
    }

    public BasicFieldItem getNumber() {
        return number;
    }

    public BasicFieldItem getObservation() {
        return observation;
    }

    public BasicFieldItem getPassword() {
        return password;
    }

    public BasicFieldItem getPrivacyPolicy() {
        return privacyPolicy;
    }

    public BasicFieldItem getProfession() {
        return profession;
    }

    public BasicFieldItem getReceiveNotification() {
        return receiveNotification;
    }

    public BasicFieldItem getReceiveOffer() {
        return receiveOffer;
    }

    public BasicFieldItem getSocialReason() {
        return socialReason;
    }

    public BasicFieldItem getState() {
        return state;
    }

    public BasicFieldItem getStore() {
        return store;
    }

    public BasicFieldItem getStreet() {
        return street;
    }

    public BasicFieldItem getTelephone() {
        return telephone;
    }

    public BasicFieldItem getTypePerson() {
        return typePerson;
    }

    public BasicFieldItem getCellphone() {
        return cellphone;
    }
}
