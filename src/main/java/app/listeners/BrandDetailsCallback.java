package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ReviewAdapter;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;

import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.model.Review;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import views.binding.BrandInfoBinding;

/**
 * Last step of loading the market information screen: the visible reviews go into the reviews
 * list, and the loading dialog closes. An error is logged and shown as a long toast that replaces
 * any earlier one.
 */
public final class BrandDetailsCallback implements Function2<List<? extends Review>, String, Unit> {
    public final BrandInfoActivity activity;

    public BrandDetailsCallback(BrandInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(List<? extends Review> reviews, String error) {
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (error == null) {
            BrandInfoBinding binding = this.activity.binding;
            binding.reviewsRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity, 1, false));
            binding.reviewsRecyclerView.setAdapter(new ReviewAdapter(reviews != null ? new ArrayList<>(reviews) : new ArrayList<>()));
        } else {
            Log.d("A", error);
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = Toast.makeText(this.activity, error, Toast.LENGTH_LONG);
            ToastHolder.toast.show();
        }
        return Unit.INSTANCE;
    }
}
