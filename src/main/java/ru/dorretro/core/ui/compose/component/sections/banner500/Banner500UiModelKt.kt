/*
 * Maps appointment points data to the banner section model and formats the expiry date with
 * DateTimeFormatUtils.formatIso.
 */
package ru.dorretro.core.ui.compose.component.sections.banner500

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.model.toStaticBannerUiModel

fun FirstAppointmentPointsData.toBanner500UiModel(
    context: Application,
): Banner500UiModel {
    return Banner500UiModel(
        activeTill = DateTimeFormatUtils.formatIso(context, activeTill),
        banner = banner?.toStaticBannerUiModel(mutableStateOf(null)),
    )
}
