package app.impulse;

public class ParentFragmentBase extends androidx.fragment.app.l_2 {
    /**
     * Returns null unless t() holds, so callers must check for null.
     */
    public final androidx.fragment.app.n_2 getFragmentManagerOrNull() {
        if (t()) {
            return V();
        }
        return null;
    }
}
