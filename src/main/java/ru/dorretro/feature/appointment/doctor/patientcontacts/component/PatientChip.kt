/*
 * Draws a clickable chip with rounded corners that shows one patient name on a single line, cut
 * with an ellipsis when it is too long. The selected flag picks both the container colour and the
 * text colour. Each change is animated, so toggling selection fades between the theme's selected
 * and unselected colours instead of switching at once.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Чип пациента.
 *
 * @param name Имя пациента.
 * @param selected Признак выбора чипа.
 * @param onClick Обработчик нажатия.
 * @param modifier Модификатор.
 * @param contentPadding Отступы самого чипа.
 */
@Composable
fun PatientChip(
    name: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @Suppress("MagicNumber")
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
) {
    // Reading colorState.value in Surface below makes this composable recompose on each frame of
    // the animation.
    val colorState = animateColorAsState(
        targetValue = if (selected) NpTheme.colors.chipSelected else NpTheme.colors.chipUnselected,
        label = "PatientChip color",
    )
    // A selected chip always uses white text, whatever the theme. An unselected chip uses the
    // theme's chip content colour.
    val contentColor = animateColorAsState(
        targetValue = if (selected) Color.White else NpTheme.colors.chipContent,
        label = "PatientChip contentColor",
    )
    // sizeIn keeps the chip at least 40dp tall and at most 260dp wide. Names wider than that are
    // ellipsized by the Text.
    Surface(
        onClick = onClick,
        modifier = modifier.sizeIn(minHeight = 40.dp, maxWidth = 260.dp),
        shape = RoundedCornerShape(16.dp),
        color = colorState.value,
        contentColor = contentColor.value,
        content = @Composable {
            // The padding sits inside the Surface, so the clickable area includes it.
            Text(
                text = name,
                modifier = Modifier.padding(contentPadding),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NpTheme.typography.chipText,
            )
        },
    )
}
