/*
 * Renders a bottom sheet for accepting changed agreement terms: a drag handle, a title, an
 * explanation, one tappable row per document and an accept button. Content comes from the state's
 * uiModel, and the button spinner and the slide-in message come from the state's isLoading and
 * error values. Document taps send the document's url to the listener, and the button calls the
 * listener's onAgreeClicked. The view-model entry point passes the view model as both the state
 * source and the listener.
 */
package ru.dorretro.feature.subscription.agreement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDragHandle
import ru.dorretro.core.ui.compose.component.BottomSheetTitle
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.evlarex.dorretro.R

/**
 * The whole row, not just the text, takes the click, because clickable is added to the caller's
 * modifier.
 */
@Composable
fun ClickableLabelRow(text: String, onClick: () -> Unit, modifier: Modifier) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the label all width left after the spacer and icon, so long names wrap
        // and the icon stays at the end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = NpTheme.colors.documentLink,
            textAlign = TextAlign.Start,
            style = NpTheme.typography.documentLink,
        )
        Spacer(Modifier.width(8.dp))
        // With a null contentDescription, accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null,
            modifier = Modifier,
            tint = NpTheme.colors.documentLinkIcon,
        )
    }
}

@Composable
fun UserAgreementScreen(
    state: UserAgreementStateImpl,
    listener: UserAgreementUiListener,
    contentPadding: PaddingValues,
) {
    val uiModel = state.uiModel
    Box {
        // Both paddings come after verticalScroll, so they add up inside the scrolling content and
        // scroll with it instead of staying fixed.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(top = 8.dp, bottom = 32.dp)
                .padding(contentPadding),
        ) {
            BottomSheetDragHandle(Modifier.align(Alignment.CenterHorizontally))
            Spacer(Modifier.height(16.dp))
            BottomSheetTitle(uiModel.title, Modifier.padding(start = 16.dp, end = 16.dp))
            Spacer(Modifier.height(8.dp))
            Text(
                text = uiModel.text,
                modifier = Modifier.padding(horizontal = 16.dp),
                color = NpTheme.colors.description,
                style = NpTheme.typography.description,
            )
            Spacer(Modifier.height(4.dp))
            // An empty list draws no rows, leaving the 4dp and 32dp spacers directly between the
            // text and the button.
            for (document in uiModel.documents) {
                Spacer(Modifier.height(16.dp))
                // The lambda captures this document, so each row reports its own url.
                ClickableLabelRow(
                    text = document.name,
                    onClick = { listener.onLinkClicked(document.url) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
            Spacer(Modifier.height(32.dp))
            // The loading value is read on each composition, so the spinner follows the state's
            // isLoading.
            LargeNpButton(
                listener::onAgreeClicked,
                Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                loading = state.isLoading.value,
            ) {
                val buttonText = uiModel.buttonText
                // Falls back to the default label when the model has no button text.
                Text(if (buttonText.isBlank()) stringResource(R.string.subscription_rules_change_button) else buttonText)
            }
        }
        // Drawn after the Column in the same Box, so the message overlays the content at the
        // bottom edge.
        SlideMessageHost(
            state.error.value,
            Modifier.align(Alignment.BottomCenter),
            paddingValues = PaddingValues(0.dp),
        )
    }
}

/**
 * Passing the view model as the listener requires it to implement UserAgreementUiListener.
 */
@Composable
fun UserAgreementScreenForViewModel(viewModel: UserAgreementViewModel, contentPadding: PaddingValues) {
    UserAgreementScreen(viewModel.state, viewModel, contentPadding)
}
