/*
 * Navigation directions for the telemed graph, offering one global action that opens the partner
 * discount details screen with an integer id.
 */
package ru.evlarex.dorretro

import android.os.Bundle
import androidx.navigation.NavDirections

class TelemedNavGraphDirections private constructor() {
  public data class ActionGlobalPartnerDiscountDetailsFragment(
    public val id: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_partner_discount_details_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A new Bundle is built on each read, so the destination must read the Int stored under
        // the key "id".
        result.putInt("id", this.id)
        return result
      }
  }

  public companion object {
    public fun actionGlobalPartnerDiscountDetailsFragment(id: Int): NavDirections =
        ActionGlobalPartnerDiscountDetailsFragment(id)
  }
}
