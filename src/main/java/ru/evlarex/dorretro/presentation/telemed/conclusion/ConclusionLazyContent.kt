/*
 * Turns the conclusion screen state into lazy list rows. The class is itself a function on
 * LazyListScope, so it can be passed wherever a list builder is expected and is called with that
 * scope. Loading adds one progress row. Error adds one row built from the throwable and
 * onErrorRetry. Content adds two fixed rows followed by one row per service. The callbacks and
 * selection are only handed on to the row closures, which decide when to use them.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import ru.dorretro.core.ui.model.UiState

// Fills the conclusion list according to the current UI state
class ConclusionLazyContent(
    val conclusionState: ConclusionState,
    val onItemClick: (Int) -> Unit,
    val selection: Any?,
    val onItemChange: (ConclusionScreenAction) -> Unit,
    val onPrimaryAction: () -> Unit,
    val onEvidenceClick: () -> Unit,
    val onEmailBannerClick: () -> Unit,
    val onServiceClick: (ContractorId) -> Unit,
    val onErrorRetry: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Binding the state to a local lets the Error branch read throwable after the is check.
        when (val state = conclusionState.state) {
            UiState.Loading -> {
                scope.item(
                    contentType = ConclusionContentType.Progress,
                    content = progressIndicatorLambda,
                )
            }

            is UiState.Error -> {
                scope.item(
                    contentType = ConclusionContentType.Error,
                    content = ComposableLambdaImpl(
                        -442185102,
                        ConclusionScreenErrorClosure(state.throwable, onErrorRetry),
                        true,
                    ),
                )
            }

            is UiState.Content -> {
                // Row order here is list order: the evidence row, then the email banner, then the
                // services. With three services, the services occupy list indexes 2 to 4.
                scope.item(
                    contentType = ConclusionContentType.EvidenceBasedMedicine,
                    content = ComposableLambdaImpl(
                        729651265,
                        ConclusionScreenContentClosure(onEvidenceClick),
                        true,
                    ),
                )
                scope.item(
                    contentType = ConclusionContentType.ConclusionByEmailBanner,
                    content = ComposableLambdaImpl(
                        -602902280,
                        ConclusionScreenContentClosure2(conclusionState, onEmailBannerClick),
                        true,
                    ),
                )
                val services = conclusionState.services
                // With key = null the rows are keyed by position, so if services reorders, per-row
                // state stays at the index rather than following the service.
                scope.items(
                    count = services.size,
                    key = null,
                    contentType = ConclusionScreenContentPSulUlUInlinedItemsIndexedDefaultClosure2(services),
                    itemContent = ComposableLambdaImpl(
                        -1091073711,
                        ConclusionScreenContentPSulUlUInlinedItemsIndexedDefaultClosure3(
                            services,
                            onItemClick,
                            selection,
                            onItemChange,
                            onPrimaryAction,
                            onServiceClick,
                        ),
                        true,
                    ),
                )
            }
        }
    }
}
