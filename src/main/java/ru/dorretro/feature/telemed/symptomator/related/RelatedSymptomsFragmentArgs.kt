/*
 * Carries the single required RelatedSymptomParams argument of the related-symptoms destination
 * and moves it to and from a Bundle or a SavedStateHandle under the key "params". toBundle stores
 * it as Parcelable or Serializable, whichever the class implements. fromBundle and
 * fromSavedStateHandle read it back under that same key. Both readers reject a missing key or a
 * null value with IllegalArgumentException. The Bundle paths throw UnsupportedOperationException
 * when the type is neither Parcelable nor Serializable.
 */
package ru.dorretro.feature.telemed.symptomator.related

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.telemed.symptomator.related.model.RelatedSymptomParams

data class RelatedSymptomsFragmentArgs(
    public val params: RelatedSymptomParams,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(RelatedSymptomParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RelatedSymptomParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(RelatedSymptomParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        /**
         * Reads the argument the navigation graph put into the view model's SavedStateHandle.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RelatedSymptomsFragmentArgs {
            // A present key holding null passes this branch and is rejected just below, so missing
            // and null arguments get separate messages.
            val __params: RelatedSymptomParams? = if (savedStateHandle.contains("params")) {
                savedStateHandle.get<RelatedSymptomParams>("params")
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            if (__params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
            }
            return RelatedSymptomsFragmentArgs(__params)
        }

        @JvmStatic
        public fun fromBundle(bundle: Bundle): RelatedSymptomsFragmentArgs {
            // The class loader is set before reading so the Bundle can unmarshal the custom params
            // class.
            bundle.setClassLoader(RelatedSymptomsFragmentArgs::class.java.classLoader)
            val __params : RelatedSymptomParams?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(RelatedSymptomParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(RelatedSymptomParams::class.java)) {
                    // bundle.get returns either stored form, and the nullable cast lets a stored
                    // null reach the explicit check instead of failing in the cast.
                    __params = bundle.get("params") as RelatedSymptomParams?
                    if (__params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(RelatedSymptomParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return RelatedSymptomsFragmentArgs(__params)
        }
    }
}
