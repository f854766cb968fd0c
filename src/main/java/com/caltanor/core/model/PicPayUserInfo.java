/*
 * Holds a buyer's name, surname, document, e-mail and phone under the JSON keys first_name,
 * last_name, document, email and phone, built either by Gson or by the five-argument constructor,
 * and compared by value.
 */
package com.caltanor.core.model;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;

/**
 * The buyer data PicPay asks for: name, surname, CPF, e-mail and phone.
 */
@Keep
public final class PicPayUserInfo {
    /**
     * The SerializedName keys, not the field names, decide the JSON, so renaming these fields
     * changes nothing in the JSON but editing the annotations does.
     */
    @SerializedName("first_name")
    private String name;
    @SerializedName("last_name")
    private String surname;
    @SerializedName("document")
    private String cpf;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String telephone;

    /**
     * Gson uses this constructor to create the object and then sets the fields by reflection.
     */
    public PicPayUserInfo() {
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getCpf() {
        return cpf;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PicPayUserInfo)) {
            return false;
        }
        PicPayUserInfo o = (PicPayUserInfo) other;
        return java.util.Objects.equals(name, o.name)
                && java.util.Objects.equals(surname, o.surname)
                && java.util.Objects.equals(cpf, o.cpf)
                && java.util.Objects.equals(email, o.email)
                && java.util.Objects.equals(telephone, o.telephone);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, surname, cpf, email, telephone);
    }


    /**
     * Arguments go to the fields in order name, surname, cpf, email, telephone; swapping two
     * strings still compiles but puts them under the wrong keys.
     */
    public PicPayUserInfo(String name, String surname, String cpf, String email, String telephone) {
        this.name = name;
        this.surname = surname;
        this.cpf = cpf;
        this.email = email;
        this.telephone = telephone;
    }

}
