/*
 * Navigation arguments for the congratulations screen, built either from a SavedStateHandle or
 * from a Bundle. Both builders require all three keys and throw IllegalArgumentException when one
 * is missing; no argument has a default. For example, a bundle with conversationRole DOCTOR,
 * isRate true and rating 5 yields the args (DOCTOR, true, 5), while omitting rating throws.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.telemed.model.ConversationRole

public data class TelemedFeedbackCongratulationsFragmentArgs(
  public val conversationRole: ConversationRole,
  public val isRate: Boolean,
  public val rating: Int,
) : NavArgs {
  public companion object {
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TelemedFeedbackCongratulationsFragmentArgs {
      // SavedStateHandle values come back nullable, so each key is checked first for presence and
      // then for a stored null.
      val __conversationRole : ConversationRole?
      if (savedStateHandle.contains("conversationRole")) {
        __conversationRole = savedStateHandle["conversationRole"]
        if (__conversationRole == null) {
          throw IllegalArgumentException("Argument \"conversationRole\" of type ConversationRole does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"conversationRole\" is missing and does not have an android:defaultValue")
      }
      val __isRate : Boolean?
      if (savedStateHandle.contains("isRate")) {
        __isRate = savedStateHandle["isRate"]
        if (__isRate == null) {
          throw IllegalArgumentException("Argument \"isRate\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isRate\" is missing and does not have an android:defaultValue")
      }
      val __rating : Int?
      if (savedStateHandle.contains("rating")) {
        __rating = savedStateHandle["rating"]
        if (__rating == null) {
          throw IllegalArgumentException("Argument \"rating\" of type int does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values were present and non-null, so the smart-cast values fit
      // the non-null constructor.
      return TelemedFeedbackCongratulationsFragmentArgs(__conversationRole, __isRate, __rating)
    }

    @JvmStatic
    public fun fromBundle(bundle: Bundle): TelemedFeedbackCongratulationsFragmentArgs {
      // Sets the class loader so that a Parcelable role can be unparcelled with this app's
      // classes.
      bundle.setClassLoader(TelemedFeedbackCongratulationsFragmentArgs::class.java.classLoader)
      val __conversationRole : ConversationRole?
      if (bundle.containsKey("conversationRole")) {
        // Enums are Serializable, so an enum role passes this check; a type that is neither
        // Parcelable nor Serializable throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ConversationRole::class.java) ||
            Serializable::class.java.isAssignableFrom(ConversationRole::class.java)) {
          __conversationRole = bundle.get("conversationRole") as ConversationRole?
        } else {
          throw UnsupportedOperationException(ConversationRole::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key.
        if (__conversationRole == null) {
          throw IllegalArgumentException("Argument \"conversationRole\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"conversationRole\" is missing and does not have an android:defaultValue")
      }
      // Primitive getters cannot return null, so only presence is checked here; Bundle.getBoolean
      // returns false if the stored value has another type.
      val __isRate : Boolean
      if (bundle.containsKey("isRate")) {
        __isRate = bundle.getBoolean("isRate")
      } else {
        throw IllegalArgumentException("Required argument \"isRate\" is missing and does not have an android:defaultValue")
      }
      val __rating : Int
      if (bundle.containsKey("rating")) {
        // Likewise, getInt returns 0 for a stored value of another type instead of failing.
        __rating = bundle.getInt("rating")
      } else {
        throw IllegalArgumentException("Required argument \"rating\" is missing and does not have an android:defaultValue")
      }
      return TelemedFeedbackCongratulationsFragmentArgs(__conversationRole, __isRate, __rating)
    }
  }
}
