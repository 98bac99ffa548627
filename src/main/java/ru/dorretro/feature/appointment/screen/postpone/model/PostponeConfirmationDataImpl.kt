/*
 * Formats the target and previous date-times once, at construction, into fixed display texts.
 * Confirmation lives in Compose state, so readers of isConfirmed recompose when confirmedState
 * changes.
 */
package ru.dorretro.feature.appointment.screen.postpone.model

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.appointment.R

@Stable
internal class PostponeConfirmationDataImpl(
    targetTime: AppDateTime?,
    previousTime: AppDateTime?
) : PostponeConfirmationData {
    /**
     * Only writable part; module code flips this, and isConfirmed reads it through delegation.
     */
    internal val confirmedState = mutableStateOf(false)

    /**
     * If formatting yields null, the primary text becomes empty rather than failing.
     */
    override val primaryText: UiText.Text = UiText.Text(DateTimeFormatUtils.formatDateTime(targetTime) ?: "")

    // Without a previous time a resource text is shown instead
    override val secondaryText: UiText = if (previousTime != null) {
        UiText.Text(DateTimeFormatUtils.formatDateTime(previousTime) ?: "")
    } else {
        UiText.StringResource(R.string.error_unknown_text)
    }

    /**
     * Delegated read, so it always reflects confirmedState's current value.
     */
    override val isConfirmed: Boolean by confirmedState
}
