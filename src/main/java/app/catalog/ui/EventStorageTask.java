/*
 * A completion listener for a task whose result is a ReviewInfo: when the task succeeds, it
 * launches the review flow on the stored activity through the stored ReviewManager. The three
 * stored objects must be, in order, the OrderPaymentFragment, the FragmentActivity and the
 * ReviewManager. A failed task is ignored, so nothing is shown to the user.
 */
package app.catalog.ui;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import androidx.fragment.app.FragmentActivity;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewInfo;
import kotlin.jvm.internal.Intrinsics;

public final class EventStorageTask implements OnCompleteListener {
    public final Object first;
    public final Object second;
    public final Object third;

    public EventStorageTask(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        OrderPaymentFragment this$0 = (OrderPaymentFragment) this.first;
        ha.k_2.f(this$0, "this$0");
        FragmentActivity it = (FragmentActivity) this.second;
        ha.k_2.f(it, "$it");
        ReviewManager manager = (ReviewManager) this.third;
        ha.k_2.f(manager, "$manager");
        ha.k_2.f(task, "task");
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            ha.k_2.c(reviewInfo);
            manager.launchReviewFlow(it, reviewInfo);
        }
    }
}
