/*
 * Draws a bottom sheet with yes and no rating buttons, a slide-down arrow and a
 * back-to-consultation button. ExpressRatingBottomSheetScreen binds a view model to the stateless
 * ExpressRatingBottomSheetContent, which lays out the controls and builds both rating buttons
 * through ArrowButton. Yes and no taps go to the view model, while the arrow and the back button
 * both end in the caller's onDismiss. Each element carries a test tag from
 * ExpressRatingBottomSheetScreenTestTags and a Sentry tag.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import java.util.Locale
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonColors
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun ExpressRatingBottomSheetScreen(
    viewModel: ExpressRatingBottomSheetViewModel,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // The MutableState object is passed down rather than its value, so the read, and the
    // recomposition a change triggers, happen in ExpressRatingBottomSheetContent rather than in
    // this function.
    val state = viewModel.loadingState

    // Named arguments let onDismiss and onBackToConsultationClick appear out of declaration order;
    // both end up calling the same onDismiss.
    ExpressRatingBottomSheetContent(
        yesLoadingState = state,
        onYesClick = viewModel::onPositiveRatingClick,
        onNoClick = viewModel::onNegativeRatingClick,
        onDismiss = onDismiss,
        onBackToConsultationClick = { onDismiss() },
        modifier =
            modifier
                .testTag(ExpressRatingBottomSheetScreenTestTags.BottomSheet)
                .sentryTag("ExpressRatingBottomSheetScreen"),
    )
}

/**
 * Owns no state and only calls the lambdas it is given, so previews or tests can drive it with any
 * MutableState and callbacks.
 */
@Composable
fun ExpressRatingBottomSheetContent(
    yesLoadingState: MutableState<Boolean>,
    onYesClick: () -> Unit,
    onNoClick: () -> Unit,
    onBackToConsultationClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .sentryTag("ExpressRatingBottomSheet"),
    ) {
        // Slide-down arrow that dismisses the sheet. Because clickable comes after padding in the
        // chain, only the icon itself reacts to taps, not its 24dp vertical padding. The null
        // contentDescription leaves it without a spoken label.
        Icon(
            painter = painterResource(id = R.drawable.ic_24_arrow_down),
            contentDescription = null,
            tint = NpTheme.colors.iconColor,
            modifier =
                Modifier
                    .testTag(ExpressRatingBottomSheetScreenTestTags.BtnSlideDown)
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 24.dp)
                    .clickable(onClick = onDismiss)
                    .sentryTag("ExpressRatingBottomSheet"),
        )
        Column {
            Text(
                text = stringResource(R.string.rating_title),
                modifier =
                    Modifier
                        .testTag(ExpressRatingBottomSheetScreenTestTags.BottomSheetTitle)
                        .sentryTag("ExpressRatingBottomSheet"),
                style = NpTheme.typography.titleStyle,
                color = NpTheme.colors.titleColor,
            )
            Spacer(
                modifier =
                    Modifier
                        .height(24.dp)
                        .sentryTag("ExpressRatingBottomSheet"),
            )
            // Only this button reads the flag, so it is the one that shows the progress; it is read
            // during composition, so the button recomposes when the flag changes.
            ArrowButton(
                text = stringResource(R.string.rating_yes_button),
                loading = yesLoadingState.value,
                onClick = onYesClick,
                modifier =
                    Modifier
                        .testTag(ExpressRatingBottomSheetScreenTestTags.BtnYesOk)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth()
                        .sentryTag("ExpressRatingBottomSheet"),
                colors =
                    NpButtonDefaults.textButtonColors(
                        NpTheme.colors.textButtonColor,
                    ),
            )
            // Together with the yes button's 16dp bottom padding, this spacer makes a 32dp gap
            // between the yes and no buttons.
            Spacer(
                modifier =
                    Modifier
                        .height(16.dp)
                        .sentryTag("ExpressRatingBottomSheet"),
            )
            // The no button omits loading, so it keeps the default false and never shows progress,
            // whatever the flag holds.
            ArrowButton(
                text = stringResource(R.string.rating_no_button),
                onClick = onNoClick,
                modifier =
                    Modifier
                        .testTag(ExpressRatingBottomSheetScreenTestTags.BtnNo)
                        .fillMaxWidth()
                        .sentryTag("ExpressRatingBottomSheet"),
                colors = NpButtonDefaults.warningButtonColors(),
            )
            Spacer(
                modifier =
                    Modifier
                        .height(32.dp)
                        .sentryTag("ExpressRatingBottomSheet"),
            )
            // Uses LargeNpButton directly rather than ArrowButton, so this button has no chevron
            // and no loading flag.
            LargeNpButton(
                onClick = onBackToConsultationClick,
                modifier =
                    Modifier
                        .testTag(ExpressRatingBottomSheetScreenTestTags.BtnBackToConsultation)
                        .fillMaxWidth()
                        .sentryTag("ExpressRatingBottomSheet"),
                colors = NpButtonDefaults.secondaryAccentButtonColors(),
            ) {
                // Uppercased with the device's default locale, so the letter mapping follows that
                // locale; for example, Turkish maps i to a dotted capital İ.
                Text(
                    text = stringResource(R.string.rating_back_to_consultation_button).uppercase(Locale.getDefault()),
                    style = NpTheme.typography.buttonUnpressedStyle,
                    modifier =
                        Modifier
                            .testTag(ExpressRatingBottomSheetScreenTestTags.BtnBackToConsultationText)
                            .sentryTag("ExpressRatingBottomSheet"),
                )
            }
            Spacer(
                modifier =
                    Modifier
                        .height(16.dp)
                        .sentryTag("ExpressRatingBottomSheet"),
            )
        }
    }
}

/**
 * Shared by both rating buttons: a LargeNpButton whose row holds the label and a trailing chevron.
 * loading is passed straight to LargeNpButton. The caller's modifier is kept, and the ArrowButton
 * Sentry tag is appended last.
 */
@Composable
fun ArrowButton(
    text: String,
    onClick: () -> Unit,
    colors: NpButtonColors,
    modifier: Modifier,
    loading: Boolean = false,
) {
    LargeNpButton(
        onClick = onClick,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // weight(1f) gives the label all the width left after the chevron, so the text is
                // centred in that space rather than across the whole button. The fixed TextBtn and
                // IconBtn tags repeat in every ArrowButton, so a test must first narrow to a
                // parent tag such as BtnYesOk to pick one.
                Text(
                    text = text,
                    textAlign = TextAlign.Center,
                    modifier =
                        Modifier
                            .weight(1f)
                            .testTag("TextBtn")
                            .sentryTag("ArrowButton"),
                    style = NpTheme.typography.buttonUnpressedStyle,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_24_chevron_right),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .testTag("IconBtn")
                            .sentryTag("ArrowButton"),
                )
            }
        },
        colors = colors,
        modifier = modifier.sentryTag("ArrowButton"),
        loading = loading,
    )
}
