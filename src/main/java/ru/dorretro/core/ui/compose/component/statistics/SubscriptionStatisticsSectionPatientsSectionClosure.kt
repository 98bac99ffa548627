/*
 * Draws the patients section inside animated content: an icon beside a column holding the title,
 * the patient row, a caption summarising names and sometimes an informer. Three sources feed it,
 * and each one drives a different part. The patient row comes from the models argument, the
 * caption comes from state.patients, and the informer check uses the patients list passed to the
 * constructor. Tapping add in the row logs the same add-new-start analytics event that
 * StatisticsActionHandler logs, and then runs onClick.
 */
package ru.dorretro.core.ui.compose.component.statistics

import kotlinx.collections.immutable.toImmutableList

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.AbstractList
import ru.evlarex.domain.analytics.models.events.SubscriptionPatientsAnalytics
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.SmallInformer
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.model.ConversationPatientUiModel
import ru.dorretro.core.ui.model.asComposableString

/**
 * Animated content of the patients section: an icon next to a column with the title,
 * the row of patients, the summary of patient names and, for one or two patients,
 * a small informer.
 */
internal class SubscriptionStatisticsSectionPatientsSectionClosure(
    val state: StatisticsPatientsState,
    val onClick: () -> Unit,
    val patients: List<*>
) : @Composable (AnimatedContentScope, List<ConversationPatientUiModel>) -> Unit {
    /**
     * The animated scope is not used, so only the models argument changes the row.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        models: List<ConversationPatientUiModel>
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_senior),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = NpTheme.colors.textPrimary
            )
            Column {
                Text(
                    text = state.title,
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.title
                )
                // The analytics event is logged before onClick so that the start event is recorded
                // before the add flow begins.
                PatientsRow(
                    patients = models.toImmutableList(),
                    onAddPatientClick = {
                        state.analyticsLogger.logEvent(
                            SubscriptionPatientsAnalytics.createAddNewStart(state.startFlow)
                        )
                        onClick()
                    },
                    modifier = Modifier.padding(top = 4.dp),
                )
                // Builds the caption from at most three leading names, joined with ", ", followed
                // by a tail. For five names A to E the caption is "A, B, C" plus the app_patients
                // string. For three names it is "A, B" plus last_patients formatted with C. For
                // one name the joined part is empty, so the caption is just that name. With no
                // names it is an empty string.
                Text(
                    text = state.patients.value.map { it.asComposableString() }.let { patientsComposable ->
                        val firstPart = if (patientsComposable.size > 3) {
                            " ${stringResource(R.string.app_patients)}"
                        } else if (patientsComposable.size > 1) {
                            " ${stringResource(R.string.last_patients, patientsComposable.last())}"
                        } else {
                            // This case only covers zero or one name, because take(0) adds nothing
                            // before this tail.
                            patientsComposable.firstOrNull().orEmpty()
                        }
                        // The joined names end with the summary part
                        patientsComposable.take((patientsComposable.size - 1).coerceIn(0, 3))
                            .joinToString(postfix = firstPart)
                    },
                    style = NpTheme.typography.caption,
                    color = NpTheme.colors.textSecondary,
                    modifier = Modifier.padding(top = 6.dp)
                )

                // The informer appears only when the constructor's patients list has one or two
                // entries. The size of models does not matter here.
                if (patients.size in 1..2) {
                    SmallInformer(
                        content = SubscriptionStatisticsInformerTextLambda,
                        leadingIcon = SubscriptionStatisticsInfoIconLambda,
                        modifier = Modifier.padding(top = 6.dp),
                        colors = InformerDefaults.textColors()
                    )
                }
            }
        }
    }
}
