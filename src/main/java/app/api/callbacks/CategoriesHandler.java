package app.api.callbacks;

import com.caltanor.core.products.model.Category;
import java.util.List;
import app.listeners.ApiHelpers;
import org.json.JSONArray;

public final class CategoriesHandler extends ha.l_2 implements ga.l_2 {
    public final ga.p_2<List<Category>, String, S9.q_2> onCategories;

    public CategoriesHandler(CategoriesCallback callback) {
        super(1);
        this.onCategories = (ga.p_2<List<Category>, String, S9.q_2>) (ga.p_2) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The label here is "mock" where the other handlers pass "it"; the array is read from the
        // "categories" key.
        JSONArray jsonArray = ApiHelpers.getJsonArray((c4.a_2) obj, "mock", "categories");
        Category.Companion companion = Category.Companion;
        ha.k_2.c(jsonArray);
        List<Category> categories = companion.parseList(jsonArray);
        sa.j0_2 scope = sa.j0_2.a;
        za.c_2 dispatcher = app.util2.W_2.a;
        // The callback runs later inside CategoriesCoroutine, which gets the parsed list.
        sa.g_2.b(scope, xa.s_2.a, null, new CategoriesCoroutine(this.onCategories, categories, null), 2);
        return S9.q_2.a;
    }
}
