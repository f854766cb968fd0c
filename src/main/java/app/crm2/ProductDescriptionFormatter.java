package app.crm2;

import com.caltanor.core.R;
import com.caltanor.core.products.model.Product;

public final class ProductDescriptionFormatter extends ha.l_2 implements ga.l_2 {
    public final j.f_2 activity;

    public ProductDescriptionFormatter(j.f_2 activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        Product product = (Product) o;
        // A null description is formatted by String.format as the text "null".
        String string = activity.getString(R.string.product_legal, product.getDescription());
        return string;
    }
}
