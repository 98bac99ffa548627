/*
 * Row content showing the survey status: a 24 dp check icon and an 8 dp gap when answered, then
 * one of three labels.
 */
package ru.dorretro.core.ui.survey

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.R

internal class SurveySurveyClosure1x2(val state: SurveyState) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // Icon and spacer are drawn only when answered; otherwise the label starts at the row's
        // edge.
        if (state.isAnswered) {
            Icon(
                painter = painterResource(R.drawable.np_check_circle_small_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            Spacer(Modifier.width(8.dp))
        }
        // statusText is only tested for being non-empty and is never displayed. A non-empty status
        // wins over isAnswered: answered with status "x" shows the updated label, answered with ""
        // shows the answered label, and neither shows the empty label.
        val text = if (state.statusText.length > 0) {
            stringResource(R.string.np_survey_status_updated)
        } else if (state.isAnswered) {
            stringResource(R.string.np_survey_status_answered)
        } else {
            stringResource(R.string.np_survey_status_empty)
        }
        Text(text = text)
    }
}
