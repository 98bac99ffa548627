package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme

/**
 * The coloured header band behind the top of the profile and rubric screens, its lower edge a
 * soft wave.
 */
@Composable
fun WaveHeader(modifier: Modifier = Modifier) {
    val color = NpTheme.colors.accent
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp),
    ) {
        val waveHeight = size.height * 0.2f
        val bottom = size.height - waveHeight
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width, bottom)
            // Two half-waves across the width: down at the first quarter, up at the third.
            cubicTo(
                size.width * 0.75f, bottom - waveHeight,
                size.width * 0.25f, size.height,
                0f, bottom,
            )
            close()
        }
        drawPath(path, color)
    }
}
