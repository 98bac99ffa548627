/*
 * Logs a scroll analytics event for one workplace on a doctor card, under the FAVORITES screen.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.DoctorCardAnalytics
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace

internal class FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x4x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Doctor, Workplace) -> Unit {

    override fun invoke(doctor: Doctor, workplace: Workplace) {
        val viewModel = boundReceiver as FavoriteDoctorsViewModel
        // The counter is the list size and the position is the index in the same list; with three
        // workplaces and this one second, that gives 3 and 1. A workplace not in the list gives
        // position -1, and a workplace without a clinic gives a null clinic id.
        val event = DoctorCardAnalytics.createScrollEvent(
            doctor = doctor,
            clinicId = workplace.clinic?.id,
            workplaceCounter = doctor.getWorkplacesOrSelf().size,
            workplacePosition = doctor.getWorkplacesOrSelf().indexOf(workplace),
            activeScreen = ActiveScreenType.FAVORITES,
            selectionId = null,
        )

        viewModel.analyticsLogger.logEvent(event)
    }
}
