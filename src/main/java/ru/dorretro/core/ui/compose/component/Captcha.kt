/*
 * Shows a web-based captcha and mirrors its progress into a CaptchaState. Captcha owns or receives
 * the state, marks it LOADING once, and passes the state's reload event and three callbacks to
 * CaptchaView. CaptchaView wraps the platform view in AndroidView and attaches a WebViewClient. A
 * finished page sets CONTENT, and a main-frame load error sets ERROR. A non-blank token is stored
 * in the state before onSuccess is called, and putting a fresh event into state.event makes the
 * page reload once.
 */
package ru.dorretro.core.ui.compose.component

import android.annotation.SuppressLint
import android.graphics.Color
import android.webkit.WebResourceError
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import ru.evlarex.domain.common.model.CaptchaToken
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.view.CaptchaView

@Composable
fun Captcha(
    modifier: Modifier,
    state: CaptchaState = rememberSaveable(saver = CaptchaState.saver) {
        CaptchaState(
            token = null
        )
    },
    onSuccess: (CaptchaToken) -> Unit = {},
) {
    // Keyed on Unit, so it runs once when the composable enters composition; a passed-in state
    // left in ERROR or CONTENT is reset to LOADING.
    LaunchedEffect(Unit) {
        state.contentState.value = ContentState.LOADING
    }

    // In previews the web view is never created, and a labelled placeholder is drawn instead.
    if (LocalInspectionMode.current) CaptchaPreview(modifier)
    else {
        // Reading state.event.value here means a new event triggers recomposition, which reruns
        // the update block below.
        CaptchaView(
            event = state.event.value,
            onPageFinished = { state.contentState.value = ContentState.CONTENT },
            onReceivedError = { state.contentState.value = ContentState.ERROR },
            onSuccess = { token ->
                state.token.value = token
                onSuccess(token)
            },
            modifier = modifier
        )
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CaptchaView(
    event: UiEvent<Unit>?,
    onPageFinished: () -> Unit,
    onReceivedError: (WebResourceError) -> Unit,
    onSuccess: (CaptchaToken) -> Unit,
    modifier: Modifier
) {
    // The factory runs only once, so the client and token listener keep these State holders and
    // read the current lambdas at call time rather than the ones captured at first composition.
    val onPageFinishedCallBack = rememberUpdatedState(newValue = onPageFinished)
    val onReceivedErrorCallback = rememberUpdatedState(newValue = onReceivedError)
    val onSuccessCallback = rememberUpdatedState(newValue = onSuccess)
    AndroidView(
        modifier = modifier,
        factory = { context ->
            CaptchaView(context).apply {
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = CaptchaCaptchaViewClosure1x1x1x1(onPageFinishedCallBack, onReceivedErrorCallback)
                // Blank or empty tokens are dropped, so onSuccess only gets a token with text.
                setOnGetTokenListener { token ->
                    token.takeIf { it.isNotBlank() }?.let { onSuccessCallback.value(CaptchaToken(it)) }
                }
            }
        },
        update = { view ->
            // A new reload event is consumed once and reloads the page.
            if (event?.getContentIfNotHandled() != null) view.reload()
        }
    )
}

@Composable
private fun CaptchaPreview(
    modifier: Modifier,
) {
    Box(
        modifier = modifier
            .background(
                color = NpTheme.colors.primary.copy(
                    alpha = 0.1f
                ),
                RectangleShape
            )
    ) {
        Text("Captcha Preview", modifier = Modifier.align(Alignment.Center))
    }
}
