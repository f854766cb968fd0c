package app.listeners;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.model.ProductList;

import java.util.ArrayList;
import java.util.List;

import app.toast.ToastHolder;

public final class ProductListsHandler extends Lambda implements Function2 {
    public final ProductDetailActivityV2 $activity;

    public ProductListsHandler(ProductDetailActivityV2 productDetailActivityV2) {
        super(2);
        this.$activity = productDetailActivityV2;
    }

    /**
     * The first argument is the loaded lists and the second an error message; a null error selects
     * the chooser.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        String str = (String) obj2;
        ha.k_2.f(list, "lists");
        ProductDetailActivityV2 productDetailActivityV2 = this.$activity;
        if (str == null) {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(productDetailActivityV2);
            alertDialogBuilder.setTitle(2131952034);
            List<ProductList> list2 = list;
            // Names are collected in the lists' order into a list presized to the same length, so
            // a tapped row's index matches the same ProductList in the list passed to
            // ListSelectionListener.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (ProductList productList : list2) {
                arrayList.add(productList.getName());
            }
            // android.R.layout.select_dialog_singlechoice gives each row a single-choice check
            // mark.
            alertDialogBuilder.setAdapter(new ArrayAdapter(productDetailActivityV2, android.R.layout.select_dialog_singlechoice, arrayList), new ListSelectionListener(list, productDetailActivityV2, 1));
            alertDialogBuilder.setNegativeButton(2131951719, new DismissDialogListener2());
            alertDialogBuilder.setNeutralButton(2131951817, new ProductDetailDialogListener(productDetailActivityV2));
            alertDialogBuilder.show();
        } else {
            ha.k_2.f(productDetailActivityV2, "context");
            // The user sees a fixed message, not the text of the error, and the same message is
            // logged under tag "A".
            Log.d("A", "Ocorreram erros ao carregar suas listas.");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            // Any toast still held is cancelled first, so only this one is displayed.
            Toast makeText = Toast.makeText(productDetailActivityV2, "Ocorreram erros ao carregar suas listas.", 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return S9.q_2.a;
    }
}
