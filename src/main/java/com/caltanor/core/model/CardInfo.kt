/*
 * Holds a payment card's number, expiry, holder identity and billing address as plain strings, and
 * derives two values from them: a brand name picked by tiers of prefix rules on the card number,
 * and an expiry string with a four-digit year.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import java.util.Calendar
import java.util.regex.Pattern

/**
 * All fields are mutable strings; only expireDate and cvv may be null, and getBrand needs the card
 * number to begin with at least six digits.
 */
@Keep
data class CardInfo(
    var cardNumber: String,
    var expireDate: String?,
    var cardHolderName: String,
    var cvv: String?,
    var cardHolderCpf: String,
    var cardHolderBirthDate: String,
    var cep: String,
    var street: String,
    var number: String,
    var complement: String,
    var reference: String,
    var neighborhood: String,
    var city: String,
    var state: String
) {

    // Detects the card brand from the leading digits of the card number.
    fun getBrand(): String {
        // Integer.parseInt throws if the first six characters are not all digits; leading zeros
        // are lost here, so a number starting "060412" becomes 60412.
        val initial = Integer.parseInt(cardNumber.take(6))

        if (cardNumber.startsWith("636598")) {
            return "Rede Uze"
        }

        // Checks run in order and the first match wins: a number starting 506712 parses to 506712,
        // matches 5067[0-9][0-9] and returns Elo before the later 50–55 rule could call it Master.
        if (Pattern.compile("36297[0-9]|5067[0-9][0-9]|4576[0-9][0-9]|4011[0-9][0-9]|40117[8-9]|431274|438935|451416|457393|45763[1-2]|506(699|7[0-6][0-9]|77[0-8])|509\\d{3}|504175|627780|636297|636368|636369|65003[1-3]|6500(3[5-9]|4[0-9]|5[0-1])|6504(0[5-9]|[1-3][0-9])|650(4[8-9][0-9]|5[0-2][0-9]|53[0-8])|6505(4[1-9]|[5-8][0-9]|9[0-8])|6507(0[0-9]|1[0-8])|65072[0-7]|6509(0[1-9]|1[0-9]|20)|6516(5[2-9]|[6-7][0-9])|6550([0-1][0-9]|2[1-9]|[3-4][0-9]|5[0-8])").matcher(initial.toString()).matches()) {
            return "Elo"
        } else if (initial == 417500) {
            return "Visa"
        } else if (intArrayOf(
                384100,
                384140,
                384160,
                637095,
                637568,
                637599,
                637609,
                637612
            ).contains(initial)
        ) {
            return "Hipercard"
        } else {
            // Only reached when no six-digit rule matched; the next tier tests four-digit
            // prefixes.
            val initialMore = cardNumber.substring(0, 4)

            if (intArrayOf(6011).contains(initialMore.toInt())) {
                return "Discover"
            } else if (intArrayOf(
                    5018,
                    5020,
                    5038,
                    5612,
                    5893,
                    6304,
                    6759,
                    6761,
                    6762,
                    6763,
                    6390
                ).contains(initialMore.toInt())
            ) {
                return "Master"
            } else if (initialMore == "0604") {
                // The prefix is compared as text because toInt would turn "0604" into 604 and drop
                // the leading zero.
                return "Master"
            } else if (intArrayOf(
                    4026,
                    4405,
                    4508,
                    4844,
                    4913,
                    4917
                ).contains(initialMore.toInt())
            ) {
                return "Visa"
            } else if (initialMore.toInt() in 2221..2720) {
                // Four-digit prefixes from 2221 through 2720 inclusive map to Master, tested only
                // after the Visa list above.
                return "Master"
            } else if (cardNumber[0].toString().toInt() == 4) {
                // Any remaining number whose first digit is 4 counts as Visa.
                return "Visa"
            } else {
                // The last tier looks only at the first two digits.
                val initialReduced = cardNumber.substring(0, 2)

                if (intArrayOf(30, 36, 38, 39).contains(initialReduced.toInt())) {
                    return "Diners"
                } else if (intArrayOf(
                        50,
                        51,
                        52,
                        53,
                        54,
                        55
                    ).contains(initialReduced.toInt())
                ) {
                    return "Master"
                } else if (intArrayOf(34, 37).contains(initialReduced.toInt())) {
                    return "Amex"
                } else if (initialReduced.toInt() == 60) {
                    return "Hipercard"
                }
            }
        }

        // Returned when no tier matched, such as a two-digit prefix outside every listed set.
        return "Outro"
    }

    // Expands the short year of the expiration date using the current millennium.
    fun getMerconnectPayFormatterExpirationDate(): String? {
        // Expects MM/YY text. In 2025, "08/27" gives a thousand of 2, so the result is "08/2027".
        // A null expireDate yields null, and text without a slash or with a non-numeric year
        // throws.
        return this@CardInfo.expireDate?.let { expireDate ->
            val currentYear =
                Calendar.getInstance().get(Calendar.YEAR)
            val yearThousand = currentYear.floorDiv(1000)

            val expiryList = expireDate.split("/")

            expiryList[0] + "/" + (yearThousand.times(1000) + expiryList[1].toInt())
        }
    }

    companion object {
    }

}
