/*
 * Holds the three navigation arguments of the feedback-creation screen and converts them to and
 * from a Bundle or a SavedStateHandle. toBundle writes the keys uuid, conversationRole and rating,
 * and fromBundle reads the same keys back, so a round trip gives an equal object. Both readers
 * require uuid and conversationRole and throw IllegalArgumentException when either is absent or
 * null. Both fall back to a rating of 0 when that key is absent.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import ru.evlarex.domain.telemed.model.ConversationRole

data class TelemedCreateFeedbackFragmentArgs(
  val uuid: String,
  val conversationRole: ConversationRole,
  val rating: Int,
) : NavArgs {

  fun toBundle(): Bundle {
      val result = Bundle()
      result.putString("uuid", this.uuid)
      // The check is on the declared class, not on the value, so every call takes the same branch.
      // Parcelable is tried first, and an enum, being Serializable, lands in the second branch.
      if (Parcelable::class.java.isAssignableFrom(ConversationRole::class.java)) {
          result.putParcelable("conversationRole", this.conversationRole as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ConversationRole::class.java)) {
          result.putSerializable("conversationRole", this.conversationRole as Serializable)
      } else {
          // Reached only if ConversationRole is neither Parcelable nor Serializable, in which case
          // every call fails.
          throw UnsupportedOperationException(ConversationRole::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("rating", this.rating)
      return result
  }

  companion object {

      @JvmStatic

      fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TelemedCreateFeedbackFragmentArgs {

          val __uuid : String?

          if (savedStateHandle.contains("uuid")) {

              __uuid = savedStateHandle["uuid"]

              if (__uuid == null) {

                  throw IllegalArgumentException("Argument \"uuid\" of type String does not support null values")

              }

          } else {

              throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")

          }

          val __conversationRole : ConversationRole?

          if (savedStateHandle.contains("conversationRole")) {

              __conversationRole = savedStateHandle["conversationRole"]

              if (__conversationRole == null) {

                  throw IllegalArgumentException("Argument \"conversationRole\" of type ConversationRole does not support null values")

              }

          } else {

              throw IllegalArgumentException("Required argument \"conversationRole\" is missing and does not have an android:defaultValue")

          }

          val __rating : Int?

          if (savedStateHandle.contains("rating")) {

              __rating = savedStateHandle["rating"]

              // Rating may be absent but not null: a present key holding null throws, while a
              // missing key falls through to 0.
              if (__rating == null) {

                  throw IllegalArgumentException("Argument \"rating\" of type int does not support null values")

              }

          } else {

              // Example: a handle holding only uuid and conversationRole yields rating 0.
              __rating = 0

          }

          return TelemedCreateFeedbackFragmentArgs(__uuid, __conversationRole, __rating)

      }

    @JvmStatic
    fun fromBundle(bundle: Bundle): TelemedCreateFeedbackFragmentArgs {
      // The Bundle gets this class loader before any value is read, so that app classes stored
      // under conversationRole can be unmarshalled.
      bundle.setClassLoader(TelemedCreateFeedbackFragmentArgs::class.java.classLoader)
      val __uuid : String?
      if (bundle.containsKey("uuid")) {
        __uuid = bundle.getString("uuid")
        if (__uuid == null) {
          throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
      }
      val __conversationRole : ConversationRole?
      if (bundle.containsKey("conversationRole")) {
        // The type check mirrors toBundle. The value is fetched with the untyped get and then
        // cast, so either storage form reads back.
        if (Parcelable::class.java.isAssignableFrom(ConversationRole::class.java) ||
            Serializable::class.java.isAssignableFrom(ConversationRole::class.java)) {
          __conversationRole = bundle.get("conversationRole") as ConversationRole?
        } else {
          throw UnsupportedOperationException(ConversationRole::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__conversationRole == null) {
          throw IllegalArgumentException("Argument \"conversationRole\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"conversationRole\" is missing and does not have an android:defaultValue")
      }
      val __rating : Int
      if (bundle.containsKey("rating")) {
        // getInt returns a primitive, so no null check is possible here. A value of another type
        // under this key also reads as 0.
        __rating = bundle.getInt("rating")
      } else {
        __rating = 0
      }
      return TelemedCreateFeedbackFragmentArgs(__uuid, __conversationRole, __rating)
    }
  }
}
