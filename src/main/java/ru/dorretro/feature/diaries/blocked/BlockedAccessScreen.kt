/*
 * Draws a full-screen notice that access is blocked. The notice is a scrollable column with an
 * illustration, a headline and a description, and a large button pinned to the bottom that passes
 * clicks to the caller. BlockedAccessScreen wraps the content in NpScaffold and passes the
 * scaffold's padding down. The content applies that padding both to the scrolling column and to
 * the button's bottom offset.
 */
package ru.dorretro.feature.diaries.blocked

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.feature.diaries.R

/**
 * The modifier has no default and goes on the outer Box. The values parameter carries the padding
 * from the enclosing scaffold.
 */
@Composable
fun BlockedAccessScreenContent(
    onAboutSubscriptionBtnClick: () -> Unit,
    modifier: Modifier,
    values: PaddingValues
) {
    // Because both the column and the button are children of this Box, its 16dp horizontal padding
    // insets both of them.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // The extra 88dp of bottom padding leaves room under the description, so the end of the
        // text can scroll clear of the button drawn over the bottom of the Box.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(values
                    .plusPadding(PaddingValues(bottom = 88.dp)))
        ) {
            // FillWidth scales the image uniformly to the column width, so its height follows the
            // screen width.
            Image(
                painter = painterResource(id = R.drawable.diaries_img_booking_barrier),
                modifier = Modifier.fillMaxWidth().padding(top = 32.dp),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )

            Text(
                modifier = Modifier.padding(top = 24.dp),
                text = stringResource(id = R.string.diaries_title_blocked_access),
                style = NpTheme.typography.headline,
                color = NpTheme.colors.textPrimary
            )

            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = stringResource(id = R.string.diaries_title_blocked_access_desc),
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.body
            )
        }

        // Declared after the Column, so it is drawn over it and stays fixed while the column
        // scrolls. Its bottom offset is the scaffold's bottom padding plus 16dp; for example, 24dp
        // of padding gives 40dp.
        LargeNpButton(
            onClick = onAboutSubscriptionBtnClick,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = values.calculateBottomPadding() + 16.dp)
                .fillMaxWidth(),
        ) {
            Text(
                text = stringResource(id = R.string.diaries_button_show_subscription_cond)
            )
        }
    }
}

@Composable
fun BlockedAccessScreen(
    onAboutSubscriptionBtnClick: () -> Unit,
) {
    // The padding handed to this lambda must reach the content, or the column and button would
    // ignore the scaffold's insets.
    NpScaffold(
        content = { paddingValues ->
            BlockedAccessScreenContent(
                onAboutSubscriptionBtnClick = onAboutSubscriptionBtnClick,
                values = paddingValues,
                modifier = Modifier.fillMaxSize(),
            )
        }
    )
}
