package app.catalog.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * The store review request of a home fragment: once the request succeeds the review flow is shown
 * over the activity; a failed request is ignored.
 */
class ReviewCompleteListener(
    private val fragment: Fragment,
    private val activity: Activity,
    private val manager: ReviewManager
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            manager.launchReviewFlow(activity, task.result)
        }
    }
}
