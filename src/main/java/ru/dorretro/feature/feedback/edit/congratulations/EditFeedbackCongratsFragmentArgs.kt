/*
 * Holds the congratulations fragment's navigation arguments and reads them from a Bundle.
 */
package ru.dorretro.feature.feedback.edit.congratulations

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
public data class EditFeedbackCongratsFragmentArgs(
  public val afterAddingText: Boolean
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EditFeedbackCongratsFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.setClassLoader(EditFeedbackCongratsFragmentArgs::class.java.getClassLoader())
      val _afterAddingText: Boolean
      // A missing afterAddingText key falls back to false, so an empty bundle yields
      // EditFeedbackCongratsFragmentArgs(false).
      if (bundle.containsKey("afterAddingText")) {
        _afterAddingText = bundle.getBoolean("afterAddingText")
      } else {
        _afterAddingText = false
      }
      return EditFeedbackCongratsFragmentArgs(_afterAddingText)
    }
  }
}
