package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.blocked.BlockedAccessScreenContent
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

/**
 * Content for one UiState: loading overlay, error handler with retry, or the form picked by screen
 * type.
 */
internal class DiaryFormScreenDiaryFormCrossfadeClosure(
    private val padding: PaddingValues,
    private val formState: DiaryFormStateImpl,
) : @Composable (UiState<Unit>) -> Unit {

    @Composable
    override fun invoke(state: UiState<Unit>) {
        // A fresh Modifier is used for each call; padding is applied separately in each branch.
        val modifier = Modifier
        when (state) {
            is UiState.Loading -> modifier.showFullScreenLoading(padding)

            is UiState.Error -> UniversalErrorHandler(
                throwable = state.throwable,
                modifier = modifier.padding(padding),
                onTapped = formState::onRetry,
            )

            is UiState.Content -> {
                when (formState.screenType) {
                    DiaryFormScreenTypeUiModel.ADD -> {
                        // The check is against true, so a null pendingValue falls through to the
                        // editable form, just as false does.
                        if (formState.pendingValue == true) {
                            // For ADD with pendingValue true, the blocked-access screen is shown
                            // instead of the form, and confirming goes to the subscription
                            // handler.
                            BlockedAccessScreenContent(
                                onConfirm = formState::onAboutSubscriptionBtnClick,
                                modifier = Modifier.fillMaxSize(),
                                paddingValues = padding,
                            )
                        } else {
                            DiaryFormContent(
                                formState = formState,
                                modifier = Modifier.fillMaxSize().a(),
                                paddingValues = padding,
                            )
                        }
                    }
                    // EDIT always shows the editable form, whatever pendingValue holds.
                    DiaryFormScreenTypeUiModel.EDIT -> {
                        DiaryFormContent(
                            formState = formState,
                            modifier = Modifier.fillMaxSize().a(),
                            paddingValues = padding,
                        )
                    }
                    // READ_ONLY uses the read-only content without the extra .a() modifier.
                    DiaryFormScreenTypeUiModel.READ_ONLY -> {
                        DiaryFormReadOnlyContent(
                            formState = formState,
                            modifier = Modifier.fillMaxSize(),
                            paddingValues = padding,
                        )
                    }
                }
            }
        }
    }
}
