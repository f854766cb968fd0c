package app.checkout2;

public final class ComposableHolder2 {
    /**
     * Created once when the class loads and shared by every use.
     */
    public static final S.a_2 contentLambda = new S.a_2(-470886506, false, ComposableContent.INSTANCE);
}
