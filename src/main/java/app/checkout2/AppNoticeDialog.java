/*
 * Shows a single AppNotice as a dialog. The title shows its description, an image appears if the
 * notice has one, and the current brand's logo is shown, with an action button whose clicks go to
 * NoticeClickListener. All view setup happens in onCreate from the inflated SpinnerListBinding,
 * and the notice also decides whether the dialog can be cancelled. show adds a transparent window
 * background after the base show.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import app.impulse.BrandSession;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.AppNotice;
import com.caltanor.core.model.brand.Brand;
import views.binding.SpinnerListBinding;

public final class AppNoticeDialog extends Dialog {
    /**
     * Assigned at the start of onCreate; each later read throws if it is still null.
     */
    public SpinnerListBinding binding;
    public final Context context;
    public final AppNotice appNotice;

    public AppNoticeDialog(LoginCRMActivity loginCRMActivity, AppNotice appNotice) {
        // Uses a fixed style resource as the dialog theme.
        super(loginCRMActivity, 2132017456);
        Intrinsics.checkNotNullParameter(loginCRMActivity, "activityContext");
        Intrinsics.checkNotNullParameter(appNotice, "appNotice");
        // The activity is kept as context, although the image loads below go through the
        // application context.
        this.context = loginCRMActivity;
        this.appNotice = appNotice;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = SpinnerListBinding.inflate(getLayoutInflater());
        // Feature 1 is Window.FEATURE_NO_TITLE. It is requested before setContentView, which
        // Android requires for window features.
        requestWindowFeature(1);
        SpinnerListBinding spinnerListBinding = this.binding;
        if (spinnerListBinding != null) {
            setContentView(spinnerListBinding.rootLayout);
            SpinnerListBinding spinnerListBinding2 = this.binding;
            if (spinnerListBinding2 != null) {
                AppNotice appNotice = this.appNotice;
                String description = appNotice.getDescription();
                spinnerListBinding2.titleText.setText(description);
                // With an image, Glide loads it into the image view. Without one, the view is set
                // to visibility 8 (View.GONE), so it takes no space.
                if (appNotice.getImage() != null) {
                    // Glide is started from the application context, so these requests follow the
                    // application's lifecycle rather than this dialog's.
                    Context context = CoreApplication.Companion.getContext();
                    RequestBuilder<Drawable> imageRequest = Glide.with(context).load(appNotice.getImage());
                    SpinnerListBinding spinnerListBinding3 = this.binding;
                    if (spinnerListBinding3 != null) {
                        imageRequest.into((ImageView) spinnerListBinding3.imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    SpinnerListBinding spinnerListBinding3 = this.binding;
                    if (spinnerListBinding3 != null) {
                        ImageView imageView = (ImageView) spinnerListBinding3.imageView;
                        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                        imageView.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // A notice that should close the app makes the dialog non-cancelable, so neither
                // back nor an outside touch dismisses it. Any other notice leaves it cancelable.
                setCancelable(!appNotice.getShouldCloseApp());
                SpinnerListBinding spinnerListBinding4 = this.binding;
                if (spinnerListBinding4 != null) {
                    NoticeClickListener noticeClickListener = new NoticeClickListener(this, 0);
                    ((Button) spinnerListBinding4.actionView).setOnClickListener(noticeClickListener);
                    Context context2 = CoreApplication.Companion.getContext();
                    RequestManager requestManager = Glide.with(context2);
                    // With no current brand, null is passed to Glide as the logo source.
                    Brand brand = BrandSession.getBrand();
                    RequestBuilder<Drawable> logoRequest = requestManager.load(brand != null ? brand.getLogoUrl() : null);
                    SpinnerListBinding spinnerListBinding5 = this.binding;
                    if (spinnerListBinding5 != null) {
                        logoRequest.into((ImageView) spinnerListBinding5.rightImage);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.app.Dialog
    public final void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so the window's default background is removed. This
            // runs after the base show each time show is called.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
