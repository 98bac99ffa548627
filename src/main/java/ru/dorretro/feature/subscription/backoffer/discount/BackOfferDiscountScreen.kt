/*
 * Renders a back-offer discount screen in Compose: a top bar with a back button, a full-width
 * image, a title and body text, and two buttons pinned to the bottom. BackOfferDiscountScreen
 * adapts the view model to the scaffold, using it as the click listener and wrapping its loading
 * and error values in lambdas. The scaffold invokes those lambdas only in its snackbar slot and in
 * the content, so the values are read there rather than in BackOfferDiscountScreen. Each click is
 * forwarded straight to a listener method.
 */
package ru.dorretro.feature.subscription.backoffer.discount

import ru.dorretro.feature.subscription.R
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
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.model.UiEvent

@Composable
internal fun BackOfferDiscountScreen(viewModel: BackOfferDiscountViewModel) {
    // The view model is passed as the listener, so it must implement BackOfferDiscountUiListener;
    // apply is enabled exactly when isLoading holds false, and the error value, null or not, is
    // what the snackbar slot receives.
    BackOfferDiscountScaffold(
        isApplyEnabled = { !viewModel.isLoading.value },
        listener = viewModel,
        uiEventSource = { viewModel.error.value }
    )
}

@Composable
internal fun BackOfferDiscountScaffold(
    isApplyEnabled: () -> Boolean,
    uiEventSource: () -> UiEvent<Throwable>?,
    listener: BackOfferDiscountUiListener
) {
    // uiEventSource is called inside the snackbar slot and its result goes unchanged to
    // SlideMessageHost; the padding the scaffold hands to content is applied to the column in
    // BackOfferDiscountContent.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(id = R.string.backoffer_discount_screen_title)) },
                navigationIcon = { TopAppBarBackButton(onClick = listener::onBackClick) }
            )
        },
        snackbarHost = { SlideMessageHost(event = uiEventSource()) },
        content = { padding ->
            BackOfferDiscountContent(
                isApplyEnabled = isApplyEnabled,
                listener = listener,
                paddingValues = padding
            )
        }
    )
}

@Composable
private fun BackOfferDiscountContent(
    isApplyEnabled: () -> Boolean,
    listener: BackOfferDiscountUiListener,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.height(16.dp))
        // No content description is given, so accessibility services treat the image as
        // decorative.
        Image(
            painter = painterResource(id = R.drawable.bg_discount_offer),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(id = R.string.backoffer_discount_screen_text1),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 32.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title
        )
        Text(
            text = stringResource(id = R.string.backoffer_discount_screen_text2),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body
        )
        // This weighted spacer takes all height left after the fixed items, pushing both buttons
        // to the bottom; the column does not scroll, so when no height is left the spacer shrinks
        // to zero.
        Spacer(Modifier.weight(1f))
        // isApplyEnabled is read during composition, so this button is disabled while the view
        // model reports loading.
        NpButton(
            onClick = listener::onApplyDiscountClick,
            enabled = isApplyEnabled(),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 32.dp)
                .fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.button_apply_discount))
        }
        // No enabled argument is passed, so unlike the apply button the decline button's state
        // does not follow loading.
        NpButton(
            onClick = listener::onNotInterestedClick,
            colors = NpButtonDefaults.mutedButtonColors(),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                .fillMaxWidth()
        ) {
            Text(text = stringResource(id = R.string.button_deny))
        }
        Spacer(Modifier.height(32.dp))
    }
}
