/*
 * Composable function object that builds one fixed ServicePrepareInfo and shows it in the short
 * preparation bottom sheet.
 */
package ru.dorretro.feature.appointment.screen.prepare

import androidx.compose.runtime.Composable
import ru.evlarex.domain.services.model.ServicePrepareInfo

internal class ComposableSingletonsServicePrepareShortInfoBottomSheetKtLambda1294636227x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val prepareInfo = ServicePrepareInfo(
            name = "УЗИ брюшной полости",
            id = 1,
            prepareInfoShort = "Проводится натощак. За 3 дня до диагностики нужно исключить продукты способствующие газообразованию и газированные напитки.",
            prepareInfo = "Проводится натощак, предпочтительно выполнять исследование с утра или после 6-8 часов голодания после легкого завтрака."
        )
        // The sheet displays only prepareInfoShort and a resource title, so the name, id and
        // prepareInfo set above never appear on screen.
        ServicePrepareShortInfoBottomSheet(prepareInfo)
    }
}
