/*
 * Fills the payment method selection scaffold body by crossfading between a loading spinner, an
 * error view with retry and the method list, depending on the screen's UiState. Scaffold padding
 * and callbacks come in through the constructor. In the content state the list receives the user
 * callbacks, while the event handler writes the chosen method into the shared selected state.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel

internal class PaymentMethodSelectionScreenPaymentMethodSelectionScaffoldClosure3(
    private val screenState: UiState<PaymentMethodState>,
    private val onRetry: () -> Unit,
    private val slideMessageHostState: SlideMessageHostState,
    private val onBack: () -> Unit,
    private val onContinue: () -> Unit,
    private val onPaymentMethodSelected: (PaymentMethodUiModel) -> Unit,
    private val onAddPaymentMethod: () -> Unit,
    private val selectedState: MutableState<PaymentMethodUiModel?>,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        // The crossfade animates whenever screenState differs from the previous value. Each layer
        // is driven by the lambda's state rather than the captured field, so the outgoing layer
        // keeps showing its old state.
        Crossfade(
            targetState = screenState,
            label = "Screen State Crossfade"
        ) { state ->
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                when (state) {
                    UiState.Loading -> {
                        // The spinner is centred in the full-size box and inset by the scaffold
                        // padding.
                        NpCircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(padding)
                        )
                    }

                    is UiState.Error -> {
                        // The retry callback is passed through unchanged, so what a retry does is
                        // up to the caller.
                        UniversalErrorHandler(
                            error = state.throwable,
                            modifier = Modifier.padding(padding),
                            onRetry = onRetry
                        )
                    }

                    is UiState.Content -> {
                        // The remembered lambda is created once while this branch stays in
                        // composition. It only writes the method reported by the event handler
                        // into selectedState.
                        HandleUiEvents(
                            screenState = state.data,
                            slideMessageHostState = slideMessageHostState,
                            onPaymentSelected = remember {
                                { selectedState.value = it }
                            },
                        )

                        // Unlike the spinner and the error view, the list takes the scaffold
                        // padding as contentPadding instead of as a padding modifier.
                        PaymentMethodList(
                            screenState = state.data,
                            onBack = onBack,
                            onContinueClick = onContinue,
                            onPaymentMethodSelected = onPaymentMethodSelected,
                            onAddPaymentMethod = onAddPaymentMethod,
                            modifier = Modifier
                                .testTag("PaymentMethodSelectionList")
                                .fillMaxSize()
                                .statusBarsPadding(),
                            contentPadding = padding,
                        )
                    }
                }
            }
        }
    }
}
