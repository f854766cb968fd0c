package app.catalog.ui;

/**
 * Supplies the activity's default factory, matching the activity-scoped store.
 */
public final class ViewModelFactoryLambda extends ha.l_2 implements ga.a_2 {

    public final androidx.fragment.app.l_2 fragment;

    public ViewModelFactoryLambda(androidx.fragment.app.l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.V().getDefaultViewModelProviderFactory();
    }
}
