/*
 * Rebuilds the change-tariff sheet's navigation arguments from a Bundle. fromBundle reads the one
 * required "input" entry and checks that its type can be stored in a Bundle. A missing key or a
 * null value raises IllegalArgumentException, so callers get either a non-null ChangeTariffInput
 * or an exception.
 */
package ru.dorretro.feature.subscription.change

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import java.io.Serializable

@StabilityInferred(parameters = 0) data class ChangeTariffBottomSheetArgs(
  val input: ChangeTariffInput,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangeTariffBottomSheetArgs {
      // Points the Bundle at this class's loader so that the parcelled ChangeTariffInput under
      // "input" can be unmarshalled into its own class.
      bundle.setClassLoader(ChangeTariffBottomSheetArgs::class.java.classLoader)
      val __input : ChangeTariffInput?
      if (bundle.containsKey("input")) {
        // ChangeTariffInput is Parcelable, so this check passes and the value is read by its key.
        if (Parcelable::class.java.isAssignableFrom(ChangeTariffInput::class.java) ||
            Serializable::class.java.isAssignableFrom(ChangeTariffInput::class.java)) {
          __input = bundle.get("input") as ChangeTariffInput?
        } else {
          throw UnsupportedOperationException(ChangeTariffInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__input == null) {
          throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
      }
      return ChangeTariffBottomSheetArgs(__input)
    }
  }
}
