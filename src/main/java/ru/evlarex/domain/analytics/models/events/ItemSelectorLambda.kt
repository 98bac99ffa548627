package ru.evlarex.domain.analytics.models.events

import ru.evlarex.domain.clinics.model.ClinicDoctorModel
import ru.evlarex.domain.clinics.model.ClinicDoctorsSelectionModel

/**
 * Key and content-type selectors of a paged list, chosen by kind: 20 gives a clinic doctors
 * list item's key, 21 its content type.
 */
class ItemSelectorLambda(
    val kind: Int,
) : Function1<Any, Any> {
    override fun invoke(item: Any): Any {
        return when (kind) {
            // itemKey identifies the list entry, so rows keep their identity across page loads.
            20 -> (item as ClinicDoctorsSelectionModel).itemKey
            // Doctor rows share one content type; any other entry type gets its own.
            else -> when (item as ClinicDoctorsSelectionModel) {
                is ClinicDoctorModel -> "ClinicDoctorModel"
                else -> item.javaClass.name
            }
        }
    }
}
