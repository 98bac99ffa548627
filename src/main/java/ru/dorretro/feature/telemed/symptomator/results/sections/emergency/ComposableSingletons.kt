/*
 * Provides a shared title lambda for the emergency section, which calls SectionsTitle with a fixed
 * heading and description.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.emergency

import androidx.compose.runtime.Composable
import ru.dorretro.feature.telemed.symptomator.results.SectionsTitle

internal val emergencyTitle: @Composable () -> Unit = {
    SectionsTitle(
        title = "Рекомендуем вызвать скорую помощь",
        description = "Эти симптомы могут требовать неотложной медицинской помощи:",
    )
}
