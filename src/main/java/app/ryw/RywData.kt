/*
 * Pairs a ryw token with an optional delay that may be null.
 */
package app.ryw

data class RywData(
    val rywToken: String,
    val rywDelay: Long?,
)
