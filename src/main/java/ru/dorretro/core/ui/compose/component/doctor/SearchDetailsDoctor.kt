/*
 * Renders a doctor's search-result details as one vertical column: an optional points tag and
 * advantages header, the doctor card, specialities, psychology info, an optional workplaces pager,
 * price rows, a clinic promotion and an appointment block. showDoctorDetails builds the column
 * and, when a workplace is selected, hands showStateContent callbacks already bound to that
 * workplace. showStateContent chooses what to draw from the current value of
 * transitiveState.uiState: a spinner for Loading, a mode-specific block for Content, or a message
 * with retry for Error. Retry writes Loading back into that same shared uiState.
 * rememberSearchDetailsState builds the state with uiState starting as Content of the given
 * appointment mode.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Advantage
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.compose.NpOutlinedButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.compose.component.Advantages
import ru.dorretro.core.ui.compose.component.appointment.AppointmentBtn
import ru.dorretro.core.ui.compose.component.appointment.AppointmentCall
import ru.dorretro.core.ui.compose.component.appointment.AppointmentDate
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHint
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintByModel
import ru.dorretro.core.ui.compose.component.card.FirstAppointmentLabel
import ru.dorretro.core.ui.compose.component.clinic.PromotionCard
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorHint
import ru.dorretro.core.ui.compose.component.doctor.model.SearchDetailsDoctorState
import ru.dorretro.core.ui.compose.component.doctor.model.rememberSearchDetailsDoctorState
import ru.dorretro.core.ui.compose.component.doctor.model.rememberSearchDetailsDoctorTransitiveState
import ru.dorretro.core.ui.compose.component.tag.IncreasedPointsTag as PointsTag
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.schedule.timeslots.TimeSlots

/**
 * Draws the hints in list order, 8dp apart, so duplicate entries are each drawn and an empty list
 * leaves an empty column. A Default hint is drawn from its own model. The OnlineConsultation hint
 * uses fixed title and text resources and is the only one wired to onClick and given a test tag.
 */
@Composable
fun showHints(
    builder: List<SearchDetailsDoctorHint>,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        for (it in builder) {
            when (it) {
                is SearchDetailsDoctorHint.Default -> {
                    AppointmentHintByModel(model = it.value)
                }

                SearchDetailsDoctorHint.OnlineConsultation -> {
                    AppointmentHint(
                        { Text(text = stringResource(id = R.string.online_consultation_hint_title)) },
                        { Text(text = stringResource(id = R.string.online_consultation_hint_text)) },
                        modifier = Modifier
                            .clickable(onClick = onClick)
                            .testTag("DoctorCardHintOnline")
                    )
                }
            }
        }
    }
}

/**
 * Chooses the appointment area from the current value of transitiveState.uiState. Rta and Btn
 * modes both draw the optional tabs and the service field before their own controls and the hint.
 * Call mode draws only the call button. A Content holding a null mode draws nothing. Every
 * callback passes its data outward and changes no state here.
 */
@Composable
fun showStateContent(
    state: SearchDetailsDoctorState,
    onBookingChange: (Workplace, WorkplaceService) -> Unit,
    onDateSelect: (TimeSlot?) -> Unit,
    onBtnClick: (UiState<AppointmentMode?>) -> Unit,
    onCallClick: (UiState<AppointmentMode?>) -> Unit,
    onRetry: () -> Unit,
    onHintClick: () -> Unit,
    modifier: Modifier
) {
    // A null workplace hides the choose-service field in both the Rta and Btn branches, even when
    // a service is set.
    val workplace by rememberUpdatedState(state.workplace)
    when (val data = state.transitiveState.uiState.value) {
        UiState.Loading -> {
            // The spinner gets 16dp horizontal padding and wraps its content, so it keeps its own
            // size instead of filling the caller's width.
            NpProgressIndicator(
                modifier = modifier.padding(horizontal = 16.dp).wrapContentSize()
            )
        }

        is UiState.Content<AppointmentMode?> -> {
            // The mode may be null even inside Content, because rememberSearchDetailsState wraps a
            // nullable appointment mode.
            val mode = data.data
            // The doctor's hint is shown only when a mode is present, so a null mode leaves hintList
            // null and no hints are drawn.
            val hintList = mode?.let { listOf(state.hint) }
            when (mode) {
                is AppointmentMode.Rta -> {
                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The tab layout appears only when hasOfflineTab is true. If it is false,
                        // an existing tabSelectionState is still ignored.
                        state.tabSelectionState.takeIf { state.hasOfflineTab }?.let {
                            OfflineAndOnlineTabLayout(
                                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                state = it
                            )
                        }
                        // The field needs a service, a workplace and isCabinet exactly true. A
                        // null isCabinet counts as false. Tapping the field passes both the
                        // workplace and the service to onBookingChange.
                        state.transitiveState.service?.let { service ->
                            workplace?.let { workplace ->
                                if (workplace.isCabinet == true) {
                                    ChooseServiceField(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                                        serviceName = service.name.orEmpty(),
                                        onClick = {
                                            onBookingChange.invoke(workplace, service)
                                        }
                                    )
                                }
                            }
                        }

                        // Tapping the date sends null through the same callback the time slots use
                        // for a picked slot. The caller therefore sees null as a date tap with no
                        // slot chosen.
                        AppointmentDate(
                            date = mode.appointment.date,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            onClick = {
                                onDateSelect.invoke(null)
                            }
                        )
                        TimeSlots(
                            slots = mode.appointment.timeSlots,
                            onClick = onDateSelect
                        )

                        // Mode is non-null in this branch, so hintList holds exactly one entry,
                        // state.hint, and the check passes.
                        if (!hintList.isNullOrEmpty()) {
                            showHints(hintList, onHintClick, Modifier.padding(horizontal = 16.dp))
                        }
                    }
                }

                is AppointmentMode.Btn -> {
                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        state.tabSelectionState.takeIf { state.hasOfflineTab }?.let {
                            OfflineAndOnlineTabLayout(
                                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                                state = it
                            )
                        }
                        state.transitiveState.service?.let { service ->
                            workplace?.let { workplace ->
                                if (workplace.isCabinet == true) {
                                    ChooseServiceField(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                                        serviceName = service.name.orEmpty(),
                                        onClick = {
                                            onBookingChange.invoke(workplace, service)
                                        }
                                    )
                                }
                            }
                        }
                        // The callback label is shown only when neither isOnlineConsultation nor
                        // isOnlineEnabled is true. Otherwise the label is null and only the button
                        // text remains. A click passes the whole Content value to onBtnClick.
                        AppointmentBtn(
                            label = mode.callbackText.takeIf { !state.isOnlineConsultation && !state.isOnlineEnabled },
                            text = mode.buttonText,
                            compact = false,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            onClick = {
                                onBtnClick.invoke(data)
                            },
                        )
                        if (!hintList.isNullOrEmpty()) {
                            showHints(hintList, onHintClick, Modifier.padding(horizontal = 16.dp))
                        }
                    }
                }

                is AppointmentMode.Call -> {
                    // Call mode skips the tabs, the service field and the hints. It draws the call
                    // button alone, pinned top-start.
                    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                        AppointmentCall(onClick = {
                            onCallClick.invoke(data)
                        }, modifier = Modifier.padding(horizontal = 16.dp))
                    }
                }

                null -> {}
            }
        }

        is UiState.Error -> {
            // The error block is padded 16dp horizontally and centred, unlike the start-aligned
            // content branches.
            Column(
                modifier = modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.error_server_short),
                    color = NpTheme.colors.textSecondary,
                    textAlign = TextAlign.Center,
                    style = NpTheme.typography.body
                )

                // This button does not reload anything itself. It calls the caller's onRetry,
                // which showDoctorDetails maps to writing Loading into uiState.
                NpOutlinedButton(
                    onClick = onRetry,
                    shape = NpButtonDefaults.Shape,
                ) {
                    Text(text = stringResource(id = R.string.error_button_update))
                }
            }
        }
    }
}

/**
 * Lays out the full details column from one state object. The many callbacks are passed through,
 * or adapted to carry the workplace that is currently selected. Everything from the price rows
 * down depends on state.workplace being non-null. The pager, the spacers and the first-appointment
 * label depend on the workplace list and the state flags.
 */
@Composable
fun showDoctorDetails(
    searchDetailsDoctorState: SearchDetailsDoctorState,
    onFavouriteClick: () -> Unit,
    onResponsesClick: () -> Unit,
    onApproachesClick: () -> Unit,
    onTopicsClick: () -> Unit,
    onPlaceClick: (Clinic) -> Unit,
    onPhoneClick: (Workplace, String) -> Unit,
    onFirstAppointmentLabelClick: () -> Unit,
    onPromotionClick: (ClinicPromotion) -> Unit,
    onChooseServiceClick: (Workplace, WorkplaceService) -> Unit,
    onRtaClick: (Workplace, TimeSlot?) -> Unit,
    onBtnClick: (Workplace, Boolean) -> Unit,
    onOnlineConsultationClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val state = searchDetailsDoctorState
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When there is neither a points tag nor advantages, this header still adds an 8dp spacer.
        showBadgeAndAdvantages(state.initialPage, state.specialties)
        // The heart is shown only for a favourite doctor (the card's own flag once a favourite
        // request answered, else the doctor's) and only when no specialties list is passed.
        val isFavourite = (state.transitiveState.favoriteState.value ?: state.doctor.favourite) && state.specialties == null
        // isFavorite is given a lambda that returns the value computed above. Experience falls
        // back to 0 when the doctor has none.
        DoctorCard(
            photoUrl = state.doctor.picture,
            gender = state.doctor.gender,
            isFavorite = { isFavourite },
            isOnline = state.isOnlineConsultation,
            onFavoriteClick = onFavouriteClick,
            name = state.doctor.name.orEmpty(),
            rating = state.doctor.rating,
            reviewCount = state.doctor.responsesCount,
            recommendCount = state.doctor.scoresCount,
            onResponsesClick = onResponsesClick,
            experienceLabel = state.doctor.category,
            experience = state.doctor.experience ?: 0,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        SpecialityRow(
            specialties = state.doctor.specialties,
            contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 0.dp)
        )

        PsychologyInfoColumn(
            approaches = state.doctor.psychologyApproaches,
            onApproachesClick = onApproachesClick,
            topics = state.doctor.consultationTopics,
            onTopicsClick = onTopicsClick,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )
        // An empty workplace list adds neither the pager nor a spacer. Otherwise isSecondPage
        // chooses between the pager followed by 24dp of space and a bare 16dp gap.
        if (state.doctor.workplaces.isNotEmpty()) {
            if (state.isSecondPage) {
                // Place clicks are forwarded only for workplaces that have a clinic. Phone clicks
                // forward just the number. Phones are hidden on the first page, and the pager is
                // expanded for online consultations.
                WorkplacesPager(
                    state.doctor.workplaces,
                    pagerState = state.transitiveState,
                    onPlaceClick = { workplace -> workplace.clinic?.let(onPlaceClick) },
                    onPhoneClick = { workplace, phone -> onPhoneClick.invoke(workplace, phone.number) },
                    modifier = Modifier.padding(top = 16.dp),
                    title = state.title,
                    showPhone = !state.isFirstPage,
                    expanded = state.isOnlineConsultation
                )
                Spacer(modifier = Modifier.height(24.dp))
            } else {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        // The first-appointment label follows the active flag, not the selected workplace.
        if (state.transitiveState.isActive.value) {
            FirstAppointmentLabel(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                onClick = onFirstAppointmentLabelClick
            )
        }

        // With no selected workplace, the prices, the promotion and the appointment area are all
        // skipped. Only the trailing spacer follows.
        state.workplace?.let { workplace ->
            val pricesState = state.clinicState
            // The current value is read here, so prices holds the clinic state as of this
            // composition.
            val prices = pricesState.value
            PriceRows(
                prices = prices,
                onPriceClick = {

                },
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            // A promotion card appears only when the workplace has a clinic and that clinic has a
            // promotion.
            workplace.clinic?.promotion?.let { promotion ->
                PromotionCard(
                    promotion = promotion,
                    onClick = { onPromotionClick.invoke(promotion) },
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
            }
            // Adapts the generic callbacks to this workplace. A date or slot pick becomes
            // onRtaClick(workplace, slot). A button click ignores the UiState and sends the
            // online-consultation flag instead. A call click forwards a phone only when the value
            // is Content holding a Call mode with a phone. Retry puts Loading into the shared
            // uiState, so showStateContent shows the spinner the next time it reads that value.
            showStateContent(
                state = state,
                onBookingChange = onChooseServiceClick,
                onDateSelect = { onRtaClick.invoke(workplace, it) },
                onBtnClick = { onBtnClick.invoke(workplace, state.isOnlineConsultation) },
                onCallClick = { uiState ->
                    ((uiState as? UiState.Content)?.data as? AppointmentMode.Call)?.phone?.let { phone ->
                        onPhoneClick.invoke(workplace, phone.number)
                    }
                },
                onRetry = {
                    state.transitiveState.uiState.value = UiState.Loading
                },
                onHintClick = onOnlineConsultationClick,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            )
        }
        // This bottom gap is always added, whether or not a workplace is selected.
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws the optional points tag and advantages row, then a spacer. The spacer is 4dp only when the
 * tag is shown without advantages, and 8dp in every other case. For example, initialPage 2 with
 * null specialties gives 4dp, while null for both still gives 8dp.
 */
@Composable
fun showBadgeAndAdvantages(
    initialPage: Int?,
    specialties: List<Advantage>?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        initialPage?.let {
            // The tag is drawn only for a non-null initialPage, with that value as its first
            // argument.
            PointsTag(
                it,
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)
            )
        }
        specialties?.let {
            // The advantages row gets a no-op click handler, so tapping an advantage does nothing
            // here.
            Advantages(
                advantages = it,
                {},
                modifier = Modifier.padding(top = 16.dp),
                contentPadding = PaddingValues(horizontal = 16.dp)
            )
        }
        Spacer(
            modifier = Modifier.height(
                when {
                    specialties == null && initialPage != null -> 4.dp
                    else -> 8.dp
                }
            )
        )
    }
}

/**
 * Builds the details state from a doctor and optional booking inputs. The pager gets one page per
 * workplace, so three workplaces give pageCount 3. onlineType is true only when a consultation is
 * given and its isOnlineConsultation is true. uiState starts as Content of appointmentMode, so
 * with the default null mode the appointment area is empty until uiState is replaced. Both tab
 * handlers are remembered no-ops, which keeps the same lambda instances across recompositions.
 */
@Composable
fun rememberSearchDetailsState(
    doctor: Doctor,
    service: WorkplaceService? = null,
    consultation: OnlineConsultation? = null,
    appointmentMode: AppointmentMode? = null,
    initialPage: Int? = null,
    isSecondPage: Boolean = false,
    isFirstPage: Boolean = false
) = rememberSearchDetailsDoctorState(
    transitiveState = rememberSearchDetailsDoctorTransitiveState(
        pageCount = doctor.workplaces.size,
        onlineType = consultation?.isOnlineConsultation == true,
        service = service,
        uiState = UiState.Content(appointmentMode)
    ),
    doctor = doctor,
    initialPage = initialPage,
    isSecondPage = isSecondPage,
    isFirstPage = isFirstPage,
    consultation = consultation,
    onOfflineTabClick = remember { {} },
    onOnlineTabClick = remember { {} }
)
