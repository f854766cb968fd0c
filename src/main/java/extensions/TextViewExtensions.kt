package extensions

import android.text.Spanned
import android.widget.TextView
import app.fuel.retry.TextSpans

/** Sets each of the words in bold in the text already shown (see TextSpans.boldWords). */
fun TextView.boldWords(words: List<String>) = TextSpans.boldWords(this, words)

/** Gives the part of the text that equals the given string the size in sp (see TextSpans.sizeText). */
fun TextView.sizeText(text: String, sizeSp: Int) = TextSpans.sizeText(this, text, sizeSp)

/** Parses this string as HTML (legacy mode); the same as htmlText. */
fun String.formatHtml(): Spanned = htmlText()
