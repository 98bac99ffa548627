/*
 * Shows a screen that offers to keep the current subscription price, in a loading, error or
 * content state. The entry composable gets its view model from Koin and passes that model's state
 * and handlers to the scaffold. The scaffold reads the view model's uiState on each recomposition.
 * Content goes to the content composable, loading shows a full-screen loader, and an error shows a
 * handler whose retry calls loadData again. The content view turns the title and text from styled
 * XML into annotated strings. It then shows up to three buttons, one for each label that is not
 * blank.
 */
package ru.dorretro.feature.subscription.backoffer.save.repurchase

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser
import ru.evlarex.dorretro.R

@Composable
fun BackOfferRepurchaseSavePriceScreen() {
    val viewModel = koinViewModel<BackOfferRepurchaseSavePriceViewModel>()
    // The system back gesture calls the same onBackClick as the top bar button, so both exits
    // follow one path in the view model.
    BackHandler(onBack = viewModel::onBackClick)

    BackOfferRepurchaseSavePriceScaffold(
        state = viewModel.state,
        onBackClick = viewModel::onBackClick,
        refresh = viewModel::loadData,
        onSaveCurrentPriceClick = viewModel::onSaveCurrentPriceClick,
        onContinueSuspendClick = viewModel::onContinueSuspendClick,
        onBuyLongerTariffClick = viewModel::onBuyLongerTariffClick,
    )
}

/**
 * Takes the state object and plain callbacks instead of the view model. The layout depends only on
 * what it is given, so it can be composed with any state instance.
 */
@Composable
internal fun BackOfferRepurchaseSavePriceScaffold(
    state: BackOfferRepurchaseSavePriceStateImpl,
    onBackClick: () -> Unit,
    refresh: () -> Unit,
    onSaveCurrentPriceClick: () -> Unit,
    onContinueSuspendClick: () -> Unit,
    onBuyLongerTariffClick: (String, String) -> Unit,
) {
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = "Изменить цену подписки") },
                navigationIcon = {
                    TopAppBarBackButton(onClick = onBackClick)
                },
            )
        },
    ) { paddings ->
        // Content is shown whenever screen data exists; without it the loader or the error handler
        // with a retry action takes its place, using the scaffold paddings.
        when (val uiState = state.uiState.value) {
            is UiState.Content -> BackOfferRepurchaseSavePriceContent(
                uiState.data,
                enabled = state.isSubmitEnabled.value,
                onTransparentClick = onContinueSuspendClick,
                onPrimaryClick = onSaveCurrentPriceClick,
                onBuyLongerTariffClick = onBuyLongerTariffClick,
                contentPadding = paddings,
            )
            UiState.Loading -> FullScreenLoading(modifier = Modifier.padding(paddings))
            is UiState.Error -> UniversalErrorHandler(
                throwable = uiState.throwable,
                onRetry = refresh,
                modifier = Modifier.verticalScroll(rememberScrollState()).padding(paddings),
            )
        }
    }
}

/**
 * Shows a banner image, a headline and body text parsed from styled markup, and optional action
 * buttons. The image and text scroll together with the buttons in one column.
 */
@Composable
internal fun BackOfferRepurchaseSavePriceContent(
    data: BackOfferRepurchaseSavePriceData,
    enabled: Boolean,
    onTransparentClick: () -> Unit,
    onPrimaryClick: () -> Unit,
    onBuyLongerTariffClick: (String, String) -> Unit,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // The parser is remembered, so the same instance is reused across recompositions. It also
    // serves as a key for the two parsed labels below.
    val parser = rememberStyledXmlTextParser()
    // Keyed on the title and the parser, so the markup is parsed again only when one of them
    // changes, not on every recomposition.
    val priceLabel = remember(data.title, parser) {
        parser.toAnnotatedString(data.title.toStyledXmlText())
    }
    // Same caching as the title, keyed on the body text.
    val defaultPriceLabel = remember(data.text, parser) {
        parser.toAnnotatedString(data.text.toStyledXmlText())
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()).padding(contentPadding),
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The height follows the width through a fixed aspect ratio, so the space is reserved
        // before the image loads. If loading fails, the bundled drawable is shown in its place.
        // The image has a null content description, so accessibility services treat it as
        // decorative.
        AsyncImage(
            model = data.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .aspectRatio(1.4291667f),
            error = painterResource(R.drawable.img_back_offer_repurchase),
            contentScale = ContentScale.Crop,
        )
        Text(
            text = priceLabel,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.headline,
        )
        Text(
            text = defaultPriceLabel,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body,
        )
        Spacer(modifier = Modifier.weight(1f))
        // A button appears only when its label has a non-whitespace character, so an empty or
        // blank label removes that action. The same rule applies to all three buttons.
        if (data.buttonText.isNotBlank()) {
            LargeNpButton(
                onClick = onPrimaryClick,
                modifier = Modifier
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp)
                    .fillMaxWidth(),
            ) {
                Text(text = data.buttonText, textAlign = TextAlign.Center)
            }
        }
        if (data.secondaryButtonText.isNotBlank()) {
            // Of the three buttons, only this one is tied to isSubmitEnabled. It passes the promo
            // code and tariff UUID from the loaded data to the callback, in that order.
            LargeNpButton(
                onClick = { onBuyLongerTariffClick(data.promoCode, data.tariffUuid) },
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .fillMaxWidth(),
                enabled = enabled,
                colors = NpButtonDefaults.secondaryButtonColors(),
            ) {
                Text(text = data.secondaryButtonText, textAlign = TextAlign.Center)
            }
        }
        if (data.transparentButtonText.isNotBlank()) {
            // Text-style colours mark this as the least prominent action. It calls the
            // continue-suspend handler.
            LargeNpButton(
                onClick = onTransparentClick,
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .fillMaxWidth(),
                colors = NpButtonDefaults.textButtonColors(),
            ) {
                Text(text = data.transparentButtonText, textAlign = TextAlign.Center)
            }
        }
        // Keeps a fixed gap below the last visible button when the column is scrolled to its end.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
