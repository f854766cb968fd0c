package app.extensions

import app.format.CurrencyFormatter

/** This amount as Brazilian money, e.g. 12.9 gives "R$ 12,90". */
fun Double.toCurrency(): String = CurrencyFormatter.format(this)
