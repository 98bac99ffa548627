/*
 * Composable lambda that shows QuestionExamplesSection with
 * FakeTelemedPromoSectionsDataProvider.questionExamples and an empty title slot. The state is
 * remembered, so recomposition reuses one list instead of rebuilding it.
 */
package ru.dorretro.core.ui.compose.component.sections.questions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider

internal class ComposableSingletonsQuestionExamplesSectionKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        QuestionExamplesSection(
            state = remember {
                QuestionExamplesStateImpl(FakeTelemedPromoSectionsDataProvider.questionExamples)
            },
            title = {
            },
        )
    }
}
