/*
 * Renders a clinic's search-result details as one vertical column: an optional points tag and
 * advantages, the clinic card, an info card, an optional first-appointment label, price rows, an
 * optional promotion and finally an appointment block. All data comes from a
 * SearchDetailsClinicState, whose transitiveState holds the changing parts: the favourite flag and
 * the UiState of the appointment block. AppointmentSection observes that UiState, and its retry
 * action writes Loading back into it. Clicks are never handled here; they are forwarded to the
 * caller's lambdas, some bound to the clinic or the appointment mode. The overload of
 * rememberSearchDetailsClinicState at the end builds such a state from a Clinic and an optional
 * AppointmentMode, with the appointment block starting directly in Content.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AppDate
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Price
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.Advantages
import ru.dorretro.core.ui.compose.component.appointment.AppointmentBtn
import ru.dorretro.core.ui.compose.component.appointment.AppointmentCall
import ru.dorretro.core.ui.compose.component.appointment.AppointmentDate
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintByModel
import ru.dorretro.core.ui.compose.component.card.FirstAppointmentLabel
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState
import ru.dorretro.core.ui.compose.component.clinic.model.rememberSearchDetailsClinicState
import ru.dorretro.core.ui.compose.component.clinic.model.rememberSearchDetailsClinicTransitiveState
import ru.dorretro.core.ui.compose.component.doctor.PriceRows
import ru.dorretro.core.ui.compose.component.searchdetails.SearchDetailsInfoCard
import ru.dorretro.core.ui.compose.component.tag.IncreasedPointsTag
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.schedule.timeslots.TimeSlots

/**
 * Lays out the full clinic details from the given state and routes every user action to one of the
 * supplied callbacks; the order of the children in the Column is the on-screen order.
 */
@Composable
fun SearchDetailsClinic(
    state: SearchDetailsClinicState,
    onFavouriteClick: () -> Unit,
    onResponsesClick: () -> Unit,
    onPlaceClick: (Clinic) -> Unit,
    onPhoneClick: (Clinic) -> Unit,
    onFirstAppointmentLabelClick: () -> Unit,
    onMoreServicesClick: (Price) -> Unit,
    onAllPricesClick: () -> Unit,
    onPromotionClick: (ClinicPromotion) -> Unit,
    onRtaClick: (AppDate?) -> Unit,
    onBtnClick: (AppointmentMode.Btn) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        ClinicAdvantages(
            reviewCount = state.reviewCount,
            advantages = state.advantages,
        )

        val clinic = state.clinic
        // isFavorite is passed as a lambda, so the favourite value is read where the card calls it
        // rather than here. photoUrl is null when the clinic has no photos. isAvailable is true
        // only when hasBestAward is exactly true, with null counting as false, and the state has
        // no advantages list.
        ClinicCard(
            photoUrl = clinic.photos.firstOrNull(),
            isFavorite = { state.transitiveState.isFavorite.value },
            isAvailable = clinic.hasBestAward == true && state.advantages == null,
            onFavoriteClick = onFavouriteClick,
            name = clinic.name,
            rating = clinic.rating,
            responseCount = clinic.responsesCount,
            reviewCount = clinic.scoresCount,
            onResponsesClick = onResponsesClick,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        SearchDetailsInfoCard(
            top = SearchDetailsClinicSearchDetailsClinicClosure1x2(clinic, state, onPlaceClick as (Any?) -> Unit),
            middle = SearchDetailsClinicSearchDetailsClinicClosure1x3(clinic),
            bottom = SearchDetailsClinicSearchDetailsClinicClosure1x4(clinic) { onPhoneClick(clinic) },
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            ),
        )

        // With the badge, the label brings its own 24dp top padding and is followed by 12dp before
        // the prices; without it, a 24dp spacer alone keeps the prices from touching the info
        // card.
        if (state.hasBadge) {
            FirstAppointmentLabel(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                ),
                onClick = onFirstAppointmentLabelClick,
            )
            Spacer(modifier = Modifier.height(12.dp))
        } else {
            Spacer(modifier = Modifier.height(24.dp))
        }

        PriceRows(
            prices = state.topItems,
            onPriceClick = onMoreServicesClick,
            modifier = Modifier.padding(horizontal = 16.dp),
        )

        // The button to see all prices appears only when the clinic has more prices than the
        // three shown above.
        if (clinic.prices.size > 3) {
            NpButton(
                onClick = onAllPricesClick,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 4.dp,
                        end = 16.dp,
                    )
                    .fillMaxWidth(),
                colors = NpButtonDefaults.outlinedButtonColors(),
                contentPadding = PaddingValues(vertical = 20.dp),
                content = {
                    Text(
                        text = stringResource(R.string.see_all_prices),
                        style = NpTheme.typography.titleMedium,
                    )
                },
            )
        }

        clinic.promotion?.let { promotion ->
            PromotionCard(
                promotion = promotion,
                onClick = { onPromotionClick(promotion) },
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ),
            )
        }

        // The callbacks are renamed on the way in: onRtaClick receives the picked date or null,
        // onBtnClick receives the Btn mode, and onPhoneClick receives the clinic in Call mode.
        // Retry only sets the shared uiState to Loading, which switches the section to the
        // progress indicator on the next recomposition.
        AppointmentSection(
            state = state,
            onTimeSlotSelect = onRtaClick,
            onRtaClick = onBtnClick,
            onBtnClick = onPhoneClick,
            onRetry = { state.transitiveState.uiState.value = UiState.Loading },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}

/**
 * Shows reviewCount as the points value of an IncreasedPointsTag and the advantages as a
 * horizontal list, each only when non-null. It then adds a trailing gap that depends on which of
 * the two appeared.
 */
@Composable
fun ClinicAdvantages(
    reviewCount: Int?,
    advantages: List<Advantage>?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        if (reviewCount != null) {
            IncreasedPointsTag(
                points = reviewCount,
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                ),
            )
        }

        // onClick is an empty lambda, so tapping an advantage does nothing in this screen.
        if (advantages != null) {
            Advantages(
                advantages = advantages,
                onClick = {},
                contentPadding = PaddingValues(horizontal = 16.dp),
                modifier = Modifier.padding(top = 16.dp),
            )
        }

        // The gap is 4dp only when the tag is shown without advantages. For example, reviewCount =
        // 5 with advantages = null gives 4dp, while both null, or advantages present, give 8dp.
        Spacer(
            modifier = Modifier.height(
                if (advantages == null && reviewCount != null) {
                    4.dp
                } else {
                    8.dp
                }
            )
        )
    }
}

/**
 * Chooses what to draw from the observed UiState: a progress indicator while loading, one of three
 * appointment layouts for content, or an error text with a retry button.
 */
@Composable
fun AppointmentSection(
    state: SearchDetailsClinicState,
    onTimeSlotSelect: (AppDate?) -> Unit,
    onRtaClick: (AppointmentMode.Btn) -> Unit,
    onBtnClick: (Clinic) -> Unit,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Reading through the delegate subscribes this composable to uiState, so any write, such as
    // the retry setting Loading, recomposes it.
    val uiState by state.transitiveState.uiState
    // Rebinding to a local val lets the when branches smart-cast it; a delegated property cannot
    // be smart-cast.
    when (val uiState = uiState) {
        UiState.Loading -> {
            NpProgressIndicator(
                modifier = modifier
                    .padding(horizontal = 16.dp)
                    .wrapContentWidth(),
            )
        }

        is UiState.Content -> {
            // A Content with null data renders nothing, which is the state the remember helper
            // below creates when no result is given.
            when (uiState.data) {
                is AppointmentMode.Rta -> {
                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        AppointmentDate(
                            date = uiState.data.appointment.date,
                            onClick = { onTimeSlotSelect(null) },
                            modifier = Modifier.padding(horizontal = 16.dp),
                        )
                        TimeSlots(
                            slots = uiState.data.appointment.timeSlots,
                            onClick = { slot -> onTimeSlotSelect(slot.date) },
                        )
                        // greenOrYellow gets true when the appointment is not read-only and false
                        // when it is.
                        AppointmentHintByModel(
                            model = AppointmentHintModel.greenOrYellow(!uiState.data.isReadOnly),
                            modifier = Modifier.padding(horizontal = 16.dp),
                        )
                    }
                }

                is AppointmentMode.Btn -> {
                    AppointmentBtn(
                        label = uiState.data.callbackText,
                        text = uiState.data.buttonText,
                        compact = false,
                        onClick = { onRtaClick(uiState.data) },
                        modifier = modifier.padding(horizontal = 16.dp),
                    )
                }

                is AppointmentMode.Call -> {
                    Box(
                        modifier = modifier,
                    ) {
                        AppointmentCall(
                            onClick = { onBtnClick(state.clinic) },
                            modifier = Modifier.padding(horizontal = 16.dp),
                        )
                    }
                }

                null -> Unit
            }
        }

        is UiState.Error -> {
            Column(
                modifier = modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.an_error_occurred_while_loading),
                    color = NpTheme.colors.error,
                    textAlign = TextAlign.Companion.Center,
                    style = NpTheme.typography.bodyLarge,
                )
                NpButton(
                    onClick = onRetry,
                    shape = NpButtonDefaults.SmallShape,
                    colors = NpButtonDefaults.secondaryButtonColors(),
                    contentPadding = NpButtonDefaults.SmallContentPadding,
                ) {
                    Text(text = stringResource(id = R.string.repeat_btn))
                }
            }
        }
    }
}

/**
 * Builds a SearchDetailsClinicState from a clinic and an optional appointment result. The result
 * is wrapped in Content even when null, so the section starts with nothing drawn instead of a
 * loader. expanded starts false, the favourite flag comes from the clinic, info is always null,
 * and withProviderInfo is true whenever an advantages list is given.
 */
@Composable
fun rememberSearchDetailsClinicState(
    clinic: Clinic,
    result: AppointmentMode? = null,
    reviewCount: Int? = null,
    hasBadge: Boolean = false,
    isWaitingList: Boolean = false,
    advantages: List<Advantage>? = null,
): SearchDetailsClinicState {
    val transitiveState = rememberSearchDetailsClinicTransitiveState(
        expanded = false,
        content = UiState.Content(result) as UiState<AppointmentMode>,
        isFavorite = clinic.favourite,
    )
    return rememberSearchDetailsClinicState(
        clinic = clinic,
        info = null,
        reviewCount = reviewCount,
        withBadge = hasBadge,
        withProviderInfo = advantages != null,
        transitiveState = transitiveState,
    )
}
