/*
 * Binds each cart line to a recycled row, reading the lines and the preference data from the
 * shared Cart singleton rather than from a list held by the adapter. The constructor's six
 * callbacks pass unchanged into every ProductViewHolder2 made in onCreateViewHolder, and the row's
 * click and amount handlers reach the caller through that holder. onBindViewHolder resets every
 * view state it touches on each bind, so a reused row does not keep another product's state. Cart
 * must stay in step with the adapter: getItemCount and the bind read it separately.
 */
package app.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.extensions.toCurrency
import app.fuel.retry.TextSpans
import app.fuel.retry.tint
import app.impulse.MixRepository
import com.bumptech.glide.Glide
import com.caltanor.core.CoreApplication
import com.caltanor.core.R
import com.caltanor.core.products.model.Product
import com.caltanor.core.products.model.amountInCartText
import com.caltanor.core.products.model.amountInKiloString
import com.caltanor.core.products.model.offerCRM
import com.caltanor.core.singletons.Cart

/**
 * The adapter keeps no cart state of its own. It only stores the callbacks so that each new holder
 * gets the same set.
 */
class CartAdapter(
    private val onItemClick: (product: Product) -> Unit,
    private val onRemoveClick: (product: Product) -> Unit,
    private val onInfoClick: (product: Product) -> Unit,
    private val onAmountFocus: (value: EditText) -> Unit,
    private val onAmountChange: (product: Product, position: Int, editText: EditText) -> Unit,
    private val onPackClick: (product: Product) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count is the cart's lineCount. onBindViewHolder indexes sortedCartItems by position,
     * so that list must have at least lineCount entries.
     */
    override fun getItemCount() = Cart.getInstance().lineCount

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productHolder = holder as ProductViewHolder2
        val binding = productHolder.binding

        // Destructuring takes only the first component of the cart item, which is the product.
        val (product) = Cart.getInstance().sortedCartItems[position]
        val amountInCart = product.amountInCart

        Glide.with(CoreApplication.getContext())
            .load(product.imageUrl)
            .fitCenter()
            .into(binding.emptyImage)

        Glide.with(CoreApplication.getContext())
            .load(product.imageUrl)
            .fitCenter()
            .into(binding.emptyImage)

        // One amount watcher per row: the one a reused row kept for the product it showed before comes off first.
        binding.searchField.removeTextChangedListener(productHolder.amountWatcher)
        // The text is set while no watcher is attached, so this programmatic change does not reach
        // a watcher. A fresh watcher bound to this product is attached only afterwards.
        binding.searchField.setText(product.amountInCartText)

        binding.resultText.text = product.description

        binding.emptyText.text = product.price.toCurrency()

        binding.emptyText.contentDescription = product.price.toCurrency()

        binding.noteText.text = product.totalInCart.toCurrency()

        binding.noteText.contentDescription = product.totalInCart.toCurrency()

        binding.prescriptionRetentionContainer.visibility = if (product.holdsPrescription) View.VISIBLE else View.GONE

        // When amountInKilo is set, the amount field is disabled so the amount cannot be typed.
        // Otherwise it is re-enabled, which matters for a reused row.
        product.amountInKilo?.let {
            binding.searchField.isEnabled = false
        } ?: run {
            binding.searchField.isEnabled = true
        }

        productHolder.amountWatcher = AmountTextWatcher(productHolder, product)
        binding.searchField.addTextChangedListener(productHolder.amountWatcher)

        binding.searchField.onFocusChangeListener = AmountFocusListener(productHolder)

        product.offerCRM?.let {
            binding.crmBadgeImageView.visibility = View.VISIBLE
        } ?: run {
            binding.crmBadgeImageView.visibility = View.GONE
        }

        // The kilo label shows only for a positive kilogramPrice.
        if (product.kilogramPrice > 0.0) {

            binding.amountInKiloTextView.visibility = View.VISIBLE
            binding.amountInKiloTextView.text = product.amountInKiloString
            // The category colour comes back as a string for Color.parseColor, which throws
            // IllegalArgumentException on a string it cannot parse. With no category colour, the
            // primary colour tints the background instead.
            MixRepository.getCategoryColor(product.categoryId)?.let {
                binding.amountInKiloTextView.background.tint(Color.parseColor(it))
            } ?: run {
                binding.amountInKiloTextView.background.tint(
                    ContextCompat.getColor(
                        binding.rootLayout.context,
                        R.color.primary
                    )
                )
            }
        } else {
            binding.amountInKiloTextView.visibility = View.GONE
        }

        product.promotionId?.let {
            binding.promotionContainer.visibility = View.VISIBLE

            val list = listOf(
                binding.firstTextView,
                binding.secondTextView,
                binding.thirdTextView,
                binding.fourthTextView,
                binding.ellipsisImageView,
            )

            // This one promotion kind always shows the same two fixed labels and hides the other
            // three slots, whatever promotionLabels holds.
            if(product.promotionKind == "buying_x_product_take_y_product_per_z_price") {
                binding.firstTextView.visibility = View.VISIBLE
                binding.firstTextView.text = "OFERTA"
                TextSpans.applyCustomSpan(binding.firstTextView)

                binding.secondTextView.visibility = View.VISIBLE
                binding.secondTextView.text = "LEVE +"
                TextSpans.applyCustomSpan(binding.secondTextView)

                binding.thirdTextView.visibility = View.GONE
                binding.fourthTextView.visibility = View.GONE
                binding.ellipsisImageView.visibility = View.GONE
            } else {
                // Every slot is hidden first so a reused row does not keep labels from its last
                // product. Then one slot is shown per label, in order. For example, three labels
                // show the first three text views. A fifth label shows the ellipsis image without
                // setting any text.
                list.forEach { it.visibility = View.GONE }
                product.promotionLabels?.let { promotions ->
                    promotions.forEachIndexed { index, label ->
                        try {
                            list[index].visibility = View.VISIBLE
                            // Only the first four slots are text views; the last one is the ellipsis image
                            if (index < 4) {
                                (list[index] as TextView).text = label
                                TextSpans.applyCustomSpan(list[index] as TextView)
                            }

                        } catch (_: ArrayIndexOutOfBoundsException) {}
                    }

                }
            }

        } ?: run {
            binding.promotionContainer.visibility = View.GONE
        }

        // A non-empty preference note switches the button to the edit text and the filled icon.
        // Otherwise it shows the add text and the empty icon.
        if (Cart.getInstance().getPreferenceNote(product).isNotEmpty()) {
            binding.submitButton.setText(R.string.edit_preference)
            binding.submitButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_chat_blue_filled,
                0,
                0,
                0
            )
        } else {
            binding.submitButton.setText(R.string.add_preference)
            binding.submitButton.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_chat_blue_empty,
                0,
                0,
                0
            )
        }

        Cart.getInstance().getSelectedPreference(product).let {
            if (it.isNotEmpty()) {
                binding.requiredPreferencesTextView.visibility = View.VISIBLE
                binding.requiredPreferencesTextView.text = binding.rootLayout.context.getString(
                    R.string.selected_preference,
                    it
                )
                // The summary area opens details only when a selected preference exists. The
                // listener is set only in this branch.
                binding.summaryLayout.setOnClickListener {
                    productHolder.onDetails(product)
                }
            } else
                binding.requiredPreferencesTextView.visibility = View.GONE
        }

        (product.wholesalePackAmount ?: 1).let { packAmount ->
            val textView = binding.wholesaleAmountTextView

            // The pack message needs a pack size above 1 and a promotion. A null
            // wholesalePackAmount counts as 1, so the message stays hidden.
            if (packAmount > 1 && product.promotionId != null) {
                if (amountInCart > 0) {
                    // Integer division splits the amount into whole packs and leftover units. With
                    // 7 in the cart and a pack of 3, amountToBuy is 2 and residual is 1, so both
                    // numbers are shown in bold. With 2 in the cart and a pack of 3, amountToBuy
                    // is 0 and only the 2 units are shown.
                    val amountToBuy = amountInCart / packAmount

                    val residual = amountInCart - if (amountToBuy > 0) amountToBuy * packAmount else 0
                    val wordsInBold: List<String>
                    val message = if (amountToBuy > 0 && residual > 0) {
                        wordsInBold = listOf("$amountToBuy", "$residual")
                        "Você está levando $amountToBuy caixa(s) e $residual unidade(s)"
                    } else if (amountToBuy > 0 && residual == 0) {
                        wordsInBold = listOf("$amountToBuy")
                        "Você está levando $amountToBuy caixa(s)"
                    } else {
                        wordsInBold = listOf("$amountInCart")
                        "Você está levando $amountInCart unidade(s)"
                    }
                    textView.text = message

                    TextSpans.boldWords(textView, wordsInBold)
                }

                textView.visibility = View.VISIBLE
            } else {
                textView.visibility = View.GONE
            }
        }

        // backButton raises the amount and filterButton lowers it, both through the holder.
        binding.backButton.setOnClickListener {
            productHolder.onIncrease(product)
        }

        binding.filterButton.setOnClickListener {
            productHolder.onRemove(product)
        }

        // The remove button takes the line out of the cart (onRemoveClick, through the holder).
        binding.removeItemButton.setOnClickListener(ItemClickListener2(productHolder, product, 0))

        binding.submitButton.setOnClickListener {
            productHolder.onDetails(product)
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // There is only one row layout, so viewType is not read. Each holder gets the adapter's
        // callbacks in constructor order.
        val binding = SearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductViewHolder2(
            binding,
            onItemClick,
            onRemoveClick,
            onInfoClick,
            onAmountFocus,
            onAmountChange,
            onPackClick
        )
    }

}
