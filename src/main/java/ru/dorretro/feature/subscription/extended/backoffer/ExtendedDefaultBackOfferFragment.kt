/*
 * Hosts the extended back-offer screen in a fragment and wires it to its view model. The fragment
 * returns a ComposeView whose content calls the screen function with two callbacks, and both
 * callbacks pop the navigation back stack. The screen gets the view model and a
 * SubscriptionFlowNavigator from Koin. It starts one effect that holds them together with state
 * holders for the latest context and callbacks, and it passes the view model's state and handlers
 * to a stateless scaffold. The scaffold picks loading, error or content from the UiState; the
 * content lays out the title, an optional description, the extension rows and two buttons.
 */
package ru.dorretro.feature.subscription.extended.backoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ru.dorretro.core.compose.theme.NpTheme
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.payments.model.ExtendedBackOfferData
import ru.evlarex.domain.payments.model.ExtendedBackOfferExtension
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.icons.outlined.arrowLeft2_24
import ru.dorretro.core.ui.compose.component.CircleButton
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator

class ExtendedDefaultBackOfferFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the lifecycle of the view tree's owner, here the
            // fragment's view, is destroyed, not when the view detaches from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    ExtendedDefaultBackOfferScreen(
                        onBackClick = this@ExtendedDefaultBackOfferFragment::onBackClick,
                        onClose = this@ExtendedDefaultBackOfferFragment::onClose
                    )
                }
            }
        }
    }

    /**
     * Back and close do the same thing: each pops the current destination from the fragment's nav
     * controller.
     */
    private fun onBackClick() {
        findNavController().popBackStack()
    }

    private fun onClose() {
        findNavController().popBackStack()
    }
}

@Composable
internal fun ExtendedDefaultBackOfferScreen(
    onBackClick: () -> Unit,
    onClose: () -> Unit,
) {
    // koinViewModel scopes the instance to the nearest view-model store owner, so the same
    // instance survives recomposition.
    val viewModel = koinViewModel<ExtendedDefaultBackOfferViewModel>()
    val navigator: SubscriptionFlowNavigator = koinInject()
    val context = LocalContext.current
    // Each holder is created once, and its value is overwritten on every recomposition. The
    // long-running effect below keeps the holder objects, so it reads the current context and
    // callbacks rather than those from the first composition.
    val currentContext = remember { mutableStateOf(context) }.apply { value = context }
    val currentOnClose = remember { mutableStateOf(onClose) }.apply { value = onClose }
    val currentOnBackClick = remember { mutableStateOf(onBackClick) }.apply { value = onBackClick }

    // The second argument is the effect's suspend block. Because the effect is keyed only on the
    // view model, it starts when the screen enters composition and is cancelled and restarted only
    // if a different view model instance arrives.
    LaunchedEffect(
        viewModel,
        ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure1x1(
            viewModel,
            navigator,
            currentOnClose,
            currentOnBackClick,
            currentContext,
        ),
    )

    // System back goes to the view model's onBackClick, the same handler the top bar's back button
    // receives.
    BackHandler(onBack = viewModel::onBackClick)

    // The second button is enabled only while no suspend is in progress. The two handlers built
    // inside remember(viewModel) are made from the view model and the method names
    // onSuspendSubscriptionClick and onContentShow, and they are reused across recompositions
    // until the view model changes. onRetry and onPrimaryClick are new objects on each
    // composition.
    ExtendedDefaultBackOfferScaffold(
        uiState = viewModel.uiState.value,
        uiEvent = viewModel.suspendError.value,
        enabled = !viewModel.suspendInProgress.value,
        onRetry = ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure3x1(viewModel),
        onPrimaryClick = ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure4x1(viewModel),
        onSecondButtonClick = remember(viewModel) { ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure5x1(0, viewModel, ExtendedDefaultBackOfferViewModel::class.java, "onSuspendSubscriptionClick", "onSuspendSubscriptionClick()V", 0) },
        onContentShow = remember(viewModel) { ExtendedDefaultBackOfferFragmentExtendedDefaultBackOfferScreenClosure6x1(0, viewModel, ExtendedDefaultBackOfferViewModel::class.java, "onContentShow", "onContentShow()V", 0) },
        onBackClick = viewModel::onBackClick,
    )
}

/**
 * Stateless: everything it shows comes from its parameters, so it can be driven by fixed data as
 * well as by the view model. A null uiEvent, the default, is handed to the slide-message host as
 * it is.
 */
@Composable
internal fun ExtendedDefaultBackOfferScaffold(
    uiState: UiState<ExtendedBackOfferData.Default>,
    uiEvent: UiEvent<Throwable>? = null,
    enabled: Boolean,
    onRetry: () -> Unit,
    onBackClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondButtonClick: () -> Unit,
    onContentShow: () -> Unit,
) {
    // The back button sits inside the top app bar's window insets, plus 12 dp start and 10 dp top
    // padding. The content's own insets are limited to the navigation bars.
    NpScaffold(
        topBar = {
            NpTopAppBarDefaults.CircleButton(
                imageVector = arrowLeft2_24,
                onBackClick = onBackClick,
                modifier = Modifier
                    .windowInsetsPadding(NpTopAppBarDefaults.windowInsets)
                    .padding(start = 12.dp, top = 10.dp)
            )
        },
        snackbarHost = { SlideMessageHost(event = uiEvent) },
        contentWindowInsets = WindowInsets.navigationBars,
    ) { contentPadding ->
        // The content in source form: the loader, the error with its retry, or the offer (its show reported once).
        when (uiState) {
            UiState.Loading -> FullScreenLoading(modifier = Modifier.padding(contentPadding))
            is UiState.Error -> UniversalErrorHandler(uiState.throwable, Modifier.padding(contentPadding), onRetry)
            is UiState.Content -> {
                // Keyed on Unit, so it runs once per entry into the Content branch. A switch to
                // Loading or Error and back to Content leaves and re-enters composition, so the
                // show is reported again.
                LaunchedEffect(Unit) { onContentShow() }
                ExtendedDefaultBackOfferContent(
                    data = uiState.data,
                    enabled = enabled,
                    onPrimaryClick = onPrimaryClick,
                    onSecondaryClick = onSecondButtonClick,
                    modifier = Modifier.padding(contentPadding),
                )
            }
        }
    }
}

@Composable
internal fun ExtendedDefaultBackOfferContent(
    data: ExtendedBackOfferData.Default,
    enabled: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The heading comes from a string resource, not from the data; only the description and
        // the extensions are read from data.
        Text(
            text = stringResource(id = R.string.extended_backoffer_title),
            style = NpTheme.typography.headline,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        )
        // A blank or whitespace-only description drops the whole text, including its 16 dp top
        // padding.
        if (data.description.isNotBlank()) {
            Text(
                text = data.description,
                style = NpTheme.typography.body,
                color = NpTheme.colors.textPrimary,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
        }
        Spacer(Modifier.height(8.dp))
        data.extensions.forEachIndexed { index, it ->
            ExtendedBackOfferExtensionItem(it, Modifier.padding(horizontal = 16.dp))
            // A 6 dp gap goes between rows but not after the last one. With three items,
            // indices.last is 2, so gaps follow indices 0 and 1 only. With an empty list the loop
            // body never runs.
            if (index != data.extensions.indices.last) {
                Spacer(Modifier.height(6.dp))
            }
        }
        Spacer(Modifier.height(24.dp))
        // Read here so the button labels capture them: a lambda without captures would be a singleton in
        // ComposableSingletons$ExtendedDefaultBackOfferFragmentKt, the JVM name of the hand-written ComposableSingletons.
        val firstButtonName = stringResource(R.string.extended_default_first_button_name)
        val secondButtonName = stringResource(R.string.extended_default_second_button_name)

        // The first button takes no enabled argument, so only the second button follows the
        // in-progress flag.
        NpButton(
            onClick = onPrimaryClick,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(1f),
            colors = NpButtonDefaults.successButtonColors()
        ) { Text(text = firstButtonName) }

        Spacer(Modifier.height(16.dp))
        // Uses danger colors and is disabled whenever enabled is false.
        NpButton(
            onClick = onSecondaryClick,
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(1f),
            enabled = enabled,
            colors = NpButtonDefaults.dangerButtonColors(),
        ) { Text(text = secondButtonName) }
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Lays out one extension row: a 32 dp icon loaded from iconUrl, with a local placeholder shown
 * until it loads, then the text. The two are spaced 12 dp apart and centered vertically.
 */
@Composable
private fun ExtendedBackOfferExtensionItem(
    item: ExtendedBackOfferExtension,
    modifier: Modifier = Modifier,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        AsyncImage(
            model = item.iconUrl,
            contentDescription = null,
            placeholder = painterResource(R.drawable.huicon_paywall_icon_placeholder),
            modifier = Modifier.size(32.dp)
        )
        Text(
            text = item.text,
            style = NpTheme.typography.body,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier.padding(vertical = 8.dp)
        )
    }
}
