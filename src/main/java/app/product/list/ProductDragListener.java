/*
 * Starts a drag and drop from a product tile's image on long click. The drag data is a plain-text
 * ClipData labelled "product" that holds product.toJson(). The shadow is a TabDragShadow given a
 * bitmap snapshot of the image view. Devices at API 24 or newer use startDragAndDrop, and older
 * ones use the earlier startDrag.
 */
package app.product.list;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.tabs.TabDragShadow;

import com.caltanor.core.products.model.Product;

import kotlin.jvm.internal.Intrinsics;

/**
 * Long-click listener attached to a product tile. Starts a drag that carries
 * the product as JSON, using a snapshot of the tile image as the drag shadow.
 */
public final class ProductDragListener implements View.OnLongClickListener {

    public final Product product;
    public final ProductListHost holder;

    public ProductDragListener(ProductListHost holder, Product product) {
        this.product = product;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        Product product = this.product;
        Intrinsics.checkNotNullParameter(product, "$product");
        ProductListHost this$0 = holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The drop target receives only this JSON text, not the Product object.
        ClipData dragData = ClipData.newPlainText("product", product.toJson());
        ImageView imageView = this$0.binding.imageView;
        View root = this$0.binding.root;
        Context context = root.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        TabDragShadow shadow = new TabDragShadow(imageView);
        int width = shadow.getView().getWidth();
        int height = shadow.getView().getHeight();
        // The bitmap takes the view's current size, so the view must already be laid out:
        // createBitmap throws for a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap);
        // Drawing the view into this canvas copies its current pixels into the bitmap given to the
        // shadow.
        shadow.getView().draw(canvas);
        Resources resources = context.getResources();
        shadow.bitmap = new BitmapDrawable(resources, bitmap);
        int sdkVersion = Build.VERSION.SDK_INT;
        ImageView dragSource = this$0.binding.imageView;
        if (sdkVersion >= 24) {
            dragSource.startDragAndDrop(dragData, shadow, null, 0);
            return true;
        }
        dragSource.startDrag(dragData, shadow, null, 0);
        // Returning true consumes the long click, so no plain click follows it.
        return true;
    }
}
