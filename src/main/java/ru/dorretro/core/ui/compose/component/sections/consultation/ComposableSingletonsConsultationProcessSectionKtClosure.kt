/*
 * Preview content that shows the consultation process section with sample steps, a listener and
 * analytics objects that do nothing, and an empty title.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider

internal class ComposableSingletonsConsultationProcessSectionKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // remember keeps one state object across recompositions instead of building a new one each
        // time.
        val state = remember {
            ConsultationProcessStateImpl(
                listener = object : ConsultationProcessSectionListener {
                    override fun onDismiss() {
                    }
                },
                analytics = object : ConsultationProcessAnalytics {
                    override fun onStepViewed(step: Int) {
                    }
                },
                initialConsultationProcessCards = FakeTelemedPromoSectionsDataProvider.consultationSteps,
            )
        }
        // An empty title lambda shows the section without a title.
        ConsultationProcessSection(
            state = state,
            title = {},
        )
    }
}
