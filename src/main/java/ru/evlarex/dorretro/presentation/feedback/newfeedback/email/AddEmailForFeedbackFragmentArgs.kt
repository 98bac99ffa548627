/*
 * Rebuilds the screen's single required argument from a Bundle. fromBundle fails fast: a missing
 * key or a null value raises IllegalArgumentException. A SentFeedbackParams type that is neither
 * Parcelable nor Serializable raises UnsupportedOperationException. Callers therefore get either a
 * complete args object or an exception.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.email

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.data.db.booking.bundleContainsKey
import ru.evlarex.dorretro.presentation.feedback.newfeedback.SentFeedbackParams

data class AddEmailForFeedbackFragmentArgs(
  val sentFeedbackParams: SentFeedbackParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEmailForFeedbackFragmentArgs {
            // The key check runs before the type check, so a missing key is reported even when the
            // value type is unsupported.
            if (!bundleContainsKey(bundle, "bundle", AddEmailForFeedbackFragmentArgs::class.java, "sentFeedbackParams")) {
                throw IllegalArgumentException("Required argument \"sentFeedbackParams\" is missing and does not have an android:defaultValue")
            }
            val __sentFeedbackParams : SentFeedbackParams?
            if (Parcelable::class.java.isAssignableFrom(SentFeedbackParams::class.java) || Serializable::class.java.isAssignableFrom(SentFeedbackParams::class.java)) {
                // The nullable cast accepts null, but it throws ClassCastException if the stored
                // value has a different type.
                __sentFeedbackParams = bundle.get("sentFeedbackParams") as SentFeedbackParams?
                if (__sentFeedbackParams == null) {
                    throw IllegalArgumentException("Argument \"sentFeedbackParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw UnsupportedOperationException(SentFeedbackParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return AddEmailForFeedbackFragmentArgs(__sentFeedbackParams)
        }
    }
}
