/*
 * Adapts a settings entity flow into a WidgetSettings flow by collecting the source through a new
 * WidgetSettingsCollector on each collect call.
 */
package ru.evlarex.data.db.widget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.widget.model.WidgetSettings

internal class WidgetSettingsFlow(
    private val source: Flow<WidgetAppointmentSettingsEntity?>
): Flow<WidgetSettings?> {

    override suspend fun collect(collector: FlowCollector<WidgetSettings?>) {
        source.collect(WidgetSettingsCollector(collector))
    }
}
