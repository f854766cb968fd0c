/*
 * Fragment base that returns its hosting activity while attached and null otherwise.
 */
package app.impulse;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ParentFragmentBase extends Fragment {
    public final FragmentActivity getFragmentManagerOrNull() {
        if (isAdded()) {
            return requireActivity();
        }
        return null;
    }
}
