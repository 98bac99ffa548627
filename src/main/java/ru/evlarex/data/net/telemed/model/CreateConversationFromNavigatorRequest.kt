/*
 * Carries a navigator id and an optional banner flag as a JSON request body; Gson reads the
 * private fields under their serialized names, and the overrides compare, hash and print both
 * values.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.ApiBoolean

public class CreateConversationFromNavigatorRequest(
  @SerializedName("navigator_id")
  private val navigatorId: Int,

  @SerializedName("from_banner")
  private val fromBanner: ApiBoolean?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateConversationFromNavigatorRequest) return false

    val that = other
    if (navigatorId != that.navigatorId) return false
    // The flag matches only when both sides hold the very same instance, since it is compared by
    // reference.
    if (fromBanner !== that.fromBanner) return false

    return true
  }

  override fun hashCode(): Int {
    // Example: navigatorId 2 with a null flag gives 2 * 31 + 0 = 62.
    var result = navigatorId * 31
    result += fromBanner?.hashCode() ?: 0
    return result
  }

  override fun toString(): String {
    return "CreateConversationFromNavigatorRequest(navigatorId=$navigatorId, fromBanner=$fromBanner)"
  }
}
