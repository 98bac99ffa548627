/*
 * Wires the suspend view model to the screen: its state drives a loading, error or content branch,
 * and one-off events flow from viewModel.events into a collector that receives the navigator and
 * three state holders. Row toggles go through each item's onCheckedChange. Back, retry,
 * content-shown and button clicks go through closures built from the view model and a method name.
 */
package ru.dorretro.feature.subscription.extended.suspend

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpCheckbox
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.SubscriptionFlowNavigator
import ru.dorretro.feature.subscription.extended.suspend.model.ExtendedSubscriptionSuspendPayload

/**
 * The reasons for stopping the extended subscription (the server's, each can be checked) and the button that goes on:
 * the server's back offers follow (onNavigateNext), or with none the subscription stops and the screen closes.
 */
@Composable
internal fun ExtendedSubscriptionSuspendScreen(
    onNavigateNext: (ExtendedSubscriptionSuspendPayload) -> Unit,
    onClose: () -> Unit,
) {
    val viewModel = koinViewModel<ExtendedSubscriptionSuspendViewModel>()
    val navigator = koinInject<SubscriptionFlowNavigator>()
    val context = LocalContext.current
    // Each recomposition writes the newest onClose and context into a state that is remembered
    // once. The event collector started below is not restarted when they change, so it reads
    // current values rather than those of the first composition.
    val onCloseState = remember { mutableStateOf(onClose) }.apply { value = onClose }
    val contextState = remember { mutableStateOf(context) }.apply { value = context }
    // The same pattern is used for onNavigateNext. The collector passes an untyped value, which
    // must be an ExtendedSubscriptionSuspendPayload or the cast throws.
    val onBackOfferState = remember { mutableStateOf<(Any?) -> Unit>({}) }
        .apply { value = { onNavigateNext(it as ExtendedSubscriptionSuspendPayload) } }
    // Keyed only on viewModel, collection runs as long as the screen stays composed with the same
    // view model and is cancelled when it leaves composition.
    LaunchedEffect(viewModel) {
        ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenInvokeSuspendInlinedMapNotNullClosure1x1x1(viewModel.events)
            .collect(ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure1x1x2(navigator, onCloseState, contextState, onBackOfferState))
    }
    val owner = ExtendedSubscriptionSuspendViewModel::class.java
    // Remembered per view model so BackHandler receives the same callback object across
    // recompositions. While the screen is composed, system back goes to it instead of the default
    // back handling.
    val onBack = remember(viewModel) { ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure3x1(0, viewModel, owner, "onBackClick", "onBackClick()V", 0) }
    BackHandler(onBack = onBack)
    NpScaffold { padding ->
        when (val uiState = viewModel.state.uiState) {
            UiState.Loading -> FullScreenLoading(Modifier.padding(padding))
            is UiState.Error -> UniversalErrorHandler(
                uiState.throwable,
                Modifier.padding(padding),
                ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure2x1(0, viewModel, owner, "loadData", "loadData()V", 0),
            )
            is UiState.Content -> {
                // Keyed on Unit, so this runs once each time the Content branch enters
                // composition; a switch to Loading or Error and back runs it again.
                LaunchedEffect(Unit) {
                    ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure5x1(0, viewModel, owner, "onContentShow", "onContentShow()V", 0)()
                }
                LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
                    // Rows have no key, so they are identified by their position in reasonItems.
                    items(viewModel.state.reasonItems) { item ->
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .toggleable(item.isChecked) { item.onCheckedChange(it) }
                                .padding(horizontal = 16.dp, vertical = 12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // onCheckedChange is null, so the checkbox takes no clicks of its own.
                            // The toggleable row handles the tap across its whole width, and the
                            // box only mirrors isChecked.
                            NpCheckbox(checked = item.isChecked, onCheckedChange = null)
                            Text(item.reason.text, Modifier.padding(start = 12.dp), style = NpTheme.typography.body, color = NpTheme.colors.textPrimary)
                        }
                    }
                    item {
                        // Enabled only while at least one reason is checked, so an empty list
                        // leaves it disabled. isProcessing shows the button's loading state.
                        NpButton(
                            onClick = ExtendedSubscriptionSuspendFragmentExtendedSubscriptionSuspendScreenClosure4x1(0, viewModel, owner, "onButtonClick", "onButtonClick()V", 0),
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            enabled = viewModel.state.reasonItems.any { it.isChecked },
                            loading = viewModel.state.isProcessing.value,
                        ) {
                            Text(stringResource(R.string.extended_subscription_suspend_footer_button))
                        }
                    }
                }
            }
        }
    }
}
