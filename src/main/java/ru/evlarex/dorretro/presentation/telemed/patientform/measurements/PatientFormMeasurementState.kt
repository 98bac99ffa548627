/*
 * Holds one measurement field's text, label, error and hint as Compose snapshot state, so a
 * composable that reads a property recomposes when that property is set. Saver lets
 * rememberSaveable store the state as a list and rebuild it later. PresentationCallbacks builds
 * the list and ChatLambda reads it back.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import ru.evlarex.dorretro.presentation.telemed.chat.ChatLambda
import ru.evlarex.dorretro.presentation.telemed.doctors.PresentationCallbacks

@Stable class PatientFormMeasurementState(text: String, label: String, error: String, hint: String) {
    companion object {
        /**
         * The casts are unchecked. If restore yields null, rememberSaveable ignores the saved list
         * and uses its initial value.
         */
        @Suppress("UNCHECKED_CAST")
        val Saver = listSaver<PatientFormMeasurementState, Any?>(
            save = { PresentationCallbacks('\u0000', 19).invoke(this, it) as List<Any?> },
            restore = { ChatLambda(26).invoke(it) as PatientFormMeasurementState? },
        )
    }

    var text: String by mutableStateOf(text)

    var label: String by mutableStateOf(label)

    var error: String by mutableStateOf(error)

    var hint: String by mutableStateOf(hint)

    /**
     * The no-argument constructor starts all four properties as empty strings.
     */
    constructor() : this(text = "", label = "", error = "", hint = "")
}
