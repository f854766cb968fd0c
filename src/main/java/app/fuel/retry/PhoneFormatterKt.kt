package app.fuel.retry

import android.graphics.drawable.Drawable
import com.github.kittinunf.fuel.core.Request

// Kotlin forms of the PhoneFormatter helpers, for the files that import them as top-level functions.

fun String.formatPhoneNumber(): String = PhoneFormatter.format(this)

fun Drawable.tint(color: Int) = PhoneFormatter.tint(this, color)

/** POST of jsonString to this URL with the CRM token. */
fun String.buildUrl(token: String?, jsonString: String): Request = PhoneFormatter.createJsonRequest(this, token, jsonString)
