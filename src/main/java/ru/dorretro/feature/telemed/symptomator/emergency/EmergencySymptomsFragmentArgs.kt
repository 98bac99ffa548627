/*
 * Rebuilds EmergencySymptomsFragmentArgs from a Bundle and requires a non-null "params" entry. A
 * missing key or a null value throws IllegalArgumentException. An input type that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException.
 */
package ru.dorretro.feature.telemed.symptomator.emergency

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import ru.dorretro.feature.telemed.symptomator.emergency.model.EmergencySymptomsInput

public data class EmergencySymptomsFragmentArgs(
    public val params: EmergencySymptomsInput,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EmergencySymptomsFragmentArgs {
            // Sets the class loader so the stored input can be unmarshalled with this module's
            // classes.
            bundle.setClassLoader(EmergencySymptomsFragmentArgs::class.java.classLoader)
            val __params: EmergencySymptomsInput?
            if (bundle.containsKey("params")) {
                // Checks the declared input type, not the stored value, so this branch depends
                // only on the supertypes of EmergencySymptomsInput.
                if (Parcelable::class.java.isAssignableFrom(EmergencySymptomsInput::class.java) ||
                    Serializable::class.java.isAssignableFrom(EmergencySymptomsInput::class.java)
                ) {
                    // If the stored value has another type, the cast fails with
                    // ClassCastException.
                    __params = bundle.get("params") as EmergencySymptomsInput?
                } else {
                    throw UnsupportedOperationException(EmergencySymptomsInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return EmergencySymptomsFragmentArgs(__params)
        }
    }
}
