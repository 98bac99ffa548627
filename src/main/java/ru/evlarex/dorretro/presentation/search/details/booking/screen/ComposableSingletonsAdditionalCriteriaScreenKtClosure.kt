package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.data.db.subscription.ActionDispatcher
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria
import ru.dorretro.core.ui.compose.component.clinic.PreviewActions

/**
 * Preview closure that builds its own state and callbacks and hands them to
 * AdditionalCriteriaScreen.
 */
internal class ComposableSingletonsAdditionalCriteriaScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The list is remembered so the same instance survives recompositions. A new list would
        // drop the selection on every pass.
        val selectedCriteria = remember { SnapshotStateList<BookingCriteria>() }
        val bookingCriteria = BookingCriteria.Closeness
        val openSheet: () -> Unit = remember { PreviewActions(0) }
        // The toggle captures selectedCriteria, so it has to be created after that list is
        // remembered.
        val toggleCardSelection = remember { ActionDispatcher(22, selectedCriteria) as (BookingCriteria) -> Unit }
        val onBackClick: () -> Unit = remember { PreviewActions(1) }
        // The arguments follow AdditionalCriteriaScaffold's parameter order.
        AdditionalCriteriaScaffold(
            false,
            bookingCriteria,
            selectedCriteria,
            openSheet,
            toggleCardSelection,
            onBackClick,
        )
    }
}
