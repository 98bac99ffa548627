/*
 * Compose screens for a diary record form, built on a Koin-provided DiaryFormViewModel that is
 * created with contract.input and exposes a DiaryFormStateImpl. DiaryFormScreen wraps the form in
 * DiaryFormScaffold and routes system back presses to the form state. DiaryFormTabScreen draws the
 * form inside a tab using the caller's padding, and sends form events to tab changes, errors,
 * navigation, in-app update and rate-app handling. Both entry points rerun a launched effect when
 * the input changes. DiaryFormCrossfade composes the bottom sheets and switches content by
 * uiState, and DiaryFormContent draws the list with a floating save button.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.compose.SlideMessagePosition
import ru.dorretro.core.ui.CollectUiEvents
import ru.dorretro.core.ui.inapp.InAppContract
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.core.ui.utils.keyboardVisible
import ru.dorretro.feature.diaries.tabs.add.delete.DeleteRecordBottomSheet
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSlideMessageColors
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl
import ru.dorretro.feature.diaries.tabs.add.upload.UploadFilesBottomSheet
import ru.dorretro.feature.diaries.tabs.add.warning.SaveWarningBottomSheet
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.DiaryTabTypeUiModel

/**
 * Hosts the form in NpScaffold with slide messages shown at the top. The event handler and the
 * snackbar host receive the same host state and colour state, so the handler can change what the
 * host shows.
 */
@Composable
private fun DiaryFormScaffold(
    state: DiaryFormStateImpl,
    onNavigate: (DiariesNavParams) -> Unit
) {
    // Remembered so that the event handler and the snackbar host keep using one instance across
    // recompositions.
    val scaffoldSlideMessageHostState = remember { SlideMessageHostState() }
    // Starts as Green and is passed as the MutableState object itself, not its value, so the
    // snackbar host reads whatever value the event handler last set.
    val slideMessageColorsState = remember { mutableStateOf(DiaryFormSlideMessageColors.Green) }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Events come from the form state, and the handler is given the coroutine scope, navigation
    // callback and context it needs to react to them.
    CollectUiEvents(
        host = state,
        onEvent = DiaryFormScreenDiaryFormScaffoldClosure1x1(
            coroutineScope,
            onNavigate,
            scaffoldSlideMessageHostState,
            context,
            slideMessageColorsState,
            state
        )
    )

    NpScaffold(
        topBar = DiaryFormScreenDiaryFormScaffoldClosure2(state),
        snackbarHost = DiaryFormScreenDiaryFormScaffoldClosure3(
            scaffoldSlideMessageHostState,
            slideMessageColorsState
        ),
        slideMessagePosition = SlideMessagePosition.Top,
        content = DiaryFormScreenDiaryFormScaffoldClosure4(state)
    )
}

/**
 * Full-screen entry point: it adds back-press handling and the scaffold around the form.
 */
@Composable
fun DiaryFormScreen(
    contract: DiaryFormContract,
    onNavigationEvent: (DiariesNavParams) -> Unit
) {
    // Koin passes contract.input only when this view model is first created in its store. Later
    // args for the same store entry do not reach the constructor, so the LaunchedEffect below is
    // keyed on the input to handle them.
    val viewModel = koinViewModel<DiaryFormViewModel>(
        parameters = { parametersOf(contract.input) }
    )
    val focusManager = LocalFocusManager.current

    // This restarts whenever contract.input or the view model instance changes, cancelling the
    // previous run.
    LaunchedEffect(
        contract.input,
        viewModel,
        block = DiaryFormScreenDiaryFormScreenClosure1x1(contract, focusManager, viewModel)
    )

    // While this is composed, system back goes to the form state's full-screen handler, not to the
    // default back behaviour.
    BackHandler(onBack = viewModel.formState::onFullScreenBackClick)

    DiaryFormScaffold(
        state = viewModel.formState,
        onNavigate = onNavigationEvent
    )
}

/**
 * Tab variant: it uses no scaffold, draws with the caller's padding and reports tab changes and
 * errors through the callbacks instead of showing them itself.
 */
@Composable
internal fun DiaryFormTabScreen(
    contract: DiaryFormContract,
    onNavigationEvent: (DiariesNavParams) -> Unit,
    onChangeTabEvent: (DiaryTabTypeUiModel) -> Unit,
    onErrorEvent: (UiText) -> Unit,
    paddingValues: PaddingValues
) {
    val viewModel = koinViewModel<DiaryFormViewModel>(
        parameters = { parametersOf(contract.input) }
    )
    val focusManager = LocalFocusManager.current

    // This is keyed the same way as the full-screen variant, so a change of input reruns the block.
    LaunchedEffect(
        contract.input,
        viewModel,
        block = DiaryFormScreenDiaryFormTabScreenClosure1x1(contract, focusManager, viewModel)
    )

    DiaryFormCrossfade(
        state = viewModel.formState,
        paddingValues = paddingValues
    )

    // Keyed on the view model, so onStop runs when the lifecycle stops, when this leaves
    // composition and when a new view model replaces the old one.
    LifecycleStartEffect(viewModel) {
        onStopOrDispose { viewModel.onStop() }
    }

    val inAppContract = koinInject<InAppContract>()
    // The launcher's result callback ignores the result.
    val inAppUpdateLauncher =
        rememberLauncherForActivityResult(contract = inAppContract) { _ -> }
    val inAppNavigationManager = koinInject<InAppNavigationManager>()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The controller is built with the current lifecycle owner's lifecycle.
    val rateAppDialogController = koinInject<RateAppDialogController>(
        parameters = { parametersOf(lifecycleOwner.lifecycle) }
    )
    val coroutineScope = rememberCoroutineScope()
    // Throws IllegalStateException if the composition is not hosted by an activity, because the
    // event handler needs one.
    val activity = checkNotNull(LocalActivity.current)

    // Each dependency built above is captured by the handler, so events such as in-app update or
    // the rate dialog can be handled without more lookups.
    CollectUiEvents(
        host = viewModel.formState,
        onEvent = DiaryFormScreenDiaryFormTabScreenClosure3x1(
            coroutineScope,
            onChangeTabEvent,
            onErrorEvent,
            onNavigationEvent,
            inAppNavigationManager,
            rateAppDialogController,
            activity,
            inAppUpdateLauncher,
            viewModel
        )
    )
}

/**
 * The three bottom sheets are composed before the crossfade, each with its own sub-state from the
 * form state. The default padding is zero, for use without outer insets.
 */
@Composable
internal fun DiaryFormCrossfade(
    state: DiaryFormStateImpl,
    paddingValues: PaddingValues = PaddingValues()
) {
    SaveWarningBottomSheet(
        state = state.saveWarningState
    )

    DeleteRecordBottomSheet(
        state = state.deleteRecordState
    )

    UploadFilesBottomSheet(
        state = state.uploadFilesState
    )

    // Animates between successive values of uiState, and the closure gets the padding and state to
    // draw each one.
    Crossfade(
        targetState = state.uiState,
        label = "DiaryFormCrossfade",
        content = DiaryFormScreenDiaryFormCrossfadeClosure(paddingValues, state)
    )
}

/**
 * Draws the form list with the save button laid over its bottom edge inside one Box.
 */
@Composable
internal fun DiaryFormContent(
    state: DiaryFormStateImpl,
    modifier: Modifier,
    paddingValues: PaddingValues
) {
    // Read through a delegate, so a change in keyboard visibility recomposes this function and
    // shows or hides the button.
    val isKeyboardShown by keyboardVisible()

    Box(modifier = modifier) {
        // The list uses the scroll state held by the form state, so its position stays in that
        // object, and the insets go in as content padding.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state.scrollState,
            contentPadding = paddingValues,
            content = {
                diaryFormLazyContent(
                    state = state,
                    isKeyboardShown = isKeyboardShown
                )
            }
        )

        // The save button is hidden while the keyboard is open
        if (!isKeyboardShown && state.pending == false) {
            // pending is compared with false, so a null value also hides the button. Each side
            // adds 16.dp to the list insets. For example, a bottom inset of 24.dp places the
            // button 40.dp above the bottom edge.
            DiaryFormButton(
                enabled = state.isSaveEnabled,
                onSaveClick = state::onSaveClick,
                modifier = Modifier
                    .padding(
                        start = paddingValues.calculateStartPadding(LocalLayoutDirection.current)
                                + 16.dp,
                        end = paddingValues.calculateEndPadding(LocalLayoutDirection.current) + 16.dp,
                        bottom = paddingValues.calculateBottomPadding() + 16.dp
                    )
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Adds a single item with the fixed key "UnknownBlock". LazyColumn needs unique keys, so this must
 * be called at most once per list.
 */
fun LazyListScope.diaryUnknownBlockItem(
    onAppUpdateClick: () -> Unit,
    modifier: Modifier
) {
    item(
        key = "UnknownBlock",
        contentType = ContentType.UnknownBlock,
        content = DiaryFormScreenDiaryUnknownBlockItemClosure(modifier, onAppUpdateClick)
    )
}

/**
 * Top bar for editing a record: the title is built from the form state, and the navigation icon
 * calls onBackClick.
 */
@Composable
internal fun EditRecordTopAppBar(
    state: DiaryFormStateImpl,
    onBackClick: () -> Unit
) {
    NpTopAppBar(
        title = DiaryFormScreenEditRecordTopAppBarClosure(state),
        navigationIcon = DiaryFormScreenEditRecordTopAppBarClosure2(onBackClick)
    )
}
