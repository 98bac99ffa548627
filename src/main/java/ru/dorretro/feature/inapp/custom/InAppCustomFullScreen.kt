/*
 * Shows a full-screen in-app message in Compose and ties a Koin-provided view model and navigator
 * to UI events, fragment results and the host activity's lifecycle. InAppCustomFullScreen creates
 * the view model from the in-app model and its navigation params. It collects the view model's UI
 * events while the lifecycle is at least STARTED and renders InAppCustomScaffold from the view
 * model's state. Two disposable effects bind the screen to the activity: one takes the
 * make-appointment sheet result, and the other reports CLOSED when the activity is destroyed. The
 * system back press and the background close button both call the view model's onDismiss.
 */
package ru.dorretro.feature.inapp.custom

import ru.dorretro.feature.inapp.R
import ru.dorretro.core.ui.utils.CopyUtils
import ru.dorretro.feature.inapp.fullscreen.makeappointment.MakeAppointmentBottomSheet
import ru.dorretro.core.ui.CollectUiEvents
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import coil3.compose.AsyncImage

import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.evlarex.domain.banners.model.InAppClickAction
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.UiEventHost
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.compose.utils.plusPaddingBottom
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppResultType
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.UiImage
import ru.dorretro.feature.inapp.InAppNavigator
import ru.dorretro.feature.inapp.fullscreen.CloseButton

/**
 * The host activity must be a FragmentActivity, because the fragment manager is read through a
 * cast of LocalActivity that fails for any other activity or when there is none.
 */
@Composable
fun InAppCustomFullScreen(
    inApp: InAppUiModel,
    inAppNavigationParams: InAppNavigationParams,
    onClose: (InAppResultType) -> Unit,
) {
    // The in-app model and navigation params reach the view model's definition as Koin parameters.
    val viewModel = koinViewModel<InAppCustomViewModel> { parametersOf(inApp, inAppNavigationParams) }
    val navigator = koinInject<InAppNavigator>()
    val slideMessageHostState = remember { SlideMessageHostState() }

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val fragmentManager = (LocalActivity.current as FragmentActivity).supportFragmentManager
    // The event handler is remembered on its keys, so it is rebuilt only when one of them changes.
    // slideMessageHostState is not a key because it is remembered once for the whole composition.
    CollectUiEvents(
        viewModel.state,
        Lifecycle.State.STARTED,
        remember(inAppNavigationParams, context, coroutineScope, fragmentManager, navigator, onClose) {
            InAppCustomFullScreenInAppCustomFullScreenClosure1x1(
                context,
                coroutineScope,
                inAppNavigationParams,
                fragmentManager,
                navigator,
                onClose,
                slideMessageHostState,
            )
        },
    )

    // Both effects report through onClose: one on a make-appointment result, the other on activity
    // destruction.
    InAppNavigationEffect(inApp, navigator, onClose)
    InAppDismissEffect(inApp, onClose)

    // The system back press goes to the same onDismiss as the close button, so both ways of
    // dismissing pass through the view model.
    BackHandler(onBack = viewModel::onDismiss)
    InAppCustomScaffold(
        state = viewModel.state,
        slideMessageHostState = slideMessageHostState,
        onDismissClick = viewModel::onDismiss,
        onPromocodeTimerFinish = viewModel::onPromocodeTimerFinish,
        onCopyPromocodeClick = { CopyUtils.copyToClipboard(R.string.copied, context, context.getString(R.string.token_copied), it) },
        onActionClick = viewModel::onActionClick,
    )
}

@Composable
private fun InAppNavigationEffect(
    inAppUiModel: InAppUiModel,
    navigator: InAppNavigator,
    onNavigate: (InAppResultType) -> Unit,
) {
    val activity = LocalActivity.current as FragmentActivity
    // When any key changes, the old listener is cleared before the new one is set, so the
    // make-appointment result goes to one activity and callback only.
    DisposableEffect(inAppUiModel, navigator, activity, onNavigate) {
        // A fragment manager keeps one listener per request key, so this replaces any earlier one.
        // With the activity as lifecycle owner, results are delivered only while it is at least
        // STARTED.
        activity.supportFragmentManager.setFragmentResultListener(
            MakeAppointmentBottomSheet.KEY_REQUEST,
            activity,
            InAppResultListener(inAppUiModel, navigator, activity, onNavigate, 0)
        )
        // Clearing on dispose stops a stale listener from holding the old model, navigator and
        // callback after the keys change or the screen leaves composition.
        onDispose { activity.supportFragmentManager.clearFragmentResultListener(MakeAppointmentBottomSheet.KEY_REQUEST) }
    }
}

@Composable
private fun InAppDismissEffect(
    inAppUiModel: InAppUiModel,
    onDismiss: (InAppResultType) -> Unit,
) {
    val activity = LocalActivity.current as FragmentActivity
    // onDismiss is not a key, so a new lambda alone does not re-register the observer, and the
    // observer keeps the callback captured when the effect last started.
    DisposableEffect(inAppUiModel, activity) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) onDismiss(InAppResultType.CLOSED)
        }
        activity.lifecycle.addObserver(observer)
        onDispose { activity.lifecycle.removeObserver(observer) }
    }
}

@Composable
private fun InAppCustomScaffold(
    state: InAppCustomState,
    slideMessageHostState: SlideMessageHostState,
    onDismissClick: () -> Unit,
    onPromocodeTimerFinish: () -> Unit,
    onCopyPromocodeClick: (String) -> Unit,
    onActionClick: (InAppContentBlockUiModel, InAppClickAction) -> Unit,
) {
    // The action button is centred, and the content lambda gets the system-bar insets as padding
    // values.
    NpScaffold(
        snackbarHost = InAppCustomFullScreenInAppCustomScaffoldClosure(slideMessageHostState),
        floatingActionButton = InAppCustomFullScreenInAppCustomScaffoldClosure2(state, onActionClick),
        floatingActionButtonPosition = FabPosition.Center,
        contentWindowInsets = WindowInsets.systemBars,
        content = InAppCustomFullScreenInAppCustomScaffoldClosure3(
            state,
            onDismissClick,
            onCopyPromocodeClick,
            onPromocodeTimerFinish,
            onActionClick,
        ),
    )
}

@Composable
internal fun InAppCustomContent(
    state: InAppCustomState,
    paddingValues: PaddingValues,
    onDismissClick: () -> Unit,
    onCopyPromocodeClick: (String) -> Unit,
    onPromocodeTimerFinish: () -> Unit,
    onActionClick: (InAppContentBlockUiModel, InAppClickAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val contentModel = state.inApp.content
    // This is null when the content is missing, when it has no blocks, or when the block list is
    // empty, and then the offset is 0.
    val firstItem = contentModel?.blocks?.firstOrNull()
    // Vertical offset of the content padding, depends on the first content block
    val backgroundImageOffsetVertical = when (firstItem) {
        is InAppContentBlockUiModel.Reviews, is InAppContentBlockUiModel.BenefitCards -> -60
        else -> 0
    }.dp

    FullScreenBottomPinnedLayout(
        modifier = modifier
            .consumeWindowInsets(PaddingValues(bottom = paddingValues.calculateBottomPadding()))
            .imePadding()
            .verticalScroll(state.scrollState)
            .padding(paddingValues.plusPaddingBottom(backgroundImageOffsetVertical)),
        image = {
            InAppCustomBackground(
                image = state.inApp.content?.image,
                onClick = onDismissClick,
                isVisible = state.inApp.isShowable(),
            )
        },
        content = InAppCustomFullScreenInAppCustomContentClosure2(
            backgroundImageOffsetVertical.value,
            state,
            // A diary recommendation reports the chosen patient's own action.
            { block, patient -> onActionClick(block, patient.action) },
            onCopyPromocodeClick,
            onPromocodeTimerFinish,
        ),
    )
}

/**
 * Draws three layers that fill the parent box, in order: the cropped image, a gradient over it,
 * and an optional close button on top.
 */
@Composable
private fun BoxScope.InAppCustomBackground(
    image: UiImage?,
    isVisible: Boolean,
    onClick: () -> Unit,
) {
    AsyncImage(
        model = image?.data,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier.matchParentSize()
    )
    // The gradient is transparent down to 80% of the height and blends into surfacesTransparent at
    // the bottom edge.
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(
                Brush.verticalGradient(
                    0.8f to Color.Transparent,
                    1f to NpTheme.colors.surfacesTransparent
                )
            )
    )
    if (isVisible) {
        // Only the top system-bar inset is applied, so the button sits below the status bar in the
        // top-end corner.
        CloseButton(
            onClick = onClick,
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.systemBars.only(WindowInsetsSides.Top))
                .align(Alignment.TopEnd)
        )
    }
}
