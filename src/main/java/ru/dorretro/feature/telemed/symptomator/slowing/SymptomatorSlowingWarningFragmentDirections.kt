/*
 * Describes the single navigation action from the slowing-warning screen to the questions screen.
 * Callers obtain a NavDirections only through the companion factory, and the private class pairs
 * the action id with a Bundle built from the SymptomatorParams.
 */
package ru.dorretro.feature.telemed.symptomator.slowing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.dorretro.feature.telemed.symptomator.R
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorParams

internal class SymptomatorSlowingWarningFragmentDirections private constructor() {

    companion object {
        fun actionSlowingWarningToQuestions(params: SymptomatorParams): NavDirections =
            ActionSlowingWarningToQuestions(params)
    }

    /**
     * As a data class, two directions with equal params compare and hash equal.
     */
    private data class ActionSlowingWarningToQuestions(
        val params: SymptomatorParams
    ) : NavDirections {
        override val actionId = R.id.action_slowingWarning_to_questions

        override val arguments: Bundle
            get() {
                // A new bundle is built on every read of arguments; the branch uses putParcelable
                // when the params type is Parcelable, falls back to putSerializable, and throws if
                // it is neither.
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SymptomatorParams::class.java)) {
                    bundle.putParcelable("params", this.params as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SymptomatorParams::class.java)) {
                    bundle.putSerializable("params", this.params as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        SymptomatorParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return bundle
            }
    }
}
