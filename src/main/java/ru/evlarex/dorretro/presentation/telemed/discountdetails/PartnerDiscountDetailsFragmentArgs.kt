/*
 * Holds the one required integer id argument for the discount details screen. It rebuilds that
 * argument from either a SavedStateHandle or a Bundle and throws IllegalArgumentException when the
 * key is absent.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import androidx.navigation.NavArgs

data class PartnerDiscountDetailsFragmentArgs(
    val id: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PartnerDiscountDetailsFragmentArgs {
            val id: Int
            if (savedStateHandle.contains("id")) {
                // A key that is present but holds null is rejected too, because the argument is
                // non-null.
                id = savedStateHandle.get<Int>("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return PartnerDiscountDetailsFragmentArgs(id)
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): PartnerDiscountDetailsFragmentArgs {
            // The class loader is set before any read so the bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(PartnerDiscountDetailsFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("id")) {
                val id = bundle.getInt("id")
                return PartnerDiscountDetailsFragmentArgs(id)
            }

            throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
        }
    }
}
