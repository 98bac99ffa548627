package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

object PickableScaleDefaults {

    @Composable
    fun rangeColors(
        colors: List<Color>,
        uncheckedColor: Color = NpTheme.colors.scaleEmpty
    ): PickableScaleColors {
        // Unselected squares take uncheckedColor (the empty scale colour by default), and the list
        // supplies one colour per selected square by index.
        return RangePickableScaleColors(
            uncheckedColor = uncheckedColor,
            rangeValueColors = colors
        )
    }

    // Items setup logic
    @Composable
    fun scaleItems(): List<Pair<Int, String>> {
        // Values run 1 to 5 in ascending order, and two neighbouring values share a caption.
        return listOf(
            1 to stringResource(R.string.npui_slight_pain_emoji),
            2 to stringResource(R.string.npui_slight_pain_emoji),
            3 to stringResource(R.string.npui_moderate_pain_emoji),
            4 to stringResource(R.string.npui_moderate_pain_emoji),
            5 to stringResource(R.string.npui_strong_pain_emoji)
        )
    }
}
