/*
 * Renders one row of a paged favorite-doctors lazy list and is passed where Compose expects item
 * content taking the item scope and an index. For each index it reads the paging item, builds two
 * remembered doctor-card states, starts SearchDetailsDoctorEffect on them, then draws a divider
 * and the card that showDoctorDetails renders. The state built first is handed to the second, and
 * the second to both the effect and the card, so all of them read one shared state. Constructor
 * callbacks are forwarded to the card, and those needing the doctor are wrapped in remembered
 * lambdas keyed on it.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.Flow
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AppointmentMode
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ConsultationTopic
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.evlarex.domain.workplace.model.WorkplaceService
import ru.dorretro.core.ui.model.UiState
import ru.evlarex.domain.favorites.model.FavoriteDoctorModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.doctor.SearchDetailsDoctorEffect
import ru.dorretro.core.ui.compose.component.doctor.showDoctorDetails
import ru.dorretro.core.ui.compose.component.doctor.model.rememberSearchDetailsDoctorState
import ru.dorretro.core.ui.compose.component.doctor.model.rememberSearchDetailsDoctorTransitiveState
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition

/**
 * Lambda для рендеринга элементов списка избранных врачей с поддержкой пагинации
 */
internal class FavoriteDoctorsScreenPagedDoctorsClosure3(
    private val pagingItems: LazyPagingItems<FavoriteDoctorModel>,
    private val getAppointmentModeFlow: (Workplace, WorkplaceService?) -> Flow<Result<AppointmentMode?>>,
    private val onWorkplaceScroll: (Doctor, Workplace) -> Unit,
    private val onFavouriteClick: (Int?) -> Unit,
    private val onResponsesClick: (Doctor) -> Unit,
    private val onApproachesClick: (List<IdWithName>) -> Unit,
    private val onTopicsClick: (List<ConsultationTopic>) -> Unit,
    private val onPlaceClick: (Clinic) -> Unit,
    private val onPhoneClick: (Workplace, String) -> Unit,
    private val onPromotionClick: (ClinicPromotion) -> Unit,
    private val onRtaClick: (Doctor, Workplace, TimeSlot?) -> Unit,
    private val onBtnClick: (Doctor, Workplace, Boolean) -> Unit,
    private val onOnlineConsultationHintClick: () -> Unit,
    private val onDoctorClick: (Doctor) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * Runs once per composed index; the item scope comes in as a parameter rather than a receiver,
     * so it is applied explicitly with with(scope) further down.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing LazyPagingItems returns the loaded item, or null for a placeholder, and also
        // tells the pager which position is being read, which can start loading the next page.
        val model = pagingItems[index]
        // A null item or a missing doctor ends the call early, so that index draws nothing until
        // its data arrives.
        val doctor = model?.doctor ?: return
        // One page per entry from getWorkplacesOrSelf, so a doctor with two entries gets pageCount
        // 2. The state starts offline, with no service and in Loading, and is kept across
        // recompositions of this row.
        val state = rememberSearchDetailsDoctorTransitiveState(
            pageCount = doctor.getWorkplacesOrSelf().size,
            onlineType = false,
            service = null,
            uiState = UiState.Loading,
        )
        // With no remote config, the advantages stay hidden. At most three workplaces are
        // shown before the list is collapsed.
        val searchDetailsDoctorState = rememberSearchDetailsDoctorState(
            transitiveState = state,
            doctor = doctor,
            showSpecialties = model.remoteConfig?.isAdvantagesGroupTwo ?: false,
            pageLimit = 3,
        )
        // The doctor is captured in a remembered lambda so that a new lambda is created only when
        // the callback or the doctor changes. The mode is asked for the workplace with the service
        // chosen on the card.
        SearchDetailsDoctorEffect(
            state = searchDetailsDoctorState,
            getAppointmentModeFlow = remember(getAppointmentModeFlow, searchDetailsDoctorState) {
                { workplace, _ ->
                    @Suppress("UNCHECKED_CAST")
                    getAppointmentModeFlow(
                        workplace,
                        searchDetailsDoctorState.transitiveState.getSelectedService(),
                    ) as Flow<Result<AppointmentMode>>
                }
            },
            onSelected = remember(onWorkplaceScroll, doctor) {
                { workplace ->
                    onWorkplaceScroll(doctor, workplace)
                }
            },
        )
        // with(scope) makes animateItem, an item-scope extension, callable here, so the row
        // animates when it appears, moves or leaves. The position tag carries the index for tests.
        Column(
            modifier = with(scope) { Modifier.testLazyListItemPosition(index).animateItem() },
        ) {
            // A 1 dp divider is drawn above every card, the first one included, so there is no
            // line after the last row.
            Divider(
                color = NpTheme.colors.divider,
                thickness = 1.dp,
            )
            // Callbacks tied to a doctor are remembered with the doctor as a key. Reusing a row
            // for another doctor would otherwise call back with the old one. The first-appointment
            // label and service choice handlers here do nothing.
            showDoctorDetails(
                searchDetailsDoctorState = searchDetailsDoctorState,
                onFavouriteClick = remember(onFavouriteClick, doctor) { { onFavouriteClick(doctor.id) } },
                onResponsesClick = remember(onResponsesClick, doctor) { { onResponsesClick(doctor) } },
                onApproachesClick = remember(onApproachesClick, doctor) { { onApproachesClick(doctor.psychologyApproaches) } },
                onTopicsClick = remember(onTopicsClick, doctor) { { onTopicsClick(doctor.consultationTopics) } },
                onPlaceClick = onPlaceClick,
                onPhoneClick = onPhoneClick,
                onFirstAppointmentLabelClick = remember { {} },
                onPromotionClick = onPromotionClick,
                onChooseServiceClick = remember { { _, _ -> } },
                onRtaClick = remember(onRtaClick, doctor) {
                    { workplace, slot -> onRtaClick(doctor, workplace, slot) }
                },
                onBtnClick = remember(onBtnClick, doctor) {
                    { workplace, isOnline -> onBtnClick(doctor, workplace, isOnline) }
                },
                onOnlineConsultationClick = onOnlineConsultationHintClick,
                modifier = Modifier
                    .background(
                        color = NpTheme.colors.background,
                        shape = RectangleShape,
                    )
                    .clickable(onClick = remember(onDoctorClick, doctor) { { onDoctorClick(doctor) } }),
            )
        }
    }
}
