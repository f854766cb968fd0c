/*
 * Exposes one observable list of orders, which holds no value until something sets it.
 */
package app.orders;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.caltanor.core.orders.model.Order;

import java.util.List;

public final class OrdersViewModel extends ViewModel {
    public final MutableLiveData<List<Order>> orders = new MutableLiveData<>();
}
