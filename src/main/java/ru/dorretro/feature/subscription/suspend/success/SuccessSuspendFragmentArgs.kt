/*
 * Wraps the required SuspendSubscriptionParams navigation argument, with equality and hashing
 * based only on params. fromBundle checks and reads the "params" key. fromSavedStateHandle copies
 * every saved-state entry into a Bundle and hands it to fromBundle, so both entry points apply the
 * same checks.
 */
package ru.dorretro.feature.subscription.suspend.success

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

public class SuccessSuspendFragmentArgs(
        public val params: SuspendSubscriptionParams
) : NavArgs {

    /**
     * Equal exactly when params are equal, which keeps equals consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SuccessSuspendFragmentArgs -> false
        params != other.params -> false
        else -> true
    }

    override fun hashCode(): Int = params.hashCode()

    override fun toString(): String = "SuccessSuspendFragmentArgs(params=$params)"

    public companion object {
        /**
         * Reads the same arguments as [fromBundle] from a view model's saved state.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuccessSuspendFragmentArgs =
            fromBundle(bundleOf(*savedStateHandle.keys().map { key -> key to savedStateHandle.get<Any?>(key) }.toTypedArray()))

        @JvmStatic
        public fun fromBundle(bundle: Bundle): SuccessSuspendFragmentArgs {
            // Sets this class's loader on the bundle so the stored params object can be
            // unmarshalled.
            bundle.setClassLoader(SuccessSuspendFragmentArgs::class.java.getClassLoader())
            // A missing key fails at once with IllegalArgumentException.
            if(!bundle.containsKey("params")) { 
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java) &&
                    !Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
                // This is reached only when the params type is neither Parcelable nor
                // Serializable. The type is checked before any value is read.
                throw UnsupportedOperationException(SuspendSubscriptionParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // If the key is present but holds null, it passes the key check and arrives here
                // as null, which the next step rejects.
                val params = bundle.get("params") as SuspendSubscriptionParams?
                if (params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                } else {
                    return SuccessSuspendFragmentArgs(params)
                }
            }
        }
    }
}
