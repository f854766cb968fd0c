package app.orders;

import androidx.lifecycle.N_2;
import androidx.lifecycle.u_2;

import com.caltanor.core.orders.model.Order;

import java.util.List;

/**
 * Exposes the order list to observers. This class never fills it itself.
 */
public final class OrdersViewModel extends N_2 {
    public final u_2<List<Order>> orders = new u_2<>();
}
