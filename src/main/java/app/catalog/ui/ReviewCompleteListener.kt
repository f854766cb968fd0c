package app.catalog.ui

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * The store review request of the offers fragment under the name OrderPaymentFragment uses: the
 * first commit's EventStorageTask, which shows the review flow over the activity once the request
 * succeeds and ignores a failed one.
 */
class ReviewCompleteListener(
    fragment: Fragment,
    activity: Activity,
    manager: ReviewManager
) : OnCompleteListener<ReviewInfo> {
    private val listener = EventStorageTask(fragment, activity, manager)

    override fun onComplete(task: Task<ReviewInfo>) {
        listener.onComplete(task)
    }
}
