/*
 * Models one promotion table row: an amount and a weight, with flags for progressive, regressive
 * and nth-item-only rules read from snake_case keys.
 */
package com.caltanor.core.products.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
public data class PromotionTableRow(public val amount: Int, public val weight: Double, @field:SerializedName("is_progressive")
public val isProgressive: Boolean, @field:SerializedName("exclusive_to_nth_item")
public val isExclusiveToNthItem: Boolean, @field:SerializedName("is_regressive")
public val isRegressive: Boolean): Serializable
