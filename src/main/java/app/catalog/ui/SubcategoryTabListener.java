/*
 * Reacts to tab selection on a tab row whose first tab means no subcategory and whose later tabs
 * follow the parent category's subcategory list. The first tab clears the view model's
 * subcategory. Any other tab selects the matching subcategory if its id differs from the current
 * one, then builds three slugs and logs them when the CRM module is on. Unlike
 * CategoryTabListener, it does no filter update or adult check.
 */
package app.catalog.ui;

import app.crm2.AnalyticsEvents;
import app.impulse.BrandSession;
import app.impulse.CategoryViewTracker;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.products.model.Category;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SubcategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final CategoryProductsFragment presenter;
    public final Category parentCategory;
    public final Category category;

    public SubcategoryTabListener(CategoryProductsFragment presenter, Category parentCategory, Category category) {
        this.presenter = presenter;
        this.parentCategory = parentCategory;
        this.category = category;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab categoryTabItem) {
        if (categoryTabItem != null) {
            // Tab 0 maps to index -1 and tab n to subcategory n-1, e.g. tab 3 picks
            // subcategories.get(2).
            int subcategoryIndex = categoryTabItem.getPosition() - 1;
            boolean isDifferentSubcategory = true;

            ProductFragmentBase presenter2 = presenter;
            // Clearing runs on every first-tab selection, with no comparison against the current
            // value.
            if (subcategoryIndex < 0) {
                // the first tab stands for no subcategory
                presenter2.getCartViewModel().selectSubcategory(null);
            } else {
                // The current value comes from the view model's selected subcategory, not from the
                // selected category that CategoryTabListener compares against.
                Category currentSubcategory = (Category) presenter2.getCartViewModel().getSelectedSubcategory().getValue();

                Integer selectedSubcategoriesID = currentSubcategory == null ? null : currentSubcategory.getId();

                Category subCompare;
                List<Category> subcategories;
                if (parentCategory != null && (subcategories = parentCategory.getSubcategories()) != null) {
                    // The index must be below the list size, or get throws
                    // IndexOutOfBoundsException; with no parent category or list, the subcategory
                    // is null.
                    subCompare = subcategories.get(subcategoryIndex);
                } else {
                    subCompare = null;
                }
                // check if current subcategory is the same as the one on the cartviewmodel

                if (ha.k_2.a(subCompare == null ? null : subCompare.getId(), selectedSubcategoriesID)) {
                    isDifferentSubcategory = false;
                }

                // When the comparison above clears the flag, nothing else happens: no selection
                // and no analytics.
                if (isDifferentSubcategory) {
                    presenter2.getCartViewModel().selectSubcategory(subCompare);

                    String name;
                    String categoryName;
                    // Three names are used: this listener's category, the parent category and the
                    // chosen subcategory; only the first has its spaces replaced right away.
                    if (category != null && (name = category.getName()) != null) {
                        Locale locale = Locale.getDefault();
                        ha.k_2.e(locale, "getDefault(...)");
                        String lowerName = name.toLowerCase(locale);
                        ha.k_2.e(lowerName, "toLowerCase(...)");
                        categoryName = StringsKt.replace(lowerName, " ", "_", false);
                    } else {
                        categoryName = null;
                    }

                    String parentName;
                    String parentSlug;
                    if (parentCategory != null && (parentName = parentCategory.getName()) != null) {
                        Locale locale = Locale.getDefault();
                        ha.k_2.e(locale, "getDefault(...)");
                        parentSlug = parentName.toLowerCase(locale);
                        ha.k_2.e(parentSlug, "toLowerCase(...)");
                    } else {
                        parentSlug = null;
                    }

                    String subName;
                    String subSlug;
                    if (subCompare != null && (subName = subCompare.getName()) != null) {
                        Locale locale = Locale.getDefault();
                        ha.k_2.e(locale, "getDefault(...)");
                        subSlug = subName.toLowerCase(locale);
                        ha.k_2.e(subSlug, "toLowerCase(...)");
                    } else {
                        subSlug = null;
                    }

                    // Example: category "Home", parent "Kitchen Tools" and subcategory "Pots" give
                    // "home", "home_kitchen_tools" and "home_kitchen_tools_pots"; any null name
                    // appears as the text null.
                    String slug1 = StringsKt.replace(categoryName + "_" + parentSlug, " ", "_", false);
                    String slug2 = categoryName + "_" + parentSlug + "_" + subSlug;

                    List<String> slugTags = kotlin.collections.CollectionsKt.arrayListOf(new String[]{categoryName, slug1, StringsKt.replace(slug2, " ", "_", false)});
                    com.caltanor.core.model.brand.Module module = com.caltanor.core.model.brand.Module.CRM;
                    // Both the tracker and the log run only when the brand has the CRM module, and
                    // the nested check repeats the same test.
                    boolean shouldTrackAppsFlyer = BrandSession.hasModule(module);
                    if (shouldTrackAppsFlyer) {
                        CategoryViewTracker trackEvent = new CategoryViewTracker(slugTags);
                        if (BrandSession.hasModule(module)) {
                            trackEvent.invoke();
                        }

                        String appsFlyerDevKey = AnalyticsEvents.appsFlyerDevKey;
                        String mainCategoryName = null;
                        if (this.category != null) {
                            mainCategoryName = this.category.getDisplayName();
                        }
                        String parentCategoryName = null;
                        if (parentCategory != null) {
                            parentCategoryName = parentCategory.getDisplayName();
                        }
                        String subcategoryName = null;
                        if (subCompare != null) {
                            subcategoryName = subCompare.getDisplayName();
                        }
                        // Display names go to the log in main, parent, subcategory order, each
                        // null when its category is missing.
                        AnalyticsEvents.logSelectCategory(mainCategoryName, parentCategoryName, subcategoryName);
                    }
                }
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
