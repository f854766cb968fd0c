/*
 * Refreshes the tutorial screen each time the pager settles on a page. It rebinds the skip button,
 * notifies the page holder and sets the description, then makes the next button either advance or
 * finish.
 */
package app.tutorial

import androidx.viewpager2.widget.ViewPager2
import app.checkout2.ClickDispatcher3
import app.checkout2.MultiActionClickListener
import app.checkout2.SwitchClickListener
import com.caltanor.core.TutorialAppActivity
import com.caltanor.core.TutorialAppViewPagerAdapter
import com.caltanor.core.TutorialPageOne
import com.caltanor.core.TutorialPageTwo

class TutorialPageListener(private val activity: TutorialAppActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        with(activity) {
            val binding = bindingTutorial

            // Set click listener for skip button
            binding.skipButton.setOnClickListener(MultiActionClickListener(this, 3))

            // Notify the page shown at this position; the first page and the others are different holders
            val page = (binding.viewPager.adapter as TutorialAppViewPagerAdapter).pages[position]
            // pages can hold null at a position, in which case no page is notified.
            if (page != null) {
                if (position == 0) {
                    (page as TutorialPageOne).onPageShown()
                } else {
                    (page as TutorialPageTwo).onPageShown()
                }
            }

            // Update description text
            when (position) {
                // Only positions 0 and 1 have text; any other position keeps the previous
                // description.
                0 -> binding.descriptionText.text = "Pressione e arraste o produto até o carrinho para adicioná-lo"
                1 -> binding.descriptionText.text = "Clique no carrinho para entrar e sair da sua lista de compra"
            }

            // Determine next button behavior
            val isLastTutorial = position == tutorials.size - 1
            // With two tutorials, position 1 is last and gets the finish label with
            // ClickDispatcher3, while every earlier position advances through SwitchClickListener;
            // the listener is replaced on every page change.
            binding.nextButton.text = if (isLastTutorial) "Entendi" else "Próximo"
            binding.nextButton.setOnClickListener(
                if (isLastTutorial) ClickDispatcher3(this, 4)
                else SwitchClickListener(this, 2)
            )
        }
    }
}
