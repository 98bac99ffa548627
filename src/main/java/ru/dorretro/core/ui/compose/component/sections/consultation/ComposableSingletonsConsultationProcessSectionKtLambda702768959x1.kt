/*
 * Preview content that draws one consultation card from the first sample step; first() throws if
 * the sample list is empty.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider

internal class ComposableSingletonsConsultationProcessSectionKtLambda702768959x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ConsultationProcessCard(
            model = FakeTelemedPromoSectionsDataProvider.consultationSteps.first(),
        )
    }
}
