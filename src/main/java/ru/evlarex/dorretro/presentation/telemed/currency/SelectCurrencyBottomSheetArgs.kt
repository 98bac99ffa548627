/*
 * Navigation arguments for the currency sheet, carrying one required SelectCurrencyInput under the
 * key "input". One factory rebuilds them from a SavedStateHandle and the other from an argument
 * Bundle. Both throw IllegalArgumentException when the key is absent or holds null. A sheet opened
 * without input therefore fails when its arguments are read, not later.
 */
package ru.evlarex.dorretro.presentation.telemed.currency

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.data.db.booking.bundleContainsKey

/**
 * As a data class, two instances are equal exactly when their inputs are equal.
 */
data class SelectCurrencyBottomSheetArgs(val input: SelectCurrencyInput) : NavArgs {

    companion object {

        /**
         * Checking contains first tells a missing key apart from a key stored with a null value;
         * each case gets its own message.
         */
        @JvmStatic

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectCurrencyBottomSheetArgs {

            val __input : SelectCurrencyInput?

            if (savedStateHandle.contains("input")) {

                __input = savedStateHandle["input"]

                if (__input == null) {

                    throw IllegalArgumentException("Argument \"input\" of type SelectCurrencyInput does not support null values")

                }

            } else {

                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")

            }

            return SelectCurrencyBottomSheetArgs(__input)

        }

        /**
         * A missing key gives the same message as in fromSavedStateHandle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCurrencyBottomSheetArgs {
            if (!bundleContainsKey(bundle, "bundle", SelectCurrencyBottomSheetArgs::class.java, "input")) {
                throw (IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue"))
            } else {
                // This tests the class and not the value, so every call gives the same answer.
                // Enums pass it because Java enums are Serializable.
                if (
                    !Parcelable::class.java.isAssignableFrom(SelectCurrencyInput::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SelectCurrencyInput::class.java)
                ) {
                    throw (
                        UnsupportedOperationException(
                            SelectCurrencyInput::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                        )
                } else {
                    // The cast is to a nullable type, so a stored null reaches the explicit check
                    // below, while a value of any other type throws ClassCastException here.
                    var input = bundle["input"] as SelectCurrencyInput?
                    if (input != null) {
                        return SelectCurrencyBottomSheetArgs(input)
                    } else {
                        throw (IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value."))
                    }
                }
            }
        }
    }

}
