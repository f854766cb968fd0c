package extensions

import android.text.Spanned
import android.widget.TextView
import androidx.core.text.HtmlCompat
import app.fuel.retry.TextSpans

/** Applies the app's promotion-label span (see TextSpans.applyCustomSpan). */
fun TextView.applyCustomSpan() = TextSpans.applyCustomSpan(this)

/** Parses this string as HTML (legacy mode), e.g. "R$ 1,99<small>/un</small>". */
fun String.htmlText(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
