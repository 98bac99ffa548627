/*
 * Holds the startFlow navigation argument for a fragment and converts it to and from a Bundle or a
 * SavedStateHandle. toBundle stores the value as Parcelable or Serializable, depending on which
 * interface StartFlow implements. The two factory methods read it back, use StartFlow.NONE when
 * the key is missing, and throw when the key holds null.
 */
package ru.dorretro.feature.settings.userinfo.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.analytics.models.StartFlow

data class EditPhoneRequestOtpFragmentArgs(
    val startFlow: StartFlow,
) : NavArgs {

    /** The bundle fromBundle reads: startFlow under its own key. */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the StartFlow class rather than on the value, so every instance takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(StartFlow::class.java)) {
            result.putParcelable("startFlow", this.startFlow as Parcelable)
        } else {
            result.putSerializable("startFlow", this.startFlow as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditPhoneRequestOtpFragmentArgs {
            // Setting the class loader before any read lets the bundle restore StartFlow values
            // with this class's loader.
            bundle.classLoader = EditPhoneRequestOtpFragmentArgs::class.java.classLoader
            val __startFlow : StartFlow?
            if (bundle.containsKey("startFlow")) {
                // A present key whose type is neither Parcelable nor Serializable cannot be read
                // back, so it fails here with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(StartFlow::class.java) ||
                    Serializable::class.java.isAssignableFrom(StartFlow::class.java)) {
                    __startFlow = bundle.get("startFlow") as StartFlow?
                    if (__startFlow == null) {
                        throw IllegalArgumentException("Argument \"startFlow\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(StartFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Because a missing key falls back to NONE, callers may navigate without supplying
                // startFlow at all.
                __startFlow = StartFlow.NONE
            }
            return EditPhoneRequestOtpFragmentArgs(__startFlow)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditPhoneRequestOtpFragmentArgs {
            // As in fromBundle: a missing startFlow falls back to StartFlow.NONE, a null one throws.
            val __startFlow : StartFlow?
            if (savedStateHandle.contains("startFlow")) {
                // Only a key that is present but holds null reaches the throw below. An absent key
                // never gets here.
                __startFlow = savedStateHandle.get<StartFlow?>("startFlow")
                if (__startFlow == null) {
                    throw IllegalArgumentException("Argument \"startFlow\" is marked as non-null but was passed a null value")
                }
            } else {
                __startFlow = StartFlow.NONE
            }
            return EditPhoneRequestOtpFragmentArgs(__startFlow)
        }
    }
}
