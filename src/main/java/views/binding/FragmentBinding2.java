/*
 * Binds the single web view of the club login layout under a LinearLayout root. inflate inflates
 * fragment_crm_login, attaches it on request and calls bind. bind throws a NullPointerException
 * naming the crmLoginWebView resource if that view is absent.
 */
package views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltanor.core.R;

/**
 * View binding of the club login fragment (app.crm.CrmLoginFragment, layout fragment_crm_login): the
 * web view that shows the CRM provider's login page.
 */
public final class FragmentBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final WebView webView;

    public FragmentBinding2(LinearLayout rootView, WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }

    public static FragmentBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the layout root, not parent, because attachToRoot is false. parent must be non-null
     * when attachToParent is true.
     */
    public static FragmentBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_crm_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBinding2 bind(View root) {
        return new FragmentBinding2((LinearLayout) root, find(root, R.id.crmLoginWebView));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
