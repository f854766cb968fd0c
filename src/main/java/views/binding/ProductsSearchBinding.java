/*
 * Groups the product search screen's views from views the caller already has; the class itself
 * does no inflation or lookup.
 */
package views.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** View binding: ProductsSearchActivity. recyclerView and resultsList are the names the activity uses for the medicine-kind and product lists */
public class ProductsSearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * cartButton is a Button and topCartButton an ImageButton, stored as two separate views.
     */
    public final Button cartButton;
    public final RecyclerView medicineKindsRecyclerView;
    public final RecyclerView productsRecyclerView;
    public final Button scannerButton;
    public final EditText searchEditText;
    public final ConstraintLayout suggestionContainer;
    public final ImageButton topCartButton;
    public final Button voiceSearchHint;
    public final RecyclerView recyclerView;
    public final RecyclerView resultsList;

    public ProductsSearchBinding(ConstraintLayout root, Button cartButton, RecyclerView medicineKindsRecyclerView, RecyclerView productsRecyclerView, Button scannerButton, EditText searchEditText, ConstraintLayout suggestionContainer, ImageButton topCartButton, Button voiceSearchHint) {
        this.root = root;
        this.cartButton = cartButton;
        this.medicineKindsRecyclerView = medicineKindsRecyclerView;
        this.productsRecyclerView = productsRecyclerView;
        this.scannerButton = scannerButton;
        this.searchEditText = searchEditText;
        this.suggestionContainer = suggestionContainer;
        this.topCartButton = topCartButton;
        this.voiceSearchHint = voiceSearchHint;
        // Set from the same parameters as medicineKindsRecyclerView and productsRecyclerView, so
        // each pair is one RecyclerView: an adapter or layout manager set through one name is seen
        // through the other.
        this.recyclerView = medicineKindsRecyclerView;
        this.resultsList = productsRecyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
