/*
 * Previews PickableScale on a ten-entry scale with keys 1 to 10, where neighbouring keys share a
 * caption string. No colours or label are passed, so the defaults apply:
 * DefaultPickableScaleColors from scaleFilled to scaleAccent, with scaleEmpty for unchecked
 * squares, and the placeholder string resource.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.R

internal class PickableScalePreviewSymptomatorPickableScaleClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // selectedValue 0 lies below every key, so no square counts as selected and the
        // placeholder is shown.
        PickableScale(
            selectedValue = 0,
            onValueSelected = {},
            values = listOf(
                1 to stringResource(R.string.npui_slight_pain_emoji),
                2 to stringResource(R.string.npui_slight_pain_emoji),

                3 to stringResource(R.string.npui_moderate_pain_emoji),
                4 to stringResource(R.string.npui_moderate_pain_emoji),

                5 to stringResource(R.string.npui_strong_pain_emoji),
                6 to stringResource(R.string.npui_strong_pain_emoji),

                7 to stringResource(R.string.npui_untoleable_pain_emoji),
                8 to stringResource(R.string.npui_untoleable_pain_emoji),

                9 to stringResource(R.string.npui_unbearable_pain_emoji),
                10 to stringResource(R.string.npui_unbearable_pain_emoji)
            ),
            modifier = Modifier.padding(16.dp)
        )
    }
}
