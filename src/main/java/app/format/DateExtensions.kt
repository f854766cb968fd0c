package app.format

import dates.DateFormatter
import java.util.Date

/** The day as "dd/MM" (see DateFormatter.formatDate). */
fun Date.formatDate(): String = DateFormatter.formatDate(this)

/** The time as "HH:mm" (see DateFormatter.formatTime). */
fun Date.formatTime(): String = DateFormatter.formatTime(this)
