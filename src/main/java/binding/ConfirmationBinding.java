package binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.binding.ProductsSearchBinding;

/**
 * View binding of ProductsSearchActivity under the name the activity uses; the listeners of that
 * screen read it as views.binding.ProductsSearchBinding.
 */
public final class ConfirmationBinding extends ProductsSearchBinding {
    public ConfirmationBinding(ConstraintLayout root, Button cartButton, RecyclerView medicineKindsRecyclerView,
                               RecyclerView productsRecyclerView, Button scannerButton, EditText searchEditText,
                               ConstraintLayout suggestionContainer, ImageButton topCartButton, Button voiceSearchHint) {
        super(root, cartButton, medicineKindsRecyclerView, productsRecyclerView, scannerButton, searchEditText,
                suggestionContainer, topCartButton, voiceSearchHint);
    }
}
