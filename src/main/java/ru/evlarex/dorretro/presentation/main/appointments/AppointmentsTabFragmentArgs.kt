/*
 * Builds the fragment's navigation arguments from a Bundle. A missing key falls back to MAIN or
 * APPOINTMENTS. A key present with a null value throws IllegalArgumentException. An argument type
 * that is neither Parcelable nor Serializable throws UnsupportedOperationException. The
 * constructor defaults match the missing-key fallbacks, so both paths give the same result.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class AppointmentsTabFragmentArgs(
    val startDestination: AppointmentsStartDestination = AppointmentsStartDestination.MAIN,
    val initialTab: AppointmentsTab = AppointmentsTab.APPOINTMENTS
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AppointmentsTabFragmentArgs {
            // The app class loader is set before reading, so the bundle can restore the app's own
            // types.
            bundle.classLoader = AppointmentsTabFragmentArgs::class.java.classLoader
            val startDestination: AppointmentsStartDestination = if (!bundle.containsKey("start_destination")) {
                AppointmentsStartDestination.MAIN
            } else {
                // Enums are always Serializable, so for enum types this check passes and the read
                // below runs.
                if (!Parcelable::class.java.isAssignableFrom(AppointmentsStartDestination::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AppointmentsStartDestination::class.java)
                ) {
                    throw UnsupportedOperationException(
                        AppointmentsStartDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The cast is to a nullable type so that an explicit null reaches the exception
                // instead of failing the cast.
                bundle.get("start_destination") as AppointmentsStartDestination?
                    ?: throw IllegalArgumentException(
                        "Argument \"start_destination\" is marked as non-null but was passed a null value."
                    )
            }
            val initialTab: AppointmentsTab = if (!bundle.containsKey("initial_tab")) {
                AppointmentsTab.APPOINTMENTS
            } else {
                if (!Parcelable::class.java.isAssignableFrom(AppointmentsTab::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AppointmentsTab::class.java)
                ) {
                    throw UnsupportedOperationException(
                        AppointmentsTab::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                bundle.get("initial_tab") as AppointmentsTab?
                    ?: throw IllegalArgumentException(
                        "Argument \"initial_tab\" is marked as non-null but was passed a null value."
                    )
            }
            // Argument order follows the data class: destination first, then tab.
            return AppointmentsTabFragmentArgs(startDestination, initialTab)
        }
    }
}
