/*
 * Coroutine body that adds a new ProductList to the lists kept as JSON in the app preferences
 * under TESTING_LISTS, then notifies the caller. create copies the id, name, client and callback
 * into a fresh instance, and invoke runs that instance's invokeSuspend at once. invokeSuspend
 * parses the stored lists, picks an id and appends a list with the given name. It writes the whole
 * collection back as Gson JSON and launches SaveProductsListCallback on the main dispatcher. The
 * body has no suspension points.
 */
package app.api.callbacks;

import kotlinx.coroutines.CoroutineStart;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.model.ProductList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.caltanor.core.api.mock.MerconnectApiMock$saveProductsList$1", f = "MerconnectApiMock.kt", l = {}, m = "invokeSuspend")
public final class SaveProductsListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The requested id; null asks invokeSuspend to derive the next free id from the stored lists.
    public final Integer $id;
    public final String $name;
    // Completion callback, handed on to SaveProductsListCallback, which may call it.
    public final Function1<String, Unit> $callback;
    public final CaltanorApiClient this$0;

    public SaveProductsListAction(Integer id, String name, CaltanorApiClient caltanorApiClient, Function1<? super String, Unit> callback, Continuation<? super SaveProductsListAction> continuation) {
        super(2, (Continuation) continuation);
        this.$id = id;
        this.$name = name;
        this.this$0 = caltanorApiClient;
        this.$callback = (Function1<String, Unit>) callback;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start gets its own instance holding the captured values; the scope argument is not
        // used.
        return (Continuation<Unit>) (Continuation) new SaveProductsListAction(this.$id, this.$name, this.this$0, this.$callback, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create builds the instance and invokeSuspend runs it with Unit straight away.
        return ((SaveProductsListAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it, and nothing is read or
        // written.
        ResultKt.throwOnFailure(result);
        CoreApplication.Companion.getClass();
        // All stored lists live in this one preference string, so every save rewrites all of them.
        String string = CoreApplication.Companion.getPreferences().getString("TESTING_LISTS");
        ProductList.Companion.getClass();
        List products_list = ProductList.Companion.fromJson(string);
        // Next id: the given one, else the highest stored id plus one (2 when nothing is stored).
        Integer id = this.$id;
        int nextId;
        if (id != null) {
            // A supplied id is used as it is, even if a stored list already carries it.
            nextId = id;
        } else {
            // Finds the maximum by hand. The first list seeds highest, and a later list replaces
            // it only when its id is strictly larger, so a tie keeps the earlier list. Example:
            // ids 3, 7, 5 give highest 7 and nextId 8.
            Iterator iterator = ((Iterable) products_list).iterator();
            Object highest;
            if (!iterator.hasNext()) {
                highest = null;
            } else {
                highest = iterator.next();
                if (iterator.hasNext()) {
                    int highestId = ((ProductList) highest).getId();
                    do {
                        Object next = iterator.next();
                        int nextListId = ((ProductList) next).getId();
                        if (highestId < nextListId) {
                            highest = next;
                            highestId = nextListId;
                        }
                    } while (iterator.hasNext());
                }
            }
            ProductList highestList = (ProductList) highest;
            // Adds one to the highest id, or to 1 when there are no lists.
            nextId = (highestList != null ? highestList.getId() : 1) + 1;
        }
        // Every list created here gets true as its third constructor argument.
        ProductList productList = new ProductList(nextId, this.$name, true);
        // plus returns a new list with the new entry last and leaves the parsed list unchanged.
        List lists = CollectionsKt.plus((Collection) products_list, (Iterable) CollectionsKt.listOf(productList));
        this.this$0.getClass();
        String json = new GsonBuilder().create().toJson(lists);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        CoreApplication.Companion.getClass();
        // The write happens before the callback coroutine is launched, so anyone told of the
        // change reads the new lists.
        CoreApplication.Companion.getPreferences().putString("TESTING_LISTS", json);
        GlobalScope globalScope = GlobalScope.INSTANCE;
        // The callback and the change event are moved to the main thread in a separate coroutine.
        BuildersKt.launch(globalScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new SaveProductsListCallback(this.$callback, null));
        return Unit.INSTANCE;
    }
}
