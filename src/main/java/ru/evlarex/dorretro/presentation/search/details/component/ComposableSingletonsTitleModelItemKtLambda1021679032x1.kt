/*
 * Renders TitleModelItem for the CLINICS source type with withAppointment set to true. Its
 * listener has one callback, and that callback does nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.component

import androidx.compose.runtime.Composable
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.search.model.TitleModel

internal class ComposableSingletonsTitleModelItemKtLambda1021679032x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TitleModelItem(
            model = TitleModel(
                sourceType = SourceType.CLINICS,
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
