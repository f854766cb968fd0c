/*
 * Shows a brand's details screen. onCreate inflates the layout and resolves each required child
 * view into a BrandInfoBinding, or throws naming the first one that is absent. It then sets the
 * toolbar as the action bar, sends a brand request for the configured brand id, and fills the
 * title and delivery text from the brand held in BrandSession. The binding field is set only in
 * onCreate, and sendEmail reads it, so sendEmail needs onCreate to have run. callPhone dials from
 * a tapped TextView when the call permission is held and asks for the permission otherwise;
 * onRequestPermissionsResult then only shows a toast and does not dial.
 */
package com.caltanor.core.activities;

import callbacks.IndexedCallback;

import app.toast.ToastHolder;

import app.impulse.BrandSession;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.brand.Brand;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import login2.BackAwareActivity;

import views.binding.BrandInfoBinding;

import services.AppServices;

public final class BrandInfoActivity extends BackAwareActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned once in onCreate after every required view is found; each read below guards it and
     * throws UninitializedPropertyAccessException if it is still null.
     */
    public BrandInfoBinding binding;
    public final ArrayList items = new ArrayList();

    public BrandInfoActivity() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the layout resource without attaching it to a parent, because the inflated view
        // itself becomes the content root below. The lookups that follow search its children.
        View view = this.getLayoutInflater().inflate(2131558446, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = 2131362105;
        // Each lookup is nested inside the previous one's success, and missingId moves forward
        // just before each lookup. When any lookup returns null, control falls through to the
        // throw with missingId naming exactly that view. For example, if the ViewPager2 is absent,
        // missingId still holds its id. This LinearLayout, like the other presence-only checks,
        // must exist but is not kept for the binding.
        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362105) != null) {
            missingId = 2131362106;
            TextView text1 = (TextView) ViewBindings.findChildViewById(view, 2131362106);
            if (text1 != null) {
                missingId = 2131362188;
                TextView text2 = (TextView) ViewBindings.findChildViewById(view, 2131362188);
                if (text2 != null) {
                    missingId = 2131362257;
                    TextView text3 = (TextView) ViewBindings.findChildViewById(view, 2131362257);
                    if (text3 != null) {
                        missingId = 2131362375;
                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362375);
                        if (pager != null) {
                            missingId = 2131362391;
                            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362391);
                            if (container != null) {
                                missingId = 2131362478;
                                TextView text4 = (TextView) ViewBindings.findChildViewById(view, 2131362478);
                                if (text4 != null) {
                                    missingId = 2131362486;
                                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, 2131362486);
                                    if (spinner != null) {
                                        missingId = 2131362649;
                                        TextView text5 = (TextView) ViewBindings.findChildViewById(view, 2131362649);
                                        if (text5 != null) {
                                            missingId = 2131362701;
                                            RecyclerView recycler1 = (RecyclerView) ViewBindings.findChildViewById(view, 2131362701);
                                            if (recycler1 != null) {
                                                missingId = 2131362716;
                                                TextView text6 = (TextView) ViewBindings.findChildViewById(view, 2131362716);
                                                if (text6 != null) {
                                                    missingId = 2131362768;
                                                    RatingBar rating1 = (RatingBar) ViewBindings.findChildViewById(view, 2131362768);
                                                    if (rating1 != null) {
                                                        missingId = 2131362773;
                                                        RatingBar rating2 = (RatingBar) ViewBindings.findChildViewById(view, 2131362773);
                                                        if (rating2 != null) {
                                                            missingId = 2131362782;
                                                            // Presence-only check: the view must exist but is
                                                            // not passed to BrandInfoBinding.
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362782) != null) {
                                                                missingId = 2131362808;
                                                                RecyclerView recycler2 = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                        2131362808);
                                                                if (recycler2 != null) {
                                                                    missingId = 2131362809;
                                                                    // Presence-only check again: a missing view aborts
                                                                    // onCreate, but a found one is discarded.
                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362809) != null) {
                                                                        missingId = 2131362853;
                                                                        TextView text7 = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131362853);
                                                                        if (text7 != null) {
                                                                            missingId = 2131362943;
                                                                            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view,
                                                                                    2131362943);
                                                                            if (tabs != null) {
                                                                                missingId = 2131363021;
                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view,
                                                                                        2131363021);
                                                                                if (toolbar != null) {
                                                                                    missingId = 2131363022;
                                                                                    // The AppBarLayout is also required only to exist;
                                                                                    // no reference to it is kept.
                                                                                    if ((AppBarLayout) ViewBindings.findChildViewById(view, 2131363022)
                                                                                            != null) {
                                                                                        missingId = 2131363082;
                                                                                        RatingBar rating3 = (RatingBar) ViewBindings.findChildViewById(view,
                                                                                                2131363082);
                                                                                        if (rating3 != null) {
                                                                                            // The inflated view itself is cast to
                                                                                            // ConstraintLayout, so the layout's root must be of
                                                                                            // that type or a ClassCastException follows.
                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                            // BrandInfoBinding receives the root and the
                                                                                            // seventeen kept views in lookup order, and the
                                                                                            // presence-only views are left out. The argument
                                                                                            // order must match that constructor.
                                                                                            this.binding = new BrandInfoBinding(root, text1, text2,
                                                                                                    text3, pager, container, text4, spinner,
                                                                                                    text5, recycler1, text6, rating1, rating2, recycler2,
                                                                                                    text7, tabs, toolbar, rating3);
                                                                                            // The binding is assigned before the content view is
                                                                                            // set and before any read below, so the guards that
                                                                                            // follow find it non-null.
                                                                                            this.setContentView(root);

                                                                                            BrandInfoBinding brandInfoBinding1 = this.binding;
                                                                                            // The field was just assigned, so this guard does
                                                                                            // not fire here. The same null-guard pattern
                                                                                            // precedes every read of binding in this class.
                                                                                            if(brandInfoBinding1 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                brandInfoBinding1 = null;
                                                                                            }
                                                                                            // getSupportActionBar below returns the bar for this
                                                                                            // toolbar only because the toolbar is installed
                                                                                            // first.
                                                                                            this.setSupportActionBar(brandInfoBinding1.toolbar);
                                                                                            ActionBar actionBar0 = this.getSupportActionBar();
                                                                                            if(actionBar0 != null) {
                                                                                                actionBar0.setDisplayHomeAsUpEnabled(true);
                                                                                            }

                                                                                            // checkNotNull throws if the shared config is not
                                                                                            // loaded, so this screen needs the config loaded
                                                                                            // before it opens.
                                                                                            CaltanorCoreConfig caltanorCoreConfig0 = ConfigSingleton.loader.getInstance().config;
                                                                                            Intrinsics.checkNotNull(caltanorCoreConfig0);
                                                                                            int brandId = caltanorCoreConfig0.getBrandId();
                                                                                            BrandInfoBinding brandInfoBinding2 = this.binding;
                                                                                            if(brandInfoBinding2 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                brandInfoBinding2 = null;
                                                                                            }

                                                                                            // 8 is View.GONE, so the info container is removed
                                                                                            // from the layout before the request is sent.
                                                                                            // Nothing in this method makes it visible again.
                                                                                            brandInfoBinding2.infoContainer.setVisibility(8);
                                                                                            // The lines below do not use this request's result;
                                                                                            // they work from the brand already held in
                                                                                            // BrandSession.
                                                                                            AppServices.INSTANCE.getApiService().getBrand(brandId, new IndexedCallback(this, 3));

                                                                                            Brand brand0 = BrandSession.getBrand();
                                                                                            // With no brand in the session, the method returns
                                                                                            // here and leaves the action bar title and delivery
                                                                                            // text as the layout set them.
                                                                                            if(brand0 == null) {
                                                                                                return;
                                                                                            }

                                                                                            ActionBar actionBar1 = this.getSupportActionBar();
                                                                                            if(actionBar1 != null) {
                                                                                                actionBar1.setTitle(brand0.getName());
                                                                                            }

                                                                                            // Chooses one of three texts. Both flags true gives
                                                                                            // the first, and delivery only gives the second.
                                                                                            // Every other case, including drive-thru only and
                                                                                            // neither flag set, gives the third; for example,
                                                                                            // hasDelivery false with hasDrivethru false yields
                                                                                            // the third text.
                                                                                            String s = brand0.getHasDelivery() && brand0.getHasDrivethru() ? "Entrega e Retirada em loja" : (brand0.getHasDelivery() ? "Somente entregas" : "Somente retirada em loja");
                                                                                            BrandInfoBinding brandInfoBinding3 = this.binding;
                                                                                            if(brandInfoBinding3 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                brandInfoBinding3 = null;
                                                                                            }

                                                                                            brandInfoBinding3.deliveryText.setText(s);
                                                                                            return;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. getResourceName turns missingId into its
        // resource name for the message, and the NullPointerException aborts onCreate before any
        // content view is set.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Handles any request code; it looks only at the first grant result and never dials.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Returns when the array is empty, because the boxed value is then null, or when the first
        // result is not 0 (PERMISSION_GRANTED). For example, {0} goes on to the toast, while {} or
        // {-1} returns.
        if(((grantResults.length == 0 ? null : Integer.valueOf(grantResults[0])) == null) || grantResults[0] != 0) {
            return;
        }

        // Liberado
        Log.d("A", "Ligações permitidas, toque no botão de telefone novamente!");
        String p = "Ligações permitidas, toque no botão de telefone novamente!";
        // ToastHolder.toast is a shared slot. Any toast in it is cancelled and the slot cleared
        // before the new one is made, so the new message replaces one still showing.
        Toast toast0 = ToastHolder.toast;
        if(toast0 != null) {
            toast0.cancel();
        }

        ToastHolder.toast = null;
        // Duration 1 is Toast.LENGTH_LONG. The new toast is stored back in the slot so the next
        // caller can cancel it.
        Toast toast1 = Toast.makeText(this, p, 1);
        ToastHolder.toast = toast1;
        if(toast1 != null) {
            toast1.show();
        }
    }

    /**
     * Click handler whose view must be a TextView holding the phone digits; any other view type
     * throws ClassCastException. A result of 0 from checkSelfPermission means PERMISSION_GRANTED.
     */
    public final void callPhone(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if(ContextCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") == 0) {
            CharSequence charSequence0 = ((TextView)view).getText();
            // Calls directly with ACTION_CALL and appends the text after a fixed prefix. For
            // example, a view showing 1133334444 gives tel:+551133334444.
            this.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:+55" + charSequence0)));
        }
        else {
            // Without the permission nothing is dialed. The user is prompted with request code 9
            // and must tap again after granting, since onRequestPermissionsResult only shows a
            // toast.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CALL_PHONE"}, 9);
        }
    }

    /**
     * Ignores the passed view and reads the address from the binding's emailText, so it needs
     * onCreate to have completed.
     */
    public final void sendEmail(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BrandInfoBinding brandInfoBinding0 = this.binding;
        if(brandInfoBinding0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            brandInfoBinding0 = null;
        }

        Uri uri0 = Uri.parse("mailto:" + brandInfoBinding0.emailText.getText());
        // Sends ACTION_SENDTO with a mailto: URI built from that text, wrapped in a chooser so the
        // user picks which app handles it.
        this.startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO", uri0), "Enviar email"));
    }
}
