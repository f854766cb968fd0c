/*
 * Inflates the document dialog layout and wraps its root, document field and two buttons. Both
 * inflate methods end in bind, which finds each child by ID and passes the views to the
 * constructor in its parameter order.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.caltanor.core.R;

/**
 * View binding of the document dialog (CpfDialog): the CNPJ field and its confirm and cancel buttons.
 */
public final class CpfDialogBinding {
    public final LinearLayout rootLayout;

    public final EditText documentEditText;

    public final Button positiveButton;

    public final Button negativeButton;

    public CpfDialogBinding(LinearLayout rootLayout, EditText documentEditText, Button positiveButton, Button negativeButton) {
        this.rootLayout = rootLayout;
        this.documentEditText = documentEditText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Passes no parent and no attach, so the dialog view stays detached for the caller to place.
     */
    public static CpfDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CpfDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the addView below is the only attach step; attachToParent
        // true requires a non-null parent.
        View view = inflater.inflate(R.layout.dialog_cpf, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CpfDialogBinding bind(View view) {
        // findViewById returns null for an ID it can't find, so a missing view ends up as a null
        // field and fails only when used; the root cast requires a LinearLayout.
        return new CpfDialogBinding((LinearLayout) view,
                (EditText) view.findViewById(R.id.documentEditText),
                (Button) view.findViewById(R.id.positiveButton),
                (Button) view.findViewById(R.id.negativeButton));
    }
}
