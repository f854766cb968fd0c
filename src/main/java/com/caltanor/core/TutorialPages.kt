package com.caltanor.core

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Tutorial page 0: a product moves from the left of the page to the cart on the right, the way a
 * product is dragged to the cart.
 */
class TutorialPageOne(private val root: FrameLayout, private val product: ImageView) : RecyclerView.ViewHolder(root) {

    private var dragAnimator: ObjectAnimator? = null

    /** Plays the drag animation from the start. */
    fun onPageShown() {
        val distance = (root.width - product.width) / 2f
        dragAnimator?.cancel()
        dragAnimator = ObjectAnimator.ofFloat(product, "translationX", -distance, distance).apply {
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    companion object {
        fun create(parent: ViewGroup): TutorialPageOne {
            val root = FrameLayout(parent.context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val cart = ImageView(parent.context)
            cart.setImageResource(android.R.drawable.ic_menu_save)
            root.addView(cart, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.END))
            val product = ImageView(parent.context)
            product.setImageResource(android.R.drawable.ic_menu_add)
            root.addView(product, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            return TutorialPageOne(root, product)
        }
    }
}

/**
 * Tutorial pages after the first: the cart pulses, the way a tap on it opens and closes the
 * shopping list.
 */
class TutorialPageTwo(root: FrameLayout, private val cart: ImageView) : RecyclerView.ViewHolder(root) {

    private val pulseAnimators = mutableListOf<ObjectAnimator>()

    /** Plays the pulse animation from the start. */
    fun onPageShown() {
        pulseAnimators.forEach { it.cancel() }
        pulseAnimators.clear()
        for (property in listOf("scaleX", "scaleY")) {
            pulseAnimators += ObjectAnimator.ofFloat(cart, property, 1f, 1.3f, 1f).apply {
                duration = 1000L
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup): TutorialPageTwo {
            val root = FrameLayout(parent.context)
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val cart = ImageView(parent.context)
            cart.setImageResource(android.R.drawable.ic_menu_save)
            root.addView(cart, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            return TutorialPageTwo(root, cart)
        }
    }
}
