/*
 * Reacts to a tab being selected in a category screen whose tabs follow the category's subcategory
 * list, with the tab position picking the subcategory. If its id differs from the category the
 * HomeViewModel already holds, the listener selects it, logs analytics when the CRM module is on
 * and refreshes the filter tabs through the fragment. It then checks the view model's selected
 * category for an adult restriction. Depending on the stored birth date, it asks for the date with
 * BirthDateDialog, finishes the activity or redirects to offers.
 */
package app.catalog.ui;

import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.checkout2.BirthDateDialog;
import app.crm2.AnalyticsEvents;
import app.impulse.BrandSession;
import app.impulse.CategoryViewTracker;
import app.impulse.MixRepository;
import app.storage.LocalStorage;
import app.toast.ToastHolder;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.model.Customer;
import com.caltanor.core.products.model.Category;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds the parent category whose subcategories map to tab positions, and the fragment that owns
 * the view model; reselect and unselect events are ignored.
 */
public final class CategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final Category category;
    public final CategoryProductsFragment presenter;

    public CategoryTabListener(CategoryProductsFragment presenter, Category category) {
        this.presenter = presenter;
        this.category = category;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        
    }

    @Override
    public final void onTabSelected(TabLayout.Tab subcategoryTabItem) {
        if (subcategoryTabItem != null) {
            Category selectedSubcategory = null;
            Integer selectedSubcategoryId = null;
            Category category = this.category;
            List<Category> subcategories;

            if (category != null && (subcategories = category.getSubcategories()) != null) {
                // The tab position indexes straight into the subcategory list, so tabs must be in
                // the same order and no more numerous than subcategories, or get throws
                // IndexOutOfBoundsException.
                selectedSubcategory = subcategories.get(subcategoryTabItem.getPosition());
                selectedSubcategoryId = selectedSubcategory == null ? null : selectedSubcategory.getId();
            }

            CategoryProductsFragment categoryFragment = presenter;
            // The flag starts true and is cleared by the comparison below between the tab's
            // subcategory id and the view model's current category id; with no parent category,
            // the tab's side is null.
            boolean isNotCurrentlySelected = true;

            Category currentCategory = (Category) categoryFragment.getCartViewModel().getSelectedCategory().getValue();
            Integer selectedSubcategoryIdForComparison = currentCategory == null ? null : currentCategory.getId();
            if (ha.k_2.a(selectedSubcategoryId, selectedSubcategoryIdForComparison)) {
                isNotCurrentlySelected = false;
            }
            if (isNotCurrentlySelected) {
                categoryFragment.getCartViewModel().selectCategory(selectedSubcategory);
                String mainCatName;
                String subCatName;
                String name;
                // The main slug is the lowercased name with spaces turned to underscores; the
                // subcategory part is only lowercased here and gets its spaces replaced once
                // joined.
                if (category != null && (name = category.getName()) != null) {
                    Locale locale = Locale.getDefault();
                    ha.k_2.e(locale, "getDefault(...)");
                    String lowerName = name.toLowerCase(locale);
                    ha.k_2.e(lowerName, "toLowerCase(...)");
                    String spaceStr = " ";
                    String undrStr = "_";
                    mainCatName = StringsKt.replace(lowerName, spaceStr, undrStr, false);
                } else {
                    mainCatName = null;
                }

                String subName;
                if (selectedSubcategory != null && (subName = selectedSubcategory.getName()) != null) {
                    Locale locale = Locale.getDefault();
                    ha.k_2.e(locale, "getDefault(...)");
                    subCatName = subName.toLowerCase(locale);
                    ha.k_2.e(subCatName, "toLowerCase(...)");
                } else {
                    subCatName = null;
                }

                // Example: names "Dairy Foods" and "Soft Cheese" give "dairy_foods" and
                // "dairy_foods_soft_cheese"; a null name is appended by StringBuilder as the text
                // null, e.g. "null_soft_cheese".
                StringBuilder sb = new StringBuilder();
                sb.append(mainCatName);
                String underscore = "_";
                sb.append(underscore);
                sb.append(subCatName);
                String slug1 = sb.toString();

                String spaceSt2r = " ";
                String undrScor2e = "_";
                slug1 = StringsKt.replace(slug1, spaceSt2r, undrScor2e, false);
                // The list holds the main slug and the combined slug, in that order, and the main
                // slug may itself be null.
                List<String> slugs = kotlin.collections.CollectionsKt.arrayListOf(new String[]{mainCatName, slug1});
                com.caltanor.core.model.brand.Module module = com.caltanor.core.model.brand.Module.CRM;
                // Tracking and the select-category log both run only for brands with the CRM
                // module, and the inner check repeats the same module test.
                boolean shouldTrackAppsFlyer = BrandSession.hasModule(module);
                if (shouldTrackAppsFlyer) {
                    CategoryViewTracker event = new CategoryViewTracker(slugs);
                    if (BrandSession.hasModule(module)) {
                        event.invoke();
                    }

                    String appsFlyerDevKey = AnalyticsEvents.appsFlyerDevKey;
                    String categoryName = null;
                    String subcategoryName = null;

                    if (category != null) {
                        categoryName = category.getDisplayName();
                    }

                    if (selectedSubcategory != null) {
                        subcategoryName = selectedSubcategory.getDisplayName();
                    }

                    // Display names rather than slugs are logged, with the third slot left null.
                    AnalyticsEvents.logSelectCategory(categoryName, subcategoryName, null);
                }

                CategoryProductsFragment presenter = categoryFragment;
                // Runs even when analytics is skipped; only the selection check above can stop it.
                presenter.updateFilterTabs(selectedSubcategory);

                // The restriction check reads the category back from the view model rather than
                // using the tab's subcategory directly.
                final Category selected2 = (Category) presenter.getCartViewModel().getSelectedCategory().getValue();
                // Adult-restricted categories depend on the customer's age
                if (selected2 != null) {
                    Boolean isAdult = selected2.getAdultRestricted();
                    // A null adult flag counts as unrestricted.
                    if (isAdult != null && isAdult) {
                        Customer customer = Customer.Companion.loadFromStorage();

                        // With no stored birth date, the decision moves to BirthDateCallback,
                        // which applies the same age thresholds once a date is entered, and to
                        // DialogDismissLambda, which falls back to offers.
                        if (customer.getBirthDate() == null) {
                            // A null activity from getFragmentManagerOrNull skips the dialog or
                            // toast entirely and leaves the restricted category selected.
                            FragmentActivity activity = presenter.getFragmentManagerOrNull();
                            if (activity != null) {
                                BirthDateDialog dialog = new BirthDateDialog(activity, new BirthDateCallback(activity, selected2, presenter), new DialogDismissLambda(presenter));
                                dialog.show();
                            }
                        } else {
                            int age = customer.getAge();
                            // Same thresholds as BirthDateCallback: under 15 leaves the screen, 15
                            // to 17 is redirected to the offers category, and 18 and over pass
                            // with no action.
                            if (age < 15) {
                                FragmentActivity activity = presenter.getFragmentManagerOrNull();
                                if (activity != null) {
                                    // Cancelling the held toast before making a new one keeps
                                    // messages from queueing.
                                    if (ToastHolder.toast != null) {
                                        ToastHolder.toast.cancel();
                                    }
                                    ToastHolder.toast = null;
                                    ToastHolder.toast = Toast.makeText(activity, activity.getString(2131951665), Toast.LENGTH_LONG);
                                    Log.d("A", activity.getString(2131951665));
                                    if (ToastHolder.toast != null) {
                                        ToastHolder.toast.show();
                                    }
                                    MixRepository.clearCache();
                                    activity.finish();
                                }
                            } else if (age < 18) {
                                FragmentActivity activity = presenter.getFragmentManagerOrNull();
                                if (activity != null) {
                                    String displayName = selected2.getDisplayName();
                                    if (displayName == null) {
                                        displayName = "";
                                    }
                                    String message = LocalStorage.join("A categoria ", displayName, " não é permitida para menores de 18 anos");
                                    Log.d("A", String.valueOf(message));
                                    if (ToastHolder.toast != null) {
                                        ToastHolder.toast.cancel();
                                    }
                                    ToastHolder.toast = null;
                                    ToastHolder.toast = Toast.makeText(activity, message, Toast.LENGTH_LONG);
                                    if (ToastHolder.toast != null) {
                                        ToastHolder.toast.show();
                                    }
                                    presenter.getCartViewModel().onCategoryClicked(Category.Companion.createOffers());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        
    }
}
