/*
 * Carries the suspend-subscription fragment's single navigation argument, initialState, and
 * converts it to and from a Bundle or SavedStateHandle. fromBundle is the one reader:
 * fromSavedStateHandle copies every handle entry into a Bundle and passes it on, and toBundle
 * writes under the same key.
 */
package ru.dorretro.feature.subscription.suspend

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.dorretro.core.ui.model.SuspendSubscriptionInitialState

public data class SuspendSubscriptionFragmentArgs(
    public val initialState: SuspendSubscriptionInitialState,
) : NavArgs {
    /**
     * Writes the arguments under the key [fromBundle] reads.
     */
    public fun toBundle(): Bundle = bundleOf("initialState" to initialState)

    public companion object {
        /**
         * Reads the same arguments as [fromBundle] from a view model's saved state.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SuspendSubscriptionFragmentArgs =
            fromBundle(bundleOf(*savedStateHandle.keys().map { key -> key to savedStateHandle.get<Any?>(key) }.toTypedArray()))

        @JvmStatic
        public fun fromBundle(bundle: Bundle): SuspendSubscriptionFragmentArgs {
            // Set before reading so the stored value's class can be resolved when the bundle is
            // unparceled.
            bundle.setClassLoader(SuspendSubscriptionFragmentArgs::class.java.classLoader)
            val initialState: SuspendSubscriptionInitialState?
            if (bundle.containsKey("initialState")) {
                // Checked at runtime: if the type is neither Parcelable nor Serializable, reading
                // fails with UnsupportedOperationException even though the key is present.
                initialState = if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionInitialState::class.java) || Serializable::class.java.isAssignableFrom(SuspendSubscriptionInitialState::class.java)) {
                    bundle.get("initialState") as SuspendSubscriptionInitialState?
                } else {
                    throw UnsupportedOperationException(SuspendSubscriptionInitialState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null is rejected, unlike a missing key.
                if (initialState == null) {
                    throw IllegalArgumentException("Argument \"initialState\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key falls back to Confirm, so a bundle without the argument still
                // yields valid args.
                initialState = SuspendSubscriptionInitialState.Confirm
            }

            return SuspendSubscriptionFragmentArgs(initialState)
        }
    }
}
