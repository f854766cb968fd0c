/*
 * Lists categories as buttons with an icon and a title in a RecyclerView. onCreateViewHolder
 * inflates item_text_button into a CategoryBinding and gives each CategoryViewHolder the adapter's
 * click callback. onBindViewHolder sets the row's listener, picks one of two icons and writes the
 * title. The icon depends only on whether the category's id matches one of the two service
 * categories that Category.Companion exposes.
 */
package app.product.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.capture.CaptureClickListener;
import app.catalog.ui.CategoryClickLambda;
import androidx.core.content.ContextCompat;
import app.viewbinding.BindingUtils;
import com.caltanor.core.R;
import com.caltanor.core.products.model.Category;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import views.binding.CategoryBinding;

public final class CategoryAdapter extends RecyclerView.Adapter {
    @NotNull
    public final List<Category> categories;

    @NotNull
    public final Function1<Category, Unit> onCategoryClick;

    public CategoryAdapter(@NotNull List<Category> categoryList,
            @NotNull CategoryClickLambda onCategoryClick) {
        Intrinsics.checkNotNullParameter(categoryList, "categories");
        this.categories = categoryList;
        this.onCategoryClick = onCategoryClick;
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        Category category = (Category) this.categories.get(position);
        Intrinsics.checkNotNullParameter(category, "category");
        CategoryBinding categoryButton = categoryViewHolder.binding;
        // A new listener on each bind ties the tap to this row's current holder and category after
        // recycling.
        View.OnClickListener listener = new CaptureClickListener(1, categoryViewHolder, category);
        categoryButton.root.setOnClickListener(listener);


        ImageView imageView = categoryButton.iconImage;
        Integer cid = category.getId();
        // The two special categories get the services icon
        ArrayList<Integer> arrayList = new ArrayList<Integer>();
        arrayList.add(Category.Companion.getPrimaryServiceCategory().getId());
        arrayList.add(Category.Companion.getSecondaryServiceCategory().getId());
        // True when the id equals either service category's id, compared with Integer.equals. For
        // example, if the primary service category has id 7, a category with id 7 gets the
        // services icon and every other id gets the medicine icon.
        boolean endsWith = arrayList.contains(cid);
        int drawableId;
        Context context;
        Drawable drawable;
        // Both branches set the drawable, so a recycled row cannot keep the icon of the category
        // it showed before.
        if (endsWith) {
            context = categoryButton.root.getContext();
            drawableId = R.drawable.medical_services;
            drawable = ContextCompat.getDrawable(
                    context,
                    drawableId);

            imageView.setImageDrawable(drawable);
        } else {
            context = categoryButton.root.getContext();
            drawableId = R.drawable.icon_medicine;
            drawable = ContextCompat.getDrawable(
                    context,
                    drawableId);

            imageView.setImageDrawable(drawable);
        }

        TextView categoryTitle = categoryButton.titleText;
        categoryTitle.setText(category.getDisplayName());
    }

    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            @NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int layoutId = R.layout.item_text_button;
        View inflate = layoutInflater.inflate(layoutId, parent, false);
        // Lookups run titleText first, then headerView, and viewId always holds the id being
        // searched, so the exception names whichever view is missing.
        int viewId = R.id.titleText;
        View findViewById = BindingUtils.findViewByIdDeep(inflate, viewId);
        if (findViewById != null) {
            final TextView textView = (TextView) findViewById;
            viewId = R.id.headerView;
            findViewById = BindingUtils.findViewByIdDeep(inflate, viewId);
            if (findViewById != null) {
                final ImageView imageView = (ImageView) findViewById;
                final CategoryBinding categoryItemBinding;
                categoryItemBinding = new CategoryBinding(
                        imageView,
                        textView,
                        (ConstraintLayout) inflate);

                return new CategoryViewHolder(categoryItemBinding, this.onCategoryClick);
            }
        }

        // Reached only when a required view is not found in the inflated layout.
        throw new NullPointerException("Missing required view with ID: "
                .concat(inflate.getResources().getResourceName(viewId)));
    }
}
