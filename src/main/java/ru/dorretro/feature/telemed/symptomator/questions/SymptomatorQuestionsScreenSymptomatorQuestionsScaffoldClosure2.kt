/*
 * Supplies the scaffold's slide-message host. It passes the state's uiEvent value as read at
 * composition time, together with the alternate color set from SlideMessageDefaults.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.SlideMessageDefaults
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect

internal class SymptomatorQuestionsScreenSymptomatorQuestionsScaffoldClosure2(
    private val state: QuestionsStateImpl,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SlideMessageHostWithEffect(
            state.uiEvent.value,
            colors = SlideMessageDefaults.alternateColors(),
        )
    }
}
