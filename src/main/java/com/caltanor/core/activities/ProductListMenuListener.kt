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

/**
 * The menu of a shopping list (menu product_list_detail_menu): reminder, rename, send by SMS to
 * another customer, send to the customer's own phone and leave the list. Items it does not know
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
            R.id.productListSmsItem -> {
                val dialogView = activity.layoutInflater.inflate(R.layout.dialog_send_list_sms, null)
                val areaCode = dialogView.findViewById<EditText>(R.id.num1)
                val number = dialogView.findViewById<EditText>(R.id.num2)
                AlertDialog.Builder(activity)
                    .setTitle(R.string.send_list_sms_title)
                    .setMessage(R.string.send_list_sms_message)
                    .setView(dialogView)
                    .setPositiveButton(R.string.send) { _, _ ->
                        ProductEntryDialogListener(activity).invoke(areaCode.text.toString() + number.text.toString())
                    }
                    .setNegativeButton(R.string.cancel_label, null)
                    .show()
            }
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
