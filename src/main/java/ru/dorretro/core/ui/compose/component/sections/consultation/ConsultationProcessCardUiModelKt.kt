/*
 * Converts a domain consultation card to its UI model by resolving the title and description
 * string resources through the application; image and step pass through unchanged.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

import android.app.Application
import ru.evlarex.domain.telemed.model.ConsultationProcessCard

fun ConsultationProcessCard.toConsultationProcessCardUiModel(
    context: Application,
): ConsultationProcessCardUiModel {
    return ConsultationProcessCardUiModel(
        title = context.getString(titleRes),
        imageRes = imageRes,
        step = step,
        description = context.getString(descriptionRes),
    )
}
