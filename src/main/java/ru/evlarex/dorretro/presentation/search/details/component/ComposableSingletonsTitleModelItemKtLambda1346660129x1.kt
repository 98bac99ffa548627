/*
 * Renders TitleModelItem for the DOCTORS source type with withAppointment set to true. This is the
 * counterpart of the CLINICS variant in this package, and its listener callback also does nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.search.model.TitleModel

internal class ComposableSingletonsTitleModelItemKtLambda1346660129x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitleModelItem(
            model = TitleModel(
                sourceType = SourceType.DOCTORS,
                withAppointment = true
            ),
            listener = object : TitleModelListener {
                // The body is empty, so the show-without-online-appointment action does nothing.
                override fun onShowWithoutOnlineAppointmentClick() {
                }
            }
        )
    }
}
