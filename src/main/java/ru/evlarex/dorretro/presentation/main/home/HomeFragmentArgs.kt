/*
 * Rebuilds the home screen's two navigation arguments, doctorId and clinicId, from either a Bundle
 * or a SavedStateHandle, and fills in -1 for any key that is absent. Both factories produce the
 * same data class, so callers read the arguments the same way whichever source they hold.
 */
package ru.evlarex.dorretro.presentation.main.home

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class HomeFragmentArgs(
    public val doctorId: Int = -1,
    public val clinicId: Int = -1,
) : NavArgs {
    public companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        public fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            val __doctorId : Int
            // The containsKey check is needed because Bundle.getInt returns 0 for a missing key,
            // which would turn an absent id into 0 instead of -1.
            if (bundle.containsKey("doctorId")) {
                __doctorId = bundle.getInt("doctorId")
            } else {
                __doctorId = -1
            }
            val __clinicId : Int
            if (bundle.containsKey("clinicId")) {
                __clinicId = bundle.getInt("clinicId")
            } else {
                __clinicId = -1
            }
            return HomeFragmentArgs(__doctorId, __clinicId)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
            // Missing keys fall back to -1, as in fromBundle.
            val __doctorId : Int = savedStateHandle.get<Int>("doctorId") ?: -1
            val __clinicId : Int = savedStateHandle.get<Int>("clinicId") ?: -1
            return HomeFragmentArgs(__doctorId, __clinicId)
        }
    }
}
