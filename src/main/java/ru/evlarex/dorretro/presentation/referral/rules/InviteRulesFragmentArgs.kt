/*
 * Rebuilds the invite rules destination's two navigation arguments from a Bundle into a typed
 * value. Both keys must be present, and only referralProgramData may hold null.
 */
package ru.evlarex.dorretro.presentation.referral.rules

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.referral.model.ReferralProgramData

public data class InviteRulesFragmentArgs(
  public val scrollToNoPoints: Boolean,
  public val referralProgramData: ReferralProgramData?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InviteRulesFragmentArgs {
      // Sets the class loader so the app's own Parcelable types can be unmarshalled when values
      // are read from the bundle.
      bundle.setClassLoader(InviteRulesFragmentArgs::class.java.classLoader)
      val __scrollToNoPoints : Boolean
      if (bundle.containsKey("scrollToNoPoints")) {
        __scrollToNoPoints = bundle.getBoolean("scrollToNoPoints")
      } else {
        throw IllegalArgumentException("Required argument \"scrollToNoPoints\" is missing and does not have an android:defaultValue")
      }
      val __referralProgramData : ReferralProgramData?
      if (bundle.containsKey("referralProgramData")) {
        // Checks the declared class rather than the stored value, so a type that is neither
        // Parcelable nor Serializable fails here on every call.
        if (Parcelable::class.java.isAssignableFrom(ReferralProgramData::class.java) ||
            Serializable::class.java.isAssignableFrom(ReferralProgramData::class.java)) {
          // A key that was stored with null yields null, which the nullable cast accepts.
          __referralProgramData = bundle.get("referralProgramData") as ReferralProgramData?
        } else {
          throw UnsupportedOperationException(ReferralProgramData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"referralProgramData\" is missing and does not have an android:defaultValue")
      }
      return InviteRulesFragmentArgs(__scrollToNoPoints, __referralProgramData)
    }
  }
}
