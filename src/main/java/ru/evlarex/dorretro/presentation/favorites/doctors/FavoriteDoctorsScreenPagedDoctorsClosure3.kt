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
import ru.evlarex.domain.common.model.Doctor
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
    private val onEffect: (SearchDetailsDoctorEffect, DoctorWorkplaceDetailsModel) -> Unit,
    private val onDoctorSelected: (Doctor, SearchConfig) -> Unit,
    private val onRemove: (Doctor) -> Unit,
    private val onItemClick: (Doctor) -> Unit,
    private val onCallClick: (Doctor) -> Unit,
    private val onBookClick: (Doctor) -> Unit,
    private val onFavoriteClick: (FavoriteDoctorModel) -> Unit,
    private val onReviewClick: (Doctor, ReviewAnalyticsModel?) -> Unit,
    private val onScheduleClick: (Doctor) -> Unit,
    private val onDetailsClick: (Doctor, AdditionalInfoModel?, SearchConfig) -> Unit,
    private val onMenuClick: (Doctor, DoctorWorkplaceDetailsModel?, List<DoctorWorkingHoursModel>) -> Unit,
    private val onLongClick: () -> Unit,
    private val onSwipe: (Doctor) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // pagingItems[index] can be null while a page is still loading as a placeholder; such a
        // slot renders nothing until the data arrives.
        val model = pagingItems[index]
        val doctor = model?.doctor ?: return
        // The transitive state is keyed on the number of workplaces (the doctor itself when it has
        // none) and the favourite flag, so it must be created before the details state that wraps
        // it.
        val state = rememberSearchDetailsDoctorTransitiveState(
            workplacesAmount = doctor.workplacesOrSelf.size,
            isFavourite = doctor.favourite,
        )
        // With no remote config, isShowRecord falls back to false. At most three workplaces are
        // shown before the list is collapsed.
        val searchDetailsDoctorState = rememberSearchDetailsDoctorState(
            state = state,
            doctor = doctor,
            isShowRecord = model.remoteConfig?.isAdvantagesGroupTwo() ?: false,
            visibleWorkplacesCount = 3,
            searchConfig = null,
        )
        // The doctor is captured in a remembered lambda so that a new lambda is created only when
        // the callback or the doctor changes.
        SearchDetailsDoctorEffect(
            state = searchDetailsDoctorState,
            onEffect = onEffect,
            onDoctorSelected = remember(onDoctorSelected, doctor) {
                { config ->
                    onDoctorSelected(doctor, config)
                }
            },
        )
        // The item position is applied through the lazy item scope so that tests can find a row by
        // its index.
        Column(
            modifier = androidx.compose.foundation.lazy.a_2.a(scope, Modifier.testLazyListItemPosition(index)),
        ) {
            Divider(
                color = NpTheme.colors.divider,
                thickness = 1.dp,
            )
            // Callbacks tied to a doctor are remembered with the doctor as a key. Reusing a row
            // for another doctor would otherwise call back with the old one. The reviews and
            // favourite handlers here do nothing.
            showDoctorDetails(
                state = searchDetailsDoctorState,
                onRemove = remember(onRemove, doctor) { { onRemove(doctor) } },
                onClick = remember(onItemClick, doctor) { { onItemClick(doctor) } },
                onCallClick = remember(onCallClick, doctor) { { onCallClick(doctor) } },
                onBookClick = remember(onBookClick, doctor) { { onBookClick(doctor) } },
                onFavoriteClick = remember(onFavoriteClick) { { onFavoriteClick(it) } },
                onReviewClick = remember(onReviewClick) { { first, second -> onReviewClick(first, second) } },
                onReviewsClick = remember { {} },
                onScheduleClick = remember(onScheduleClick) { { onScheduleClick(it) } },
                onFavorite = remember { { _, _ -> } },
                onDetailsClick = remember(onDetailsClick, doctor) {
                    { info, config -> onDetailsClick(doctor, info, config) }
                },
                onMenuClick = remember(onMenuClick, doctor) {
                    { workplace, hours -> onMenuClick(doctor, workplace, hours) }
                },
                onLongClick = onLongClick,
                modifier = Modifier
                    .background(
                        color = NpTheme.colors.background,
                        shape = RectangleShape,
                    )
                    .clickable(onClick = remember(onSwipe, doctor) { { onSwipe(doctor) } }),
            )
        }
    }
}
