/*
 * Renders a certificate screen in Compose: a scaffold whose content crossfades between an
 * activation form and a congratulation page, depending on the UI state. The activation form picks
 * its description from the Activation state's text, isModerationRequired and hasSubscription. It
 * shows an e-mail field with an error caption only when moderation is required, and sends through
 * onSendEmailAction. The congratulation page wires a close icon to onBackAction and its single
 * button to onButtonAction. The main elements carry a sentryTag named after the composable that
 * emits them.
 */
package ru.evlarex.dorretro.presentation.points.getcertificate

import ru.dorretro.core.ui.model.asComposableString
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.npTextFieldColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.dorretro.core.ui.compose.component.DorretroPlusLogo
import ru.dorretro.core.ui.compose.utils.LastItemInTheBottomArrangement
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory
import ru.dorretro.core.ui.utils.markwon.rememberMarkwon

/**
 * The whole UiState wrapper is passed to the content builder and is not unwrapped here. The top
 * bar is built from the listener alone, so it does not depend on the state.
 */
@Composable
public fun GetTelemedCertificateScreen(uiState: UiState<GetTelemedCertificateUiState>,
    listener: GetTelemedCertificateUiListener,) {
  NpScaffold(
      modifier = Modifier.sentryTag("GetTelemedCertificateScreen"),
      topBar = GetTelemedCertificateScreenGetTelemedCertificateScreenClosure(listener),
      content = GetTelemedCertificateScreenGetTelemedCertificateScreenClosure2(uiState, listener),
  )
}

/**
 * The title slot is an empty lambda, so the bar shows only the navigation icon built from
 * onBackAction. The caller's modifier is chained after the sentry tag, so the tag is always
 * applied first.
 */
@Composable
internal fun Toolbar(onBackAction: () -> Unit, modifier: Modifier = Modifier,) {
  NpTopAppBar(
      title = {},
      modifier = Modifier.sentryTag("Toolbar").then(modifier),
      navigationIcon = GetTelemedCertificateScreenToolbarClosure(onBackAction),
  )
}

/**
 * Switches the visible page by uiState and passes the same padding and listener to every page.
 */
@Composable
public fun GetTelemedCertificateContent(uiState: GetTelemedCertificateUiState,
    contentPadding: PaddingValues,
    listener: GetTelemedCertificateUiListener,) {
  // Created outside Crossfade, so each page shown during a fade receives this same instance
  // through the content builder.
  val markwon = rememberMarkwon(MarkwonFactory.MarkwonColors.DEFAULT)
  // Crossfade compares target states by equality, so the fade runs only when uiState changes to an
  // unequal value. The label only names the animation for tooling.
  Crossfade(
      targetState = uiState,
      modifier = Modifier.sentryTag("GetTelemedCertificateContent"),
      label = "GetTelemedCertificateUiState Crossfade",
      content = GetTelemedCertificateScreenGetTelemedCertificateContentClosure(markwon, listener, contentPadding),
  )
}

/**
 * markwon is typed Any here and is passed through unchanged as the MarkdownText tag.
 */
@Composable
internal fun CertificateActivation(activation: GetTelemedCertificateUiState.Activation,
    markwon: Any,
    onSendEmailAction: () -> Unit, contentPadding: PaddingValues,) {
  // imePadding comes before verticalScroll, so the scrolling viewport shrinks above the keyboard.
  // The scaffold's contentPadding is applied inside the scroll, so that padding scrolls with the
  // content instead of staying fixed.
  Column(
      modifier = Modifier
          .sentryTag("CertificateActivation")
          .then(
              Modifier
                  .fillMaxSize()
                  .imePadding()
                  .verticalScroll(rememberScrollState())
                  .padding(contentPadding),
          ),
      verticalArrangement = LastItemInTheBottomArrangement,
      horizontalAlignment = Alignment.Start,
  ) {
    DorretroPlusLogo(
        modifier = Modifier
            .sentryTag("CertificateActivation")
            .then(Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp,)),
    )
    Text(
        text = stringResource(R.string.get_telemed_certificate_screen_title),
        modifier = Modifier
            .sentryTag("CertificateActivation")
            .then(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp,)),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.title2,
    )
    // The error branch wins over the support branch; while the e-mail field is shown, its own
    // caption carries the error, so the description stays empty.
    val message = when {
      // Example: with isModerationRequired false and a non-empty text, the generic error
      // description is shown as markdown. With isModerationRequired true, the description is blank
      // and the error appears under the field instead.
      activation.text.hasContent() -> if (activation.isModerationRequired) {
        ""
      } else stringResource(R.string.get_telemed_certificate_screen_description_error)
      // Reached only when text is empty. The chosen support string is substituted into the
      // description format resource, so both variants share the same surrounding sentence.
      activation.isModerationRequired -> {
        // Without a subscription the plain support text is picked.
        val supportNumber = if (activation.hasSubscription) {
          stringResource(R.string.get_telemed_certificate_screen_description_additional_accessed)
        } else stringResource(R.string.get_telemed_certificate_screen_description_additional)
        stringResource(
          R.string.get_telemed_certificate_screen_description,
          supportNumber
        )
      }

      else -> stringResource(R.string.get_telemed_certificate_screen_description_new)
    }
    // Emitted even when message is empty, so its 16 dp bottom padding still separates the title
    // from the field.
    MarkdownText(
        text = message,
        tag = markwon,
        modifier = Modifier
            .sentryTag("CertificateActivation")
            .then(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp,)),
        color = NpTheme.colors.textPrimary,
    )
    // The e-mail field and its error caption appear only in the support state; the send button
    // below is always shown and is disabled while a request is in progress.
    if (activation.isModerationRequired) {
      // The field shows emailText.value, and every edit goes to the Activation's onTextChange, so
      // the state holds the current input. The trailing icon is built from the same Activation.
      // isError uses the same check as the caption below, so the red outline and the caption
      // appear together.
      NpOutlinedTextField(
          value = activation.emailText.value,
          onValueChange = activation::onTextChange,
          modifier = Modifier
              .sentryTag("CertificateActivation")
              .then(
                  Modifier
                      .fillMaxWidth()
                      .padding(horizontal = 16.dp)
                      .pointerHoverIcon(PointerIcon.Default),
              ),
          placeholder = {
            Text(text = stringResource(R.string.get_telemed_certificate_screen_send_email_placeholder))
          },
          trailingIcon = GetTelemedCertificateScreenCertificateActivationClosure1x2(activation),
          isError = activation.text.hasContent(),
          singleLine = true,
          colors = TextFieldDefaults.npTextFieldColors(),
      )
      // The caption repeats activation.text. Its 20 dp start inset lines it up with the field's
      // inner text rather than the field's 16 dp edge.
      if (activation.text.hasContent()) {
        Text(
            text = activation.text.asComposableString(),
            modifier = Modifier
                .sentryTag("CertificateActivation")
                .then(
                    Modifier
                        .padding(start = 20.dp, top = 4.dp, end = 16.dp,)
                        .fillMaxWidth(),
                ),
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.footnote,
        )
      }
    }
    // enabled and loading read the same value, so the spinner and the disabled state always switch
    // together.
    NpButton(
        onClick = onSendEmailAction,
        modifier = Modifier
            .sentryTag("CertificateActivation")
            .then(
                Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp,)
                    .fillMaxWidth(),
            ),
        enabled = !activation.isSendButtonInProgress.value,
        loading = activation.isSendButtonInProgress.value,
        colors = NpButtonDefaults.buttonColors(
            containerColor = NpTheme.colors.primary,
        ),
        content = {
          Text(text = stringResource(R.string.get_telemed_certificate_screen_button))
        },
    )
  }
}

/**
 * Shares its column layout with CertificateActivation: full size, IME padding, scroll, then
 * contentPadding. The congratulation state supplies only the button's loading flag.
 */
@Composable
internal fun Congratulation(congratulation: GetTelemedCertificateUiState.Congratulation,
    onButtonAction: () -> Unit,
    onBackAction: () -> Unit, contentPadding: PaddingValues,) {
  Column(
      modifier = Modifier
          .sentryTag("Congratulation")
          .then(
              Modifier
                  .fillMaxSize()
                  .imePadding()
                  .verticalScroll(rememberScrollState())
                  .padding(contentPadding),
          ),
      verticalArrangement = LastItemInTheBottomArrangement,
      horizontalAlignment = Alignment.Start,
  ) {
    // Aligned to the end of the column. Clip is applied before clickable, so the click ripple is
    // drawn inside the circle rather than a square.
    Image(
        painter = painterResource(R.drawable.np_ic_x_circle_fill),
        contentDescription = null,
        modifier = Modifier.sentryTag("Congratulation").then(
            Modifier
                .align(Alignment.End)
                .padding(top = 16.dp, end = 16.dp,)
                .clip(CircleShape)
                .clickable { onBackAction() },
        ),
    )
    // Centred horizontally, unlike the rest of the column, which is start-aligned.
    Image(
        painter = painterResource(R.drawable.ic_illustrate_certificate),
        contentDescription = null,
        modifier = Modifier.sentryTag("Congratulation").then(
            Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp,).align(Alignment.CenterHorizontally),
        ),
    )
    // Uses uniform 16 dp padding, which also puts the gap above the title, below the illustration.
    Text(
        text = stringResource(R.string.get_telemed_certificate_screen_accepted_title),
        modifier = Modifier.sentryTag("Congratulation").then(Modifier.padding(16.dp)),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.title1,
    )
    // Three fixed paragraphs follow in order: instructions, activation, certificate. They share
    // identical padding and style, so reordering them changes only the text order.
    Text(
        text = stringResource(R.string.get_telemed_certificate_screen_accepted_description_instructions),
        modifier = Modifier.sentryTag("Congratulation").then(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp,)),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.body1,
    )
    Text(
        text = stringResource(R.string.get_telemed_certificate_screen_accepted_description_activation),
        modifier = Modifier.sentryTag("Congratulation").then(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp,)),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.body1,
    )
    Text(
        text = stringResource(R.string.get_telemed_certificate_screen_accepted_description_certificate),
        modifier = Modifier.sentryTag("Congratulation").then(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp,)),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.body1,
    )
    // Uses the card background with accent-coloured content instead of the primary fill used on
    // the activation button. Only loading is bound to the state; no enabled flag is passed.
    NpButton(
        onClick = onButtonAction,
        modifier = Modifier.sentryTag("Congratulation").then(
            Modifier.padding(start = 16.dp, end = 16.dp, bottom = 24.dp,).fillMaxWidth(),
        ),
        loading = congratulation.isSendButtonInProgress.value,
        colors = NpButtonDefaults.buttonColors(
            containerColor = NpTheme.colors.backgroundCard,
            contentColor = NpTheme.colors.accent,
        ),
        content = {
          Text(text = stringResource(R.string.get_telemed_certificate_screen_accepted_button))
        },
    )
  }
}
