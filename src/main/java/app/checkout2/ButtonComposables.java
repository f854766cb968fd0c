package app.checkout2;

/**
 * Two static wrappers, each built once around its own content singleton.
 */
public final class ButtonComposables {
    public static final S.a_2 primaryContent = new S.a_2(1809879166, false, PrimaryButtonContent.instance);
    public static final S.a_2 secondaryContent = new S.a_2(1550152310, false, SecondaryButtonContent.instance);
}
