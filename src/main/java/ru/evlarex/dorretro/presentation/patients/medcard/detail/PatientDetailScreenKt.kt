/*
 * Builds the patient medical-card detail screen. PatientDetailScreen gets a Koin view model,
 * starts effects keyed on the contract's three flows and on the view model's events, and passes
 * the view model's state to PatientDetail. PatientDetail crossfades between loading, content and
 * error views and overlays a bottom-aligned actions block. The content list and the actions block
 * read the same state object, and the actions block also tracks keyboard visibility.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.PatientDetailStateImpl
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.SlideMessageDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.utils.rememberKeyboardVisibilityState
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput

@Composable
fun PatientDetailScreen(
    contract: MedCardPatientDetailContract,
    onBackClick: () -> Unit,
    onDiseasesOpen: (DiseasesSelectInput) -> Unit,
    contentPadding: PaddingValues,
) {
    // The contract's input is passed as a Koin parameter (the definition resolves it by type); the
    // contract's flows are collected below.
    val vm = koinViewModel<PatientDetailViewModel> { parametersOf(contract.input) }

    // Each of the three contract effects is keyed on its flow and on the view model. It restarts
    // when either changes, and its closure is built from both the contract and the view model.
    LaunchedEffect(
        contract.chronicDiseasesFlow,
        vm,
        PatientDetailScreenPatientDetailScreenClosure1x1(contract, vm),
    )

    LaunchedEffect(
        contract.hereditaryDiseasesFlow,
        vm,
        PatientDetailScreenPatientDetailScreenClosure2x1(contract, vm),
    )

    LaunchedEffect(
        contract.updatePatientFlow,
        vm,
        PatientDetailScreenPatientDetailScreenClosure3x1(contract, vm),
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    // Wrapping the callbacks lets the long-running events effect call the latest lambdas the
    // caller passed, without being cancelled and restarted on every recomposition.
    val currentOnBackClick = rememberUpdatedState(onBackClick)
    val currentOnDiseasesOpen = rememberUpdatedState(onDiseasesOpen)

    // Keyed only on the events flow, so new callback lambdas do not restart event handling. The
    // lifecycle owner is passed into the closure with the wrapped callbacks.
    LaunchedEffect(
        vm.events,
        PatientDetailScreenPatientDetailScreenClosure4x1(vm, lifecycleOwner, currentOnBackClick, currentOnDiseasesOpen),
    )

    PatientDetail(
        state = vm.state,
        contentPadding = contentPadding,
    )
}

@Composable
fun PatientDetail(
    state: PatientDetailStateImpl,
    contentPadding: PaddingValues,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = NpTheme.colors.background),
    ) {
        // The animation switches on the uiState value. The Content payload is not unpacked here,
        // because the content composable reads everything from state.
        Crossfade(
            targetState = state.uiState,
            label = "UiState Crossfade",
        ) { uiState ->
            when (uiState) {
                UiState.Loading -> {
                    // Loading and error views take the whole content padding on their modifier.
                    // The content list instead splits it between its modifier and its own
                    // contentPadding.
                    FullScreenLoading(
                        modifier = Modifier.padding(contentPadding),
                    )
                }

                is UiState.Content<*> -> {
                    PatientMedCardContent(
                        state = state,
                        contentPadding = contentPadding,
                        modifier = Modifier.background(color = NpTheme.colors.background),
                    )
                }

                is UiState.Error -> {
                    UniversalErrorHandler(
                        throwable = uiState.throwable,
                        modifier = Modifier.padding(contentPadding),
                        onRetry = state::onBackClick,
                    )
                }
            }
        }

        // Placed after the Crossfade in the Box, so it is drawn above every view. It gets start,
        // end and bottom padding but no top padding, since it is anchored to the bottom center.
        PatientDetailActionsBlock(
            state = state,
            modifier = Modifier
                .padding(
                    start = contentPadding.calculateStartPadding(LocalLayoutDirection.current),
                    end = contentPadding.calculateEndPadding(LocalLayoutDirection.current),
                    bottom = contentPadding.calculateBottomPadding(),
                )
                .align(alignment = Alignment.BottomCenter),
        )
    }
}

@Composable
fun PatientDetailActionsBlock(
    state: PatientDetailStateImpl,
    modifier: Modifier,
) {
    val focusManager = LocalFocusManager.current
    val isKeyboardVisible by rememberKeyboardVisibilityState()

    Column(modifier = modifier) {
        // The actions are composed only while content is shown. The two message hosts below are
        // composed in every uiState, so errors and messages can appear during loading or error
        // too.
        if (state.uiState is UiState.Content<*>) {
            // Shown only when the keyboard is hidden and the state allows actions. The offset
            // lambdas return the full height, so the block slides up from just below its slot and
            // back down on exit.
            AnimatedVisibility(
                visible = !isKeyboardVisible && state.isActionsVisible,
                enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
                exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
                content = PatientDetailScreenPatientDetailActionsBlockClosure1x3(state, focusManager),
            )
        }

        // Reading value here makes this block recompose when a new error or message event is set.
        // Errors use the alternate colour set.
        SlideMessageHost(
            state.errorEvent.value,
            colors = SlideMessageDefaults.alternateColors(),
        )
        SlideMessageHostWithEffect(state.messageEvent.value)
    }
}

@Composable
fun PatientMedCardContent(
    state: PatientDetailStateImpl,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    val listState = rememberLazyListState()
    val keyboardState = rememberKeyboardVisibilityState()

    // Top padding sits on the modifier, so no item is drawn in that band. Start, end and bottom go
    // into contentPadding, so items scroll through the bottom inset. For example, with a bottom
    // padding of 16dp, the last item can still be scrolled 16dp clear of the edge.
    LazyColumn(
        modifier = modifier
            .padding(top = contentPadding.calculateTopPadding())
            .fillMaxSize()
            .background(color = NpTheme.colors.background),
        state = listState,
        contentPadding = PaddingValues(
            start = contentPadding.calculateStartPadding(LocalLayoutDirection.current),
            end = contentPadding.calculateEndPadding(LocalLayoutDirection.current),
            bottom = contentPadding.calculateBottomPadding(),
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = MedCardListContent(state, focusManager, keyboardState),
    )
}

/**
 * The button always fills the width on top of the caller's modifier. The caller decides whether it
 * is enabled.
 */
@Composable
fun SaveButton(
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    NpButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = isEnabled,
    ) {
        Text(text = stringResource(id = R.string.save))
    }
}
