/*
 * Holds the express rating sheet's single required navigation argument and rebuilds it from either
 * a SavedStateHandle or a Bundle. Both factories throw IllegalArgumentException when the "params"
 * key is absent or maps to null, so a constructed instance always has non-null params.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ExpressRatingBottomSheetFragmentArgs(
    val params: ExpressRatingParams,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExpressRatingBottomSheetFragmentArgs {
            val params: ExpressRatingParams
            if (savedStateHandle.contains("params")) {
                // The key can exist with a null value, so the elvis throw rejects that case
                // separately from a missing key.
                params = savedStateHandle.get<ExpressRatingParams>("params")
                    ?: throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ExpressRatingBottomSheetFragmentArgs(params)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpressRatingBottomSheetFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the stored params with this app's
            // classes rather than the framework's.
            bundle.setClassLoader(ExpressRatingBottomSheetFragmentArgs::class.java.classLoader)
            val __params: ExpressRatingParams?
            if (bundle.containsKey("params")) {
                // The check is on the declared class, not the stored value, so every call takes
                // the same branch; a type that is neither Parcelable nor Serializable always
                // throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ExpressRatingParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(ExpressRatingParams::class.java)
                ) {
                    __params = bundle.get("params") as ExpressRatingParams?
                } else {
                    throw UnsupportedOperationException(ExpressRatingParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ExpressRatingBottomSheetFragmentArgs(__params)
        }
    }
}
