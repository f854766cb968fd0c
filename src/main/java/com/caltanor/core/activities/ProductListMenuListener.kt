package com.caltanor.core.activities

import android.app.AlertDialog
import android.content.Intent
import android.view.MenuItem
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import app.fuel.retry.formatPhoneNumber
import app.tabs.LoadingDialogManager
import app.toast.ToastHolder
import com.caltanor.core.R
import com.caltanor.core.model.Customer
import services.AppServices
import app.callbacks2.ForwardingCallback
import app.checkout2.ActionLambda
import app.impulse.BrandSession
import com.caltanor.core.products.activities.ProductsSearchActivity
import com.caltanor.core.singletons.Cart

/**
 * The menu of a shopping list: the items showMenu adds (load from the cart, add to the cart, add a
 * product, share, delete) and menu product_list_detail_menu: reminder, rename, send by SMS to
 * another customer (ForwardingCallback), send to the customer's own phone and leave the list. Items it does not know
 * are left unhandled.
 */
class ProductListMenuListener(private val activity: ProductListDetailActivity) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.productListReminderItem -> {
                val intent = Intent(activity, ProductListReminderConfigActivity::class.java)
                // The "list_id" key must match what the reminder screen reads.
                intent.putExtra("list_id", activity.productList.id)
                activity.startActivity(intent)
            }
            R.id.productListRenameItem -> {
                val input = EditText(activity)
                input.setText(activity.productList.name)
                AlertDialog.Builder(activity)
                    .setTitle(R.string.rename_list)
                    .setMessage(R.string.rename_list_message)
                    .setView(input)
                    .setPositiveButton(R.string.send) { _, _ -> ProductListShareListener(activity).invoke(input.text.toString()) }
                    .setNegativeButton(R.string.cancel_label, null)
                    .show()
            }
            // The items showMenu adds (load from the cart, add to the cart, add a product, share, delete).
            R.id.productListDetailLoadCartItem -> {
                val customerId = Customer.loadFromStorage().id?.toInt() ?: return true
                LoadingDialogManager.show(activity)
                @Suppress("UNCHECKED_CAST")
                val items = Cart.getInstance().productIdAmounts as List<Map<String, Any>>
                AppServices.apiService.saveMarketList(BrandSession.market?.id.orEmpty(), activity.productList.id, activity.productList.name, customerId, items, emptyList(), false) { error: String? ->
                    LoadingDialogManager.dismiss()
                    if (error == null) activity.fetchList() else show("Ocorreram erros ao salvar sua lista ($error)")
                }
            }
            R.id.productListDetailAddToCartItem -> activity.addListToCart(activity.window.decorView)
            R.id.productListDetailAddProductItem -> activity.startActivity(Intent(activity, ProductsSearchActivity::class.java))
            // The invitation text through the share sheet (the same as the share of ForwardingCallback's phone dialog).
            R.id.productListDetailShareListItem -> ActionLambda(activity, 2).invoke()
            R.id.productListDetailDeleteListItem -> {
                val customerId = Customer.loadFromStorage().id?.toInt() ?: return true
                LoadingDialogManager.show(activity)
                AppServices.apiService.deleteMarketList(activity.productList.id, customerId) { error: Any? ->
                    LoadingDialogManager.dismiss()
                    if (error == null) activity.finish() else show("Ocorreram erros ao excluir sua lista ($error)")
                }
            }
            // The first commit's list menu handler has the fuller share by phone (the customer is looked
            // up and asked for; an unknown phone gets the invitation through the share sheet).
            R.id.productListSmsItem -> return ForwardingCallback(activity).onMenuItemClick(item)
            R.id.productListSendToPhoneItem -> {
                val phoneNumber = Customer.loadFromStorage().phoneNumber.formatPhoneNumber()
                LoadingDialogManager.show(activity)
                AppServices.apiService.inviteToMarketList(activity.productList.id, phoneNumber) { error: Any? ->
                    LoadingDialogManager.dismiss()
                    show(if (error == null) "Sua lista foi enviada para o seu celular!" else "Ocorreram erros ao enviar sua lista ($error)")
                }
            }
            R.id.productListRemoveItem -> {
                val phoneNumber = Customer.loadFromStorage().phoneNumber.formatPhoneNumber()
                LoadingDialogManager.show(activity)
                AppServices.apiService.leaveMarketList(activity.productList.id, phoneNumber) { error: Any? ->
                    LoadingDialogManager.dismiss()
                    if (error == null) {
                        activity.finish()
                    } else {
                        show("Ocorreram erros ao sair da lista ($error)")
                    }
                }
            }
            else -> return false
        }
        return true
    }

    private fun show(message: String) {
        ToastHolder.toast?.cancel()
        ToastHolder.toast = Toast.makeText(activity, message, Toast.LENGTH_LONG).also { it.show() }
    }
}
