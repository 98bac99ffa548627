package ru.dorretro.core.ui.compose.component.statistics

import android.content.res.Resources
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.dorretro.core.ui.model.ConversationPatientUiModel

@Stable
internal class StatisticsPatientsState(
    patients: java.util.AbstractList<ConversationPatientUiModel>,
    resources: Resources,

    @JvmField val analyticsLogger: AnalyticsLogger,

    @JvmField val startFlow: StartFlow,
) {
    @JvmField val patients: State<*> = SnapshotStateKt.d(StatisticsCallback(0, patients))
    @JvmField val title: String

    /**
     * Example: three patients, one of them main, give a count of 2 and the quantity string for 2;
     * if all are main the plain fallback string is used.
     */
    init {
        val otherPatients = ArrayList<ConversationPatientUiModel>()
        for (patient in patients) {
            if (!patient.isMainPatient) {
                otherPatients.add(patient)
            }
        }
        val count = otherPatients.size
        val quantityString = if (count > 0) resources.getQuantityString(2131886147, count, count) else resources.getString(2132019577)
        title = quantityString
    }
}
