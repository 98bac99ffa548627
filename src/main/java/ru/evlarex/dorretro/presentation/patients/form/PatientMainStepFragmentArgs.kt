/*
 * Carries the one navigation argument of the patient main step, a PatientStepInput, to and from a
 * Bundle under the key "input". toBundle writes it as Parcelable or Serializable, and fromBundle
 * checks for the key through bundleContainsKey, rejects a null value and rebuilds the args. Both
 * sides must use the same key.
 */
package ru.evlarex.dorretro.presentation.patients.form

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import ru.evlarex.data.db.booking.bundleContainsKey

data class PatientMainStepFragmentArgs(val input: PatientStepInput): NavArgs {

    /** The bundle fromBundle reads: the input under "input". */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not on the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(PatientStepInput::class.java)) {
            result.putParcelable("input", this.input as Parcelable)
        } else {
            result.putSerializable("input", this.input as Serializable)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PatientMainStepFragmentArgs {
            if (!bundleContainsKey(bundle, "bundle", PatientMainStepFragmentArgs::class.java,"input")) {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            } else {
                // A type implementing either interface is read back with a plain cast. A type
                // implementing neither ends in UnsupportedOperationException.
                val input = if (Parcelable::class.java.isAssignableFrom(PatientStepInput::class.java) || Serializable::class.java.isAssignableFrom(PatientStepInput::class.java)) {
                    bundle["input"] as PatientStepInput?
                        ?: throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PatientStepInput::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return PatientMainStepFragmentArgs(input)
            }
        }
    }
}
