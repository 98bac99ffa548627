/*
 * Supplies the scaffold's toolbar from the shared state: its title and progress, with the close
 * action routed to onCloseQuestionsClick.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.runtime.Composable

internal class SymptomatorQuestionsScreenSymptomatorQuestionsScaffoldClosure(
    private val state: QuestionsStateImpl,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SymptomatorQuestionsToolbar(
            state.toolbarTitle,
            state::onCloseQuestionsClick,
            state.toolbarProgress,
        )
    }
}
