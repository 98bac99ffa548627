/*
 * Renders the tariff change panel. ChangeTariff reads the view model's current state value and
 * openPayment flag and passes them, with model::onEvent, to ChangeTariffSheet, which takes only
 * plain values and lambdas. The sheet shows a slide-down handle that dismisses the panel and an
 * optional payment preload placeholder. Below them, a crossfade shows a skeleton, the tariff
 * content or nothing, depending on the UiState, and dismisses the panel on error. Tariff taps and
 * the confirm button go back to the view model as ChangeTariffUiEvent values, so a changed
 * selection only appears once new state comes back.
 */
package ru.dorretro.feature.subscription.change

import ru.dorretro.feature.subscription.R
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SkeletonLayout
import ru.dorretro.core.ui.compose.component.paywall.PayWallByType
import ru.dorretro.core.ui.compose.component.paywall.PayWallPreloadScreen
import ru.dorretro.core.ui.compose.component.paywall.PayWallUtils
import ru.dorretro.core.ui.compose.component.paywall.TariffPointingInformer
import ru.dorretro.core.ui.compose.component.paywall.tariffSubtitle
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.change.ChangeTariffTestTags.Companion.BtnChangeTariff
import ru.dorretro.feature.subscription.change.ChangeTariffTestTags.Companion.BtnSlideDown
import ru.dorretro.feature.subscription.change.ChangeTariffTestTags.Companion.ChangeTariffPayWall
import ru.dorretro.feature.subscription.change.ChangeTariffTestTags.Companion.ChangeTariffTag

@Composable
internal fun ChangeTariff(
    onDismiss: () -> Unit,
    modifier: Modifier,
    model: ChangeTariffViewModel,
) {
    // state.value is read here, during composition, so the sheet receives the value current at
    // this recomposition rather than the holder itself.
    ChangeTariffSheet(
        modifier = modifier,
        state = model.state.value,
        onDismiss = onDismiss,
        openPayment = model.openPayment,
        onEvent = model::onEvent,
    )
}

/**
 * Because it takes plain values and lambdas instead of the view model, it can be driven directly,
 * as the preview closure does with a null state.
 */
@Composable
internal fun ChangeTariffSheet(
    state: UiState<ChangeTariffState>?,
    openPayment: Boolean,
    onDismiss: () -> Unit,
    onEvent: (ChangeTariffUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .testTag(ChangeTariffTag)
            .padding(top = 8.dp, bottom = 32.dp)
            .animateContentSize(),
    ) {
        // The handle has no content description; tapping it calls onDismiss, the same callback the
        // crossfade uses when the state becomes an error.
        Icon(
            painter = painterResource(id = R.drawable.ic_slide_down),
            contentDescription = null,
            modifier = Modifier
                .testTag(BtnSlideDown)
                .size(width = 50.dp, height = 16.dp)
                .align(Alignment.CenterHorizontally)
                .clickable(onClick = onDismiss),
            tint = NpTheme.colors.hint,
        )
        // The preload screen is added above the crossfade rather than replacing it, so tariff
        // content still renders below. The column's animateContentSize animates the height change
        // when this appears or disappears.
        if (openPayment) {
            PayWallPreloadScreen(
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            )
        }
        // The top padding passed here reaches only the Content branch, because the skeleton builds
        // its own modifier.
        ChangeTariffCrossfade(
            state = state,
            onEvent = onEvent,
            onError = onDismiss,
            modifier = Modifier
                .padding(top = 16.dp),
        )
    }
}

@Composable
private fun ChangeTariffContent(
    state: ChangeTariffState,
    onEvent: (ChangeTariffUiEvent) -> Unit,
    modifier: Modifier,
) {
    // Reading selectedTariff through derivedStateOf makes the button label react to price changes.
    // With ChangeTariffStateImpl the read goes through a mutableStateOf, so it is tracked.
    val price = remember { derivedStateOf { state.selectedTariff?.price } }

    Column(
        modifier = modifier,
    ) {
        // When tariffs is null, the paywall, informer and subtitle are all skipped and only the
        // button is shown.
        state.tariffs?.let {
            // The highlighted plan comes from state.selectedTariff; a tap only sends TariffClick
            // with the id and waits for the state to change.
            PayWallByType(
                content = it,
                selectTariff = { id ->
                    onEvent(ChangeTariffUiEvent.TariffClick(id))
                },
                currentPlanId = state.selectedTariff?.id,
                modifier = Modifier
                    .testTag(ChangeTariffPayWall)
                    .padding(horizontal = 16.dp),
            )
            TariffPointingInformer(
                data = it,
                selectedId = state.selectedTariff?.id,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                    ),
            )
            // indexOf compares with equals and returns -1 when nothing is selected or the
            // selection is not in the list; takeIf maps that to null. For example, a selected
            // third tariff gives 2, and no selection gives -1, which becomes null.
            tariffSubtitle(
                data = it,
                index = it.tariffs.indexOf(state.selectedTariff).takeIf { index -> index >= 0 },
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                    ),
            )
        }

        // In ChangeTariffStateImpl, isButtonEnabled is true only when a tariff is selected and it
        // differs from currentTariff.
        LargeNpButton(
            onClick = { onEvent(ChangeTariffUiEvent.ChangeTariffClick) },
            modifier = Modifier
                .testTag(BtnChangeTariff)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .fillMaxWidth(),
            enabled = state.isButtonEnabled,
        ) {
            // The price label appears only when the button is enabled and a price exists. In every
            // other case, including a disabled button with nothing new selected, the
            // payment_in_progress text is shown.
            val text = if (state.isButtonEnabled && price.value != null) {
                stringResource(id = R.string.subscription_pw_cta_load_2, price.value?.let { PayWallUtils.formatPrice(it, isSelected = true) } ?: 0)
            } else {
                stringResource(id = R.string.payment_in_progress)
            }
            Text(text = text)
        }
    }
}

@Composable
private fun ChangeTariffCrossfade(
    state: UiState<ChangeTariffState>?,
    onEvent: (ChangeTariffUiEvent) -> Unit,
    onError: () -> Unit,
    modifier: Modifier,
) {
    // The lambda parameter shadows the outer state on purpose, so during the fade the outgoing
    // content keeps rendering its own value rather than the new one.
    Crossfade(
        targetState = state,
        label = "Content Crossfade",
    ) { state ->
        when (state) {
            // A null state renders nothing, for example before any state exists, as in the
            // preview.
            null -> Unit
            UiState.Loading -> {
                // The skeleton ignores the modifier parameter and uses its own horizontal padding
                // and full width.
                SkeletonLayout(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    layoutRes = R.layout.item_skeleton_paywall,
                )
            }

            is UiState.Content -> {
                ChangeTariffContent(
                    state = state.data,
                    onEvent = onEvent,
                    modifier = modifier,
                )
            }

            is UiState.Error -> {
                // On error the sheet closes instead of showing error content; the call runs once
                // when the Error state enters composition.
                LaunchedEffect(Unit) {
                    onError()
                }
            }
        }
    }
}
