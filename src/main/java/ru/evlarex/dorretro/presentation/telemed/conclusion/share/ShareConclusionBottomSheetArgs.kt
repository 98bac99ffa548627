/*
 * Carries the sheet's two required string arguments, uuid and email, and rebuilds them from a
 * Bundle.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.share

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ShareConclusionBottomSheetArgs(
  public val uuid: String,
  public val email: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): ShareConclusionBottomSheetArgs {
      // Sets this class's class loader on the bundle before any value is read from it.
      bundle.classLoader = ShareConclusionBottomSheetArgs::class.java.classLoader
      val __uuid : String?
      if (bundle.containsKey("uuid")) {
        __uuid = bundle.getString("uuid")
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      return ShareConclusionBottomSheetArgs(__uuid, __email)
    }
  }
}
