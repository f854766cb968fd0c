/*
 * Inflates the delivery-method sheet and holds its linear root, close button and method list.
 * inflate(inflater) uses no parent. The three-argument form inflates without attaching and adds
 * the view to parent only when asked. Both routes end in bind, which finds the children by ID.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.R;

/**
 * View binding of the delivery-method sheet (DeliveryMethodSheet): a close button over the list of methods.
 */
public final class DeliveryMethodBinding {
    public final LinearLayout root;

    public final Button closeButton;

    public final RecyclerView recyclerView;

    public DeliveryMethodBinding(LinearLayout root, Button closeButton, RecyclerView recyclerView) {
        this.root = root;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    public static DeliveryMethodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeliveryMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent for the addView below.
        View view = inflater.inflate(R.layout.sheet_delivery_method, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DeliveryMethodBinding bind(View view) {
        // An ID that isn't found yields a null field here instead of an exception; the root cast
        // requires a LinearLayout.
        return new DeliveryMethodBinding((LinearLayout) view,
                (Button) view.findViewById(R.id.closeButton),
                (RecyclerView) view.findViewById(R.id.recyclerView));
    }
}
