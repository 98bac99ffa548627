/*
 * Derives the clinic card's display values once, when the object is constructed, from the clinic
 * and three flags. The flags themselves are not stored, and the transitive state is kept only by
 * reference.
 */
package ru.dorretro.core.ui.compose.component.clinic.model

import androidx.compose.runtime.Stable
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.ShortClinicServiceInfo

@Stable
class SearchDetailsClinicState(
    val transitiveState: SearchDetailsClinicTransitiveState,
    val clinic: Clinic,
    val serviceInfo: ShortClinicServiceInfo?,
    val reviewCount: Int?,
    withAdvantages: Boolean,
    withDistance: Boolean,
    withBadge: Boolean
) {
    val note = if (withDistance) clinic.distanceToUser else null
    /**
     * At most the first three prices are shown. A shorter list is shown whole.
     */
    val topItems = clinic.prices.take(3)
    /**
     * A badge needs both the flag and either an RTA mode or a sign-up button on the clinic.
     */
    val hasBadge = withBadge && (clinic.hasRta || clinic.hasSignBtn)
    /**
     * The result is null, not an empty list, when there are no advantages or they are turned off.
     */
    val advantages = clinic.advantages.takeIf { it.isNotEmpty() && withAdvantages }
}
