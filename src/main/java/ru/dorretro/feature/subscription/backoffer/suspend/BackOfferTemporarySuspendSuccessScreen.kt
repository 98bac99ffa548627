/*
 * Shows the confirmation screen after a subscription is suspended, with a back-navigating top bar
 * and a scrollable body. BackOfferTemporarySuspendSuccessScreen provides the scaffold and forwards
 * its inner padding to BackOfferTemporarySuspendSuccessContent. The content shows an illustration,
 * a title, a subtitle that highlights the given date, and an OK button. Both callbacks are passed
 * straight through, so the caller decides what back and OK do.
 */
package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.Image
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

/**
 * Passes the scaffold's padding values into the content so the body is laid out below the top bar
 * instead of under it.
 */
@Composable
fun BackOfferTemporarySuspendSuccessScreen(
    date: String,
    onBackClick: () -> Unit,
    onOkClick: () -> Unit,
) {
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.success_text),
                        style = NpTheme.typography.headline,
                        color = NpTheme.colors.textPrimary,
                    )
                },
                navigationIcon = { TopAppBarBackButton(onClick = onBackClick) },
            )
        }
    ) { paddingValues ->
        BackOfferTemporarySuspendSuccessContent(
            date = date,
            onOkClick = onOkClick,
            paddingValues = paddingValues,
        )
    }
}

@Composable
fun BackOfferTemporarySuspendSuccessContent(
    date: String,
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues,
) {
    // Padding is applied after verticalScroll, so the scaffold insets become part of the scrolled
    // content rather than shrinking the scroll viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()).padding(paddingValues),
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // A null contentDescription makes accessibility services skip the illustration, treating
        // it as decorative.
        Image(
            modifier = Modifier.fillMaxWidth(),
            painter = painterResource(id = R.drawable.pause_success_illustration),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(top = 32.dp, end = 16.dp, start = 16.dp),
            text = stringResource(id = R.string.success_title_text),
            style = NpTheme.typography.headline,
            color = NpTheme.colors.textPrimary,
        )
        Text(
            modifier = Modifier.padding(top = 12.dp, end = 16.dp, start = 16.dp),
            text = buildAnnotatedString {
                // The formatted subtitle embeds the date, which is then searched for so only that
                // part is restyled.
                val dateText = stringResource(R.string.success_subtitle_text, date)
                // indexOf finds the first occurrence of the date text; with a 10-character date at
                // index 14, the highlighted range is 14 until 24.
                val startDateIndex = dateText.indexOf(date)
                val endDateIndex = startDateIndex + date.length
                append(dateText)
                // Overrides the Text's textSecondary colour with textPrimary only inside the date
                // range, so the date stands out from the rest of the sentence.
                addStyle(
                    style = SpanStyle(
                        color = NpTheme.colors.textPrimary,
                    ),
                    start = startDateIndex,
                    end = endDateIndex,
                )
            },
            style = NpTheme.typography.body,
            color = NpTheme.colors.textSecondary,
        )
        Spacer(modifier = Modifier.weight(1f))
        NpButton(
            modifier = Modifier
                .padding(top = 32.dp, start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            colors = NpButtonDefaults.filledButtonColors(),
            onClick = onOkClick,
        ) {
            Text(text = stringResource(id = R.string.success_button_text))
        }
        Spacer(modifier = Modifier.height(32.dp))
    }
}
