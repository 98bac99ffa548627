package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon

/**
 * Stateless layout for the conclusion screen: it reads only the given state and forwards every
 * user action to a callback, so it can be driven from tests or previews without a view model.
 */
@Composable
internal fun ConclusionScaffold(
    state: ConclusionState,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    onRetryClick: () -> Unit,
    onServiceClick: (route: Any) -> Unit,
    onHowToMakeAppointmentClick: () -> Unit,
    onEvidenceBasedMedicineClick: () -> Unit,
    onDiscountClick: (PartnerDiscountCardUiModel) -> Unit,
    onConclusionsByEmailClick: () -> Unit,
    onSectionButtonClick: (route: Any) -> Unit,
) {
    // Created once per composition and shared by every list item, so markdown rendering is not set
    // up again for each row.
    val markwon = rememberMarkwon()
    NpScaffold(
        modifier = Modifier.testTag("ConclusionScaffold"),
        topBar = {
            ConclusionToolbar(
                createdAt = state.createdAt,
                isConclusionByEmailAllowed = state.isConclusionByEmailAllowed,
                onBackClick = onBackClick,
                onShareClick = onShareClick,
                modifier = Modifier,
            )
        },
        bottomBar = {
            SlideMessageHostWithEffect(
                event = state.event,
            )
        },
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .testTag("ContentList"),
            contentPadding = contentPadding,
        ) {
            // All list rows, including the error informer and the email banner, are built by this
            // one extension, so their order is decided there and not here.
            content(
                state = state,
                onDiscountClick = onDiscountClick,
                markwon = markwon,
                onServiceClick = onServiceClick,
                onHowToMakeAppointmentClick = onHowToMakeAppointmentClick,
                onEvidenceBasedMedicineClick = onEvidenceBasedMedicineClick,
                onConclusionsByEmailClick = onConclusionsByEmailClick,
                onSectionButtonClick = onSectionButtonClick,
                onRetryClick = onRetryClick,
            )

        }
    }
}

/**
 * Entry point that binds the scaffold to a view model; only retry goes back to the view model, and
 * all other actions leave through the caller's callbacks.
 */
@Suppress("LongParameterList")
@Composable
fun ConclusionScreen(
    viewModel: ConclusionViewModel,
    onServiceClick: (route: Any) -> Unit,
    onHowToMakeAppointmentClick: () -> Unit,
    onEvidenceBasedMedicineClick: () -> Unit,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    onDiscountClick: (PartnerDiscountCardUiModel) -> Unit,
    onConclusionsByEmailClick: () -> Unit,
    onSectionButtonClick: (route: Any) -> Unit,
) {
    // The state is read during composition, so a new state from the view model recomposes the
    // whole scaffold.
    val state = viewModel.state
    ConclusionScaffold(
        state = state,
        onBackClick = onBackClick,
        onShareClick = onShareClick,
        onRetryClick = viewModel::retry,
        onServiceClick = onServiceClick,
        onHowToMakeAppointmentClick = onHowToMakeAppointmentClick,
        onEvidenceBasedMedicineClick = onEvidenceBasedMedicineClick,
        onDiscountClick = onDiscountClick,
        onConclusionsByEmailClick = onConclusionsByEmailClick,
        onSectionButtonClick = onSectionButtonClick,
    )
}
