/*
 * Holds the three navigation arguments of the congratulations screen and rebuilds them either from
 * a saved-state handle or from a Bundle. Both factories throw IllegalArgumentException when a key
 * is absent or when sentFeedbackParams is null. points may be present with a null value.
 * fromBundle also checks that both object types can be stored in a Bundle and throws
 * UnsupportedOperationException otherwise.
 */
package ru.evlarex.dorretro.presentation.feedback.newfeedback.congrats

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.points.model.Points
import ru.evlarex.dorretro.presentation.feedback.newfeedback.SentFeedbackParams

data class FeedbackCongratulationsFragmentArgs(
    val points: Points?,
    val isUserHadEmailBeforeFlow: Boolean,
    val sentFeedbackParams: SentFeedbackParams
) : NavArgs {

    companion object {
        /**
         * The same three required arguments, read from the view model's saved state (the
         * destination's arguments).
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FeedbackCongratulationsFragmentArgs {
            // Presence is checked on its own because points is nullable: a stored null is accepted
            // and becomes null points, whereas a missing key throws.
            if (!savedStateHandle.contains("points")) {
                throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
            }
            val points = savedStateHandle.get<Points?>("points")
            // A missing key and a stored null are treated alike here, and both throw.
            val isUserHadEmailBeforeFlow = savedStateHandle.get<Boolean>("isUserHadEmailBeforeFlow")
                ?: throw IllegalArgumentException("Required argument \"isUserHadEmailBeforeFlow\" is missing and does not have an android:defaultValue")
            val sentFeedbackParams = savedStateHandle.get<SentFeedbackParams>("sentFeedbackParams")
                ?: throw IllegalArgumentException("Argument \"sentFeedbackParams\" is marked as non-null but was passed a null value.")
            return FeedbackCongratulationsFragmentArgs(points, isUserHadEmailBeforeFlow, sentFeedbackParams)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedbackCongratulationsFragmentArgs {
            // The class loader is set before any read so that the bundle can unmarshal the app's
            // own Parcelable or Serializable classes.
            bundle.setClassLoader(FeedbackCongratulationsFragmentArgs::class.java.classLoader)
            val __points : Points?
            if (bundle.containsKey("points")) {
                // The assignability test depends only on the Points class, so for a given build it
                // either always passes or always throws, whatever the bundle holds.
                if (Parcelable::class.java.isAssignableFrom(Points::class.java) ||
                    Serializable::class.java.isAssignableFrom(Points::class.java)) {
                    __points = bundle.get("points") as Points?
                } else {
                    throw UnsupportedOperationException(Points::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"points\" is missing and does not have an android:defaultValue")
            }
            val __isUserHadEmailBeforeFlow : Boolean
            if (bundle.containsKey("isUserHadEmailBeforeFlow")) {
                // Presence is checked first because getBoolean returns false for a missing key,
                // which would otherwise go unnoticed.
                __isUserHadEmailBeforeFlow = bundle.getBoolean("isUserHadEmailBeforeFlow")
            } else {
                throw IllegalArgumentException("Required argument \"isUserHadEmailBeforeFlow\" is missing and does not have an android:defaultValue")
            }
            val __sentFeedbackParams : SentFeedbackParams?
            if (bundle.containsKey("sentFeedbackParams")) {
                if (Parcelable::class.java.isAssignableFrom(SentFeedbackParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(SentFeedbackParams::class.java)) {
                    // Unlike points, a present key holding null is rejected here, with the same
                    // message as the saved-state path.
                    __sentFeedbackParams = bundle.get("sentFeedbackParams") as SentFeedbackParams?
                    if (__sentFeedbackParams == null) {
                        throw IllegalArgumentException("Argument \"sentFeedbackParams\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SentFeedbackParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sentFeedbackParams\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all three checks have passed, so __sentFeedbackParams is known to
            // be non-null here.
            return FeedbackCongratulationsFragmentArgs(__points, __isUserHadEmailBeforeFlow,
                    __sentFeedbackParams)
        }
    }
}
