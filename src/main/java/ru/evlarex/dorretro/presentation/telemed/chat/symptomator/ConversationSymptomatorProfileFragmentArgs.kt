/*
 * Holds the single required `profile` argument and rebuilds it from a Bundle. fromBundle checks
 * the key, then the type, then the value, and fails fast at each step rather than returning
 * partial args.
 */
package ru.evlarex.dorretro.presentation.telemed.chat.symptomator

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.data.db.booking.bundleContainsKey
import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile

data class ConversationSymptomatorProfileFragmentArgs(
    val profile: ConversationSymptomatorProfile,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationSymptomatorProfileFragmentArgs {
            // A missing "profile" entry fails immediately, because the argument has no default
            // value.
            if (!bundleContainsKey(bundle, "bundle", ConversationSymptomatorProfileFragmentArgs::class.java, "profile")) {
                throw IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue")
            }
            // Rejects the profile type unless it implements Parcelable or Serializable, the forms
            // a Bundle can carry.
            if (!Parcelable::class.java.isAssignableFrom(ConversationSymptomatorProfile::class.java) &&
                !Serializable::class.java.isAssignableFrom(ConversationSymptomatorProfile::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${ConversationSymptomatorProfile::class.java.name} must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            // A present key holding null is also rejected, since `profile` is non-null.
            val profile = bundle.get("profile") as ConversationSymptomatorProfile?
                ?: throw IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.")
            return ConversationSymptomatorProfileFragmentArgs(profile)
        }
    }
}
