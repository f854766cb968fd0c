package currency

import app.format.CurrencyFormatter

/** The value as money in Brazilian Portuguese, e.g. 12.9 gives "R$ 12,90". */
fun Double.formatted(): String = CurrencyFormatter.format(this)

/** The symbol of the app's currency in Brazilian Portuguese, "R$". */
fun currencySymbol(): String = java.util.Currency.getInstance(CurrencyFormatter.BRAZIL).getSymbol(CurrencyFormatter.BRAZIL)
