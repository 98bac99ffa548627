package app.dispatch

import android.view.View
import com.google.android.material.datepicker.MaterialDatePicker
import ru.evlarex.domain.analytics.models.FeedbackFlowSource
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.analytics.models.StartFlowAnalyticsParams
import ru.evlarex.domain.analytics.models.events.Informer500Analytics
import ru.evlarex.dorretro.databinding.FragmentSelectableSearchResultsBinding
import ru.evlarex.dorretro.presentation.appointment.SuggestRecommendationsActivity
import ru.evlarex.dorretro.presentation.auth.email.NotAProblemFragment
import ru.evlarex.dorretro.presentation.auth.email.NotAProblemListener
import ru.evlarex.dorretro.presentation.clinic.doctors.search.SearchClinicDoctorActivity
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.clinic.promotions.ClinicPromotionsFragment
import ru.evlarex.dorretro.presentation.clinic.promotions.navigateToSpecialistPlus
import ru.evlarex.dorretro.presentation.doc.dialog.DirActionsBottomSheet
import ru.evlarex.dorretro.presentation.doc.dialog.FileActionsBottomSheet
import ru.evlarex.dorretro.presentation.favorites.FavoritesFragment
import ru.evlarex.dorretro.presentation.feedback.newfeedback.FeedbackCongratulationsListener
import ru.evlarex.dorretro.presentation.feedback.newfeedback.NewFeedbackFlowParams
import ru.evlarex.dorretro.presentation.feedback.newfeedback.congrats.FeedbackCongratulationsFragment
import ru.evlarex.dorretro.presentation.feedback.userfeedback.UserFeedbackFragment
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsActivity
import ru.evlarex.dorretro.presentation.main.appointments.points.FirstAppointmentPointsViewModel
import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsActivity
import ru.evlarex.dorretro.presentation.main.home.adapter.HomeNonResidentialAppointmentAdapter
import ru.evlarex.dorretro.presentation.main.home.adapter.SubscriptionBannerAdapter
import ru.evlarex.dorretro.presentation.points.SuccessCertificateRequestFragment
import ru.evlarex.dorretro.presentation.search.adapter.RecentDoctorsClinicsAdapter
import ru.evlarex.dorretro.presentation.search.adapter.SearchHistoryAdapter
import ru.evlarex.dorretro.presentation.search.details.maps.view.MapErrorView
import ru.evlarex.dorretro.presentation.search.details.maps.view.ShortTimeSlotsView
import ru.evlarex.dorretro.presentation.studies.StudiesFragment
import ru.evlarex.dorretro.presentation.telemed.chat.detail.pdf.PdfAttachmentDetailFragment
import ru.evlarex.dorretro.presentation.telemed.chat.view.ReplyMessageView
import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedChatExtendedRenewCardView
import ru.evlarex.dorretro.presentation.telemed.chat.view.TelemedChatOutdatedCardView
import ru.dorretro.core.ui.view.tooltip.BlockingTooltipView
import ru.dorretro.core.ui.view.tooltip.TooltipView

/**
 * One View.OnClickListener serves many screens: kind selects the branch and target is cast to the
 * type that branch expects, so a kind paired with the wrong target fails with ClassCastException
 * on click.
 */
class ClickHandler(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // activity may be null once the fragment is detached; the safe calls make the click a
            // no-op then.
            0 -> (target as FavoritesFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            1 -> (target as BlockingTooltipView).hide(true)
            2 -> (target as TooltipView).hide()
            // No caller builds ClickHandler(3): the case is a copy of MaterialDatePicker's own
            // header-toggle click (its private lambda$initHeaderToggle$0). In the library's names
            // (material 1.12.0) m1 = confirmButton, m2() = getDateSelector(), k2() =
            // isSelectionComplete(), k1 = headerToggleButton, Z0 = inputMode, q2 =
            // updateToggleContentDescription, p2 = startPickerFragment; all but isSelectionComplete
            // are private. Even with INVISIBLE_MEMBER suppressed, Kotlin 2.2 cannot assign the
            // private field inputMode (it resolves to the read-only getInputMode()), and the other
            // reads compile to access$ accessors the library does not have (NoSuchMethodError at
            // run time). The case returns Unit like ValueMapper's unbuildable cases; the body was:
            //     with(target as MaterialDatePicker<*>) {
            //         // Enablement of m1 is recomputed from m2() before the mode flips, so m1
            //         // reflects the current input rather than the state after the switch.
            //         m1.isEnabled = m2().k2()
            //         k1.toggle()
            //         // Z0 alternates between 0 and 1 on each click; the toggle of k1 and the calls
            //         // below run after it so they see the new value.
            //         Z0 = if (Z0 == 1) 0 else 1
            //         q2(k1)
            //         p2()
            //     }
            3 -> {
                target as MaterialDatePicker<*>
                Unit
            }
            4 -> (target as SuggestRecommendationsActivity).onBackPressedDispatcher.onBackPressed()
            5 -> (target as NotAProblemFragment).lazyAction.value?.onNotAProblemAction()
            6 -> (target as SearchClinicDoctorActivity).onBackPressedDispatcher.onBackPressed()
            7 -> (target as ClinicMapActivity).onBackPressedDispatcher.onBackPressed()
            8 -> (target as ClinicPromotionsFragment).adapter.navigateToSpecialistPlus()
            9 -> (target as DirActionsBottomSheet).setupOpenSection()
            10 -> (target as FileActionsBottomSheet).dismiss()
            // No caller builds ClickHandler(11) (the congratulations screen's button uses
            // FeedbackCongratulationsClickListener), FeedbackCongratulationsListener has no
            // openFeedbackBottomSheet and FeedbackCongratulationsViewModel no diContainer (another
            // generation of the screen). The case returns Unit like ValueMapper's unbuildable
            // cases; the body was:
            //     with(target as FeedbackCongratulationsFragment) {
            //         ((listener as Lazy<*>).value as FeedbackCongratulationsListener).openFeedbackBottomSheet(
            //             screenNavigation = viewModel.diContainer.navigation,
            //             screen = viewModel.diContainer.screen,
            //         )
            //     }
            11 -> {
                target as FeedbackCongratulationsFragment
                Unit
            }
            // Clearing the query goes through setText, so any text watchers on the field observe
            // the empty string.
            12 -> (target as FragmentSelectableSearchResultsBinding).textSearch.setText("")
            13 ->
                with(target as UserFeedbackFragment) {
                    newFeedbackFlowLauncher.launch(
                        NewFeedbackFlowParams.Default(
                            context = requireContext(),
                            source = FeedbackFlowSource.PROFILE,
                            startFlowAnalyticsParams =
                                StartFlowAnalyticsParams
                                    .Builder()
                                    .apply { startFlow = StartFlow.MY_RESPONSES }
                                    .build(),
                        ),
                    )
                }
            14 ->
                with(target as FirstAppointmentPointsActivity) {
                    // The Lazy is resolved on click, so the view model is created or fetched only
                    // when this button is first used.
                    val viewModel: FirstAppointmentPointsViewModel = viewModel
                    val startFlow = viewModel.startFlow
                    // The close event is logged only when a start flow was recorded; navigation
                    // back happens either way.
                    if (startFlow != null) {
                        viewModel.analyticsLogger.logEvent(
                            Informer500Analytics(
                                mapOf(
                                    "eventaction" to "close",
                                    "start_flow" to startFlow.value,
                                ),
                            ),
                        )
                    }
                    onBackPressedDispatcher.onBackPressed()
                }
            15 -> (target as RubricsActivity).onBackPressedDispatcher.onBackPressed()
            16 -> (target as HomeNonResidentialAppointmentAdapter.ViewHolder).listener.onAllAppointmentsClicked()
            17 -> (target as SubscriptionBannerAdapter.DefaultBigBannerViewHolder).listener.onClick()
            18 -> (target as SubscriptionBannerAdapter.InAppBannerViewHolder).listener.onClick()
            19 -> (target as SuccessCertificateRequestFragment).listener.onSuccessDismissed()
            20 -> (target as RecentDoctorsClinicsAdapter.HeaderViewHolder).clearClickListener.invoke()
            21 -> (target as SearchHistoryAdapter.HeaderViewHolder).clearClickListener.invoke()
            22 -> (target as MapErrorView).setVisibleAnimated(false)
            // A null callback makes the click a no-op.
            23 -> (target as ShortTimeSlotsView).listener?.onMoreClicked()
            24 -> (target as StudiesFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            25 -> (target as PdfAttachmentDetailFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            // Action lambda handed over by ChatHistoryView
            26 -> (target as () -> Unit).invoke()
            27 -> (target as ReplyMessageView).onCloseClick.invoke()
            28 ->
                with(target as TelemedChatExtendedRenewCardView) {
                    listener?.onClick()
                }
            else ->
                with(target as TelemedChatOutdatedCardView) {
                    listener?.onActionClick()
                }
        }
    }
}
