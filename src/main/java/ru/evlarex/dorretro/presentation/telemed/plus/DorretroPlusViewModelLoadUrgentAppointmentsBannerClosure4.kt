/*
 * Writes each banner model it receives into the view model's urgentBanner, replacing the previous
 * value.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import ru.dorretro.core.ui.inapp.InAppUiModel

internal class DorretroPlusViewModelLoadUrgentAppointmentsBannerClosure4(
    private val viewModel: DorretroPlusViewModel,
) : suspend (InAppUiModel) -> Unit {

    override suspend fun invoke(value: InAppUiModel) {
        viewModel.urgentBanner.value = value
    }
}
