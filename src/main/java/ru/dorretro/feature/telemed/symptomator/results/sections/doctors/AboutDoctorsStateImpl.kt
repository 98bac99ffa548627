/*
 * Keeps the pager models in a snapshot list and forwards every tap callback to the given listener
 * by delegation.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

import androidx.compose.runtime.Stable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel

@Stable
class AboutDoctorsStateImpl(
    private val listener: AboutDoctorsListener,
    initialDoctors: List<SubscriptionPromoDoctorUiModel>,
) : AboutDoctorsState,
    AboutDoctorsListener by listener {

    override val models = SnapshotStateList<AboutDoctorsModel>()

    /**
     * Fills the models at construction, so the pager has content on its first composition.
     */
    init {
        setDoctors(doctors = initialDoctors)
    }

    /**
     * Rebuilds the whole list: two doctors give three models, and an empty list leaves models
     * empty. Each call creates new random keys, so no item keeps its old identity.
     */
    fun setDoctors(
        doctors: List<SubscriptionPromoDoctorUiModel>
    ) {
        // The trailing "see other doctors" item is added only when there are doctors
        val newModels =
            buildList {
                addAll(
                    doctors.map(AboutDoctorsModel::DorretroDoctor)
                )
                if (doctors.isNotEmpty())
                    add(AboutDoctorsModel.SeeOtherDoctors())
            }
        // Clearing and refilling the same SnapshotStateList instance keeps existing readers of
        // models observing it; replacing the instance would not be possible because the property
        // is a val.
        models.clear()
        models.addAll(
            elements = newModels
        )
    }
}
