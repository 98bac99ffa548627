/*
 * Rebuilds the filters bottom sheet's navigation arguments from a Bundle, taking the required
 * "input" entry as ConversationFiltersInitialData. fromBundle sets the class loader first, checks
 * that the type can be stored in a Bundle, and then rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.dorretro.presentation.telemed.conversation.filters.model.ConversationFiltersInitialData

data class ConversationsFiltersBottomSheetArgs(
    val input: ConversationFiltersInitialData,
) : NavArgs {
    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationsFiltersBottomSheetArgs {
            // The loader has to be set before get, so that a Parcelable of this app's classes can
            // be unmarshalled from the Bundle.
            bundle.setClassLoader(ConversationsFiltersBottomSheetArgs::class.java.classLoader)
            val __input : ConversationFiltersInitialData?
            if (bundle.containsKey("input")) {
                // The check runs on the class at runtime, so an unsupported type fails only when
                // the key is present.
                if (Parcelable::class.java.isAssignableFrom(ConversationFiltersInitialData::class.java) ||
                        Serializable::class.java.isAssignableFrom(ConversationFiltersInitialData::class.java)) {
                    __input = bundle.get("input") as ConversationFiltersInitialData?
                } else {
                    throw UnsupportedOperationException(ConversationFiltersInitialData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__input == null) {
                    throw IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"input\" is missing and does not have an android:defaultValue")
            }
            return ConversationsFiltersBottomSheetArgs(__input)
        }
    }
}
