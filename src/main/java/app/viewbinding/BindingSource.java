/*
 * Base for view lookup sources: it holds the Context that subclasses pass in and turns view IDs
 * into resource entry names, while each subclass decides where findView searches.
 */
package app.viewbinding;
import app.util.k_2;


import android.content.Context;
import android.view.View;


import kotlin.jvm.internal.Intrinsics;


public abstract class BindingSource {

    public final int type;


    public BindingSource(Context context) {
        this.type = 0;
        k_2.g(context, "context");
        this.target = context;
    }

    public String resourceName(int id) {
        // ID 0 short-circuits to a placeholder, so no resource lookup is made for it.
        if (id == 0) {
            return "(no ID)";
        }

        String resourceEntryName = ((Context) target).getResources().getResourceEntryName(id);

        k_2.b(resourceEntryName, "res.getResourceEntryName(id)");

        return resourceEntryName;
    }
    public abstract <T extends View> T findView(int id);
    public Object target;


}
