package com.caltanor.core

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caltanor.core.model.tutorial.TypeTutorial

/**
 * The pages of the app tutorial (TutorialAppActivity), one per tutorial: the first shows how to
 * drag a product to the cart, the others how to open the cart. pages holds the holder bound at
 * each position (null until that page has been shown) so the page listener can start its
 * animation.
 */
open class TutorialAppViewPagerAdapter(private val tutorials: List<TypeTutorial>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val pages: Array<RecyclerView.ViewHolder?> = arrayOfNulls(tutorials.size)

    override fun getItemCount(): Int = tutorials.size

    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) TutorialPageOne.create(parent) else TutorialPageTwo.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        pages[position] = holder
    }
}
