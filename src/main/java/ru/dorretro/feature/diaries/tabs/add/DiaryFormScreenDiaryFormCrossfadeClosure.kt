/*
 * Draws the diary form screen body for a UiState<Unit> by choosing a loading, error or content
 * layout. Loading and error put the padding on a modifier, and retry goes through
 * formState.onRetry. Content branches on formState.screenType, and for ADD also on
 * formState.pending. It hands the same formState and padding to DiaryFormContent,
 * BlockedAccessScreenContent or DiaryFormReadOnlyContent. The UiState carries only Unit, so every
 * form value is read from formState, not from the state argument.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.diaries.blocked.BlockedAccessScreenContent
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl

/**
 * Composable function object over UiState<Unit>. Every branch receives padding, either as a
 * padding modifier or as a padding parameter of the content it draws.
 */
internal class DiaryFormScreenDiaryFormCrossfadeClosure(
    private val padding: PaddingValues,
    private val formState: DiaryFormStateImpl,
) : @Composable (UiState<Unit>) -> Unit {

    @Composable
    override fun invoke(state: UiState<Unit>) {
        // Loading and error add padding to this bare Modifier. The content branches instead start
        // a new Modifier.fillMaxSize() and pass padding as a separate argument.
        val modifier = Modifier
        when (state) {
            is UiState.Loading -> FullScreenLoading(modifier.padding(padding))

            is UiState.Error -> UniversalErrorHandler(
                throwable = state.throwable,
                modifier = modifier.padding(padding),
                onRetry = formState::onRetry,
            )

            is UiState.Content -> {
                when (formState.screenType) {
                    DiaryFormScreenTypeUiModel.ADD -> {
                        // The check is against true, so a null pending falls through to the
                        // editable form, just as false does.
                        if (formState.pending == true) {
                            // For ADD with pending true, the blocked-access screen is shown
                            // instead of the form, and confirming goes to the subscription
                            // handler.
                            BlockedAccessScreenContent(
                                onAboutSubscriptionBtnClick = formState::onAboutSubscriptionBtnClick,
                                modifier = Modifier.fillMaxSize(),
                                values = padding,
                            )
                        } else {
                            // imePadding adds the on-screen keyboard inset so the editable fields
                            // can stay clear of the keyboard while typing.
                            DiaryFormContent(
                                state = formState,
                                modifier = Modifier.fillMaxSize().imePadding(),
                                paddingValues = padding,
                            )
                        }
                    }
                    // EDIT always shows the editable form, whatever pending holds.
                    DiaryFormScreenTypeUiModel.EDIT -> {
                        DiaryFormContent(
                            state = formState,
                            modifier = Modifier.fillMaxSize().imePadding(),
                            paddingValues = padding,
                        )
                    }
                    // READ_ONLY uses the read-only content without the extra imePadding() modifier.
                    DiaryFormScreenTypeUiModel.READ_ONLY -> {
                        // Here the padding goes in as contentPadding, whereas the other content
                        // branches take it as paddingValues or values.
                        DiaryFormReadOnlyContent(
                            state = formState,
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = padding,
                        )
                    }
                }
            }
        }
    }
}
