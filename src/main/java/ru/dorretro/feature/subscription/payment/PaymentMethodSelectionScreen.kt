/*
 * Reads viewModel.uiState and shows a spinner, an error with retry, or the content list. Every
 * user input leaves the screen only as a PaymentMethodSelectionScreenAction through handleAction,
 * so selection and payment are decided outside it. The content is one LazyColumn: a title, one row
 * per method, one row per receipt block, then the pay button.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.R
import ru.dorretro.feature.subscription.payment.update.PaymentMethodItem
import ru.dorretro.feature.subscription.payment.update.PaymentMethodTitle
import ru.dorretro.feature.subscription.payment.update.UpdatePaymentMethodTopBarActions

/**
 * The choice of a payment method before paying: the methods the server offers, the receipt of the
 * purchase and the pay button (PaymentMethodSelectionScreenAction.Pay pays with the chosen method).
 * The state is the fragment's PaymentMethodSelectionViewModel (the same view model store).
 * onTryAgain is the fragment's way back to the subscription flow; this screen's retry reloads its data.
 */
@Composable
internal fun PaymentMethodSelectionScreen(
    handleAction: (PaymentMethodSelectionScreenAction) -> Unit,
    navigateBack: () -> Unit,
    onTryAgain: () -> Unit,
) {
    // Resolved through Koin from the nearest view model store owner, so it returns the instance
    // already held there instead of creating a new one when one exists.
    val viewModel = koinViewModel<PaymentMethodSelectionViewModel>()
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.feature_subscription_payment_method)) },
                navigationIcon = UpdatePaymentMethodTopBarActions(navigateBack),
            )
        },
    ) { padding ->
        when (val state = viewModel.uiState.value) {
            UiState.Loading -> FullScreenLoading(modifier = Modifier.padding(padding))
            is UiState.Error -> UniversalErrorHandler(state.throwable, Modifier.padding(padding)) {
                handleAction(PaymentMethodSelectionScreenAction.Retry)
            }
            is UiState.Content -> PaymentMethodSelectionContent(state.data, padding, handleAction)
        }
    }
}

@Composable
private fun PaymentMethodSelectionContent(
    state: PaymentMethodState,
    padding: PaddingValues,
    handleAction: (PaymentMethodSelectionScreenAction) -> Unit,
) {
    // testTag exposes the list under a fixed name to Compose UI test finders, as the pay button's
    // tag does below.
    LazyColumn(
        modifier = Modifier.fillMaxSize().testTag("PaymentMethodSelectionList"),
        contentPadding = padding,
    ) {
        item { PaymentMethodTitle(Modifier.padding(16.dp)) }
        // Every method except the first (index 0) draws a divider. A method is selected when it
        // equals state.selectedMethod, so a null selection marks none. A tap only sends
        // SelectMethod, and the highlight changes with the next state.
        itemsIndexed(state.methods) { index, method ->
            PaymentMethodItem(
                model = method,
                showDivider = index > 0,
                selected = method == state.selectedMethod,
                onClick = { handleAction(PaymentMethodSelectionScreenAction.SelectMethod(method)) },
            )
        }
        // weight(1f) gives the name all the width left after the price is measured, which keeps
        // the price at the row's end.
        items(state.receipt.blocks) { block ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(block.name, Modifier.weight(1f), style = NpTheme.typography.body, color = NpTheme.colors.textPrimary)
                Text(block.priceText, style = NpTheme.typography.body, color = NpTheme.colors.textPrimary)
            }
        }
        item {
            // All three conditions must hold: a method is chosen, no request is in progress, and
            // processing is off. For example, a set selectedMethod with isRequestInProgress true
            // keeps the button disabled, so a second tap during a running request cannot send
            // another Pay.
            Button(
                modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("PaymentMethodSelectionPay"),
                enabled = state.selectedMethod != null && !state.isRequestInProgress && !state.isProcessing,
                onClick = { handleAction(PaymentMethodSelectionScreenAction.Pay) },
            ) {
                Text(text = stringResource(R.string.feature_subscription_pay))
            }
        }
    }
}
