/*
 * Builds the Compose screen that offers a subscription to a user who is backing out, showing a
 * banner, title, description, an overlapping row of patient avatars, add-patient buttons and two
 * closing actions. The view model supplies both the state and the click handling:
 * BackOfferPatientBenefitsScreen reads its observable uiState and passes the same object as the
 * listener to the scaffold. The scaffold draws the top bar, whose back button calls onBackClick,
 * and hands the wrapped state and listener on to the scrolling content. The add-patient and
 * not-interested taps go back to that listener, so the screen itself keeps no state of its own.
 */
package ru.dorretro.feature.subscription.backoffer.patient

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpRoundedButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.model.UiState

@Composable
internal fun BackOfferPatientBenefitsContent(
    uiState: BackOfferPatientBenefitsData,
    listener: BackOfferPatientBenefitsUiListener,
    modifier: Modifier = Modifier,
    paddings: PaddingValues
) {
    // The scaffold paddings are applied after verticalScroll, so they sit inside the scrolling
    // area and move with the content instead of forming a fixed margin around it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()).padding(paddings),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        // contentDescription is null, so accessibility services skip this image as decorative.
        Image(
            painter =
            painterResource(
                id = ru.dorretro.feature.subscription.R.drawable.ic_back_offer_banner
            ),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )

        Text(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 32.dp,
                end = 16.dp
            ),
            text = stringResource(id = ru.dorretro.feature.subscription.R.string.backOfferTitle),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title
        )

        Text(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp
            ),
            text = stringResource(id = ru.dorretro.feature.subscription.R.string.backOfferDescription),
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.body
        )

        // The negative spacing makes each 48dp avatar overlap the one before it by 10dp, so three
        // avatars take 3 × 48 − 2 × 10 = 124dp of width. Later avatars are drawn on top of earlier
        // ones, and an empty patients list leaves an empty row that keeps only its padding.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy((-10).dp),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
        ) {
            uiState.patients.forEach { patient ->
                PatientAvatar(patient.imageUrl)
            }
        }

        OutlinedActionButton(
            onClick = listener::onAddPatientClick,
        )

        OutlinedActionButton(
            onClick = listener::onAddPatientClick,
        )

        OutlinedActionButton(
            onClick = listener::onAddPatientClick,
        )

        Spacer(modifier = Modifier.weight(1f))

        NpButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 58.dp, end = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.linkButtonColors(),
            onClick = listener::onAddPatientClick
        ) {
            Text(text = stringResource(id = ru.dorretro.feature.subscription.R.string.backOfferSubscribeButtonText))
        }

        NpButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.mutedButtonColors(),
            onClick = listener::onNotInterestedClick
        ) {
            Text(text = stringResource(id = ru.dorretro.feature.subscription.R.string.backOfferNoSubscribeButtonText))
        }

        Spacer(modifier = Modifier.padding(bottom = 32.dp))

    }
}

/**
 * Draws the app bar with the toolbar title and a back button tied to onBackClick. It does not read
 * uiState itself; it forwards the wrapped state and the listener together to the content lambda.
 */
@Composable
internal fun BackOfferPatientBenefitsScaffold(
    uiState: UiState<BackOfferPatientBenefitsData>,
    listener: BackOfferPatientBenefitsUiListener,
) {
    NpScaffold (
        topBar = {
            NpTopAppBar(
                title = {
                    Text(text = stringResource(id = ru.dorretro.feature.subscription.R.string.backOfferToolbarTitle))
                },
                navigationIcon = {
                    TopAppBarBackButton(
                        onClick = listener::onBackClick
                    )
                }
            )
        },
        content = BackOfferPatientBenefitsScreenBackOfferPatientBenefitsScaffoldClosure2(uiState, listener)
    )
}

@Composable
internal fun BackOfferPatientBenefitsScreen(
    viewModel: BackOfferPatientBenefitsViewModel,
) {

    // Delegating with by reads the state inside composition, so each new value from the view model
    // recomposes the scaffold with the latest UiState.
    val uiState by viewModel.uiState

    // The view model is passed as the listener, so it must implement
    // BackOfferPatientBenefitsUiListener, and every button on the screen reports to it.
    BackOfferPatientBenefitsScaffold(
        uiState = uiState,
        listener = viewModel
    )

}

/**
 * Draws a 48dp circular button whose border uses the same CircleShape as the button, so the
 * outline follows its edge. Empty contentPadding removes the default inner padding so the plus
 * icon and label have the whole 48dp to use. The label takes the border colour, so the text
 * matches the outline.
 */
@Composable
private fun OutlinedActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    NpRoundedButton(
        modifier = modifier
            .size(48.dp)
            .border(BorderStroke(2.dp, NpTheme.colors.border), CircleShape),
        onClick = onClick,
        shape = CircleShape,
        colors = NpButtonDefaults.textButtonColors(),
        contentPadding = PaddingValues(),
        content = {
            Row(
                modifier = Modifier.padding(4.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = ru.dorretro.feature.subscription.R.drawable.ic_plus),
                    contentDescription = null
                )

                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(id = ru.dorretro.feature.subscription.R.string.addPatientButtonText),
                    color = NpTheme.colors.border,
                    style = NpTheme.typography.body
                )
            }
        }
    )
}

/**
 * Shows one patient photo as a 48dp circle; RoundedCornerShape(50) means 50 percent corners, which
 * turns the square into a circle. The background is applied after clip, so avatarBackground fills
 * only the circle and shows until the image is drawn. ContentScale.Crop fills the circle without
 * stretching the photo. imageUrl is passed unchanged as the Coil model.
 */
@Composable
private fun PatientAvatar(
    imageUrl: String?
) {
    AsyncImage(
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(50))
            .border(
                2.dp, NpTheme.colors.border, RoundedCornerShape(50)
            ).background(NpTheme.colors.avatarBackground),
        model = imageUrl,
        contentScale = ContentScale.Crop,
        contentDescription = null,

    )
}
