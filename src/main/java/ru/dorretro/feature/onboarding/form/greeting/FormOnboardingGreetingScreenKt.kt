/*
 * Draws the form-onboarding greeting: a full-screen background image behind a scrolling column
 * that holds a styled title, a start button and a login link. The screen composable takes its page
 * from a Koin-provided view model and routes both clicks through it. The scaffold keeps no state
 * of its own and takes only a page and plain callbacks, so it can also be composed with fixed
 * data.
 */
package ru.dorretro.feature.onboarding.form.greeting

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.banners.model.toStyledXmlText
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.preview.previewPainter
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser
import ru.dorretro.feature.onboarding.R
import ru.dorretro.feature.onboarding.common.AlreadyHaveAccountBlock
import ru.dorretro.feature.onboarding.model.OnboardingPageUiModel
import ru.dorretro.feature.onboarding.model.OnboardingFormFlowType

@Composable
internal fun FormOnboardingGreetingScreen(
  onStartOnboardingClick: (Int, OnboardingFormFlowType) -> Unit,
  onLoginClick: (OnboardingFormFlowType) -> Unit,
) {
  // koinViewModel returns the view model scoped to the current ViewModelStoreOwner, so the same
  // instance survives recomposition and configuration changes.
  val viewModel: FormOnboardingGreetingViewModel = koinViewModel()
  // Each outer callback is handed to the view model, which is left to invoke it, since the
  // scaffold's no-argument lambdas cannot supply the Int and flow type it expects.
  FormOnboardingGreetingScaffold(
    page = viewModel.parentScreen.page,
    onStartOnboardingClick = { viewModel.onStartOnboardingClick(onStartOnboardingClick) },
    onLoginClick = { viewModel.onLoginClick(onLoginClick) },
  )
  // Keyed on Unit, the effect runs once when the screen enters composition and not on each
  // recomposition, so the opened event is tracked once per visit.
  LaunchedEffect(Unit) { viewModel.trackScreenOpened() }
}

@Composable
internal fun FormOnboardingGreetingScaffold(
  page: OnboardingPageUiModel,
  onStartOnboardingClick: () -> Unit,
  onLoginClick: () -> Unit,
  // Default top bar: a centered header image below the status bar
  topBar: @Composable () -> Unit = {
    Box(
      modifier = Modifier
        .statusBarsPadding()
        .fillMaxWidth(),
    ) {
      AsyncImage(
        model = R.drawable.nw_about_app_hero,
        placeholder = previewPainter(R.drawable.nw_about_app_hero),
        contentDescription = null,
        modifier = Modifier
          .padding(horizontal = 16.dp, vertical = 32.dp)
          .size(width = 277.dp, height = 30.dp)
          .align(Alignment.Center),
      )
    }
  },
) {
  NpScaffold(
    topBar = topBar,
  ) { contentPadding ->
    Box {
      // Because it is drawn first inside the Box, the cropped image fills the whole area behind
      // the column. The same drawable shows while the image loads and when the URL fails.
      AsyncImage(
        model = page.content.imageUrl,
        placeholder = painterResource(R.drawable.ic_letter_send),
        error = painterResource(R.drawable.ic_letter_send),
        contentScale = ContentScale.Crop,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
      )

      // Modifier order matters here: scrolling is applied before the scaffold's content padding,
      // so that padding scrolls along with the content, and a fixed 16 dp side margin is added
      // after it.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .verticalScroll(rememberScrollState())
          .padding(contentPadding)
          .padding(horizontal = 16.dp),
      ) {
        Spacer(modifier = Modifier.weight(1f))

        Spacer(modifier = Modifier.height(16.dp))

        val styledXmlTextParser = rememberStyledXmlTextParser()
        val text =
          remember(page.content.title, styledXmlTextParser) {
            styledXmlTextParser.toAnnotatedString(page.content.title.toStyledXmlText())
          }
        Text(
          text = text,
          color = Color.White,
          style = NpTheme.typography.headlineL,
          textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(32.dp))

        LargeNpButton(
          onClick = onStartOnboardingClick,
          modifier = Modifier.fillMaxWidth(),
          colors = NpButtonDefaults.accentButtonColors(),
          clickStrategy = ClickStrategy.Single(),
          content = {
            Text(text = page.content.buttonText)
          },
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The link is centered under the start button, and its click goes straight to
        // onLoginClick.
        AlreadyHaveAccountBlock(
          onLoginClick = onLoginClick,
          modifier = Modifier.align(Alignment.CenterHorizontally),
        )

        Spacer(modifier = Modifier.height(32.dp))
      }
    }
  }
}
