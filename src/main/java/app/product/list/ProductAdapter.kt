/*
 * Binds a list of products into promo item cards for a RecyclerView. Each card's badges, price
 * texts, per-kilo details, promotion labels and visibility come from the product's fields and from
 * the brand in BrandSession. onCreateViewHolder uses one layout for every row and wraps it in a
 * ProductViewHolder that holds the add and long-click callbacks. onBindViewHolder sets both the
 * visible and the hidden state for most conditional views, because recycled holders keep whatever
 * the previous product left. The mix and displayMode properties are mutable and are read at each
 * bind, so a change only shows on rows bound after it.
 */
package app.product.list

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.impulse.BrandSession
import app.impulse.MixRepository
import app.order.detail.CopyOrProductClickListener
import app.order.detail.SelectionClickListener
import com.bumptech.glide.Glide
import com.caltanor.core.CoreApplication
import com.caltanor.core.enums.KindForPromotionCalculation
import com.caltanor.core.model.brand.Module
import com.caltanor.core.products.model.Mix
import com.caltanor.core.products.model.Product
import com.caltanor.core.products.model.amountInKiloString
import com.caltanor.core.products.model.offerCRM
import extensions.applyCustomSpan
import extensions.htmlText
import app.fuel.retry.tint
import app.format.CurrencyFormatter
import views.binding.ItemPromoBinding
import com.caltanor.core.R

@Suppress("DEPRECATION")
class ProductAdapter(
    private val products: ArrayList<Product>,
    var mix: Mix,
    var displayMode: DisplayMode,
    private val onItemClick: ((Mix, Int) -> Unit)?,
    private val onAddClick: ((Product) -> Unit)?,
    private val onLongClick: ((Product) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = products.size

    /**
     * Row ids come from product ids; RecyclerView uses them only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long = products[position].id.toLong()

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ProductViewHolder, so this cast holds; any other
        // holder type would throw ClassCastException.
        val viewHolder = holder as ProductViewHolder
        val product = products[position]

        // Copies the mutable properties once, so the click listener and the branches below all see
        // the same value for this bind.
        val mix = mix
        val displayMode = displayMode

        with(viewHolder.binding) {
            viewHolder.fixedWidth?.let {
                root.layoutParams.width = it
                root.requestLayout()
            }

            // A new listener is installed on every bind, carrying the mix as it is at this moment
            // together with this holder.
            root.setOnClickListener(MixClickListener(onItemClick, mix, viewHolder))

            priceTextView.apply {
                // Screen readers get the plain formatted price, while the visible price text set
                // further down carries HTML markup.
                contentDescription = CurrencyFormatter.format(product.price)
                descriptionTextView.text = product.description
                stockTextView.text = product.description
                // Stock text needs a session brand that enables available stock; a null brand
                // hides it too. INVISIBLE keeps its layout space.
                if (BrandSession.getBrand()?.enableAvailableStock == true) {
                    stockTextView.text = product.availableStock
                } else {
                    stockTextView.visibility = View.INVISIBLE
                }
            }

            // Loads through the application context, so the request is not tied to the hosting
            // screen's lifecycle.
            Glide.with(CoreApplication.getContext())
                .load(product.imageUrl)
                .fitCenter()
                .into(imageView)
            // This badge branch runs only for offers with no free delivery and no CRM offer. For
            // example, an offer product with hasFreeDelivery true takes the else branch, and its
            // badge is hidden.
            if (product.isOffer && !product.hasFreeDelivery && product.offerCRM == null) {
                // The brand's remote image for the offer kind is tried first. The bundled
                // drawables are used only when the brand is null or has no image for that kind.
                product.highestPriorityOffer?.let { offer ->
                    BrandSession.getBrand()?.offerImageForKind(offer.kind)?.let {
                        Glide.with(root)
                            .load(it)
                            .into(offerBadgeImageView)
                    } ?: run {
                        offerBadgeImageView.setImageDrawable(
                            ContextCompat.getDrawable(
                                root.context,
                                when (offer.kind) {
                                    "app_exclusive" -> R.drawable.ic_offer_app_exclusive
                                    "club_exclusive" -> R.drawable.ic_offer_club_exclusive
                                    else -> R.drawable.ic_offer
                                }
                            )
                        )
                    }
                } ?: run {
                    // The price comparison below sets this view's visibility again, so only the
                    // generic badge from this fallback stays in effect.
                    originalPriceTextView.visibility = View.GONE
                    offerBadgeImageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            root.context,
                            R.drawable.ic_offer
                        )
                    )
                }

                // The struck-through old price shows only when it is higher than the current
                // price. For example, 10.00 against 8.00 shows it, and equal prices hide it.
                if (product.originalPrice <= product.price) {
                    originalPriceTextView.visibility = View.GONE
                } else {
                    originalPriceTextView.visibility = View.VISIBLE
                    // The per-kilo suffix is used only when a kilogram price exists and soldInKg
                    // is exactly 1; every other case gets "/un".
                    val measure = if (product.kilogramPrice > 0 && product.soldInKg == 1) {
                        "${CurrencyFormatter.format(product.originalPrice)}<small>/${product.amountInKiloString}</small>"
                    } else {
                        "${CurrencyFormatter.format(product.originalPrice)}<small>/un</small>"
                    }
                    originalPriceTextView.text = measure.htmlText()
                }
                // The badge is made visible whichever image path ran above.
                offerBadgeImageView.visibility = View.VISIBLE
                originalPriceTextView.apply {
                    // The flag is ORed into the existing paint flags, so the other text styling
                    // flags are kept.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

            } else {
                // INVISIBLE keeps the old-price slot's space, while GONE collapses the badge.
                originalPriceTextView.visibility = View.INVISIBLE
                offerBadgeImageView.visibility = View.GONE
                priceTextView.setTextColor(ContextCompat.getColor(root.context, R.color.colorBlack))
            }

            // A CRM offer replaces the normal offer badge. The CRM image is cleared before the
            // async load, so a recycled row does not show the previous product's badge while
            // loading.
            product.offerCRM?.let {
                BrandSession.getBrand()?.let { brand ->
                    brand.offerImageForKind("club_exclusive")?.let {
                        crmBadgeImageView.setImageDrawable(null)
                        Glide.with(root)
                            .load(it)
                            .into(crmBadgeImageView)
                    }
                }
                crmBadgeImageView.visibility = View.VISIBLE
                offerBadgeImageView.visibility = View.GONE
            } ?: crmBadgeImageView.run { visibility = View.GONE }

            freeDeliveryImageView.visibility = if (product.hasFreeDelivery) View.VISIBLE else View.GONE

            // Switches between the add button and the cart quantity controls, and adjusts the
            // image margin to match.
            ProductViewHolder.updateCartControls(viewHolder, product)

            // Products with a kilogram price show per-kilo details. soldInKg 1 prices per
            // amountInKiloString; any other value prices per unit but still shows the kilo amount
            // and price per kilogram.
            if (product.kilogramPrice > 0) {
                priceTextView.text = when (product.soldInKg) {
                    1 -> "${CurrencyFormatter.format(product.price)}<small>/${product.amountInKiloString}</small>"
                    else -> "${CurrencyFormatter.format(product.price)}<small>/un</small>"
                }.htmlText()
                amountInKiloTextView.visibility = View.VISIBLE
                priceInKiloTextView.visibility = View.VISIBLE
                amountInKiloTextView.text = product.amountInKiloString
                priceInKiloTextView.text = root.context.getString(
                    R.string.product_price_per_kg,
                    CurrencyFormatter.format(product.kilogramPrice)
                )
                // This spoken label is a fixed string, while the visible per-kilo text comes from
                // a string resource.
                priceInKiloTextView.contentDescription =
                    "${CurrencyFormatter.format(product.kilogramPrice)} o Kilograma"

                // The category colour is a string parsed by Color.parseColor, which throws
                // IllegalArgumentException on an unparseable value. Black is used when the section
                // has no colour.
                MixRepository.getCategoryColor(product.sectionId)?.let { categoryColor ->
                    amountInKiloTextView.background.tint(Color.parseColor(categoryColor))
                } ?: run {
                    amountInKiloTextView.background.tint(ContextCompat.getColor(root.context, R.color.colorBlack))
                }
            } else {
                priceTextView.text = ("${CurrencyFormatter.format(product.price)}<small>/un</small>").htmlText()
                amountInKiloTextView.visibility = View.GONE
                priceInKiloTextView.visibility = View.GONE
            }

            // The grid promotion labels need a promotionId, and a calculation kind that is either
            // null or FULL_PRICE.
            if (product.promotionId != null && (product.kindForPromotionCalculation == null || product.kindForPromotionCalculation == KindForPromotionCalculation.FULL_PRICE)) {
                promotionContainer.visibility = View.VISIBLE
                listPromoContainer.visibility = View.VISIBLE
                val labelViews = listOf<View>(tvUm, tvDois, tvTres, tvQuatro, tvCinco)
                // This promotion kind ignores promotionLabels and shows two fixed captions on the
                // first two label views.
                if (product.promotionKind == "buying_x_product_take_y_product_per_z_price") {
                    tvUm.visibility = View.VISIBLE
                    tvUm.text = "OFERTA"
                    tvUm.applyCustomSpan()
                    tvDois.apply {
                        visibility = View.VISIBLE
                        text = "LEVE +"
                        applyCustomSpan()
                    }
                    tvTres.visibility = View.GONE
                    tvQuatro.visibility = View.GONE
                    tvCinco.visibility = View.GONE
                } else {
                    // All five views are hidden first, then one is shown per label. Only indices 0
                    // to 3 receive label text. A sixth or later label has no view; that access
                    // throws and is caught, so those labels are dropped.
                    labelViews.forEach { it.visibility = View.GONE }
                    product.promotionLabels?.let { labels ->
                        labels.forEachIndexed { index, label ->
                            try {
                                labelViews[index].apply {
                                    visibility = View.VISIBLE
                                }
                                if (index < 4) {
                                    (labelViews[index] as TextView).apply {
                                        text = label
                                        this.applyCustomSpan()
                                    }
                                }
                            } catch (e: ArrayIndexOutOfBoundsException) {
                                //Ignorar error.
                            }
                        }
                    }
                }
            } else {
                promotionContainer.visibility = View.GONE
                listPromoContainer.visibility = View.GONE
            }

            // LIST mode swaps the description for the list info area and gives it its own add
            // button.
            if (displayMode == DisplayMode.LIST) {
                descriptionTextView.visibility = View.GONE
                listInfoContainer.visibility = View.VISIBLE
                listAddButton.setOnClickListener(
                    ProductClickListener(
                        viewHolder,
                        product,
                        0
                    )
                )
                // In list mode, the list promotion container replaces the grid one for any
                // promotionId, whatever its calculation kind, and overrides the visibility set
                // above.
                if (product.promotionId != null) {
                    listPromoContainer.visibility = View.VISIBLE
                    promotionContainer.visibility = View.GONE
                    val labelViews = listOf<View>(tvUmL, tvDoisL, tvTresL, tvQuatroL, tvCincoL)
                    // Here the second fixed caption goes on the third list label, not the second.
                    if (product.promotionKind == "buying_x_product_take_y_product_per_z_price") {
                        tvUmL.visibility = View.VISIBLE
                        tvUmL.text = "OFERTA"
                        tvUmL.applyCustomSpan()
                        tvTresL.apply {
                            visibility = View.VISIBLE
                            text = "LEVE +"
                            applyCustomSpan()
                        }
                        tvDoisL.visibility = View.GONE
                        tvQuatroL.visibility = View.GONE
                        tvCincoL.visibility = View.GONE
                    } else {
                        labelViews.forEach { it.visibility = View.GONE }
                        product.promotionLabels?.let { labels ->
                            labels.forEachIndexed { index, label ->
                                try {
                                    labelViews[index].visibility = View.VISIBLE
                                    if (index < 4) {
                                        (labelViews[index] as TextView).apply {
                                            text = label
                                            this.applyCustomSpan()
                                        }
                                    }
                                } catch (e: ArrayIndexOutOfBoundsException) {
                                    //Ignorar error.
                                }
                            }
                        }
                    }
                } else {
                    listPromoContainer.visibility = View.GONE
                    promotionContainer.visibility = View.GONE
                }
            } else {
                descriptionTextView.visibility = View.VISIBLE
                listPromoContainer.visibility = View.GONE
                listInfoContainer.visibility = View.GONE
            }

            // Rows with no stock are dimmed; a stock of 0 gives an alpha of 0.4.
            root.alpha = if (product.stock > 0L) 1F else 0.4F

            // The sponsored tag needs both the publicity flag and the brand's ADS module;
            // INVISIBLE keeps its space.
            sponsoredTextView.visibility =
                if (product.isPublicity && BrandSession.hasModule(Module.ADS)) View.VISIBLE else View.INVISIBLE
            // Listeners are rebound on each bind so they capture the product now at this position
            // rather than a recycled one.
            root.setOnLongClickListener(ProductDragListener(viewHolder, product))
            primaryAddButton.setOnClickListener(CopyOrProductClickListener(1, viewHolder, product))
            addButton.setOnClickListener(ProductClickListener(viewHolder, product, 0))
            removeButton.setOnClickListener(SelectionClickListener(1, viewHolder, product))
        }
    }

    /**
     * viewType is ignored; every row uses the same promo layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPromoBinding.inflate(layoutInflater, parent)
        return ProductViewHolder(binding, onAddClick, onLongClick)
    }

}
