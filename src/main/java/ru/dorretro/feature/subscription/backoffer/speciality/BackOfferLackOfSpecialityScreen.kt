/*
 * Draws the lack-of-speciality back-offer screen in Compose and connects it to its view model.
 * BackOfferLackOfSpecialityScreen turns the view model's loading and error state into lambdas and
 * hands them to the scaffold, with the view model as the click listener. The scaffold adds a top
 * bar with a back button and a message host, then shows the scrolling content: an image, a
 * headline, a description and two buttons. Because state is passed as lambdas, each value is read
 * only inside the composable that uses it.
 */
package ru.dorretro.feature.subscription.backoffer.speciality

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import ru.dorretro.feature.subscription.R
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.model.UiEvent

/**
 * The error event is read inside the snackbar host slot, so only that slot depends on it; the
 * scaffold's inner padding is passed down to the content as values.
 */
@Composable
internal fun BackOfferLackOfSpecialityScaffold(
    isEnabled: () -> Boolean,
    uiEventProvider: () -> UiEvent<Throwable>?,
    listener: BackOfferLackOfSpecialityUiListener
) {
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text(text = stringResource(R.string.backoffer_lack_of_speciality_screen_title)) },
                navigationIcon = {
                    TopAppBarBackButton(onClick = listener::onBackClick)
                }
            )
        },
        snackbarHost = {
            SlideMessageHost(event = uiEventProvider())
        }
    ) { values ->
        BackOfferLackOfSpecialityContent(
            isEnabled = isEnabled,
            listener = listener,
            values = values,
        )
    }
}

@Composable
internal fun BackOfferLackOfSpecialityContent(
    isEnabled: () -> Boolean,
    listener: BackOfferLackOfSpecialityUiListener,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
) {
    // Scroll is applied before the scaffold padding, so the padding sits inside the scrollable
    // area and scrolls with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()).padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // The image is decorative, so it has no content description; it is stretched to the full
        // width.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.drawable.img_parents),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
            text = stringResource(id = R.string.backoffer_lack_of_speciality_title),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.headline
        )
        Text(
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
            text = stringResource(id = R.string.backoffer_lack_of_speciality_description),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body
        )
        Spacer(modifier = Modifier.weight(1f, true))
        // Only this appointment button depends on the loading state: it is disabled while the view
        // model reports loading, and its click goes to onMakeAppointmentFromChatClick.
        NpButton(
            modifier = Modifier
                .padding(top = 32.dp, start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            enabled = isEnabled(),
            onClick = listener::onMakeAppointmentFromChatClick,
            content = {
                Text(
                    text = stringResource(R.string.backoffer_lack_of_speciality_appointment_button_text),
                    textAlign = TextAlign.Center
                )
            }
        )

        // The not-interested button stays enabled during loading and uses the muted button colors.
        NpButton(
            modifier = Modifier
                .padding(top = 16.dp, start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            onClick = listener::onNotInterestedClick,
            colors = NpButtonDefaults.mutedButtonColors(),
            content = {
                Text(
                    text = stringResource(R.string.backoffer_lack_of_speciality_not_interested_button_text),
                    textAlign = TextAlign.Center
                )
            }
        )
        // Keeps a 32 dp gap below the last button at the end of the scroll.
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
internal fun BackOfferLackOfSpecialityScreen(viewModel: BackOfferLackOfSpecialityViewModel) {
    // Both lambdas are remembered per view model, so the same instances are passed on every
    // recomposition, and the state values are read only when the children call them.
    val isEnabled: () -> Boolean = remember(viewModel) { { !viewModel.isLoading.value } }
    val uiEventProvider: () -> UiEvent<Throwable>? = remember(viewModel) { { viewModel.errorEvent.value } }
    BackOfferLackOfSpecialityScaffold(
        isEnabled = isEnabled,
        uiEventProvider = uiEventProvider,
        listener = viewModel
    )
}
