/*
 * Dispatches one-argument callbacks for the telemed doctors screen by a kind fixed at
 * construction, with target's type depending on that kind. Kind 0 maps a ContentState onto the
 * visibility of four views of a TelemedDoctorsFragment. Kind 1 shows a favorite result and then
 * updates the adapter. Kind 2 checks paging load states against a one-shot flag on the view model.
 * Any other kind fills a LazyListScope with filter tags from a DoctorsFiltersStateImpl. The
 * fragment branches dereference binding with !!, so they must only run while the binding is set.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.a_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import helpers.EventParams
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.DoctorCardAnalytics
import ru.evlarex.domain.analytics.models.events.DoctorsNpAnalytics
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.payments.model.ExtendedSubscription
import ru.evlarex.domain.telemed.model.TelemedListingModel
import ru.evlarex.dorretro.presentation.telemed.chat.ChatLambda
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilterType
import ru.dorretro.core.ui.extensions.showFavoriteResult
import ru.dorretro.core.ui.model.ContentState

/**
 * target must be a TelemedDoctorsFragment for kinds 0 to 2 and a DoctorsFiltersStateImpl for every
 * other kind.
 */
class TelemedDoctorsCallback(
    val kind: Int,
    val target: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val result = arg as ContentState
                val fragment = target as TelemedDoctorsFragment
                // Each view's visibility is set independently from its own predicate, so the
                // visible set follows ContentState's predicates exactly.
                fragment.binding!!.recyclerDoctors.isVisible = result.isContent()
                fragment.binding!!.progress.isVisible = result.isLoading()
                fragment.binding!!.viewError.isVisible = result.isError()
                fragment.binding!!.viewEmptyData.isVisible = result.isEmpty()
                // Fires on every empty state received, so repeated empty states produce repeated
                // not_found events.
                if (result.isEmpty()) {
                    fragment.viewModel.analyticsTracker.trackEvent(
                        DoctorsNpAnalytics(EventParams.of("eventaction", "not_found"))
                    )
                }
            }
            1 -> {
                // When getContentIfNotHandled yields null, nothing is shown, tracked or updated.
                val payload = (arg as Event<*>).getContentIfNotHandled() as FavoriteResult?
                if (payload != null) {
                    val fragment = target as TelemedDoctorsFragment
                    // The result is displayed even when it failed; only results with hasNoFailure
                    // go on to analytics and the adapter update.
                    fragment.showFavoriteResult(fragment.binding!!.favoriteResultContainer, payload)
                    if (payload.hasNoFailure) {
                        val itemId = payload.itemId
                        // The doctor is looked up in the adapter's current items before
                        // updateFavoriteState changes them; if it is not among them, no event is sent
                        // but the favorite flag is still updated.
                        val doctor = fragment.adapter.J().firstOrNull { item ->
                            item is TelemedListingModel.Doctor && item.doctor.id == itemId
                        }?.let { (it as? TelemedListingModel.Doctor)?.doctor }
                        // makeFavorite decides both the analytics event (add or delete) and the
                        // new flag passed to the adapter.
                        val isFavorite = payload.makeFavorite
                        if (doctor != null) {
                            val vm = fragment.viewModel
                            vm.analyticsTracker.trackEvent(
                                if (isFavorite) {
                                    DoctorCardAnalytics.addToFavorite(
                                        doctorId = doctor.id,
                                        screenType = ActiveScreenType.DOCTORS_NP,
                                        isPlusSubscriber = (vm.favoriteBehaviourInput.currentValue as ExtendedSubscription?)?.isActive() == true,
                                    )
                                } else {
                                    DoctorCardAnalytics.deleteFromFavorite(
                                        doctorId = doctor.id,
                                        screenType = ActiveScreenType.DOCTORS_NP,
                                        isPlusSubscriber = (vm.favoriteBehaviourInput.currentValue as ExtendedSubscription?)?.isActive() == true,
                                    )
                                }
                            )
                        }
                        // Runs whether or not the doctor was found above.
                        fragment.adapter.updateFavoriteState(itemId, isFavorite)
                    }
                }
            }
            2 -> {
                val loadState = arg as CombinedLoadStates
                // Because of &&, getAndSet(false) runs only when loadState.d.a is NotLoading, so
                // the flag is cleared only then. After that, later loads do not trigger n0(0)
                // until the flag is set again.
                if (loadState.d.a is LoadState.NotLoading && (target as TelemedDoctorsFragment).viewModel.shouldScrollToTop.getAndSet(false)) {
                    target.binding!!.recyclerDoctors.n0(0)
                }
            }
            else -> {
                val lazyListScope = arg as LazyListScope
                val state = target as DoctorsFiltersStateImpl
                // A null favoriteApplied counts as not applied. When applied, the FAVORITE tag is
                // added before any speciality tags.
                if (state.favoriteApplied == true) {
                    a_2.b(
                        lazyListScope,
                        DoctorsFilterType.FAVORITE,
                        ComposableLambdaImpl(-258946640, DoctorsFiltersDoctorsFilterTagsClosure1x1x1x1(state), true),
                        1,
                    )
                }
                // One ChatLambda instance is shared by every speciality item.
                val contentType = ChatLambda(19)
                val specialities = state.specialityFilters
                // Adds one item per speciality with a null second argument. For example, three
                // specialities plus an applied favorite filter give four entries in total.
                lazyListScope.a(
                    specialities.size,
                    null,
                    DoctorsFiltersDoctorsFilterTagsInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x3x2(contentType, specialities),
                    ComposableLambdaImpl(
                        -632812321,
                        DoctorsFiltersDoctorsFilterTagsInvokeLambdaLambdaInlinedItemsDefaultClosure1x4x3x3(specialities, state),
                        true,
                    ),
                )
            }
        }
        // Every branch ends here, so the callback always returns Unit.
        return Unit
    }
}
