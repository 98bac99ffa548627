/*
 * Builds the conclusion screen. ConclusionScreen reads the view model's state and passes it, with
 * the navigation callbacks, into ConclusionScaffold. ConclusionScaffold lays out a toolbar, a
 * bottom message host and a LazyColumn whose rows come from content. State flows down from the
 * view model, and user actions flow back up only through callbacks; retry is the one callback
 * wired straight to the view model's loadData. state.state decides which rows appear, and
 * state.services supplies the item models in the content case.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.noties.markwon.Markwon
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon

/**
 * Takes the state as a parameter and holds no view model, so any ConclusionState can drive it, and
 * every action leaves through a callback.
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
    // One Markwon instance is obtained here and passed to every Section row.
    val markwon = rememberMarkwon()
    // The toolbar and the email banner use the same flag in opposite ways. When
    // conclusionByEmailAllowed is true, the toolbar is told it is visible and the banner hides;
    // when it is false, the reverse happens.
    NpScaffold(
        modifier = Modifier.testTag("ConclusionScaffold"),
        topBar = {
            ConclusionToolbar(
                text = state.createdAt,
                visible = state.conclusionByEmailAllowed,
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
            // content is not composable itself. It only declares items, and each item's lambda is
            // composed later by the LazyColumn.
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
 * The list rows: a progress row while loading, the error row on failure, and for content the
 * evidence-based medicine row, the email banner and one row per conclusion item.
 */
private fun LazyListScope.content(
    state: ConclusionState,
    onDiscountClick: (PartnerDiscountCardUiModel) -> Unit,
    markwon: Markwon,
    onServiceClick: (route: Any) -> Unit,
    onHowToMakeAppointmentClick: () -> Unit,
    onEvidenceBasedMedicineClick: () -> Unit,
    onConclusionsByEmailClick: () -> Unit,
    onSectionButtonClick: (route: Any) -> Unit,
    onRetryClick: () -> Unit,
) {
    // At most one branch runs. Loading and Error each add a single row, so state.services is not
    // shown in those states even when it is non-empty.
    when (val uiState = state.state) {
        // The spinner is not centered: it sits at the list's start with 32 dp on every side.
        UiState.Loading -> item(contentType = ConclusionContentType.Progress) {
            CircularProgressIndicator(modifier = Modifier.padding(32.dp))
        }
        is UiState.Error -> item(
            contentType = ConclusionContentType.Error,
            content = ConclusionScreenErrorClosure(uiState.throwable, onRetryClick),
        )
        is UiState.Content -> {
            // Content always begins with the evidence-based medicine link and then the email
            // banner row, however many services there are. With an empty services list, these two
            // rows make up the whole list.
            item(contentType = ConclusionContentType.EvidenceBasedMedicine) {
                Text(
                    text = stringResource(R.string.evidence_based_medicine),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onEvidenceBasedMedicineClick)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    style = NpTheme.typography.bodySRegular,
                    color = NpTheme.colors.statusInfo,
                )
            }
            // The banner row is always added, and ConclusionScreenContentClosure2 hides its body
            // when email delivery is already allowed.
            item(
                contentType = ConclusionContentType.ConclusionByEmailBanner,
                content = ConclusionScreenContentClosure2(state, onConclusionsByEmailClick),
            )
            // Read once, so the count, the content types and the row lookups all use the same
            // list.
            val services = state.services
            // No key is given, so rows are identified by position. The content type follows each
            // model's kind: for example, services [Section, Partner, Section] gives the types
            // Section, Partner, Section, and the two Section rows can reuse each other's
            // composition.
            items(
                count = services.size,
                contentType = ConclusionScreenContentPSulUlUInlinedItemsIndexedDefaultClosure2(services),
            ) { index ->
                when (val item = services[index]) {
                    // A Partner row's click passes that row's own item.partner. A Section's button
                    // click navigates only when the section has a button and otherwise does
                    // nothing.
                    NewConclusionUiModel.InProgress -> ConclusionInProgress()
                    is NewConclusionUiModel.Caution -> ConclusionCaution()
                    is NewConclusionUiModel.Section -> ConclusionSection(
                        model = item,
                        markwon = markwon,
                        onServiceClick = onServiceClick,
                        onHowToMakeAppointmentClick = onHowToMakeAppointmentClick,
                        onButtonClick = { section -> section.button?.let { onSectionButtonClick(it.action) } },
                        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    )
                    is NewConclusionUiModel.Partner -> ConclusionPartnerDiscountCard(
                        cardItem = item.partner,
                        showDivider = item.showDivider,
                        onDiscountClick = { onDiscountClick(item.partner) },
                    )
                }
            }
        }
    }
}

/**
 * Entry point bound to a view model. It reads viewModel.state while composing and forwards every
 * callback unchanged, except retry, which calls viewModel.loadData directly.
 */
@Suppress("LongParameterList")
@Composable
internal fun ConclusionScreen(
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
    val state = viewModel.state
    ConclusionScaffold(
        state = state,
        onBackClick = onBackClick,
        onShareClick = onShareClick,
        onRetryClick = viewModel::loadData,
        onServiceClick = onServiceClick,
        onHowToMakeAppointmentClick = onHowToMakeAppointmentClick,
        onEvidenceBasedMedicineClick = onEvidenceBasedMedicineClick,
        onDiscountClick = onDiscountClick,
        onConclusionsByEmailClick = onConclusionsByEmailClick,
        onSectionButtonClick = onSectionButtonClick,
    )
}
