/*
 * Supplies a fixed two-line section title as a composable lambda, which the preview in this
 * package passes to CertificateSectionContent.
 */
package ru.dorretro.core.ui.compose.component.certificate

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

internal val CertificateSectionTextLambda: @Composable () -> Unit = @Composable {
    // The newline splits the title over two lines, padded 24 dp above, 8 dp below and 16 dp at the
    // sides.
    Text(
        text = "Подписка за баллы\nМедКлуб",
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
        color = NpTheme.colors.onSurface,
        style = NpTheme.typography.h3,
    )
}
