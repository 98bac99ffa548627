package ru.evlarex.dorretro.presentation.search.details.doctors

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.search.details.doctors.model.DoctorsSearchResultUiEvent

internal class DoctorsSearchResultViewModelOnSearchSpecialitiesPromoBlockClickClosure(
    private val viewModel: DoctorsSearchResultViewModel,
) : suspend (FlowCollector<Result<Unit>>, Throwable?) -> Unit {
    /**
     * On any error the throwable is ignored, nothing is emitted to the collector, and the user is
     * taken to the DORRETRO_PLUS main tab.
     */
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>, throwable: Throwable?) {
        viewModel.sendUiEvent(
            event = DoctorsSearchResultUiEvent.Navigate.Main(
                tabType = MainTabType.DORRETRO_PLUS,
            ),
        )
    }
}
