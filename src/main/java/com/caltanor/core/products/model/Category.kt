package com.caltanor.core.products.model

import app.impulse.BrandSession
import app.impulse.MixRepository
import com.google.gson.Gson
import com.caltanor.core.CoreApplication
import json.GsonProvider
import androidx.annotation.Keep
import java.io.Serializable
import java.lang.reflect.Type
import org.json.JSONArray
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

@Keep
public data class Category(public val id: Int = 0, @field:SerializedName("name") public val name: String? = null, @field:SerializedName("display_name") public val displayName: String? = null, @field:SerializedName("subcategories") public var subcategories: List<Category?>? = null, public var color: String? = null, @field:SerializedName("bulk") public var isBulk: Boolean = false, @field:SerializedName("adult_restricted") public val adultRestricted: Boolean? = null): Serializable {
    /**
     * Two categories are equal whenever their ids match, whatever their names, subcategories or
     * flags, so lookups and removals match on id alone.
     */
    override fun equals(other: Any?): Boolean {
        val category = other as? Category
        return category != null && id == category.id
    }

    override fun hashCode(): Int = id

    // Special category ids select mixes by a product flag; any other id selects
    // the promoted, offered or free-delivery mixes of its own section.
    public val mixes: List<Mix?>
        get() {
            // -111, -1 and -5235135 are the ids built by createFreeShipping, createHighlights and
            // createPublicity.
            return when(id) {
                -111 -> {
                    (MixRepository.getCachedMixes() as List<Mix>).filter { mix ->
                        val thumbProduct = mix.thumbProduct
                        thumbProduct != null && thumbProduct.hasFreeDelivery
                    }
                }
                -1 -> {
                    (MixRepository.getCachedMixes() as List<Mix>).filter { mix ->
                        val thumbProduct = mix.thumbProduct
                        thumbProduct != null && thumbProduct.isHighlight
                    }
                }
                -5235135 -> {
                    (MixRepository.getCachedMixes() as List<Mix>).filter { mix ->
                        val thumbProduct = mix.thumbProduct
                        thumbProduct != null && thumbProduct.isPublicity
                    }
                }
                else -> {
                    // A mix with no products has no thumb product, so no branch ever selects it.
                    (MixRepository.getCachedMixes() as List<Mix>).filter { mix ->
                        val thumbProduct = mix.thumbProduct
                        // Section mixes must lie in this section and also be promoted, on offer or
                        // free-delivery; a plain product there is left out.
                        thumbProduct != null && thumbProduct.sectionId == id &&
                            (mix.thumbProduct?.promotionId != null ||
                                mix.thumbProduct?.isOffer == true ||
                                mix.thumbProduct?.hasFreeDelivery == true)
                    }
                }
            }
        }

    public companion object {
        /** The categories built on the device, whose mixes are not fetched by category id. */
        public val fixedCategories: List<Category?>
            get() = createDefaultList()

        /** The highlights category ("Destaques"). */
        public val featuredCategory: Category
            get() = createHighlights()

        /** The offers category, one instance kept for the session so its colour stays set. */
        public val offersCategory: Category by lazy { createOffers() }

        /** The "buy more, pay less" category shown next to offers when the CRM has a third price. */
        public val thirdPriceCategory: Category by lazy {
            Category(-5325123, "Compre mais com menos", "Compre mais com menos")
        }

        /** The category opened after a CRM login, as CrmLoginFragment opens it: the CRM category. */
        public fun getDefault(): Category = createCrmCategory()

        /** The "for you" category put first in the home list while a customer is signed in. */
        public fun createCustomerCategory(): Category = createForYou()

        /** An empty category (createEmpty). */
        public fun empty(): Category = createEmpty()

        /** The first of the two special categories that the category list shows with the services icon: the CRM category. */
        public val primaryServiceCategory: Category
            get() = createCrmCategory()

        /** The second of them: the recommended category. */
        public val secondaryServiceCategory: Category
            get() = createRecommended()

        public fun parseList(array: JSONArray): List<Category?> {
            val gson: Gson = GsonProvider.create()
            // The anonymous subclass keeps the List<Category> element type, which erasure would
            // otherwise drop; a JSON null entry becomes a null element.
            val type: Type = object : TypeToken<List<Category>>() {}.type
            return gson.fromJson(array.toString(), type)
        }

        public fun createCrmCategory(): Category {
            // With no CRM brand set, both name and display name stay null.
            return Category(-5, BrandSession.getBrandCrm()?.name, BrandSession.getBrandCrm()?.name)
        }

        public fun createRecommended(): Category {
            return Category(-10, "Para voc\u00ea", "Para voc\u00ea")
        }

        public fun createEmpty(): Category {
            return Category(1, "")
        }

        public fun createForYou(): Category {
            return Category(-2, "Para voc\u00ea", "Para voc\u00ea")
        }

        public fun createFreeShipping(): Category {
            return Category(-111, displayName = "Frete gr\u00e1tis")
        }

        public fun createHighlights(): Category {
            return Category(-1, displayName = "Destaques")
        }

        public fun createHome(): Category {
            return Category(-11111, displayName = "Home")
        }

        public fun createDefaultList(): ArrayList<Category?> {
            val defaultList: ArrayList<Category?> = arrayListOf(createPublicity(), createHighlights(),
             createCrmCategory(), createRecommended(), createOffers(), Category(-5325123,
             "Compre mais com menos", "Compre mais com menos"))
            // The CRM category is listed only while a CRM session is active.
            if (!CoreApplication.getPreferences().getBoolean("IS_CRM_LOGGED")) {
                // A freshly built instance finds the listed one because equals compares only the
                // id -5.
                defaultList.remove(createCrmCategory())
            }

            return defaultList
        }

        public fun createOffers(): Category {
            // Id 0 is also the default id, so any Category built without an id equals this one.
            return Category(0, "Ofertas", BrandSession.getMarket()?.offersTitle)
        }

        public fun createPublicity(): Category {
            val displayName: String = CoreApplication.getContext().getString(2131952310)
            return Category(-5235135, displayName = displayName)
        }
    }
}
