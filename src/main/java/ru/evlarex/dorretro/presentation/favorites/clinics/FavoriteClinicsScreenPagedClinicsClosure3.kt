/*
 * Renders one row of the paged favourite clinics list as a clinic card under a divider. The invoke
 * method reads the row's model from the paging items, builds the card's transitive and model
 * states, and starts an effect that loads the appointment mode through the supplied flow. The
 * card's taps are turned into calls to the constructor's callbacks, each carrying the clinic, its
 * id, the row index or the chosen slot. The phone and slot callbacks read the appointment mode
 * that the effect stored in the card state, so what they pass depends on whether that mode has
 * loaded.
 */
package ru.evlarex.dorretro.presentation.favorites.clinics

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.ShortClinicServiceInfo
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.clinic.SearchDetailsClinic
import ru.dorretro.core.ui.compose.component.clinic.SearchDetailsClinicEffect
import ru.dorretro.core.ui.compose.component.clinic.model.rememberSearchDetailsClinicState
import ru.dorretro.core.ui.compose.component.clinic.model.rememberSearchDetailsClinicTransitiveState
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition

/**
 * Holds every callback the row needs, so that one instance can be passed as the item content of a
 * lazy list and called with the item scope and the row index.
 */
internal class FavoriteClinicsScreenPagedClinicsClosure3(
    private val pagingItems: LazyPagingItems<FavoriteClinicModel>,
    private val getAppointmentModeFlow: (Clinic, ShortClinicServiceInfo?) -> Flow<Result<AppointmentMode?>>,
    private val onFavouriteClick: (Int?) -> Unit,
    private val onResponsesClick: (Clinic) -> Unit,
    private val onPlaceClick: (Clinic, Int) -> Unit,
    private val onPhoneClick: (Clinic?, Phone) -> Unit,
    private val onFirstAppointmentLabelClick: () -> Unit,
    private val onMoreServicesClick: (Clinic) -> Unit,
    private val onAllPricesClick: (Clinic) -> Unit,
    private val onPromotionClick: (ClinicPromotion) -> Unit,
    private val onRtaClick: (Clinic, TimeSlot?) -> Unit,
    private val onBtnClick: (Clinic, Boolean) -> Unit,
    private val onClinicClick: (Clinic) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Called once per visible row; the index must be valid for pagingItems.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Paging returns null for a placeholder that has not loaded yet, and the row then draws
        // nothing. The read also tells the pager which index was accessed, so nearby pages can be
        // fetched.
        val item = pagingItems[index] ?: return
        val clinic = item.clinic

        // Each card starts collapsed, with its favourite flag taken from the loaded clinic.
        val clinicItemState = rememberSearchDetailsClinicTransitiveState(
            expanded = false,
            isFavorite = clinic.favourite,
        )

        // The two nulls fill optional slots this list does not use (service info and review
        // count). A missing remote config counts as false, not as group two.
        val modelState = rememberSearchDetailsClinicState(
            transitiveState = clinicItemState,
            clinic = clinic,
            info = null,
            reviewCount = null,
            withProviderInfo = item.remoteConfig?.isAdvantagesGroupTwo == true
        )

        // The adapter lambda is remembered with getAppointmentModeFlow as its key, so the effect
        // gets the same instance until the caller passes a different flow function.
        SearchDetailsClinicEffect(
            state = modelState,
            getAppointmentModeFlow = remember(getAppointmentModeFlow) {
                { clinic, info ->
                    @Suppress("UNCHECKED_CAST")
                    getAppointmentModeFlow(clinic, info) as Flow<Result<AppointmentMode>>
                }
            }
        )

        // animateItem is a LazyItemScope extension, so the modifier is built inside with(scope);
        // the test position records this row's index.
        Column(
            modifier = with(scope) {
                Modifier
                    .testLazyListItemPosition(index)
                    .animateItem()
            }
        ) {
            // A one-dp divider is drawn above every card, including the first one.
            HorizontalDivider(
                thickness = 1.dp,
                color = NpTheme.colors.borderPrimary
            )

            // Each lambda below is remembered with the values it captures as keys, so it is
            // rebuilt only when the callback, the clinic, the index or the state changes.
            SearchDetailsClinic(
                state = modelState,
                onFavouriteClick = remember(onFavouriteClick, clinic) {
                    { onFavouriteClick(clinic.id) }
                },
                onResponsesClick = remember(onResponsesClick, clinic) {
                    { onResponsesClick(clinic) }
                },
                onPlaceClick = remember(onPlaceClick, index) {
                    { place -> onPlaceClick(place, index) }
                },
                // The phone of the call mode when the card offers a call, else the clinic's first
                // one; with neither there is nothing to dial.
                onPhoneClick = remember(onPhoneClick, modelState) {
                    { place ->
                        val mode = (modelState.transitiveState.uiState.value as? UiState.Content)?.data
                        ((mode as? AppointmentMode.Call)?.phone ?: place.phones.firstOrNull())
                            ?.let { phone -> onPhoneClick(place, phone) }
                    }
                },
                onFirstAppointmentLabelClick = onFirstAppointmentLabelClick,
                onMoreServicesClick = remember(onMoreServicesClick, clinic) {
                    { onMoreServicesClick(clinic) }
                },
                onAllPricesClick = remember(onAllPricesClick, clinic) {
                    { onAllPricesClick(clinic) }
                },
                onPromotionClick = onPromotionClick,
                // The card gives the date of the tapped slot (null for the date button); the slot
                // itself is looked up among the slots it shows.
                onRtaClick = remember(onRtaClick, clinic, modelState) {
                    { date ->
                        val mode = (modelState.transitiveState.uiState.value as? UiState.Content)?.data
                        // The slot is null when there is no date, when the loaded mode is not Rta,
                        // or when no slot has that date; if several slots match, the first one
                        // wins.
                        val slot = date?.let {
                            (mode as? AppointmentMode.Rta)?.appointment?.timeSlots?.firstOrNull { it.date == date }
                        }
                        // This is called even when the slot is null, so the receiver must handle a
                        // missing slot.
                        onRtaClick(clinic, slot)
                    }
                },
                onBtnClick = remember(onBtnClick, clinic) {
                    { mode -> onBtnClick(clinic, mode.isWaitingList) }
                },
                modifier = Modifier
                    .background(
                        color = NpTheme.colors.backgroundWhite,
                        shape = RectangleShape
                    )
                    .clickable(onClick = remember(onClinicClick, clinic) { { onClinicClick(clinic) } })
            )
        }
    }
}
