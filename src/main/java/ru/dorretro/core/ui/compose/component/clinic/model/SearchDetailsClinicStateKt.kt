/*
 * Remembers a SearchDetailsClinicState across recompositions. It is rebuilt only when the
 * transitive state, clinic, info or review count changes.
 */
package ru.dorretro.core.ui.compose.component.clinic.model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ShortClinicServiceInfo

/**
 * The three flags are not remember keys, so a change to only them keeps the old state with its old
 * flags. withProviderInfo is passed on as withAdvantages.
 */
@Composable
@NonRestartableComposable
fun rememberSearchDetailsClinicState(
    transitiveState: SearchDetailsClinicTransitiveState,
    clinic: Clinic,
    info: ShortClinicServiceInfo?,
    reviewCount: Int?,
    withProviderInfo: Boolean,
    withDistance: Boolean = false,
    withBadge: Boolean = false
): SearchDetailsClinicState = remember(transitiveState, clinic, info, reviewCount) {
    SearchDetailsClinicState(
        transitiveState = transitiveState,
        clinic = clinic,
        serviceInfo = info,
        reviewCount = reviewCount,
        withAdvantages = withProviderInfo,
        withDistance = withDistance,
        withBadge = withBadge
    )
}
