package types;

/**
 * The app screen whose active notices are asked for (the app_screen parameter of
 * /app_notices/active): the CEP screen or the offers home.
 */
public enum OfferType {
    CEP,
    OFFERS
}
