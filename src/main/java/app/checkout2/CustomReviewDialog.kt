/*
 * Shows a CustomReview as a paged questionnaire with one ViewPager2 page per question. A TabLayout
 * is kept in step with the pages, and each answer chosen on a page is stored in answers under its
 * question id. onCreate binds the views, sizes the window to 80% by 60% of the screen and hands
 * the adapter a callback that writes into answers. A page-change callback rewires the next button
 * on every page selection: it moves forward one page, except on the last page, where it hands the
 * click to ClickDispatcher. The close button only dismisses the dialog and does not run onSubmit.
 */
package app.checkout2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.adapters.CustomReviewQuestionAdapter
import app.catalog.ui.SrgbGammaConverter
import app.fuel.retry.ScreenMetrics
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caltanor.core.model.customreviews.CustomReview
import com.caltanor.core.model.customreviews.CustomReviewQuestion
import androidx.viewbinding.ViewBindings as ViewLookup
import views.binding.CustomReviewBinding

class CustomReviewDialog(
    activityContext: Activity,
    @JvmField
    val review: CustomReview?,
    @JvmField
    val titleText: String?,
    @JvmField
    val minValue: Int?,
    @JvmField
    val maxValue: Int?,
    val onSubmit: () -> Unit
) : Dialog(activityContext) {

    lateinit var binding: CustomReviewBinding
    val activityContext: Context = activityContext
    /** The activity, as Java callers read it (not the dialog's themed wrapper). */
    @JvmField
    val context: Context = activityContext
    /**
     * Map of question id to chosen answer that keeps insertion order; choosing again for the same
     * id replaces the answer but keeps its first position.
     */
    @JvmField
    val answers = linkedMapOf<Int, String>()
    /**
     * Replaced in onCreate by the review's questions, or by an empty list when review or its
     * questions are null.
     */
    @JvmField
    var questions: List<CustomReviewQuestion> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every view of the layout must be present; the first missing one is reported by name
        val view = layoutInflater.inflate(2131558715, null, false)
        var missingId = 2131361986
        val closeButton = ViewLookup.findChildViewById(view, 2131361986) as Button?
        if (closeButton != null) {
            missingId = 2131362118
            val nextButton = ViewLookup.findChildViewById(view, 2131362118) as Button?
            if (nextButton != null) {
                missingId = 2131362943
                val tabLayout = ViewLookup.findChildViewById(view, 2131362943) as TabLayout?
                if (tabLayout != null) {
                    missingId = 2131363091
                    val viewPager = ViewLookup.findChildViewById(view, 2131363091) as ViewPager2?
                    if (viewPager != null) {
                        binding = CustomReviewBinding(
                            view as ConstraintLayout,
                            closeButton,
                            nextButton,
                            tabLayout,
                            viewPager
                        )
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setContentView(binding.root)
                        // Must be set before the adapter and the page callback are created, since
                        // the adapter is given this list and the callback reads its size.
                        questions = review?.questions ?: listOf()
                        val (screenWidth, screenHeight) = ScreenMetrics.getScreenSize(activityContext as Activity)
                        // For example, a 1080 x 2400 px screen gives an 864 x 1440 px window.
                        window?.setLayout((screenWidth * 0.8).toInt(), (screenHeight * 0.6).toInt())
                        binding.closeButton.setOnClickListener {
                            dismiss()
                        }

                        // Handed to the adapter; each call overwrites any earlier answer for the
                        // same question id.
                        val onChoose: (Int, String) -> Unit = { qId, answer ->
                            answers[qId] = answer
                        }

                        binding.viewPager.adapter = CustomReviewQuestionAdapter(questions, onChoose)

                        // Leaves every tab unconfigured, so the mediator only keeps tab selection
                        // and page position in step.
                        val strategy = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }

                        val mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager, strategy)

                        // Tabs are created only once attach() runs; before that the TabLayout has
                        // no tabs.
                        mediator.attach()

                        // The last page turns the next button into the submit button
                        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            override fun onPageSelected(position: Int) {
                                // Each page selection replaces the listener, so the button always
                                // acts for the page now shown.
                                binding.nextButton.setOnClickListener(null)
                                val listener: View.OnClickListener
                                // With three questions, position 2 is the last page and gets the
                                // submit label, while positions 0 and 1 move forward; with a
                                // single question, position 0 is already the last page.
                                if (position == questions.size - 1) {
                                    binding.nextButton.text = "Avaliar"
                                    listener = View.OnClickListener {
                                        // ClickDispatcher kind 1 sends the answers when all are given; the answer
                                        // (ResultCallback kind 3) closes the dialog and runs onSubmit.
                                        ClickDispatcher(this@CustomReviewDialog, 1).onClick(it)
                                    }
                                } else {
                                    binding.nextButton.text = "Pr\u00f3ximo"
                                    listener = View.OnClickListener {
                                        // position is captured when the page is selected, so each
                                        // tap moves exactly one page past it with smooth
                                        // scrolling.
                                        binding.viewPager.setCurrentItem(position + 1, true)
                                    }
                                }
                                binding.nextButton.setOnClickListener(listener)
                            }
                        })
                        return
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the view whose id is in
        // missingId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun show() {
        super.show()

        // Applied after super.show(), which replaces the window's background once the dialog is
        // showing.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
