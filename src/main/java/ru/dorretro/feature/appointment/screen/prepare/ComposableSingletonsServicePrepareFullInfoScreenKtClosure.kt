/*
 * Wraps the full preparation screen as a composable function object. Its invoke passes a fixed
 * Russian description and an empty click handler to ServicePrepareFullInfoScreen.
 */
package ru.dorretro.feature.appointment.screen.prepare

import androidx.compose.runtime.Composable

/**
 * Fixed sample content for ServicePrepareFullInfoScreen; the OK click does nothing.
 */
internal class ComposableSingletonsServicePrepareFullInfoScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ServicePrepareFullInfoScreen(
            description = "Проводится натощак. За 3 дня до\u00a0диагностики нужно придерживаться диеты и исключить продукты, способствующие газообразованию и\u00a0газированные напитки. Может потребоваться прием дополнительных препаратов. За\u00a0дополнительной информацией обратитесь к\u00a0специалисту.",
            onOkClick = {}
        )
    }
}
