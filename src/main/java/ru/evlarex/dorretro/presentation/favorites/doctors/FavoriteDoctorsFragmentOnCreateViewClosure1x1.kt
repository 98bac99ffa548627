/*
 * Builds the Compose content for the favourite-doctors fragment. Inside NpTheme it reads the view
 * model's state and passes it to FavoriteDoctorsScreen, together with one callback for each user
 * action. Callbacks that route to a fragment or view-model method are wrapper objects. Each
 * wrapper is built from a receiver, a class, a method name and a signature string, and is kept by
 * remember keyed on that receiver. The other actions are inline lambdas that log analytics, launch
 * the fragment's detailsLauncher, show tooltip bottom sheets or start ClinicMapActivity. Those
 * lambdas call requireContext and childFragmentManager, so the fragment must still be attached
 * when they run.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.analytics.models.events.FavoritesCardAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.dorretro.presentation.clinic.map.ClinicMapActivity
import ru.evlarex.dorretro.presentation.common.contracts.ShowDetailsCard
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ApproachesTooltipBottomSheet
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ConsultationTopicsTooltipBottomSheet
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Invoking this object renders the whole screen. It keeps the fragment so that every composition
 * reaches the current view model, launcher and child fragment manager through it.
 */
internal class FavoriteDoctorsFragmentOnCreateViewClosure1x1(
    val fragment: FavoriteDoctorsFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTheme(false) {
            // The view model is read from the fragment on each composition. If the fragment
            // returns a different view model instance, the remember calls keyed on it below
            // rebuild their wrappers.
            val viewModel = fragment.viewModel
            val state = viewModel.stateAlias
            FavoriteDoctorsScreen(
                state = state,
                onFilterHeaderClick = remember(fragment) {
                    // Keyed on fragment, so the screen gets the same callback object across
                    // recompositions until the fragment changes. The first argument matches the
                    // parameter count in the signature string, here 0 for a method with no
                    // parameters.
                    FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x1x1(
                        0,
                        fragment,
                        FavoriteDoctorsFragment::class.java,
                        "openFavoriteFilterBottomSheet",
                        "openFavoriteFilterBottomSheet()V",
                        0,
                    )
                },
                onFilterRemove = remember(viewModel) {
                    // Keyed on viewModel rather than fragment, because the target is a view-model
                    // method. The count is 1, matching the single FavoriteFilter parameter in the
                    // signature.
                    FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x2x1(
                        1,
                        viewModel,
                        FavoriteDoctorsViewModel::class.java,
                        "removeFilter",
                        "removeFilter(Lru/evlarex/dorretro/presentation/favorites/model/FavoriteFilter;)V",
                        0,
                    )
                },
                getAppointmentModeFlow = remember(viewModel) {
                    // By its signature, this callback returns a Flow for a Workplace and
                    // WorkplaceService pair instead of returning Unit. The 2 matches those two
                    // parameters.
                    FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x3x1(
                        2,
                        viewModel,
                        FavoriteDoctorsViewModel::class.java,
                        "getAppointmentModeFlow",
                        "getAppointmentModeFlow(Lru/evlarex/domain/common/model/Workplace;Lru/evlarex/domain/workplace/model/WorkplaceService;)Lkotlinx/coroutines/flow/Flow;",
                        0,
                    )
                },
                onWorkplaceScroll = remember(viewModel) {
                    // The signature takes a Doctor and a Workplace, which gives the count of 2.
                    FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x4x1(
                        2,
                        viewModel,
                        FavoriteDoctorsViewModel::class.java,
                        "logWorkplacesScrolled",
                        "logWorkplacesScrolled(Lru/evlarex/domain/common/model/Doctor;Lru/evlarex/domain/common/model/Workplace;)V",
                        0,
                    )
                },
                onDoctorClick = { doctor ->
                    fragment.viewModel.analyticsLogger.logEvent(
                        FavoritesCardAnalytics(
                            mapOf(
                                "eventaction" to "click",
                                "eventlabel" to "clinic",

                                "doctor_id" to doctor.id.positiveOrNull(),
                            ),
                        ),
                    )
                    fragment.detailsLauncher.launch(
                        ShowDetailsCard.Input.Doctor(doctor.id),
                    )
                },
                onResponsesClick = { doctor ->
                    fragment.detailsLauncher
                        .launch(
                            ShowDetailsCard.Input.Doctor(
                                doctor.id,
                                tabPosition = DoctorDetailsAdapter.Positions.RESPONSES,
                            ),
                        )
                },
                onApproachesClick = { groups ->
                    val sheet = ApproachesTooltipBottomSheet.newInstance(groups)
                    if (fragment.childFragmentManager
                            .findFragmentByTag("ApproachesTooltipBottomSheet") == null
                    ) {
                        // The sheet is shown only when the child fragment manager has no fragment
                        // with this tag. For example, a second tap while the sheet is still open
                        // creates an instance that is never shown.
                        sheet.show(
                            fragment.childFragmentManager,
                            "ApproachesTooltipBottomSheet",
                        )
                    }
                },
                onTopicsClick = { groups ->
                    val sheet = ConsultationTopicsTooltipBottomSheet.newInstance(groups)
                    if (fragment.childFragmentManager
                            .findFragmentByTag("ConsultationTopicsTooltipBottomSheet") == null
                    ) {
                        // Uses the same tag guard as the approaches sheet, with its own tag, so
                        // the two sheets do not block each other.
                        sheet.show(
                            fragment.childFragmentManager,
                            "ConsultationTopicsTooltipBottomSheet",
                        )
                    }
                },
                onPlaceClick = { clinic ->
                    ClinicMapActivity.start(
                        fragment.requireContext(),
                        clinic,
                    )
                },
                onPhoneClick = remember(fragment) {
                    // Bound to the fragment. Per the signature, it receives a Workplace and a
                    // String, hence the count of 2.
                    FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x10x1(
                        2,
                        fragment,
                        FavoriteDoctorsFragment::class.java,
                        "onPhoneClick",
                        "onPhoneClick(Lru/evlarex/domain/common/model/Workplace;Ljava/lang/String;)V",
                        0,
                    )
                },
                onPromotionClick = remember(fragment) {
                    // One ClinicPromotion parameter gives the count of 1.
                    FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x11x1(
                        1,
                        fragment,
                        FavoriteDoctorsFragment::class.java,
                        "onPromotionClick",
                        "onPromotionClick(Lru/evlarex/domain/clinics/model/ClinicPromotion;)V",
                        0,
                    )
                },
                onRtaClick = remember(fragment) {
                    // The three signature parameters are Doctor, Workplace and TimeSlot, which
                    // gives 3.
                    FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x12x1(
                        3,
                        fragment,
                        FavoriteDoctorsFragment::class.java,
                        "onRtaClick",
                        "onRtaClick(Lru/evlarex/domain/common/model/Doctor;Lru/evlarex/domain/common/model/Workplace;Lru/evlarex/domain/schedule/model/TimeSlot;)V",
                        0,
                    )
                },
                onBtnClick = remember(fragment) {
                    // The trailing Z in the JVM signature is a boolean parameter, so the count is
                    // 3 with Doctor and Workplace.
                    FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x13x1(
                        3,
                        fragment,
                        FavoriteDoctorsFragment::class.java,
                        "onBtnClick",
                        "onBtnClick(Lru/evlarex/domain/common/model/Doctor;Lru/evlarex/domain/common/model/Workplace;Z)V",
                        0,
                    )
                },
                onOnlineConsultationHintClick = remember(fragment) {
                    // Takes no parameters, like the filter-header callback, so the count is 0.
                    FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x14x1(
                        0,
                        fragment,
                        FavoriteDoctorsFragment::class.java,
                        "onOnlineConsultationHintClick",
                        "onOnlineConsultationHintClick()V",
                        0,
                    )
                },
                contentWindowInsets = WindowInsets.navigationBars,
                modifier = Modifier.sentryTag("<anonymous>"),
            )
        }
    }
}
