package app.checkout2;

/**
 * Created once at class load and shared by every caller.
 */
public final class ComposableHolder {
    public static final S.a_2 content = new S.a_2(-662602534, false, Content.instance);
}
