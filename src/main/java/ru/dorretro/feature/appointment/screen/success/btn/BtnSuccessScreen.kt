package ru.dorretro.feature.appointment.screen.success.btn

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenLoading
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.component.htmltext.HtmlText
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.doctor.component.PointsReceivedText
import ru.dorretro.feature.appointment.screen.success.btn.model.BtnSuccessData

/**
 * Success screen of a request made by button (the clinic calls back): title, note, the points
 * received, then "My appointments" and "Main" buttons. The data's event shows the rate-app dialog;
 * links in the note go to [routeHandler].
 */
@Composable
internal fun BtnSuccessScreen(
    uiState: UiState<BtnSuccessData>,
    rateAppAction: () -> Unit,
    routeHandler: (Any?) -> Unit,
    onOkClick: () -> Unit,
    onAppointmentsClick: () -> Unit,
    modifier: Modifier,
) {
    Crossfade(targetState = uiState, modifier = modifier, label = "BtnSuccessScreen Crossfade") { state ->
        when (state) {
            is UiState.Loading -> FullScreenLoading()
            is UiState.Error -> UniversalErrorHandler(state.throwable, modifier = Modifier.fillMaxSize())
            is UiState.Content -> BtnSuccessContent(
                data = state.data,
                rateAppAction = rateAppAction,
                routeHandler = routeHandler,
                onOkClick = onOkClick,
                onAppointmentsClick = onAppointmentsClick,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .safeDrawingPadding()
                    .padding(horizontal = 16.dp, vertical = 24.dp),
            )
        }
    }
}

@Composable
private fun BtnSuccessContent(
    data: BtnSuccessData,
    rateAppAction: () -> Unit,
    routeHandler: (Any?) -> Unit,
    onOkClick: () -> Unit,
    onAppointmentsClick: () -> Unit,
    modifier: Modifier,
) {
    HandleUiEventEffect(data.event) {
        rateAppAction()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        data.title?.let { title ->
            Text(text = title, style = NpTheme.typography.title)
        }
        data.note?.let { note ->
            HtmlText(
                text = note,
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                onClick = { link -> routeHandler(link) },
            )
        }
        data.count?.takeIf { it > 0 }?.let { points ->
            PointsReceivedText(points, Modifier.fillMaxWidth().padding(top = 20.dp))
        }
        Spacer(modifier = Modifier.weight(1f))
        // With no appointment info to show, the appointments list is the place to see the request.
        if (data.isInfoEmpty) {
            NpButton(
                onAppointmentsClick,
                Modifier.fillMaxWidth().padding(top = 32.dp),
                colors = NpButtonDefaults.buttonColors(),
                content = successButtonLambda,
            )
        }
        NpButton(
            onOkClick,
            Modifier.fillMaxWidth().padding(top = 16.dp),
            colors = NpButtonDefaults.secondaryAccentButtonColors(),
            content = successButtonAltLambda,
        )
    }
}

/**
 * A line of text after a small icon.
 */
@Composable
internal fun IconText(
    text: String,
    @DrawableRes textRes: Int,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painter = painterResource(textRes), contentDescription = null, tint = NpTheme.colors.primary)
        Text(text = text, modifier = Modifier.padding(start = 8.dp))
    }
}
