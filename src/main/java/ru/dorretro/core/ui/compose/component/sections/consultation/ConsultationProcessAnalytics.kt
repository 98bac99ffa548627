/*
 * Analytics callback that reports a viewed consultation step by its number.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

import androidx.compose.runtime.Immutable

@Immutable
interface ConsultationProcessAnalytics {

    fun onStepViewed(step: Int)
}
