/*
 * Shows a screen that offers to add a patient under the full name held by the view model, with a
 * confirm button and a cancel button. SuggestAddPatientRoute gets the view model from Koin and
 * reads its state holders. It passes plain values and callbacks down to the stateless
 * SuggestAddPatientContent, so only the route knows about the view model. Errors go to the
 * scaffold's snackbar host. System back, the cancel button and a posted result event all lead to
 * onComplete.
 */
package ru.dorretro.feature.appointment.screen.suggest

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.feature.appointment.R

@Composable
fun SuggestAddPatientRoute(onComplete: () -> Unit) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so its loading and event
    // state outlive recomposition.
    val viewModel: SuggestAddPatientViewModel = koinViewModel()

    // Reading errorEvent.value here makes the snackbar host recompose whenever the view model
    // posts a new error event.
    NpScaffold(
        snackbarHost = {
            SlideMessageHost(event = viewModel.errorEvent.value)
        },
    ) { contentPadding ->
        BackHandler(onBack = onComplete)

        // isLoading is read through .value in the route, so the content recomposes each time
        // loading flips. onBack is the same onComplete that the BackHandler uses.
        SuggestAddPatientContent(
            fullName = viewModel.fullName,
            isLoading = viewModel.isLoading.value,
            onAddClick = viewModel::onAddClick,
            onBack = onComplete,
            contentPadding = contentPadding,
        )

        // Passes the current result event to HandleUiEventEffect, with leaving the screen through
        // onComplete as the handler.
        HandleUiEventEffect(viewModel.resultEvent.value) { onComplete() }
    }
}

@Composable
private fun SuggestAddPatientContent(
    fullName: String,
    isLoading: Boolean,
    onAddClick: () -> Unit,
    onBack: () -> Unit,
    contentPadding: PaddingValues,
) {
    // The column fills the screen, clears the scaffold's top and bottom bars and adds 16dp at each
    // side.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .appScreenDefaultVerticalPaddings(contentPadding)
            .padding(horizontal = 16.dp),
    ) {
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 40.dp),
            painter = painterResource(R.drawable.generic_image),
            contentDescription = null,
        )

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.search_patient_create_title),
            color = NpTheme.colors.fontPrimary,
            style = NpTheme.typography.baseH4,
        )

        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.search_patient_create_subtitle),
            color = NpTheme.colors.fontSecondary,
            style = NpTheme.typography.baseBodyMedium,
        )

        // Shows the built full name on a single raised line, and a name too long to fit ends in an
        // ellipsis.
        SuggestHintText(
            text = fullName,
            modifier = Modifier.padding(top = 16.dp),
        )

        // The weighted spacer takes all spare height, which pushes both buttons to the bottom of
        // the screen.
        Spacer(modifier = Modifier.weight(1f, fill = true))

        // While loading, the button shows its loading state, but clicks still reach onAddClick,
        // which returns early in that case.
        NpButton(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            loading = isLoading,
            colors = NpButtonDefaults.primaryButtonColors(),
            onClick = onAddClick,
        ) {
            Text(text = stringResource(R.string.search_patient_add_patient_btn))
        }

        // Cancel is disabled while a request runs, so this button cannot close the screen before
        // the result arrives.
        NpButton(
            modifier = Modifier
                .padding(top = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            enabled = isLoading.not(),
            colors = NpButtonDefaults.ghostButtonColors(),
            onClick = onBack,
        ) {
            Text(text = stringResource(R.string.search_patient_cancel_btn))
        }
    }
}

@Composable
private fun SuggestHintText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The background is drawn with the shape first and the padding comes last, so the text sits
    // 12dp inside the rounded box.
    Text(
        modifier = modifier
            .background(
                color = NpTheme.colors.bgRaised,
                shape = cornerShape,
            )
            .clip(cornerShape)
            .padding(12.dp),
        text = text,
        color = NpTheme.colors.fontOnRaised,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = NpTheme.typography.baseButtonMediumBold,
    )
}

/**
 * The Int argument is a percentage of the shorter side, so a 48dp tall hint gets corners of about
 * 9.6dp.
 */
private val cornerShape = RoundedCornerShape(20)

/**
 * Applies the top and bottom of the scaffold's content padding, so the screen clears its bars.
 */
private fun Modifier.appScreenDefaultVerticalPaddings(contentPadding: PaddingValues): Modifier =
    padding(top = contentPadding.calculateTopPadding(), bottom = contentPadding.calculateBottomPadding())
