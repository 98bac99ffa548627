/*
 * Holds the sheet's three required navigation arguments and rebuilds them from a SavedStateHandle
 * or a Bundle. Both factories throw IllegalArgumentException when a key is missing or when uuid is
 * stored as null. The SavedStateHandle path also rejects a stored null Boolean.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.open

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import androidx.navigation.NavArgs

data class OpenConversationBottomSheetArgs(
  val uuid: String,
  val hasOperator: Boolean,
  val hasSymptomatorProfile: Boolean,
) : NavArgs {
  companion object {
      @JvmStatic
      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OpenConversationBottomSheetArgs {
          // Each key is checked with contains first, so a missing argument and an explicit null
          // produce different messages.
          val uuid: String
          if (savedStateHandle.contains("uuid")) {
              uuid = savedStateHandle.get<String>("uuid")
                  ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
          } else {
              throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
          }
          val hasOperator: Boolean
          if (savedStateHandle.contains("hasOperator")) {
              // A stored null reaches the elvis and throws. A required Boolean never falls back to
              // a default here.
              hasOperator = savedStateHandle.get<Boolean>("hasOperator")
                  ?: throw IllegalArgumentException("Argument \"hasOperator\" is marked as non-null but was passed a null value")
          } else {
              throw IllegalArgumentException("Required argument \"hasOperator\" is missing and does not have an android:defaultValue")
          }
          val hasSymptomatorProfile: Boolean
          if (savedStateHandle.contains("hasSymptomatorProfile")) {
              hasSymptomatorProfile = savedStateHandle.get<Boolean>("hasSymptomatorProfile")
                  ?: throw IllegalArgumentException("Argument \"hasSymptomatorProfile\" is marked as non-null but was passed a null value")
          } else {
              throw IllegalArgumentException("Required argument \"hasSymptomatorProfile\" is missing and does not have an android:defaultValue")
          }
          return OpenConversationBottomSheetArgs(uuid, hasOperator, hasSymptomatorProfile)
      }

    @JvmStatic
    fun fromBundle(bundle: Bundle): OpenConversationBottomSheetArgs {
      // The class loader is set before any read, so Parcelable contents unmarshal with this
      // class's loader.
      bundle.setClassLoader(OpenConversationBottomSheetArgs::class.java.classLoader)
      // Checks run in the order uuid, hasOperator, hasSymptomatorProfile, and the first missing
      // key decides the exception.
      if (bundle.containsKey("uuid")) {
        val uuid: String = bundle.getString("uuid")
          ?: throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        // For example, a bundle with uuid and hasSymptomatorProfile but no hasOperator throws the
        // hasOperator message.
        if (bundle.containsKey("hasOperator")) {
          // getBoolean yields a primitive, so unlike uuid there is no null check, and presence is
          // the only rule.
          val hasOperator: Boolean = bundle.getBoolean("hasOperator")
          if (bundle.containsKey("hasSymptomatorProfile")) {
            val hasSymptomatorProfile: Boolean = bundle.getBoolean("hasSymptomatorProfile")
            return OpenConversationBottomSheetArgs(
              uuid = uuid,
              hasOperator = hasOperator,
              hasSymptomatorProfile = hasSymptomatorProfile,
            )
          } else {
            throw IllegalArgumentException("Required argument \"hasSymptomatorProfile\" is missing and does not have an android:defaultValue")
          }
        } else {
          throw IllegalArgumentException("Required argument \"hasOperator\" is missing and does not have an android:defaultValue")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
