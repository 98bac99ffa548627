/*
 * Draws one row of the paged doctor list, where only ClinicDoctorModel items produce a card. Each
 * card gets a transitive state holding its favourite flag and chosen service, and this is wrapped
 * in a per-doctor state that both the appointment-mode effect and the card read. Card callbacks
 * write back into that state, call the activity's view model, or hand off to the helper lambda
 * classes and DoctorActivity. Choosing a service stores it on the transitive state, which the mode
 * request reads through getSelectedService. The favourite toggle inverts the stored flag, falling
 * back to doctor.favourite until a flag is stored, and does nothing when the doctor has no id.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.clinics.model.ClinicDoctorModel
import ru.evlarex.domain.clinics.model.ClinicDoctorsSelectionModel
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.compose.component.doctor.showDoctorDetails
import ru.dorretro.core.ui.compose.component.doctor.SearchDetailsDoctorEffect
import ru.dorretro.core.ui.compose.component.doctor.model.rememberSearchDetailsDoctorState
import ru.dorretro.core.ui.compose.component.doctor.model.rememberSearchDetailsDoctorTransitiveState

/**
 * Implements the composable (LazyItemScope, Int) function type directly, so an instance can be
 * passed where a lazy list expects item content for an index.
 */
internal class SearchDetailsDoctorsActivityInitViewClosure1x2x1x1x2x1x3(
    val items: LazyPagingItems<ClinicDoctorsSelectionModel>,
    val activity: SearchDetailsDoctorsActivity,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * The activity is held only to reach its view model and to start other screens from the card
     * callbacks.
     */
    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // with(lazyItemScope) brings animateItem into scope, because it is a LazyItemScope
        // modifier; it animates the card when the card is added, removed or moved.
        with(lazyItemScope) {
            // Indexing LazyPagingItems also tells Paging which position is being read, so getting
            // near the end triggers the next page load; the call yields null for a placeholder.
            val item = items[index]
            // A null placeholder, or any selection model that is not a doctor, fails this check
            // and leaves the slot empty.
            if (item is ClinicDoctorModel) {
                val doctor = item.doctor
                // The remembered state is keyed on the workplace count, so a doctor with no
                // separate workplaces still counts as one through getWorkplacesOrSelf.
                val doctorState =
                    rememberSearchDetailsDoctorTransitiveState(
                        pageCount = doctor.getWorkplacesOrSelf().size,
                        onlineType = false,
                        service = doctor.getWorkplacesOrSelf().firstOrNull()?.services?.firstOrNull(),
                        uiState = UiState.Loading,
                    )
                // The effect and the card both receive this combined state. The card click passes
                // index as selectionPosition, while the online consultation link opens
                // DoctorActivity without it.
                val state =
                    rememberSearchDetailsDoctorState(
                        transitiveState = doctorState,
                        doctor = doctor,
                    )
                // Runs the appointment-mode effect for this card, fetching the mode of the shown
                // workplace with the service chosen on the card through the view model.
                SearchDetailsDoctorEffect(
                    state = state,
                    getAppointmentModeFlow = remember(activity, doctorState) {
                        { workplace, _ ->
                            @Suppress("UNCHECKED_CAST")
                            (activity.viewModel.getAppointmentModeFlow(workplace, doctorState.getSelectedService()))
                                as Flow<Result<AppointmentMode>>
                        }
                    },
                )

                // Doctor card: the workplace rows' phone / slot / button go to WorkplaceActionLambda,
                // the responses / approaches / topics links to DoctorTooltipLambda, the clinic and
                // promotion links to the screen's observer cases (clinic map, promotion details).
                showDoctorDetails(
                    searchDetailsDoctorState = state,
                    onFavouriteClick = {
                        val isFavourite = doctorState.favoriteState.value ?: doctor.favourite
                        doctor.id?.let { doctorId ->
                            activity.viewModel.favoriteListener.onFavoriteClicked(
                                itemServiceId = doctorId,
                                onChanged = { result -> doctorState.favoriteState.value = result.isSuccessful },
                                isFavorite = !isFavourite,
                            )
                        }
                    },
                    onResponsesClick = { DoctorTooltipLambda(activity, doctor, 0).invoke() },
                    onApproachesClick = { DoctorTooltipLambda(activity, doctor, 1).invoke() },
                    onTopicsClick = { DoctorTooltipLambda(activity, doctor, 2).invoke() },
                    onPlaceClick = { clinic -> SearchDetailsDoctorsStateObserver(activity, 6).invoke(clinic) },
                    onPhoneClick = { workplace, phone -> WorkplaceActionLambda(activity, doctor, 0).invoke(workplace, phone) },
                    onFirstAppointmentLabelClick = { activity.viewModel.retry() },
                    onPromotionClick = { promotion -> SearchDetailsDoctorsStateObserver(activity, 5).invoke(promotion) },
                    onChooseServiceClick = { _, service -> doctorState.service = service },
                    onRtaClick = { workplace, slot -> WorkplaceActionLambda(activity, doctor, 1).invoke(workplace, slot) },
                    onBtnClick = { workplace, isOnline -> WorkplaceActionLambda(activity, doctor, 2).invoke(workplace, isOnline) },
                    onOnlineConsultationClick = { DoctorActivity.start(activity, doctor.id) },
                    modifier =
                        Modifier
                            .background(NpTheme.colors.cardBackground, RectangleShape)
                            .clickable(onClick = { DoctorActivity.start(activity, doctor.id, selectionPosition = index) })
                            .animateItem(),
                )
            }
        }
    }
}
