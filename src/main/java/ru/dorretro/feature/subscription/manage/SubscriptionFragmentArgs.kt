/*
 * Carries the subscription screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle. fromBundle is the single reader: fromSavedStateHandle copies the
 * handle's entries into a Bundle and hands it over, and toBundle writes the same keys fromBundle
 * looks up. A missing key falls back to a default, while a key that is present with a null value
 * is rejected for the two non-null fields. equals, hashCode and toString all cover the same three
 * fields, so instances read from equal bundles compare equal.
 */
package ru.dorretro.feature.subscription.manage

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.data.db.booking.bundleContainsKey
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.common.model.PromocodeArg
import ru.dorretro.core.ui.model.SubscriptionStartDestination

@StabilityInferred(parameters = 0)
class SubscriptionFragmentArgs(
    val startFlow: StartFlow,
    val promocodeArg: PromocodeArg?,
    val startDestination: SubscriptionStartDestination,
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubscriptionFragmentArgs) {
            return false
        }
        if (startDestination != other.startDestination) {
            return false
        }
        if (promocodeArg != other.promocodeArg) {
            return false
        }
        return startFlow == other.startFlow
    }

    /**
     * Mixes the fields as ((destination * 31) + promocode) * 31 + startFlow, where a null
     * promocode counts as 0. For hashes 1, null and 2 that gives (31 + 0) * 31 + 2 = 963. It uses
     * the same fields as equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        val destinationHash = startDestination.hashCode() * 31
        val promocodeHash = (destinationHash + (promocodeArg?.hashCode() ?: 0)) * 31
        return startFlow.hashCode() + promocodeHash
    }

    override fun toString(): String =
        "SubscriptionFragmentArgs(startDestination=$startDestination, promocodeArg=$promocodeArg, startFlow=$startFlow)"

    /**
     * Writes the arguments under the keys [fromBundle] reads.
     */
    fun toBundle(): Bundle = bundleOf(
        "startDestination" to startDestination,
        "promocodeArg" to promocodeArg,
        "startFlow" to startFlow,
    )

    /**
     * fromSavedStateHandle copies every key in the handle, so keys that fromBundle does not read
     * are carried along and ignored, and a handle missing a key gets the same default as a bundle
     * missing it.
     */
    companion object {
        /**
         * Reads the same arguments as [fromBundle] from a view model's saved state.
         */
        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubscriptionFragmentArgs =
            fromBundle(bundleOf(*savedStateHandle.keys().map { key -> key to savedStateHandle.get<Any?>(key) }.toTypedArray()))

        // Reads each argument on its own. A present key must hold the declared type, or the cast
        // throws ClassCastException. startDestination and startFlow reject a stored null with
        // IllegalArgumentException.
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubscriptionFragmentArgs {
            val destination: SubscriptionStartDestination
            if (bundleContainsKey(bundle, "bundle", SubscriptionFragmentArgs::class.java, "startDestination")) {
                // The interface check runs only when the key is present, so a type that is neither
                // Parcelable nor Serializable fails with UnsupportedOperationException only for
                // bundles that carry this argument.
                if (Parcelable::class.java.isAssignableFrom(SubscriptionStartDestination::class.java) ||
                    Serializable::class.java.isAssignableFrom(SubscriptionStartDestination::class.java)
                ) {
                    destination = bundle.get("startDestination") as SubscriptionStartDestination?
                        ?: throw IllegalArgumentException(
                            "Argument \"startDestination\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(
                        "${SubscriptionStartDestination::class.java.name} must implement Parcelable or" +
                            " Serializable or must be an Enum."
                    )
                }
            } else {
                // With no startDestination in the bundle, the screen opens at DEFAULT.
                destination = SubscriptionStartDestination.DEFAULT
            }

            val promocodeArg: PromocodeArg?
            if (bundle.containsKey("promocodeArg")) {
                if (Parcelable::class.java.isAssignableFrom(PromocodeArg::class.java) ||
                    Serializable::class.java.isAssignableFrom(PromocodeArg::class.java)
                ) {
                    // Unlike the other two arguments, a stored null is accepted here and gives the
                    // same null promocode as a missing key.
                    promocodeArg = bundle.get("promocodeArg") as PromocodeArg?
                } else {
                    throw UnsupportedOperationException(
                        "${PromocodeArg::class.java.name} must implement Parcelable or Serializable" +
                            " or must be an Enum."
                    )
                }
            } else {
                promocodeArg = null
            }

            val bundleStartFlow: StartFlow
            if (bundle.containsKey("startFlow")) {
                if (Parcelable::class.java.isAssignableFrom(StartFlow::class.java) ||
                    Serializable::class.java.isAssignableFrom(StartFlow::class.java)
                ) {
                    bundleStartFlow = bundle.get("startFlow") as StartFlow?
                        ?: throw IllegalArgumentException(
                            "Argument \"startFlow\" is marked as non-null but was passed a null value."
                        )
                } else {
                    throw UnsupportedOperationException(
                        "${StartFlow::class.java.name} must implement Parcelable or Serializable" +
                            " or must be an Enum."
                    )
                }
            } else {
                // A bundle without startFlow is treated as USER_PROFILE_SUBSCRIPTION.
                bundleStartFlow = StartFlow.USER_PROFILE_SUBSCRIPTION
            }
            // The constructor takes startFlow first and startDestination last, the reverse of the
            // order they are read in, so the positions here must follow the constructor.
            return SubscriptionFragmentArgs(bundleStartFlow, promocodeArg, destination)
        }
    }
}
