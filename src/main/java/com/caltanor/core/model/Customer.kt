package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.caltanor.core.CoreApplication
import com.caltanor.core.enums.Gender
import json.GsonProvider
import app.json.JsonUtils
import org.json.JSONObject
import app.fuel.retry.PhoneFormatter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Keep
data class Customer(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("firebase_uid")
    var firebaseUid: String? = null,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("phone_number")
    private var storedPhoneNumber: String? = null,

    @SerializedName("brand_customer")
    var brandCustomer: BrandCustomer? = null,

    @SerializedName("verified")
    var verified: Boolean? = false,

    @SerializedName(value = "cpf", alternate = ["document_no"])
    var document: String = "",

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("birth_date")
    var birthDate: String? = null,

    @SerializedName(value = "sex", alternate = ["gender"])
    var gender: Gender? = null,

    @SerializedName("address")
    var address: Address? = null,

    @SerializedName("state_registration")
    var stateRegistration: String? = null,

    @SerializedName("exempted_from_state_registration")
    var exemptedFromStateRegistration: Boolean = false,

    @SerializedName("terms_of_use_version")
    var termsOfUseVersion: String? = null
) {

    companion object {

        /**
         * Data is read and written only under this key; changing it makes loadFromStorage ignore
         * earlier saved data and return an empty Customer.
         */
        private const val KEY_STORAGE_CUSTOMER_V20 = "CUSTOMER_DATA_V20"

        private val db get() = CoreApplication.getPreferences()

        /**
         * Writes a default Customer instead of removing the entry, so the next load yields a blank
         * customer.
         */
        fun resetStorage() = db.putString(KEY_STORAGE_CUSTOMER_V20, Customer().toJson())

        /**
         * Instancia um [Customer] a partir de uma string JSON. Caso o valor informado não seja JSON,
         * o parser dispara uma [Exception].
         */
        fun fromJson(json: String?): Customer? = GsonProvider.getGson().fromJson(json, object : TypeToken<Customer>() {}.type)

        /** Same as loadFromStorage. */
        fun getSingleton(): Customer = loadFromStorage()

        /** The stored customer (loadFromStorage), as the cart and club screens call it. */
        fun getCurrent(): Customer = loadFromStorage()

        /** The stored customer (loadFromStorage), as the products screen calls it. */
        fun getInstance(): Customer = loadFromStorage()

        /** Forgets the stored customer on logout (resetStorage); callers clear the tokens themselves. */
        fun logout() = resetStorage()

        /** Forgets the stored customer (resetStorage). */
        fun reset() = resetStorage()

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

/** Whole years from this date to other (an age). */
private fun Date.yearsUntil(other: Date): Int {
    val from = java.util.Calendar.getInstance().apply { time = this@yearsUntil }
    val to = java.util.Calendar.getInstance().apply { time = other }
    var years = to.get(java.util.Calendar.YEAR) - from.get(java.util.Calendar.YEAR)
    val toMonth = to.get(java.util.Calendar.MONTH)
    val fromMonth = from.get(java.util.Calendar.MONTH)
    if (toMonth < fromMonth || (toMonth == fromMonth &&
            to.get(java.util.Calendar.DAY_OF_MONTH) < from.get(java.util.Calendar.DAY_OF_MONTH))) {
        years--
    }
    return years
}
