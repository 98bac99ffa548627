/*
 * Draws an onboarding step indicator as one row: a "step" label, an animated current number, a
 * "from total" label, then a progress bar filling the remaining width. The bar's fill fraction is
 * current divided by total and is animated whenever either input changes. Texts take their colours
 * and typography from NpTheme; the caller's modifier applies only to the outer row.
 */
package ru.dorretro.feature.onboarding.form.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpProgressIndicatorWithStroke
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AnimatedCounter
import ru.dorretro.feature.onboarding.R

@Composable
internal fun FormOnboardingProgressIndicator(
    current: Int,
    total: Int,
    modifier: Modifier = Modifier,
) {
    // Children are centred vertically so the texts of one style line up with the thinner progress
    // bar.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.step),
            color = NpTheme.colors.CTABackground,
            style = NpTheme.typography.body,
        )
        Spacer(modifier = Modifier.width(4.dp))
        // AnimatedCounter is keyed on current, and the lambda draws each count it supplies with
        // the same colour and style as the "step" label.
        AnimatedCounter(current) { count ->
            Text(text = count.toString(), color = NpTheme.colors.CTABackground, style = NpTheme.typography.body)
        }
        Spacer(modifier = Modifier.width(4.dp))
        // The total is formatted into the string resource, and a tertiary colour sets it apart
        // from the highlighted current step.
        Text(
            text = stringResource(R.string.from, total),
            color = NpTheme.colors.textTertiary,
            style = NpTheme.typography.body,
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Float division gives the fill fraction, e.g. current 1 and total 4 give 0.25. When the
        // target changes, the value animates towards it instead of jumping.
        val percentage by animateFloatAsState(current.toFloat() / total, label = "Step progress")
        // The fraction is passed as a lambda, so the animated value is read inside the indicator
        // and not in this row. weight(1f) gives the bar all width left after the texts, and clip
        // rounds its ends to 4dp.
        NpProgressIndicatorWithStroke(
            { percentage },
            Modifier
                .clip(RoundedCornerShape(4.dp))
                .weight(1f),
            NpTheme.colors.brandPrimary,
            NpTheme.colors.FillPrimaryNew,
            StrokeCap.Butt,
        )
    }
}
