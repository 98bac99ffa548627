/*
 * Carries the single points navigation argument into the promotional code screen, with a default
 * of 0.
 */
package ru.evlarex.dorretro.presentation.points.promocode

import android.os.Bundle
import androidx.navigation.NavArgs

data class ActivatePromotionalCodeFragmentArgs(
    val points: Int = 0
) : NavArgs {
    @Suppress("CanBeVal")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivatePromotionalCodeFragmentArgs {
            bundle.classLoader = ActivatePromotionalCodeFragmentArgs::class.java.classLoader
            var points = 0
            // A missing key keeps the default of 0 instead of failing.
            if (bundle.containsKey("points")) {
                points = bundle.getInt("points")
            }
            return ActivatePromotionalCodeFragmentArgs(points)
        }
    }
}
