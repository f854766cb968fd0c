/*
 * Completion handler for a review-info request. On success it takes the ReviewInfo from the task
 * and starts the in-app review flow on the given activity with the same ReviewManager; a failed
 * task does nothing.
 */
package app.catalog.ui;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewInfo;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCompleteListener implements OnCompleteListener {

    public final OrderFragment owner;
    public final FragmentActivity activity;
    public final ReviewManager manager;

    public TaskCompleteListener(OrderFragment owner, FragmentActivity activity, ReviewManager manager) {
        this.owner = owner;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onComplete(Task task) {
        ha.k_2.f(this.owner, "this$0");

        FragmentActivity activity = this.activity;
        ha.k_2.f(activity, "$it");

        ReviewManager manager = this.manager;
        ha.k_2.f(manager, "$manager");
        ha.k_2.f(task, "task");

        // getResult is only read after isSuccessful, since on a failed task it throws instead of
        // returning.
        if (task.isSuccessful()) {
            ReviewInfo result = (ReviewInfo) task.getResult();
            ha.k_2.c(result);
            manager.launchReviewFlow(activity, result);
        }
    }
}
