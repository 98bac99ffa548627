/*
 * The items shown in the doctors pager: one per doctor, plus a trailing see-other-doctors entry,
 * each carrying its own key.
 */
package ru.dorretro.feature.telemed.symptomator.results.sections.doctors

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel

@OptIn(ExperimentalUuidApi::class)
sealed interface AboutDoctorsModel {

    /**
     * Defaults to a new random UUID for each instance, so two items built from the same doctor
     * differ in both key and data-class equality.
     */
    val itemKey: String

    @OptIn(ExperimentalUuidApi::class)
    data class DorretroDoctor(
        val doctor: SubscriptionPromoDoctorUiModel,
        override val itemKey: String = Uuid.random().toString(),
    ) : AboutDoctorsModel

    @OptIn(ExperimentalUuidApi::class)
    data class SeeOtherDoctors(
        override val itemKey: String = Uuid.random().toString()
    ) : AboutDoctorsModel
}
