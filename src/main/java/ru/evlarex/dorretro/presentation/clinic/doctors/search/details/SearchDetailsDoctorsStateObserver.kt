/*
 * A one-argument observer for the search details activity. Its index decides how the incoming
 * value is cast and applied: set the toolbar title, toggle the filter group, show a favorite
 * message, show an error snackbar, render the content state, open a promotion, or open the clinic
 * map. Each case casts the untyped value to the type it expects, so the index and the observed
 * data must match or the cast throws.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import android.view.ViewGroup
import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.promotions.details.PromotionsDetailsActivity
import ru.dorretro.core.ui.extensions.showFavoriteMessage
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.ContentState

class SearchDetailsDoctorsStateObserver(
    private val activity: SearchDetailsDoctorsActivity,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val query = value as String?
                activity.binding.toolbar.title.text = query
            }
            1 -> {
                val clinic = value as Clinic
                // The filter group is visible only when the clinic lists at least one affiliated
                // clinic; an empty list hides it.
                activity.binding.toolbar.groupFilter.isVisible = clinic.affiliatedClinics.isNotEmpty()
            }
            2 -> {
                val event = value as Event<*>
                (event.getContentIfNotHandled() as FavoriteResult?)?.also {
                    activity.showFavoriteMessage(activity.binding.root as ViewGroup, it)
                }
            }
            3 -> {
                val e = value as Throwable
                // A throwable with no message shows empty snackbar text instead of failing.
                activity.showSnackbar(e.message.orEmpty())
            }
            4 -> {
                val contentState = value as ContentState
                activity.binding.stateView.showState(contentState) { activity.viewModel.retry() }
                // Retry from the state view goes to the view model. The separate error view is
                // visible exactly when the state reports an error.
                activity.binding.errorView.isVisible = contentState.isError
            }
            5 -> {
                val promotion = value as ClinicPromotion
                PromotionsDetailsActivity.Companion.start(activity, promotion.id)
            }
            else -> {
                // Any index above 5, or below 0, opens the map for the given clinic.
                val clinic = value as Clinic
                ClinicMapActivity.start(activity, clinic)
            }
        }
        return Unit
    }
}
