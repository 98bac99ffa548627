/*
 * Runs a keyboard or checkbox action chosen by kind, with target and extra cast to whatever that
 * kind expects. Kinds 0 and 1 run the same steps: clear focus on a FocusManager, then hide the
 * keyboard. Any other kind treats the invoke argument as a Boolean and passes it, along with the
 * answer model in extra, to the multiple-answer state. Any mismatch between kind and the stored
 * objects ends in a ClassCastException at invoke time, not at construction.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import ru.dorretro.core.ui.extensions.clearFocusCompat
import ru.dorretro.feature.telemed.symptomator.questions.model.QuestionsMultipleAnswerState
import ru.dorretro.feature.telemed.symptomator.questions.model.SymptomatorAnswerUiModel

// kinds 0 and 1 close the keyboard, any other kind toggles a multiple-choice answer
class KeyboardActionHandler(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The invoke argument is ignored for this kind; clearing focus comes before
                // hiding, and the controller may be null, in which case only focus is cleared.
                val focusManager = target as FocusManager
                focusManager.clearFocusCompat()
                val keyboardController = extra as SoftwareKeyboardController?
                keyboardController?.hide()
            }
            1 -> {
                val focusManager = target as FocusManager
                focusManager.clearFocusCompat()
                val keyboardController = extra as SoftwareKeyboardController?
                keyboardController?.hide()
            }
            else -> {
                // A null or non-Boolean argument throws here, before the answer state is touched.
                val checked = p1 as Boolean
                (target as QuestionsMultipleAnswerState).setAnswerChecked(
                    checked,
                    extra as SymptomatorAnswerUiModel,
                )
            }
        }
        // Always Unit, whatever the kind.
        return Unit
    }
}
