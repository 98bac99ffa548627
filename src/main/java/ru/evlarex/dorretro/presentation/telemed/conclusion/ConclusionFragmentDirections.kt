/*
 * Builds the NavDirections the conclusion screen passes to NavController for its four outgoing
 * actions. The companion factories are the only entry point, since the constructor is private. Two
 * actions return data classes that pair an action id with a Bundle of arguments, and the other two
 * return ActionOnlyNavDirections carrying just the id. The arguments bundle is rebuilt on every
 * read. The destinations read it back through the keys "uuid", "email" and "startDestination".
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.ConclusionsByEmailStartDestination

@StabilityInferred(parameters = 0)
public class ConclusionFragmentDirections private constructor() {
    /**
     * Both values are non-null strings, so the share destination always receives a real uuid and
     * email.
     */
    public data class ActionConclusionToShare(
        public val uuid: String,
        public val email: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_conclusion_to_share

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                result.putString("email", this.email)
                return result
            }
    }

    /**
     * uuid may be null, and putString then stores the "uuid" key with a null value rather than
     * leaving the key out.
     */
    public data class ActionConclusionToReceiveConclusionsByEmail(
        public val startDestination: ConclusionsByEmailStartDestination,
        public val uuid: String?,
    ) : NavDirections {
        override val actionId: Int = R.id.action_conclusion_to_receiveConclusionsByEmail

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("uuid", this.uuid)
                // Picks the storage form by checking the type at runtime, trying Parcelable before
                // Serializable. An enum type takes the Serializable branch, because every Java
                // enum is Serializable. A type that is neither throws
                // UnsupportedOperationException when arguments is read, not when the object is
                // constructed.
                if (Parcelable::class.java.isAssignableFrom(ConclusionsByEmailStartDestination::class.java)) {
                    result.putParcelable("startDestination", this.startDestination as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ConclusionsByEmailStartDestination::class.java)) {
                    result.putSerializable("startDestination", this.startDestination as Serializable)
                } else {
                    throw UnsupportedOperationException(ConclusionsByEmailStartDestination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        /**
         * Callers get the NavDirections interface, not the concrete data class, so only actionId
         * and arguments are visible to them.
         */
        public fun actionConclusionToShare(uuid: String, email: String): NavDirections =
            ActionConclusionToShare(uuid, email)

        public fun actionConclusionToReceiveConclusionsByEmail(
            startDestination: ConclusionsByEmailStartDestination,
            uuid: String?,
        ): NavDirections = ActionConclusionToReceiveConclusionsByEmail(startDestination, uuid)

        /**
         * These two destinations take no arguments, so the directions carry only the action id.
         */
        public fun actionConclusionToHowToMakeAppointment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_conclusion_to_howToMakeAppointment)

        public fun actionConclusionToEvidenceBasedMedicine(): NavDirections =
            ActionOnlyNavDirections(R.id.action_conclusion_to_evidenceBasedMedicine)
    }
}
