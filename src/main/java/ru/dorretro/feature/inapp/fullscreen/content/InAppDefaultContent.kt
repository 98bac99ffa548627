package ru.dorretro.feature.inapp.fullscreen.content

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import kotlin.time.DurationUnit
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.PromocodeField
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.extensions.minutesPart
import ru.dorretro.core.ui.extensions.secondsPart
import ru.dorretro.core.ui.inapp.InAppNavigationParams
import ru.dorretro.core.ui.inapp.InAppUiModel
import ru.dorretro.core.ui.model.TimerCountdown
import ru.dorretro.feature.inapp.R
import ru.dorretro.feature.inapp.fullscreen.AnnotatedText
import ru.dorretro.feature.inapp.fullscreen.CloseButton
import ru.dorretro.feature.inapp.fullscreen.PhoneInfoView
import ru.dorretro.feature.inapp.fullscreen.Title

@Composable
internal fun InAppDefaultContent(
    inApp: InAppUiModel,
    inAppNavigationParams: InAppNavigationParams,
    inAppCountdown: () -> TimerCountdown?,
    contentPadding: PaddingValues,
    onCloseClick: () -> Unit,
    onPhoneClick: (String) -> Unit,
    onCopyPromocodeClick: (String) -> Unit,
) {
    // The column fills the screen and scrolls with reverseScrolling, so its scroll position starts
    // at the bottom end of the content. The navigation-bar inset and contentPadding come after
    // verticalScroll, so they pad the scrolled content itself rather than the viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState(), reverseScrolling = true)
            .navigationBarsPadding()
            .padding(contentPadding)
    ) {
        // One horizontal inset shared by every section below, so the sections' edges line up.
        val defaultPadding = 16.dp
        // The close button is added only when isShowable() returns true, and it is pushed to the
        // end edge.
        if (inApp.isShowable()) {
            CloseButton(
                onCloseClick,
                Modifier
                    .align(Alignment.End)
                    .padding(end = 8.dp, top = 16.dp)
            )
        }
        // Coil uses the fallback drawable when image or its data is null, the error drawable when
        // loading fails, and the placeholder while loading. aspectRatio derives the height from
        // the padded width, so the image keeps a fixed height before the bitmap arrives.
        AsyncImage(
            model = inApp.image?.data,
            contentDescription = null,
            modifier = Modifier
                .padding(start = defaultPadding, top = 4.dp, end = defaultPadding)
                .aspectRatio(ratio = 1.4291667f)
                .animateContentSize(),
            placeholder = previewPainter(R.drawable.ic_in_app_image_fallback),
            error = painterResource(id = R.drawable.ic_in_app_image_fallback),
            fallback = painterResource(id = R.drawable.ic_in_app_image_fallback),
            contentScale = ContentScale.FillWidth,
        )

        // The day-count title appears only when titleLeftDays is non-null.
        inApp.titleLeftDays?.let { titleDay ->
            Title(
                count = titleDay,
                modifier = Modifier.padding(
                    start = defaultPadding,
                    top = defaultPadding,
                    end = defaultPadding
                )
            )
        }

        // A blank title skips the block and its top padding entirely. The plain string becomes an
        // AnnotatedString with no spans.
        if (inApp.title.isNotBlank()) {
            val annotatedText = AnnotatedString(inApp.title)
            AnnotatedText(
                text = annotatedText,
                // Centred for the compact layout, from the start otherwise.
                textAlign = if (inApp.isCompactLayout) TextAlign.Center else TextAlign.Start,
                modifier = Modifier.padding(start = defaultPadding, top = defaultPadding, end = defaultPadding)
            )
        }

        // Only a non-blank text shows this view, but it receives the whole model and the
        // navigation params, not just the text.
        if (inApp.text.isNotBlank()) {
            PhoneInfoView(
                inApp = inApp,
                inAppNavigationParams = inAppNavigationParams,
                onPhoneClick = onPhoneClick,
                textColor = NpTheme.colors.phoneLinkText,
                modifier = Modifier.padding(start = defaultPadding, top = defaultPadding, end = defaultPadding)
            )
        }

        // Two checks must both pass: the showPromocode flag is set, and the code is neither null
        // nor blank.
        if (inApp.showPromocode) {
            val promocode = inApp.promocode
            // Copying promocode into a local gives a non-null smart cast. The copy callback then
            // passes exactly the string shown in the field.
            if (!promocode.isNullOrBlank()) {
                PromocodeField(
                    promocodeText = promocode,
                    onCopyClick = { onCopyPromocodeClick.invoke(promocode) },
                    modifier = Modifier
                        .padding(start = defaultPadding, top = 20.dp, end = defaultPadding)
                        .fillMaxWidth()
                )
            }
        }

        Spacer(modifier = Modifier.weight(1f))
        // The timer block exists only when the model has a timer. The countdown lambda is passed
        // down unevaluated, so reading it happens inside InAppTimerContent.
        inApp.timer?.let { timer ->
            InAppTimerContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = defaultPadding, top = 20.dp, end = defaultPadding),
                title = timer.title,
                inAppCountdown = inAppCountdown
            )
        }
    }
}

/**
 * Shows a centred title over an hours:minutes:seconds line, spaced 6.dp apart.
 */
@Composable
private fun InAppTimerContent(title: String, inAppCountdown: () -> TimerCountdown?, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Text(
            text = title,
            style = NpTheme.typography.timerTitle,
            textAlign = TextAlign.Center,
            color = NpTheme.colors.timerTitleText,
        )

        // The countdown is read inside derivedStateOf, so only this scope tracks its state and
        // recomposes when the returned value changes. The remember call has no key, so it keeps
        // the lambda from the first composition.
        val state = remember { derivedStateOf { inAppCountdown() } }

        // The hours come from the whole Duration, truncated toward zero, so 26h 5m 30s gives 26,
        // while minutesPart and secondsPart supply the other two fields. A null countdown or a
        // null timeLeft shows 0 for all three.
        Text(
            text = stringResource(
                R.string.inapp_timer_title,
                state.value?.timeLeft?.toLong(DurationUnit.HOURS) ?: 0L,
                state.value?.timeLeft?.minutesPart ?: 0L,
                state.value?.timeLeft?.secondsPart ?: 0L,
            ),
            textAlign = TextAlign.Center,
            color = NpTheme.colors.timerValueText,
            style = NpTheme.typography.timerValue
        )
    }
}
