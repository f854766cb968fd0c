package app.impulse;

/**
 * Sort order of the home mixes. HomeViewModel picks the comparator by ordinal: name A-Z, price
 * high to low, price low to high, name Z-A.
 */
public enum MixSortOrder {
    ALPHABETICALLY_ASC,
    PRICE_DESC,
    PRICE_ASC,
    ALPHABETICALLY_DESC
}
