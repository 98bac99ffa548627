/*
 * Holds the add-symptom navigation arguments and rebuilds them from a Bundle. fromBundle needs a
 * non-null "params" entry: a missing key or a null value throws IllegalArgumentException. A params
 * type that is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package ru.dorretro.feature.telemed.symptomator.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

internal data class AddSymptomFragmentArgs(
    val params: AddSymptomParams
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSymptomFragmentArgs {
            // Sets the class loader so that the Parcelable AddSymptomParams can be unparcelled
            // from the bundle.
            bundle.classLoader = AddSymptomFragmentArgs::class.java.classLoader
            val params: AddSymptomParams? = when {
                bundle.containsKey("params") -> when {
                    // AddSymptomParams is Parcelable, so this branch is the one taken.
                    Parcelable::class.java.isAssignableFrom(AddSymptomParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(AddSymptomParams::class.java) -> {
                        bundle.get("params") as AddSymptomParams?
                    }
                    else -> {
                        throw UnsupportedOperationException(
                            AddSymptomParams::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                }
                else -> throw IllegalArgumentException(
                    "Required argument \"params\" is missing and does not have an android:defaultValue"
                )
            }

            return AddSymptomFragmentArgs(params ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value."))
        }
    }
}
