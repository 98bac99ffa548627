/*
 * Converts each InApp from source with toUiModel and emits only the models that are not null.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.banners.model.InApp
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.inapp.toUiModel

class DorretroPlusViewModelLoadUrgentAppointmentsBannerInlinedMapNotNullClosure(
    private val source: Flow<InApp?>,
) : Flow<InAppUiModel> {

    override suspend fun collect(collector: FlowCollector<InAppUiModel>) {
        source.collect { inApp ->
            val model = inApp?.toUiModel()
            // A null inApp leaves model null and is skipped, so this flow can emit fewer items
            // than source.
            if (model != null) {
                collector.emit(model)
            }
        }
    }
}
