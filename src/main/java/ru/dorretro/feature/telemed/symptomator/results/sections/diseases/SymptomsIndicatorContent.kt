package ru.dorretro.feature.telemed.symptomator.results.sections.diseases

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

// Button content: label followed by a trailing icon.
internal fun SymptomsIndicatorContent(
    icon: ImageVector,
    text: String
): @Composable RowScope.() -> Unit = {
    Text(
        text,
        style = NpTheme.typography.buttonXSmall
    )
    Spacer(Modifier.size(4.dp))
    Icon(icon, null)
}
