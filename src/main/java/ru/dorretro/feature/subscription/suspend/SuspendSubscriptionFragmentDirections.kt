/*
 * Describes a navigation action from the suspend screen to the success screen as a NavDirections
 * value carrying SuspendSubscriptionParams. Reading arguments packs the params into a fresh Bundle
 * under "params", while equals and hashCode compare the action id and params.
 */
package ru.dorretro.feature.subscription.suspend

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.dorretro.feature.subscription.suspend.model.SuspendSubscriptionParams

@StabilityInferred(parameters = 0)
class SuspendSubscriptionFragmentDirections private constructor() {

    class ActionSuspendToSuccessSuspend : NavDirections {
        /**
         * Starts as null and nothing here assigns it, so every instance holds null params.
         */
        private val params: SuspendSubscriptionParams? = null

        override val actionId: Int = 0

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
                    result.putParcelable("params", params as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SuspendSubscriptionParams::class.java)) {
                    result.putSerializable("params", params as java.io.Serializable?)
                } else {
                    // The type check runs on each arguments read, not when the action is created.
                    throw UnsupportedOperationException("${SuspendSubscriptionParams::class.java.name} " +
                            "must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSuspendToSuccessSuspend) return false
            if (actionId != other.actionId) return false
            if (params != other.params) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 1
            result = 31 * result + actionId
            // Null params add 0, so with actionId 0 the result is 31 and then 961.
            result = 31 * result + (params?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionSuspendToSuccessSuspend(params=$params)"
    }

    companion object
}
