package ru.evlarex.dorretro.presentation.feedback.appfeedback.requests.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Title above a section of the requests list (active or archived requests).
 */
@Composable
internal fun SectionTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.title,
    )
}
