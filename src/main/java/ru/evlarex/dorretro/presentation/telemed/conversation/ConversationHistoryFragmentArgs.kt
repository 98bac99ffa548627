/*
 * Converts the conversation history screen's single startFlow argument to and from a Bundle. It is
 * written as Parcelable or Serializable depending on which interface StartFlow implements, and
 * reading a bundle without the key falls back to StartFlow.NONE.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.analytics.models.StartFlow

@StabilityInferred(parameters = 0)
data class ConversationHistoryFragmentArgs(val startFlow: StartFlow) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; fromBundle reads either form with the same get call.
        if (Parcelable::class.java.isAssignableFrom(StartFlow::class.java)) {
            result.putParcelable("startFlow", this.startFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StartFlow::class.java)) {
            result.putSerializable("startFlow", this.startFlow as Serializable)
        } else {
            throw UnsupportedOperationException(StartFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationHistoryFragmentArgs {
            // Sets the class loader before reading so a parcelled StartFlow can be rebuilt from
            // the app's classes.
            bundle.setClassLoader(ConversationHistoryFragmentArgs::class.java.classLoader)
            val __startFlow : StartFlow?
            if (bundle.containsKey("startFlow")) {
                if (Parcelable::class.java.isAssignableFrom(StartFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(StartFlow::class.java)) {
                    __startFlow =
                            bundle.get("startFlow") as StartFlow?
                } else {
                    throw java.lang.UnsupportedOperationException(StartFlow::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here, unlike a missing key, which
                // takes the default below.
                if (__startFlow == null) {
                    throw IllegalArgumentException("Argument \"startFlow\" is marked as non-null but was passed a null value.")
                }
            } else {
                __startFlow = StartFlow.NONE
            }
            return ConversationHistoryFragmentArgs(__startFlow)
        }
    }
}
