/*
 * Holds the single required navigation argument of the variants screen and rebuilds it from either
 * a SavedStateHandle or an argument Bundle. Both factories read the "params" key and throw
 * IllegalArgumentException when the key is absent or its value is null, so every instance they
 * return carries non-null params.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.dorretro.presentation.telemed.expressrating.ExpressRatingParams

data class ExpressRatingVariantsFragmentArgs(
    val params: ExpressRatingParams
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExpressRatingVariantsFragmentArgs {
            val params: ExpressRatingParams
            // The key is checked on its own so that a missing key and a stored null produce
            // different error messages.
            if (savedStateHandle.contains("params")) {
                params = savedStateHandle.get<ExpressRatingParams>("params")
                    ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ExpressRatingVariantsFragmentArgs(params)
        }

        @Suppress("CyclomaticComplexMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpressRatingVariantsFragmentArgs {
            // Without the app's class loader the bundle could fail to unmarshal the app's own
            // Parcelable or Serializable classes.
            bundle.setClassLoader(ExpressRatingVariantsFragmentArgs::class.java.classLoader)
            val __params: ExpressRatingParams?
            if (bundle.containsKey("params")) {
                // Only Parcelable or Serializable types are read. Any other type throws
                // UnsupportedOperationException even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(ExpressRatingParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExpressRatingParams::class.java)
                ) {
                    // If the stored value is of another type, this cast throws ClassCastException
                    // rather than returning null.
                    __params = bundle.get("params") as ExpressRatingParams?
                } else {
                    throw UnsupportedOperationException(
                        ExpressRatingParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__params == null) {
                    throw IllegalArgumentException(
                        "Argument \"params\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ExpressRatingVariantsFragmentArgs(__params)
        }
    }
}
