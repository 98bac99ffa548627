/*
 * Turns values pushed into one function object into updates on the doctor screen's views, with a
 * fixed caseId choosing what the value is and which views change. Each branch casts the untyped
 * result to one expected type, so a value of any other type throws. Branches read doctorViewModel
 * state such as isTelemed, isFirstLoad and doctorLiveData. Branch 1 writes
 * activity.detailsAdapter, which the fallback branch and the tab titles in DoctorActivityCallbacks
 * read back, so until it runs the sticky buttons stay hidden. Header and error views get
 * DoctorActivityLambda, DoctorActivityHandler and DoctorTooltipLauncher instances as their click
 * callbacks.
 */
package ru.evlarex.dorretro.presentation.doctor

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.DoctorCardAnalytics
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityDoctorBinding
import ru.dorretro.core.ui.TabAppbarParams
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.extensions.showFavoriteMessage
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Observers binding [DoctorActivity] state to its views, selected by [caseId].
 */
class DoctorActivityBinder(
    private val activity: DoctorActivity,
    private val binding: ActivityDoctorBinding,
    private val caseId: Int,
) : (Any?) -> Unit {

    /**
     * Takes the binding first and the activity second, then delegates to the primary constructor,
     * so both argument orders build the same binder.
     */
    constructor(
        binding: ActivityDoctorBinding,
        activity: DoctorActivity,
        caseId: Int,
    ) : this(activity, binding, caseId)

    /**
     * caseId is fixed at construction, so each instance always runs the same branch for every
     * value it receives.
     */
    override operator fun invoke(result: Any?) {
        when (caseId) {
            0 -> {
                // A null or non-Boolean result throws here.
                val value = result as Boolean
                // Telemed screens use their own enabled and disabled share drawables; other
                // screens get the shared toggle icon.
                if (activity.doctorViewModel.isTelemed) {
                    val img = binding.detailsView.imgFavorite
                    img.setImageDrawable(
                        AppCompatResources.getDrawable(
                            img.context,
                            if (value) {
                                R.drawable.ic_telemed_share_enabled
                            } else {
                                R.drawable.ic_telemed_share_disabled
                            },
                        ),
                    )
                } else {
                    CommonInfoSetter.setToggleIcon(
                        binding.detailsView.imgFavorite,
                        value,
                    )
                }
            }
            1 -> {
                val params = result as DoctorViewPagerInitParams
                // The adapter is stored on the activity and attached to the pager as the same
                // instance, so later tab titles and page-index checks see exactly what the pager
                // shows.
                activity.detailsAdapter =
                    DoctorDetailsAdapter(
                        context = activity,
                        initParams = params,
                    ).also(binding.viewPager::setAdapter)
            }
            2 -> {
                val doctor = result as Doctor
                // A regard tap opens DoctorActivityLambda case 1, and the approaches and topics
                // taps open DoctorTooltipLauncher cases 0 and 1, each capturing this doctor.
                binding.doctorHeaderView.bind(
                    doctor = doctor,
                    isTelemed = activity.doctorViewModel.isTelemed,
                    isVisible = activity.doctorViewModel.isFirstLoad,
                    onRegardClick = DoctorActivityLambda(activity, 1),
                    onClickApproaches = DoctorTooltipLauncher(doctor, activity, 0),
                    onClickTopics = DoctorTooltipLauncher(doctor, activity, 1),
                )
                // A blank short name falls back to the full name, so a shortName of only spaces
                // shows name instead.
                val title =
                    doctor.shortName
                        .ifBlank { doctor.name }
                binding
                    .detailsView
                    .title
                    .text = title
            }
            3 -> {
                val event = result as Event<Throwable?>
                // Retry and area select both go to lambda cases that reload the data. Back
                // navigation goes to handler case 2.
                UniversalErrorHandler.showErrorViewWithDefaults(
                    binding.fullScreenError,
                    event,
                    onRetryClick = DoctorActivityLambda(activity, 2),
                    onAreaSelectClick = DoctorActivityLambda(activity, 3),
                    onNavBackClick = DoctorActivityHandler(activity, 2),
                )
            }
            4 -> {
                val event = result as Event<FavoriteResult?>
                // Null content, meaning none was sent or getContentIfNotHandled yields nothing,
                // skips the message, the view model update and analytics.
                val content = event.getContentIfNotHandled()
                if (content != null) {
                    // The message is shown before the failure check, so it appears for failed
                    // results too.
                    activity.showFavoriteMessage(
                        errorView = binding.errorView,
                        favoriteResult = content,
                    )
                    // Only a result with no failure changes the favorite state and logs analytics.
                    if (content.hasNoFailure) {
                        activity.doctorViewModel.makeFavorite(content.makeFavorite)
                        with(activity.doctorViewModel) {
                            // The doctor may not be loaded yet; then the id, remoteness and share
                            // link sent to analytics are all null.
                            val doctor = doctorLiveData.value
                            val makeFavorite = content.makeFavorite
                            // Adding and removing log different events, but both use the same
                            // rule: DOCTOR_CARD on telemed, OTHER otherwise.
                            logFavoriteClickAnalytics(
                                if (makeFavorite) {
                                    DoctorCardAnalytics.addToFavorite(
                                        doctorId = doctor?.id,
                                        remoteness = doctor?.remoteness,
                                        doctorShareLink = doctor?.shareLink,
                                        doctorActiveScreenType =
                                            if (isTelemed) {
                                                ActiveScreenType.DOCTOR_CARD
                                            } else {
                                                ActiveScreenType.OTHER
                                            },
                                    )
                                } else {
                                    DoctorCardAnalytics.deleteFromFavorite(
                                        doctorId = doctor?.id,
                                        remoteness = doctor?.remoteness,
                                        doctorShareLink = doctor?.shareLink,
                                        doctorActiveScreenType =
                                            if (isTelemed) {
                                                ActiveScreenType.DOCTOR_CARD
                                            } else {
                                                ActiveScreenType.OTHER
                                            },
                                    )
                                },
                            )
                        }
                    }
                }
            }
            else -> {
                // Every caseId other than 0 to 4 lands here and expects TabAppbarParams.
                val params = result as TabAppbarParams
                // The buttons show only if all three hold: the current page is the responses tab,
                // the offset threshold is passed, and the screen is telemed. For example,
                // pageIndex 2, a responses index of 2, a passed threshold and telemed all true
                // show them; any false, or no adapter yet, hides them.
                binding
                    .stickyButtonsContainer
                    .isVisible =
                    activity.detailsAdapter?.let { adapter ->
                        params.pageIndex == adapter.indexOf(DoctorDetailsAdapter.Positions.RESPONSES) &&
                            params.offsetThresholdPassed &&
                            activity.doctorViewModel.isTelemed
                    } ?: false
            }
        }
    }
}
