/*
 * Holds the single required "uuid" argument of the conclusion screen and converts it to and from
 * the two containers Jetpack Navigation hands over. toBundle writes it under the key "uuid", and
 * both factory methods read that same key back. Both reject a missing key or a null value with
 * IllegalArgumentException, so any instance built through them has a non-null uuid.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

@StabilityInferred(parameters = 0)
data class ConclusionFragmentArgs(
    val uuid: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("uuid", this.uuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConclusionFragmentArgs {
            // Sets the loader before any read, so values are unpacked with the loader that loaded
            // this class.
            bundle.classLoader = ConclusionFragmentArgs::class.java.classLoader
            val __uuid : String?
            if (bundle.containsKey("uuid")) {
                __uuid = bundle.getString("uuid")
                // A key that is present but holds null, as from putString("uuid", null), fails
                // here instead of being treated as absent.
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            return ConclusionFragmentArgs(__uuid)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConclusionFragmentArgs {
            val __uuid : String?
            if (savedStateHandle.contains("uuid")) {
                __uuid = savedStateHandle["uuid"]
                if (__uuid == null) {
                    throw IllegalArgumentException("Argument \"uuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uuid\" is missing and does not have an android:defaultValue")
            }
            return ConclusionFragmentArgs(__uuid)
        }
    }
}
