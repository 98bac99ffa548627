/*
 * Renders a doctor's short info line inside a FlowRow: the optional text, then the years of
 * experience as a plural string, with a small round dot between them only when both are present.
 * The class is itself a composable lambda over FlowRowScope, so an instance can be passed wherever
 * such a content slot is expected.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

internal class TelemedDoctorCardDoctorInfoClosure1x2(
    private val experience: Int?,
    private val text: String,
) : @Composable (FlowRowScope) -> Unit {

    @Composable
    override fun invoke(scope: FlowRowScope) {
        if (text.isNotBlank()) {
            Text(
                text = text,
                style = NpTheme.typography.body,
                color = NpTheme.colors.text
            )
        }
        // The separator needs both parts. With text "Surgeon" and experience 5, the row shows
        // text, dot and experience. With blank text and experience 5, it shows only the
        // experience.
        if (text.isNotBlank() && experience != null) {
            Box(
                modifier = with(scope) { Modifier.align(Alignment.CenterVertically) }
                    .size(4.dp)
                    .background(NpTheme.colors.background, CircleShape)
            )
        }
        // Experience is passed both as the plural quantity and as the format argument.
        if (experience != null) {
            Text(
                text = pluralStringResource(R.plurals.telemed_suggest_doctor_experience, experience, experience),
                style = NpTheme.typography.body,
                color = NpTheme.colors.text
            )
        }
    }
}
