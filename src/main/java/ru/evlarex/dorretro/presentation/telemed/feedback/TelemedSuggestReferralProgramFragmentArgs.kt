/*
 * Converts the StartFlow argument of the referral suggestion screen between a Bundle and a typed
 * object. toBundle stores the value as Parcelable or Serializable, chosen from the StartFlow
 * class, and throws when the class is neither. fromBundle reads the value back, falls back to
 * StartFlow.NONE when bundleContainsKey returns false, and rejects a stored null.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.data.db.booking.bundleContainsKey
import ru.evlarex.domain.analytics.models.StartFlow

data class TelemedSuggestReferralProgramFragmentArgs(
    val startFlow: StartFlow
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class rather than the value, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(StartFlow::class.java)) {
            result.putParcelable("startFlow", this.startFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StartFlow::class.java)) {
            result.putSerializable("startFlow", this.startFlow as Serializable)
        } else {
            throw UnsupportedOperationException(StartFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * This method is used by reflection, so avoid refactoring.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): TelemedSuggestReferralProgramFragmentArgs {
            // Проверяем, что в аргументах есть ключ "startFlow"; иначе берём значение по умолчанию
            val startFlow = if (bundleContainsKey(
                    bundle,
                    "bundle",
                    TelemedSuggestReferralProgramFragmentArgs::class.java,
                    "startFlow",
                )
            ) {
                when {
                    // Both branches read the value the same way, with bundle.get and a cast. A
                    // stored value of another type fails the cast with ClassCastException.
                    Parcelable::class.java.isAssignableFrom(StartFlow::class.java) -> {
                        bundle.get("startFlow") as StartFlow? ?: throw IllegalArgumentException(
                            "Argument \"startFlow\" is marked as non-null but was passed a null " +
                                    "value.",
                        )
                    }

                    Serializable::class.java.isAssignableFrom(StartFlow::class.java) -> {
                        bundle.get("startFlow") as StartFlow? ?: throw IllegalArgumentException(
                            "Argument \"startFlow\" is marked as non-null but was passed a null " +
                                    "value.",
                        )
                    }

                    else -> {
                        throw UnsupportedOperationException(
                            StartFlow::class.java.name +
                                    " must implement Parcelable or Serializable or must be an" +
                                    " Enum.",
                        )
                    }
                }
            } else {
                StartFlow.NONE
            }

            return TelemedSuggestReferralProgramFragmentArgs(
                startFlow = startFlow,
            )
        }
    }
}
