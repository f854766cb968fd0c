package app.impulse;

/** Order of the product list chosen in the sort menu ("A-Z", "Z-A", "Menor Preço", "Maior Preço"). */
public enum SortOption {
    ALPHABETICALLY_ASC,
    ALPHABETICALLY_DESC,
    PRICE_ASC,
    PRICE_DESC
}
