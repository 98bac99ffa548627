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
import java.time.LocalDate
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.favorites.model.FavoriteClinicModel
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.clinic.SearchDetailsClinic
import ru.dorretro.core.ui.compose.component.clinic.SearchDetailsClinicEffect
import ru.dorretro.core.ui.compose.component.clinic.model.SearchDetailsClinicState
import ru.dorretro.core.ui.compose.component.clinic.model.rememberSearchDetailsClinicState
import ru.dorretro.core.ui.compose.component.clinic.model.rememberSearchDetailsClinicTransitiveState
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPosition

/**
 * Item content for the favourite clinics paged list. It binds each row's callbacks to that row's
 * clinic, so the screen passes plain handlers once.
 */
internal class FavoriteClinicsScreenPagedClinicsClosure3(
    private val pagingItems: LazyPagingItems<FavoriteClinicModel>,
    private val onEffect: (SearchDetailsClinicEffect, SearchDetailsClinicState) -> Unit,
    private val onFavoriteToggle: (Clinic) -> Unit,
    private val onRemoveClick: (Clinic) -> Unit,
    private val onItemAction: (Clinic, Int) -> Unit,
    private val onCallClick: (Clinic, String) -> Unit,
    private val onHeaderClick: () -> Unit,
    private val onRouteClick: (Clinic, String) -> Unit,
    private val onBookClick: (Clinic) -> Unit,
    private val onDetailsClick: (Clinic) -> Unit,
    private val onAppointmentClick: (Clinic, String) -> Unit,
    private val onShareClick: (Clinic, LocalDate?) -> Unit,
    private val onOpenClick: (Clinic) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // A null slot is a placeholder for a page that has not loaded yet. Nothing is drawn for
        // it, not even the divider.
        val item = pagingItems[index] ?: return
        val clinic = item.clinic

        // Seeded from the clinic's own favourite flag, so each row starts in the state the server
        // reported.
        val clinicItemState = rememberSearchDetailsClinicTransitiveState(
            clinic = clinic.favourite
        )

        // The two positional nulls fill optional slots this list does not use. A missing remote
        // config counts as false, not as group two.
        val modelState = rememberSearchDetailsClinicState(
            clinicState = clinicItemState,
            clinic = clinic,
            null,
            null,
            advantagesGroupTwo = item.remoteConfig?.isAdvantagesGroupTwo == true
        )

        // Effects are tied to this row's model state, so they start and stop with the row's
        // composition.
        SearchDetailsClinicEffect(
            modelState = modelState,
            onEffect = onEffect
        )

        Column(
            modifier = with(scope) {
                Modifier
                    .testLazyListItemPosition(index)
                    .animateItem()
            }
        ) {
            HorizontalDivider(
                thickness = 1.dp,
                color = NpTheme.colors.borderPrimary
            )

            SearchDetailsClinic(
                state = modelState,
                onToggleClick = remember(onFavoriteToggle, clinic) {
                    { onFavoriteToggle(clinic) }
                },
                onRemoveClick = remember(onRemoveClick, clinic) {
                    { onRemoveClick(clinic) }
                },
                onItemClick = remember(onItemAction, clinic, index) {
                    { _ -> onItemAction(clinic, index) }
                },
                onCall = remember(onCallClick, clinic) {
                    { phone -> onCallClick(clinic, phone) }
                },
                onBack = onHeaderClick,
                onRoute = remember(onRouteClick, clinic) {
                    { address -> onRouteClick(clinic, address) }
                },
                onBook = remember(onBookClick, clinic) {
                    { onBookClick(clinic) }
                },
                onDetails = onDetailsClick,
                onAppointment = remember(onAppointmentClick, clinic) {
                    { phone -> onAppointmentClick(clinic, phone) }
                },
                onShare = remember(onShareClick, clinic) {
                    { date -> onShareClick(clinic, date) }
                },
                modifier = Modifier
                    .background(
                        color = NpTheme.colors.backgroundWhite,
                        shape = RectangleShape
                    )
                    .clickable(onClick = remember(onOpenClick, clinic) { { onOpenClick(clinic) } })
            )
        }
    }
}
