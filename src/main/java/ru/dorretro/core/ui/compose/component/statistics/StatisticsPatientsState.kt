/*
 * Holds state for a statistics patients list: a derived list of UiText built from the given
 * patients, and a title that counts the non-main patients. The analytics logger and start flow are
 * passed through unchanged.
 */
package ru.dorretro.core.ui.compose.component.statistics

import android.content.res.Resources
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.model.ConversationPatientUiModel
import ru.dorretro.core.ui.model.UiText
import ru.evlarex.dorretro.R

@Stable
internal class StatisticsPatientsState(
    patients: List<ConversationPatientUiModel>,
    resources: Resources,

    @JvmField val analyticsLogger: AnalyticsLogger,

    @JvmField val startFlow: StartFlow,
) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val patients: State<List<UiText>> = derivedStateOf { StatisticsCallback(0, patients).invoke() as List<UiText> }
    @JvmField val title: String

    /**
     * The title is computed once here. For example, three patients with one main give a count of 2
     * and the plural string for 2, while zero other patients give the statistics_no_other_patients
     * string.
     */
    init {
        val otherPatients = ArrayList<ConversationPatientUiModel>()
        for (patient in patients) {
            if (!patient.isMainPatient) {
                otherPatients.add(patient)
            }
        }
        val count = otherPatients.size
        val quantityString = if (count > 0) resources.getQuantityString(R.plurals.statistics_other_patients, count, count) else resources.getString(R.string.statistics_no_other_patients)
        title = quantityString
    }
}
