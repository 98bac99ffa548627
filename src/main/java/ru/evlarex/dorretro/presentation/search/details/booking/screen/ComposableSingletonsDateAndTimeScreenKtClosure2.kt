/*
 * Renders DateAndTimeScaffold with fixed inputs: the clinics source type, a DateAndTimeStateImpl
 * built from a PreviewActions value and two true flags, and remembered back and retry callbacks.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.compose.component.clinic.PreviewActions
import ru.evlarex.domain.common.model.SourceType

internal class ComposableSingletonsDateAndTimeScreenKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        run {
            val sourceType = SourceType.CLINICS
            // Unlike the callbacks below, which remember keeps, this state is built anew on every
            // recomposition.
            val state = DateAndTimeStateImpl(PreviewActions(7), true, true)
            val onBackClick: () -> Unit = remember { PreviewActions(2) }
            val onRetryClick: () -> Unit = remember { PreviewActions(3) }
            // The arguments follow the parameter order of DateAndTimeScaffold.
            DateAndTimeScaffold(false, sourceType, state, onBackClick, onRetryClick)
        }
    }
}
