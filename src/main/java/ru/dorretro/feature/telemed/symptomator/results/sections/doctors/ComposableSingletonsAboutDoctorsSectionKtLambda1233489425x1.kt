/*
 * Renders one DoctorCard from the fake provider's doctor at index 0, with remembered click and
 * shown callbacks. The card has 16 dp padding and a minimum height of 198 dp.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider
import ru.dorretro.feature.telemed.symptomator.image.ModuleLambdaDispatcher

internal class ComposableSingletonsAboutDoctorsSectionKtLambda1233489425x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val model = FakeTelemedPromoSectionsDataProvider.createDoctor(0)
        // Each remember keeps one dispatcher instance across recompositions. The two callbacks are
        // built with different ModuleLambdaDispatcher arguments and then cast to (Int) -> Unit for
        // DoctorCard.
        val onDoctorClicked = remember { ModuleLambdaDispatcher(4) }
        val onDoctorShown = remember { ModuleLambdaDispatcher(5) }
        DoctorCard(
            model,
            onDoctorClicked as (Int) -> Unit,
            onDoctorShown as (Int) -> Unit,
            modifier = Modifier
                .padding(16.dp)
                .heightIn(min = 198.dp),
        )
    }
}
