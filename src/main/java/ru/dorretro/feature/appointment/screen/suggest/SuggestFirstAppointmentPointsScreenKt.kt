/*
 * Shows a full-screen intro to points for a first appointment: a top bar, then a scrollable column
 * with an illustration, a title, two body paragraphs, a details button and a full-width finish
 * button. The outer screen composable stacks the top bar over the content and passes both
 * callbacks straight down. The back arrow and the finish button both call onComplete. The
 * BackHandler variant also sends the system back gesture to onComplete. Nothing is held beyond the
 * remembered scroll position.
 */
package ru.dorretro.feature.appointment.screen.suggest

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.appointment.R

/**
 * The modifier parameter has no default, so every caller must supply one; the caller here passes
 * fillMaxSize.
 */
@SuppressLint("ComposeModifierMissing")
@Composable
internal fun SuggestFirstAppointmentPointsContent(
    onDetailsClick: () -> Unit,
    onComplete: () -> Unit,
    modifier: Modifier
) {
    // navigationBarsPadding comes before verticalScroll, so the inset is applied outside the
    // scrolling area and the last button is not drawn under the navigation bar.
    Column(
        modifier = modifier
            .navigationBarsPadding()
            .verticalScroll(
                state = rememberScrollState(),
                enabled = true,
                reverseScrolling = false
            )
    ) {
        // The illustration is decorative, so it has a null content description and accessibility
        // services skip it.
        Image(
            painter = painterResource(id = R.drawable.feature_appt_ill_points_card),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            contentDescription = null
        )

        Text(
            text = stringResource(id = R.string.feature_appt_first_appt_titile_points),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = NpTheme.colors.textAndIconsPrimary,
            style = NpTheme.typography.heading
        )

        Text(
            text = stringResource(id = R.string.feature_appt_first_appt_description_points),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = NpTheme.colors.textAndIconsPrimary,
            style = NpTheme.typography.body
        )

        Text(
            text = stringResource(id = R.string.feature_appt_first_appt_description_title_points),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            color = NpTheme.colors.textAndIconsPrimary,
            style = NpTheme.typography.body
        )

        // This outlined button has an arrow icon and a label side by side, each with 4dp
        // horizontal padding; clicking it only calls onDetailsClick.
        NpButton(
            onClick = onDetailsClick,
            modifier = Modifier
                .padding(start = 4.dp, top = 8.dp, end = 16.dp),
            shape = RoundedCornerShape(8.dp),
            colors = NpButtonDefaults.outlineButtonColors(),
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_symb_right),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = 4.dp)
                )
                Text(
                    text = stringResource(id = R.string.feature_appt_first_appt_about_thing_title),
                    modifier = Modifier.padding(horizontal = 4.dp)
                )
            }
        )

        Spacer(
            modifier = Modifier.weight(1f)
        )
        // The finish button fills the width and has 32dp bottom padding; it calls the same
        // onComplete as the back arrow.
        NpButton(
            onClick = onComplete,
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 32.dp)
                .fillMaxWidth()
        ) {  // Кнопка на всю ширину
            Text(stringResource(id = R.string.feature_appt_finish))
        }
    }
}

/**
 * Use this variant where the system back gesture should finish the flow rather than pop to the
 * previous destination.
 */
@Composable
fun SuggestFirstAppointmentPointsScreenWithBackHandler(
    onDetailsClick: () -> Unit,
    onComplete: () -> Unit
) {
    SuggestFirstAppointmentPointsScreen(
        onDetailsClick = onDetailsClick,
        onComplete = onComplete
    )

    // While this composable is in composition, system back is consumed and treated as completion,
    // like the top-bar arrow and the finish button.
    BackHandler(onBack = onComplete)
}

/**
 * Without the BackHandler wrapper, system back is left to whichever handler sits further up.
 */
@Composable
fun SuggestFirstAppointmentPointsScreen(
    onDetailsClick: () -> Unit,
    onComplete: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        NpTopAppBar(
            title = { Text(text = stringResource(id = R.string.feature_appt_percent_title)) },
            navigationIcon = {
                IconButton(onClick = onComplete ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_back),
                        contentDescription = null
                    )
                }
            }
        )
        // In this Column the top bar is measured first, so fillMaxSize here fills only the height
        // left below the bar.
        SuggestFirstAppointmentPointsContent(
            onDetailsClick = onDetailsClick,
            onComplete = onComplete,
            modifier = Modifier.fillMaxSize()
        )
    }
}
