/*
 * Holds the single required navigation argument, a PatientsList input, and converts it to and from
 * a Bundle under the key "input". toBundle stores the value as Parcelable when the type implements
 * it and as Serializable otherwise. fromBundle reverses this, and throws if the key is missing,
 * the value is null or the type supports neither form.
 */
package ru.evlarex.dorretro.presentation.patients

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput

public data class PatientsFragmentArgs(
	public val input: PatientsInput.PatientsList
) : NavArgs {

	/** The bundle fromBundle reads: the input under "input". */
	fun toBundle(): Bundle {
		val result = Bundle()
		// Decided at runtime from the declared type, so the cast on either branch matches how
		// fromBundle later reads it back.
		if (Parcelable::class.java.isAssignableFrom(PatientsInput.PatientsList::class.java)) {
			result.putParcelable("input", this.input as Parcelable)
		} else {
			result.putSerializable("input", this.input as Serializable)
		}
		return result
	}
	public companion object {
		@JvmStatic
		public fun fromBundle(bundle: Bundle): PatientsFragmentArgs {
			// Uses this class's loader so Parcelable app classes can be unmarshalled from the
			// bundle.
			bundle.classLoader = PatientsFragmentArgs::class.java.classLoader
			val __input : PatientsInput.PatientsList?
			if (bundle.containsKey("input")) {
				if (Parcelable::class.java.isAssignableFrom(PatientsInput.PatientsList::class.java) ||
						Serializable::class.java.isAssignableFrom(PatientsInput.PatientsList::class.java)) {
					__input = bundle.get("input") as PatientsInput.PatientsList?
				} else {
					throw UnsupportedOperationException(PatientsInput.PatientsList::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
				// A present key holding null is rejected just like a missing key, because the
				// property is non-null.
				if (__input == null) {
					throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
			}
			return PatientsFragmentArgs(__input)
		}
	}
}
