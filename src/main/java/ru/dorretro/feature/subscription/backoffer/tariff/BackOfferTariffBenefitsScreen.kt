/*
 * Renders a back-offer screen where the user compares tariffs and can either change tariff or
 * suspend. BackOfferTariffBenefitsScreen reads the view model's uiState and hands it to
 * BackOfferTariffBenefitsScaffold, which crossfades between the loading, error and content states.
 * The content lays out an image, a header, a horizontal paywall of tariffs, a change-tariff button
 * and a muted suspend button in one scrolling column. All user actions go to a
 * BackOfferTariffBenefitsUiListener, which the view model itself supplies. What the paywall and
 * the change button show comes from the data's tariffs, selectedTariff and initialTariff.
 */
package ru.dorretro.feature.subscription.backoffer.tariff

import ru.dorretro.core.ui.compose.component.FullScreenLoading
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import ru.dorretro.feature.subscription.R
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.paywall.PayWallUtils
import ru.dorretro.core.ui.compose.component.paywall.HorizontalPayWall
import ru.dorretro.core.ui.model.UiState

@Composable
private fun PayWallContent(
    data: BackOfferTariffBenefitsData,
    listener: BackOfferTariffBenefitsUiListener,
    modifier: Modifier,
) {
    // The initial tariff's id is passed as preSelectedTariffId, so the paywall can mark the
    // current tariff apart from the one now selected.
    val tariffs = data.tariffs.value
    val selectedTariffId = data.selectedTariff.value?.id
    val currentTariffId = data.initialTariff.value?.id
    // If either the tariff list or the selected id is null, nothing is drawn here, and the column
    // goes straight from the description to the buttons.
    if (tariffs != null && selectedTariffId != null) {
        HorizontalPayWall(
            data = tariffs,
            selectedTariffId = selectedTariffId,
            preSelectedTariffId = currentTariffId,
            onTariffClick = { listener.selectTariff(it.id) },
            modifier = modifier.fillMaxWidth(),
        )
    }
}

@Composable
private fun ChangeTariffButton(
    data: BackOfferTariffBenefitsData,
    listener: BackOfferTariffBenefitsUiListener,
    modifier: Modifier,
    ) {
    val initial = data.initialTariff.value
    val selected = data.selectedTariff.value

    // With an initial tariff, its title from PayWallUtils is formatted into upgrade_tariff_by.
    // Without an initial tariff, the label falls back to change_tariff.
    val buttonText = initial?.let { PayWallUtils.titleFor(it) }
        ?.let { stringResource(R.string.upgrade_tariff_by, it) }
        ?: stringResource(R.string.change_tariff)
    // Enabled only when a tariff other than the initial one is selected
    val isEnabled = if (initial != null && selected != null) {
        // Both tariffs are present, so the button is enabled only when isSameTariff reports a
        // difference.
        !initial.isSameTariff(selected)
    } else {
        // This branch covers the remaining cases. An initial tariff with no selection leaves the
        // button enabled, and no initial tariff keeps it disabled.
        initial != null
    }

    NpButton(
        modifier = modifier,
        onClick = listener::onChooseTariffClick,
        enabled = isEnabled,
    ) { Text(text = buttonText) }
}

@Composable
private fun BackOfferTariffBenefitsContent(
    data: BackOfferTariffBenefitsData,
    listener: BackOfferTariffBenefitsUiListener,
    modifier: Modifier = Modifier,
    values: PaddingValues,
) {
    val main = NpTheme.colors.textPrimary
    val headerStyle = NpTheme.typography.header
    val textStyle = NpTheme.typography.body

    // The scaffold's padding is applied after verticalScroll, so the insets become part of the
    // scrolled content instead of shrinking the scroll viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()).padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(16.dp))
        Image(
            painter = painterResource(id = R.drawable.bs_tarifs),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
        Text(
            modifier = Modifier.padding(
                top = 32.dp,
                start = 16.dp,
                end = 16.dp,
            ),
            text = stringResource(id = R.string.discounts),
            color = main,
            style = headerStyle,
        )
        Text(
            modifier = Modifier.padding(
                top = 12.dp,
                start = 16.dp,
                end = 16.dp,
            ),
            text = stringResource(id = R.string.discounts_des),
            color = main,
            style = textStyle,
        )
        // The paywall's selection callback only forwards the tapped tariff's id to the listener.
        // The highlighted tariff changes only when the listener updates selectedTariff and the
        // screen recomposes.
        PayWallContent(
            data = data,
            listener = listener,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 22.dp,
                end = 16.dp,
                bottom = 16.dp,
            )
        )
        Spacer(Modifier.weight(1F))
        ChangeTariffButton(
            data = data,
            listener = listener,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                )
                .fillMaxWidth()
        )
        // The suspend action is always enabled, whatever the tariff state is.
        NpButton(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                )
                .fillMaxWidth(),
            onClick = listener::onSuspendClick,
            colors = NpButtonDefaults.mutedButtonColors()
        ) {
            Text(text = stringResource(id = R.string.suspend))
        }
        Spacer(Modifier.height(32.dp))
    }
}

/**
 * Crossfade animates whenever the target state stops being equal to the previous one. That happens
 * on Loading, Content and Error switches, and on a new Content with different data.
 */
@Composable
internal fun BackOfferTariffBenefitsScaffold(
    state: UiState<BackOfferTariffBenefitsData>,
    listener: BackOfferTariffBenefitsUiListener,
) = NpScaffold(
    topBar = {
        NpTopAppBar(
            title = {},
            navigationIcon = {
                TopAppBarBackButton(onClick = listener::onBackClick)
            }
        )
    }
) { values ->
    Crossfade(
        targetState = state,
        label = "UiState Crossfade",
    ) { screenState ->
        when (screenState) {
            is UiState.Content -> {
                BackOfferTariffBenefitsContent(
                    data = screenState.data,
                    listener = listener,
                    values = values,
                )
            }

            is UiState.Error -> UniversalErrorHandler(
                throwable = screenState.throwable,
                modifier = Modifier.padding(values),
            )

            // Loading and Error both receive the scaffold padding, so they sit below the top bar
            // just like the content does.
            UiState.Loading -> FullScreenLoading(modifier = Modifier.padding(values))
        }
    }
}

@Composable
fun BackOfferTariffBenefitsScreen(viewModel: BackOfferTariffBenefitsViewModel) {
    // The view model is passed as the listener too. Back, tariff selection, choose and suspend
    // clicks all return to it.
    val state = viewModel.uiState
    BackOfferTariffBenefitsScaffold(
        state = state.value,
        listener = viewModel
    )
}
