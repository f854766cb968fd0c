/*
 * Shows an AppNotices value in a dialog built from SpinnerListBinding. The title shows the
 * description, the image is loaded or hidden, and the brand logo is loaded, with an action button
 * wired to DialogClickListener. The notice's close-app flag decides whether the dialog is
 * cancelable. show applies a transparent window background and catches any exception from showing.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import app.impulse.BrandSession;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.AppNotices;
import com.caltanor.core.model.brand.Brand;
import views.binding.SpinnerListBinding;

public final class AppNoticesDialog extends Dialog {
    /**
     * Assigned at the start of onCreate; every later read throws if it is still null.
     */
    public SpinnerListBinding binding;
    public final Context context;
    public final AppNotices notices;

    public AppNoticesDialog(Context context, AppNotices notices) {
        // Uses a fixed style resource as the dialog theme. Unlike a constructor typed to an
        // activity, any Context is accepted here.
        super(context, 2132017456);
        Intrinsics.checkNotNullParameter(context, "activityContext");
        Intrinsics.checkNotNullParameter(notices, "appNotice");
        this.context = context;
        this.notices = notices;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = SpinnerListBinding.inflate(this.getLayoutInflater());
        // Feature 1 is Window.FEATURE_NO_TITLE, requested before setContentView as Android
        // requires.
        this.requestWindowFeature(1);
        SpinnerListBinding binding1 = this.binding;
        if (binding1 != null) {
            this.setContentView(binding1.rootLayout);
            binding1 = this.binding;
            if (binding1 != null) {
                final AppNotices appNotice = this.notices;
                String description = appNotice.getDescription();
                binding1.titleText.setText(description);

                // A null image hides the image view with View.GONE; otherwise Glide loads it.
                if (appNotice.getImage() != null) {
                    // The application context ties these Glide requests to the application's
                    // lifecycle, not to this dialog.
                    Context context = CoreApplication.Companion.getContext();

                    RequestBuilder<Drawable> imageRequest = Glide.with(context).load(appNotice.getImage());
                    binding1 = this.binding;
                    if (binding1 != null) {
                        imageRequest.into((ImageView) binding1.imageView);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    binding1 = this.binding;
                    if (binding1 != null) {
                        ImageView imageView = (ImageView) binding1.imageView;
                        Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                        imageView.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // When the notice should close the app, the dialog is made non-cancelable, so back
                // and outside touches do not dismiss it.
                this.setCancelable(!appNotice.getShouldCloseApp());
                binding1 = this.binding;
                if (binding1 != null) {
                    View.OnClickListener btnListener = new DialogClickListener(this, 0);
                    ((Button) binding1.actionView).setOnClickListener(btnListener);
                    Context context = CoreApplication.Companion.getContext();
                    RequestManager requestManager = Glide.with(context);
                    // A missing brand passes null to Glide as the logo source.
                    Brand brand = BrandSession.getBrand();
                    RequestBuilder<Drawable> logoRequest = requestManager.load(brand != null ? brand.getLogoUrl() : null);
                    binding1 = this.binding;
                    if (binding1 != null) {
                        logoRequest.into((ImageView) binding1.rightImage);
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

    @Override
    public final void show() {
         // Exceptions from showing, such as a window token that is no longer valid, are caught and
         // printed, so the caller continues and the dialog simply does not appear.
         try {
            super.show();
            Window window = this.getWindow();
            if (window != null) {
                // Color 0 is fully transparent and replaces the default window background.
                window.setBackgroundDrawable((Drawable) (new ColorDrawable(0)));
            }
         } catch (Exception exception) {
            exception.printStackTrace();
         }
       }
}
