/*
 * When a neighborhood is picked, stores its name and id on the shared ClientAddresss, saves it,
 * then notifies the activity with that id and the stored cep.
 */
package app.listeners

import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.Neighborhood
import com.caltanor.core.singletons.ClientAddresss

class NeighborhoodSelectedHandler(private val activity: AddressActivity) : (Int, Any?) -> Unit {
    override fun invoke(pos: Int, item: Any?) {
        val loaded = item as Neighborhood
        ClientAddresss.getInstance().neighborhood = loaded.nome
        ClientAddresss.getInstance().neighborhoodId = loaded.id
        // save runs before onNeighborhoodChanged, so the activity reacts after the values are set.
        ClientAddresss.getInstance().save()
        val neighborhoodId = loaded.id
        val cep = ClientAddresss.getInstance().cep
        activity.onNeighborhoodChanged(neighborhoodId, cep)
    }
}
