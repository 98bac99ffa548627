/*
 * Draws the message the service list shows when nothing matches: a centred title and a hint below
 * it, 8 dp apart.
 */
package ru.dorretro.feature.appointment.clinic.selectservice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.R

/**
 * The service list's only row when the clinic has no service for the query.
 */
@Composable
internal fun ServiceListEmpty(modifier: Modifier) {
    // The modifier passed in comes first, so the caller's settings apply before the full width and
    // the 32 dp top gap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The primary line reuses the favourite-clinics "nothing found" string.
        Text(
            text = stringResource(R.string.favorite_clinics_nothing_found),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body,
            textAlign = TextAlign.Center,
        )
        // The hint is drawn in the secondary label colour and the smaller text2 style, which sets
        // it below the title.
        Text(
            text = stringResource(R.string.nothing_found_hint),
            color = NpTheme.colors.labelSecondary,
            style = NpTheme.typography.text2,
            textAlign = TextAlign.Center,
        )
    }
}
