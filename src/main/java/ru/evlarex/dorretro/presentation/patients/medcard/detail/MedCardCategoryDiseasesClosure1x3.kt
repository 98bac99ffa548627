/*
 * Builds row content that sums up the diseases category as a 24dp icon, an 8dp gap and a status
 * label. Whether the state's disease list is empty decides both the icon and the label. The lambda
 * reads state.diseases each time it runs, so the result follows the list at that moment rather
 * than when the lambda was built.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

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
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardDiseasesCategoryStateImpl

@Suppress("FunctionName")
internal inline fun MedCardCategoryDiseasesClosure1x3(
    state: MedCardDiseasesCategoryStateImpl,
): @Composable RowScope.() -> Unit {

    return {

        // An empty list selects the red circled cross, and any entry at all selects the gray
        // cross.
        val diseaseDrawableRes =
            if (state.diseases.isEmpty()) {
                R.drawable.ic_cross_circle_red
            } else {
                R.drawable.ic_cross_gray
            }

        Icon(
            painter = painterResource(id = diseaseDrawableRes),
            contentDescription = null,
            modifier = Modifier
                .sentryTag("Diseases")
                .size(24.dp),
        )

        // Fixed 8dp gap between the icon and the label.
        Spacer(modifier = Modifier.sentryTag("Diseases").width(8.dp))

        // The label uses the same emptiness test as the icon, so the two always agree: an empty
        // list shows the absent string, and otherwise the present string.
        Text(
            text = if (state.diseases.isEmpty()) {
                stringResource(id = R.string.np_emb_medcard_section_status_absent)
            } else {
                stringResource(id = R.string.np_emb_medcard_section_status_present)
            },
            modifier = Modifier.sentryTag("Diseases"),
        )
    }
}
