/*
 * Handles a neighborhood picked from a list: it stores its name and id in ClientAddresss, saves
 * them, and asks the dialog for the delivery fee using that id and the stored CEP.
 */
package app.checkout2

import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss

class NeighborhoodSelectedCallback(private val dialog: DeliveryMethodDialog)
    : Function2<Int, Any?, Unit> {

    override fun invoke(index: Int, selected: Any?) {
        val neighborhood = selected as Neighborhood
        ClientAddresss.getInstance().neighborhood = neighborhood.nome
        ClientAddresss.getInstance().neighborhoodId = neighborhood.id
        // Saved before the fee request, so the stored address already holds the neighborhood when
        // the response arrives.
        ClientAddresss.getInstance().save()
        dialog.fetchDeliveryFee(neighborhood.id, ClientAddresss.getInstance().cep)
    }
}
