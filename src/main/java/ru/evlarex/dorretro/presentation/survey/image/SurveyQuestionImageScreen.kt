/*
 * Displays the image at a URL full-screen with zoom, a tap-to-toggle fullscreen mode, a hint panel
 * and a top bar with a back button. SurveyQuestionImageScreen gets a view model from Koin and
 * passes its showInformer value and onInformerActionClick callback into QuestionImageScreen.
 * QuestionImageScreen holds only the local fullscreen flag: tapping the image flips it, which
 * drives the system-bar effect and hides or shows the top bar. The hint panel's visibility depends
 * only on the showInformer value passed in.
 */
package ru.evlarex.dorretro.presentation.survey.image

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import me.saket.telephoto.zoomable.coil3.ZoomableAsyncImage
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.InformerColors
import ru.dorretro.core.compose.InformerDefaults
import ru.dorretro.core.compose.MediumInformer
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpCompactButton
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.compose.effect.SetSystemBarsFullscreenBehaviorEffect

/**
 * Stateless panel with swipe and zoom hints and a button. Dismissing it is up to whatever the
 * caller's onClick does.
 */
@Composable
public fun ImageInteractionInformers(
  onClick: () -> Unit,
  modifier: Modifier,
  colors: InformerColors = InformerDefaults.colors(),
  shape: RoundedCornerShape = InformerDefaults.shape,
  padding: PaddingValues = PaddingValues(16.dp),
) {
  // defaultMinSize comes before background and padding, so the minimum height includes the padding
  // and the background fills the whole rounded shape. Padding comes last, so it insets only the
  // children.
  Column(
    modifier = modifier
      .defaultMinSize(minHeight = InformerDefaults.height)
      .background(colors.backgroundColor().value, shape)
      .padding(padding)
  ) {
    // Each row gets empty contentPadding so the column's padding is the only inset around the
    // hints.
    MediumInformer(
      text = stringResource(R.string.survey_informer_image_swipe),
      icon = { Icon(painterResource(R.drawable.ic_interaction_swipe), contentDescription = null) },
      contentPadding = PaddingValues()
    )
    Spacer(modifier = Modifier.height(8.dp))
    MediumInformer(
      text = stringResource(R.string.survey_informer_image_zoom),
      icon = { Icon(ImageVector.vectorResource(R.drawable.ic_interaction_zoom), contentDescription = null) },
      contentPadding = PaddingValues()
    )
    Spacer(modifier = Modifier.height(8.dp))
    NpCompactButton(
      onClick = onClick,
      modifier = Modifier.padding(horizontal = 32.dp),
      colors = NpButtonDefaults.filledButtonColors()
    ) {
      Text(
        style = NpTheme.typography.buttonMedium,
        text = stringResource(R.string.survey_informer_image_explore_button_text)
      )
    }
  }
}

@Composable
public fun QuestionImageScreen(
  url: String,
  onBackClick: () -> Unit,
  onActionClick: () -> Unit,
  showInformer: Boolean,
  modifier: Modifier = Modifier,
) {
  // Held with remember, so it starts as false on each new composition and is not kept across
  // configuration changes.
  val fullscreenMode = remember { mutableStateOf(false) }
  Box(
    modifier = Modifier
  ) {
    // A tap toggles fullscreen. Zoom and pan gestures are handled by the zoomable image itself.
    ZoomableAsyncImage(
      model = url,
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      onClick = { fullscreenMode.value = !fullscreenMode.value }
    )
    // Receives the current flag on every recomposition, so the system bars follow each toggle.
    SetSystemBarsFullscreenBehaviorEffect(fullscreenMode.value)
    // Declared after the image, so the panel draws on top of it. navigationBarsPadding keeps it
    // above the navigation bar at the bottom edge.
    AnimatedVisibility(
      visible = showInformer,
      modifier = Modifier.align(Alignment.BottomStart),
      enter = fadeIn(),
      exit = fadeOut()
    ) {
      ImageInteractionInformers(
        onClick = onActionClick,
        modifier = Modifier
          .navigationBarsPadding()
          .fillMaxWidth(1f)
          .padding(16.dp)
      )
    }
    // The top bar hides while the image is shown fullscreen
    AnimatedVisibility(
      visible = !fullscreenMode.value,
      enter = slideInVertically(initialOffsetY = { -it }) + fadeIn(),
      exit = slideOutVertically(targetOffsetY = { -it }) + fadeOut(),
    ) {
      // The caller's modifier goes on this bar, not on the Box. The slide offsets of -it move the
      // bar up by its own full height, off the top edge.
      NpTopAppBar(
        title = {
          Text(
            style = NpTheme.typography.title3,
            text = stringResource(R.string.survey_informer_image_zoom),
          )
        },
        navigationIcon = {
          NpTopAppBarDefaults.TopAppBarBackButton(
            onClick = onBackClick
          )
        },
        modifier = modifier,
        colors = NpTopAppBarDefaults.colors(NpTheme.colors.background)
      )
    }
  }
}

@Composable
internal fun SurveyQuestionImageScreen(
  url: String,
  onBackClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Resolved through Koin for the nearest ViewModelStoreOwner, so the informer state outlives
  // recompositions of this screen.
  val viewModel = koinViewModel<SurveyQuestionImageViewModel>()
  // showInformer is read at composition time, and the informer button's click is forwarded to the
  // view model.
  QuestionImageScreen(
    modifier = modifier,
    url = url,
    onBackClick = onBackClick,
    onActionClick = viewModel::onInformerActionClick,
    showInformer = viewModel.showInformer
  )
}
