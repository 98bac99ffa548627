/*
 * Carries the single required navigation argument of the back-offer screen and converts it to and
 * from a Bundle. toBundle stores the payload under the key "payload". fromBundle reads it back and
 * throws when the key is missing, the value is null, or the type is neither Parcelable nor
 * Serializable. fromSavedStateHandle copies every entry of a SavedStateHandle into a new Bundle
 * and then goes through fromBundle, so entries other than the payload are ignored.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSubscriptionSuspendPayload

data class ExtendedDefaultBackOfferFragmentArgs(
    val payload: ExtendedSubscriptionSuspendPayload
) : NavArgs {

    /** Writes the payload under the key [fromBundle] reads. */
    fun toBundle(): Bundle = bundleOf("payload" to payload)

    companion object {
        /**
         * Reads the same arguments as [fromBundle] from a view model's saved state.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ExtendedDefaultBackOfferFragmentArgs =
            fromBundle(bundleOf(*savedStateHandle.keys().map { key -> key to savedStateHandle.get<Any?>(key) }.toTypedArray()))

        @JvmStatic
        fun fromBundle(bundle: Bundle): ExtendedDefaultBackOfferFragmentArgs {
            // Sets the class loader before any read, so the payload's class can be found when the
            // bundle is unparcelled.
            bundle.setClassLoader(ExtendedDefaultBackOfferFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("payload")) {
                throw IllegalArgumentException("Required argument \"payload\" is missing and does not have an android:defaultValue")
            }
            // The check uses reflection on the declared type, not on the stored value.
            if (!Parcelable::class.java.isAssignableFrom(ExtendedSubscriptionSuspendPayload::class.java) &&
                !Serializable::class.java.isAssignableFrom(ExtendedSubscriptionSuspendPayload::class.java)
            ) {
                throw UnsupportedOperationException(
                    ExtendedSubscriptionSuspendPayload::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A present key holding null reaches the elvis operator and throws. A value of another
            // type fails the cast with a ClassCastException.
            val payload = bundle.get("payload") as ExtendedSubscriptionSuspendPayload?
                ?: throw IllegalArgumentException("Argument \"payload\" is marked as non-null but was passed a null value.")
            return ExtendedDefaultBackOfferFragmentArgs(payload)
        }
    }
}
