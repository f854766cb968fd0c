package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.caltanor.core.CoreApplication
import com.caltanor.core.enums.Gender
import dates.yearsUntil
import gson.GsonProvider
import json.JsonUtils
import org.json.JSONObject
import app.fuel.retry.PhoneFormatter
import v6.b_2
import y6.a_2
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class Customer(

    @b_2("id")
    var id: Int? = null,

    @b_2("firebase_uid")
    var firebaseUid: String? = null,

    @b_2("name")
    var name: String? = "",

    @b_2("phone_number")
    private var storedPhoneNumber: String? = null,

    @b_2("brand_customer")
    var brandCustomer: BrandCustomer? = null,

    @b_2("verified")
    var verified: Boolean? = false,

    @b_2(value = "cpf", alternate = ["document_no"])
    var document: String = "",

    @b_2("email")
    var email: String? = null,

    @b_2("birth_date")
    var birthDate: String? = null,

    @b_2(value = "sex", alternate = ["gender"])
    var gender: Gender? = null,

    @b_2("address")
    var address: Address? = null,

    @b_2("state_registration")
    var stateRegistration: String? = null,

    @b_2("exempted_from_state_registration")
    var exemptedFromStateRegistration: Boolean = false,

    @b_2("terms_of_use_version")
    var termsOfUseVersion: String? = null
) {

    companion object {

        /**
         * Data is read and written only under this key; changing it makes loadFromStorage ignore
         * earlier saved data and return an empty Customer.
         */
        private const val KEY_STORAGE_CUSTOMER_V20 = "CUSTOMER_DATA_V20"

        private val db = CoreApplication.preferences

        /**
         * Writes a default Customer instead of removing the entry, so the next load yields a blank
         * customer.
         */
        fun resetStorage() = db.putString(KEY_STORAGE_CUSTOMER_V20, Customer().toJson())

        /**
         * Instancia um [Customer] a partir de uma string JSON. Caso o valor informado não seja JSON,
         * o parser dispara uma [Exception].
         */
        fun fromJson(json: String?): Customer? = GsonProvider.getGson().fromJson(json, object : a_2<Customer>() {}.b())

        /**
         * Carrega o [Customer] armazenado em disco.
         */
        fun loadFromStorage(): Customer {
            val json = db.getString(KEY_STORAGE_CUSTOMER_V20)
            // Unparsable or null JSON falls back to a blank Customer, so callers never get null.
            return try {
                fromJson(json) ?: Customer()
            } catch (e: Exception) {
                Customer()
            }
        }
    }

    /**
     * Pega o idade do usuário.
     */
    val age: Int get() {
        // Stays 0 when birthDate is null, not in dd/MM/yyyy, or fails to parse.
        var age = 0
        return try {
            birthDate?.let {
                val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
                dateFormatter.parse(it)?.let { date ->
                    age = date.yearsUntil(Date())
                }
            }
            age
        } catch (e: Exception) {
            0
        }
    }

    /**
     * The stored value is formatted on every read and "+55" is removed from it; a null stored
     * number is formatted as an empty string.
     */
    val phoneNumber: String
        get() = PhoneFormatter.format(storedPhoneNumber ?: "").replace("+55", "")

    /**
     * Converte em um objeto [Map] do nome e valor de cada atributo.
     */
    fun toMap(): Map<String, Any> = JsonUtils.toMap(JSONObject(GsonProvider.getGson().toJson(this)))

    /**
     * Converte em uma `string` JSON.
     */
    fun toJson(): String = GsonBuilder().create().toJson(this)

    /**
     * Verifica se o [Customer] está "vazio".
     */
    fun isEmpty(): Boolean = name.isNullOrEmpty() || document.isEmpty() || birthDate.isNullOrEmpty() || phoneNumber.isEmpty()

    /**
     * Changes only memory; call createOrUpdateStorage to persist it.
     */
    fun updatePhoneNumber(phoneNumber: String) {
        storedPhoneNumber = phoneNumber
    }

    /**
     * Converte a data de nascimento do [Customer] de `dd/MM/yyyy` para `yyyy-MM-dd`.
     */
    @Throws(ParseException::class)
    fun parseBirthDate(): String {
        // Every exception is swallowed, so a null or unparsable date returns an empty string;
        // "05/03/1990" becomes "1990-03-05".
        try {
            if (birthDate != null) {
                val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
                val date = dateFormatter.parse(birthDate ?: "")
                val parsedDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale("pt", "br"))
                return parsedDateFormatter.format(date!!)
            }
        } catch (e: Exception) {
        }
        return ""
    }

    fun createOrUpdateStorage() {
        db.putString(KEY_STORAGE_CUSTOMER_V20, toJson())
    }

}
