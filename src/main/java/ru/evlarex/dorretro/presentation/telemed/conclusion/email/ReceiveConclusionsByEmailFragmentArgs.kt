/*
 * Carries a required start destination and an optional uuid into the fragment. They are converted
 * to and from a Bundle or a SavedStateHandle under the keys "startDestination" and "uuid". Both
 * readers default uuid to null when its key is absent. Both throw IllegalArgumentException when
 * startDestination is missing or null. If the destination type is neither Parcelable nor
 * Serializable, toBundle and fromBundle throw UnsupportedOperationException.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination

data class ReceiveConclusionsByEmailFragmentArgs(
    val startDestination: ConclusionsByEmailStartDestination,
    val uuid: String?,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a destination type implementing both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ConclusionsByEmailStartDestination::class.java)) {
            result.putParcelable("startDestination", this.startDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConclusionsByEmailStartDestination::class.java)) {
            result.putSerializable("startDestination", this.startDestination as Serializable)
        } else {
            throw UnsupportedOperationException(ConclusionsByEmailStartDestination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null uuid is still written under its key, and fromBundle then reads it back as null,
        // the same result as a missing key.
        result.putString("uuid", this.uuid)
        return result
    }

    companion object {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiveConclusionsByEmailFragmentArgs {
            // The bundle needs this app's class loader to unparcel the destination class when it
            // is read.
            bundle.setClassLoader(ReceiveConclusionsByEmailFragmentArgs::class.java.classLoader)
            val uuid = if (bundle.containsKey("uuid")) {
                bundle.getString("uuid")
            } else {
                null
            }
            if (!bundle.containsKey("startDestination")) {
                throw IllegalArgumentException("Required argument \"startDestination\" is missing and does not have an android:defaultValue")
            }
            val startDestination: ConclusionsByEmailStartDestination?
            if (Parcelable::class.java.isAssignableFrom(ConclusionsByEmailStartDestination::class.java) ||
                Serializable::class.java.isAssignableFrom(ConclusionsByEmailStartDestination::class.java)
            ) {
                // bundle.get returns the value whether it was stored as Parcelable or as
                // Serializable, so one cast covers both branches of toBundle.
                startDestination = bundle.get("startDestination") as ConclusionsByEmailStartDestination?
            } else {
                throw UnsupportedOperationException(
                    ConclusionsByEmailStartDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The key can be present with a null value, which is rejected here separately from the
            // missing-key case.
            if (startDestination == null) {
                throw IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value.")
            }
            return ReceiveConclusionsByEmailFragmentArgs(
                startDestination,
                uuid,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiveConclusionsByEmailFragmentArgs {
            // A missing key and a stored null both give a null uuid.
            val uuid: String? = if (savedStateHandle.contains("uuid")) {
                savedStateHandle["uuid"]
            } else {
                null
            }
            if (!savedStateHandle.contains("startDestination")) {
                throw IllegalArgumentException("Required argument \"startDestination\" is missing and does not have an android:defaultValue")
            }
            // Unlike fromBundle, this path does no Parcelable or Serializable check and relies
            // only on the typed read from the handle.
            val startDestination: ConclusionsByEmailStartDestination? = savedStateHandle["startDestination"]
            if (startDestination == null) {
                throw IllegalArgumentException("Argument \"startDestination\" is marked as non-null but was passed a null value")
            }
            return ReceiveConclusionsByEmailFragmentArgs(
                startDestination,
                uuid,
            )
        }
    }
}
