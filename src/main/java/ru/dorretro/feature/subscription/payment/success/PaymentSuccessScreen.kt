/*
 * Draws the payment success screen. PaymentSuccessScreen gets a PaymentSuccessViewModel from Koin
 * and passes its state to PaymentSuccessScaffold, which wraps PaymentSuccessContent in NpScaffold
 * and hands it the scaffold padding. The content reads the title, description and image
 * MutableState values from PaymentSuccessStateImpl, so any change to them recomposes the screen.
 * The single button only calls onOkClick and leaves what happens next to the caller.
 */
package ru.dorretro.feature.subscription.payment.success

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.model.asComposableString
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon
import ru.dorretro.feature.subscription.R

/**
 * Lays out the image, title, description and button in one vertically scrolling column. Each
 * element carries a tag from PaymentSuccessScreenTestTags so UI tests can find it.
 */
@Composable
private fun PaymentSuccessContent(
    state: PaymentSuccessStateImpl,
    onOkClick: () -> Unit,
    padding: PaddingValues
) {
    // Created here and passed to MarkdownText, which uses it to render the description as
    // Markdown.
    val markwon = rememberMarkwon()
    // The scaffold padding comes after verticalScroll, so it pads the scrolled content rather than
    // the viewport.
    Column(
        modifier = Modifier
            .testTag(PaymentSuccessScreenTestTags.SCREEN_TAG)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(padding)
    ) {
        Spacer(modifier = Modifier.size(32.dp))
        // A null image gives AsyncImage a null model. When loading fails, the error parameter
        // draws the bundled success drawable, and previewPainter supplies the placeholder.
        // aspectRatio derives the height from the full width.
        AsyncImage(
            model = state.image.value?.data,
            contentDescription = null,
            placeholder = previewPainter(R.drawable.ic_payment_success_background),
            modifier = Modifier
                .testTag(PaymentSuccessScreenTestTags.Image.GIRL_WITH_BALLOONS)
                .aspectRatio(1.4291667f),
            error = painterResource(id = R.drawable.ic_payment_success_background)
        )
        Text(
            text = state.title.value.asComposableString(),
            style = NpTheme.typography.headline,
            color = NpTheme.colors.textPrimary,
            modifier = Modifier
                .testTag(PaymentSuccessScreenTestTags.Title.SUB_HEADER)
                .padding(start = 16.dp, top = 56.dp, end = 16.dp)
        )
        MarkdownText(
            text = state.description.value.asComposableString(),
            markwon = markwon,
            modifier = Modifier
                .testTag(PaymentSuccessScreenTestTags.DESCRIPTION)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = NpTheme.colors.textSecondary,
            styleRes = R.style.TextAppearance_BodyInterLarge
        )
        // Keeps at least 32dp between the description and the button.
        Spacer(modifier = Modifier.weight(1f).heightIn(min = 32.dp))
        NpButton(
            onClick = onOkClick,
            modifier = Modifier
                .testTag(PaymentSuccessScreenTestTags.BTN_PAYMENT_SUCCESS_ACTION)
                .padding(16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.filledButtonColors()
        ) {
            Text(
                text = stringResource(id = R.string.payments_flow_price_action_text),
                style = NpTheme.typography.button
            )
        }
    }
}

@Composable
internal fun PaymentSuccessScaffold(
    state: PaymentSuccessStateImpl,
    onOkClick: () -> Unit
) {
    NpScaffold { padding ->
        PaymentSuccessContent(
            state = state,
            onOkClick = onOkClick,
            padding = padding
        )
    }
}

/**
 * The view model comes from Koin, and onOkClick is passed on unchanged, so navigation after
 * payment stays with the caller.
 */
@Composable
internal fun PaymentSuccessScreen(
    onOkClick: () -> Unit
) {
    val viewModel: PaymentSuccessViewModel = koinViewModel()
    PaymentSuccessScaffold(
        state = viewModel.state,
        onOkClick = onOkClick,
    )
}
