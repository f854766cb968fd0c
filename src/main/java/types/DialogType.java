package types;

/**
 * What app.checkout2.ActionDialog shows, chosen by ordinal in its content switch: a warning with a
 * single button, the cash change question, the name, email, phone and CPF inputs, a reload offer
 * (try again) and a confirmation with "Acessar" and "Agora Não". The order of the constants is the
 * order of that switch.
 */
public enum DialogType {
    WARNING,
    CASH_CHANGE,
    NAME,
    EMAIL,
    PHONE,
    DOCUMENT,
    RELOAD,
    CONFIRMATION
}
