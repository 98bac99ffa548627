/*
 * Wraps an optional appointment as a home-screen section: null means empty with size 0, otherwise
 * size 1 and one titled group.
 */
package ru.evlarex.dorretro.presentation.main.home.model

import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiText

data class ClosestAppointment(
    val customTitle: String,
    val sectionData: Appointment?,
    override val sort: Int
) : HomeSectionsDataUiModel {
    val empty = sectionData == null
    val itemCount = if (empty) 0 else 1
    /**
     * The requireNotNull below cannot throw, because this branch runs only when sectionData is
     * non-null; it is needed because the compiler cannot smart-cast through the empty flag.
     */
    val sections: List<ClosestAppointmentSection> = if (empty) {
        emptyList()
    } else {
        listOf(
            ClosestAppointmentSection(
                title =
                    if (customTitle.isNotBlank()) {
                        UiText.Text(customTitle)
                    } else {
                        UiText.StringResource(R.string.home_closest_appointment)
                    },
                item = requireNotNull(sectionData)
            )
        )
    }

    override val size: Int
        get() = itemCount

    override fun isEmpty(): Boolean = empty
}
