/*
 * Renders ServicesSection with fixed sample content, as a composable lambda that takes no
 * parameters. Each call builds a new no-op listener and three services that differ only in id (0,
 * 1, 2). All three have minPrice 1200, so every row shows a price badge. It wraps them in a new
 * ServicesBlockStateImpl and passes a fixed title.
 */
package ru.dorretro.core.ui.compose.component.sections.services

import androidx.compose.runtime.Composable

import ru.evlarex.domain.common.model.AgeType
import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider

private class ComposableSingletonsServicesSectionKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val listener = NoOpServicesBlockListener()
        // Read only for its side effect of initializing the fake data provider
        FakeTelemedPromoSectionsDataProvider
        val services = buildList {
            for (i in 0 until 3) {
                add(
                    ServiceUiModel(
                        id = i,
                        imageUrl = "",
                        name = "Невролог взрослый",
                        minPrice = 1200,
                        url = "",
                        specialityId = 6431,
                        ageType = AgeType.ADULT,
                    )
                )
            }
        }
        ServicesSection(
            state = ServicesBlockStateImpl(
                listener = listener,
                initialServices = services,
            ),
            title = "Предпочитаете очный визит в клинику?",
        )
    }
}
