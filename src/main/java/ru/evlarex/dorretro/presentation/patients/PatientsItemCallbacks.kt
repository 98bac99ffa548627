/*
 * One class serves as several lazy-list item lambdas, returning a value or setting a semantics
 * flag depending on its kind.
 */
package ru.evlarex.dorretro.presentation.patients

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import ru.dorretro.core.ui.model.PatientUiModel

// kind selects the list lambda: 0 content type, 1 semantics, 2 item key, the rest do nothing
internal class PatientsItemCallbacks(private val kind: Int) : (Any?) -> Any {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> return PatientsContentType.Patient
            1 -> (value as SemanticsPropertyReceiver).testTagsAsResourceId = true
            // The patient id becomes the item key, and Compose requires keys to be unique, so ids
            // must not repeat in one list.
            2 -> return (value as PatientUiModel).id
            else -> Unit
        }
        // Kind 1 and unknown kinds end here and yield Unit.
        return Unit
    }
}
