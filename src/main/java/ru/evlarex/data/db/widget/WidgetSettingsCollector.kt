/*
 * Turns stored settings entities into WidgetSettings for a downstream collector, widening the
 * integer width and height into a Float SizeF. A null entity is passed on as null.
 */
package ru.evlarex.data.db.widget

import android.util.SizeF
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.widget.model.WidgetSettings

internal class WidgetSettingsCollector(
    private val collector: FlowCollector<WidgetSettings?>
): FlowCollector<WidgetAppointmentSettingsEntity?> {

    override suspend fun emit(value: WidgetAppointmentSettingsEntity?) =
        value
            ?.run {
                WidgetSettings(
                    alpha = this.alpha,
                    isDark = this.isDark,
                    size = SizeF(this.width.toFloat(), this.height.toFloat()),
                    isCreatedProgrammatically = this.isCreatedProgrammatically
                )
            }
            .let {
                collector.emit(it)
            }
}
