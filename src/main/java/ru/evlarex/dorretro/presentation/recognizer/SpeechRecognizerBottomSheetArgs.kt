/*
 * Builds the bottom sheet's navigation arguments from a Bundle. The startFlow entry is optional: a
 * missing key falls back to StartFlow.NONE, while a present key must hold a non-null StartFlow.
 */
package ru.evlarex.dorretro.presentation.recognizer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.evlarex.domain.analytics.models.StartFlow

data class SpeechRecognizerBottomSheetArgs(
    val startFlow: StartFlow,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpeechRecognizerBottomSheetArgs {
            // The class loader is set before reading so that a parcelled StartFlow can be
            // unmarshalled with this app's classes.
            bundle.classLoader = SpeechRecognizerBottomSheetArgs::class.java.classLoader
            val __start_flow: StartFlow
            if (bundle.containsKey("startFlow")) {
                // If the key is present with a null value, this throws IllegalArgumentException
                // instead of falling back to the default.
                if (Parcelable::class.java.isAssignableFrom(StartFlow::class.java) || Serializable::class.java.isAssignableFrom(StartFlow::class.java)) {
                    __start_flow = bundle.get("startFlow") as StartFlow?
                        ?: throw IllegalArgumentException("Argument \"startFlow\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(StartFlow::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Only an absent key reaches this default.
                __start_flow = StartFlow.NONE
            }
            return SpeechRecognizerBottomSheetArgs(__start_flow)
        }
    }
}
