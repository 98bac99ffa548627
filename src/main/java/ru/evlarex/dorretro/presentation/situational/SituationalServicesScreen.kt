/*
 * Shows the situational services screen: a header image sits behind a content sheet that can be
 * dragged between a half-expanded and an expanded position, and the sheet holds a title, a
 * horizontally scrolling row of numbered instruction steps and a grid of service links. The public
 * entry reads the view model's UiState and passes it, with the callbacks, to a scaffold whose
 * content closure receives all of them. The header's measured size is state that several parts
 * share: it sets the half-expanded swipe anchor and the height of the sheet's top spacer. The
 * swipe offset drives the sheet position, the spacer height and the visibility of the back button.
 */
package ru.evlarex.dorretro.presentation.situational

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale
import ru.evlarex.domain.banners.model.StyledXmlString
import ru.evlarex.domain.situational.model.SituationalServicesData
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.modifier.surface
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.modifier.SwipeableStateCopy
import ru.dorretro.core.ui.compose.modifier.rememberSwipeableStateCopy
import ru.evlarex.domain.popular.model.PopularLink
import ru.dorretro.core.ui.compose.modifier.swipeable
import ru.dorretro.core.ui.compose.utils.SwipeableContentState
import ru.dorretro.core.ui.compose.utils.rememberBackdropInteropConnection
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.styled.rememberStyledXmlTextParser
import kotlin.math.roundToInt

@Composable
fun SituationalServicesScreen(
  viewModel: SituationalServicesViewModel,
  onBackClick: () -> Unit,
  onServiceClick: (Int, PopularLink) -> Unit,
  modifier: Modifier = Modifier
) {
  val state = viewModel.uiState.value
  // Keyed on viewModel, so the same retry callback object survives recomposition and is rebuilt
  // only when a different view model is passed in.
  val onRetry = remember(viewModel) {
    SituationalServicesScreenSituationalServicesScreenClosure1x1(
      0,
      viewModel,
      SituationalServicesViewModel::class.java,
      "retry",
      "retry()V",
      0
    )
  }
  SituationalServicesScaffold(
    state = state,
    onRetry = onRetry,
    onBackClick = onBackClick,
    onServiceClick = onServiceClick,
    modifier = modifier
  )
}

@Composable
private fun SituationalServicesScaffold(
  state: UiState<SituationalServicesData>,
  onRetry: () -> Unit,
  onBackClick: () -> Unit,
  onServiceClick: (Int, PopularLink) -> Unit,
  modifier: Modifier = Modifier
) {
  // Only the navigation bar inset goes to the content; the status bar is handled inside the
  // content by SystemBarsTopSpacer and by statusBarsPadding on the back button.
  NpScaffold(
    modifier = modifier,
    contentWindowInsets = WindowInsets.navigationBars,
    content = SituationalServicesScreenSituationalServicesScaffoldClosure(state, onBackClick, onServiceClick, onRetry)
  )
}

@Composable
fun SituationalServicesError(
  throwable: Throwable,
  onRetry: () -> Unit,
  onClose: () -> Unit,
  modifier: Modifier = Modifier
) {
  // The error handler gets the throwable and the retry callback, and a closure built from the same
  // modifier and onClose.
  UniversalErrorHandler(
    throwable,
    modifier,
    onRetry,
    SituationalServicesScreenSituationalServicesErrorClosure(modifier, onClose)
  )
}

@Composable
internal fun SituationalServicesContent(
  data: SituationalServicesData,
  onBackClick: () -> Unit,
  onServiceClick: (Int, PopularLink) -> Unit,
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues(),
) {
  // In inspection mode the header size is seeded with a fixed 374 by 240 dp, so the anchor and the
  // spacer have a non-zero height without a measured image. At runtime it starts at IntSize.Zero
  // until onSizeChanged reports.
  val inspectionMode = LocalInspectionMode.current
  val density = LocalDensity.current

  val titleWidthAndHeight: MutableState<IntSize> = remember {
    mutableStateOf(
      if (inspectionMode) {
        // Converted with the current density; at density 2 this gives 748 by 480 px.
        with(density) { IntSize(374.dp.roundToPx(), 240.dp.roundToPx()) }
      } else {
        IntSize.Zero
      }
    )
  }

  val scrollState = rememberScrollState()
  // The sheet starts half expanded, with the header image visible above it.
  val swipeableState = rememberSwipeableStateCopy(SwipeableContentState.HALF_EXPANDED)

  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart
  ) {
    // The 374:240 aspect ratio matches the inspection seed, and each measured size is written into
    // the shared state that drives the anchor and the spacer.
    HeaderImage(
      imageUrl = data.imageUrl,
      modifier = Modifier
        .aspectRatio(374f / 240f)
        .onSizeChanged { size ->
          titleWidthAndHeight.value = size
        }
    )

    // Read here during composition, because the drawWithContent lambda below runs in a draw scope
    // and cannot read the theme.
    val backgroundColor = NpTheme.colors.background

    // The scroll position is passed as a lambda, so the connection reads the current value each
    // time instead of the value captured at composition.
    val nestedScroll = rememberBackdropInteropConnection(swipeableState, {
        scrollState.value
      })

    // Worked anchor: with a 480 px header at density 2, the anchor is 480 minus 60, which is 420
    // px. While the size is still Zero, the result of -60 is raised to 0.01, which keeps it a
    // separate map key from the expanded anchor at 0f.
    val titleSize = {
      titleWidthAndHeight.value
    }

    // The half-expanded anchor sits slightly above the bottom edge of the header image
    val offsetValueForSwipeableContent = with(LocalDensity.current) {
      (titleSize().height - 30.dp.toPx())
        .coerceAtLeast(0.01f)
    }

    // The modifier order matters. Swipe and scroll handle input on the whole area. The offset then
    // moves the padded content down by the swipe offset, so 0 is the expanded state at the top.
    // The background is drawn after the offset, so it moves with the sheet.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .nestedScroll(nestedScroll)
        .swipeable(
          state = swipeableState,
          anchors = mapOf(
            offsetValueForSwipeableContent to SwipeableContentState.HALF_EXPANDED,
            0f to SwipeableContentState.EXPANDED
          ),
          orientation = Orientation.Vertical
        ).verticalScroll(
          state = scrollState,
        )
        .padding(contentPadding)
        .offset {
          // The offset is read inside the layout lambda, so dragging moves the sheet without
          // recomposing the Column.
          IntOffset(
            x = 0,
            y = swipeableState.offset.value.roundToInt()
          )
        }
        .drawWithContent {
          // The opaque rect is painted before the content, so the sheet hides the header image
          // wherever it covers it.
          drawRect(color = backgroundColor)
          drawContent()
        }
    ) {
      // The spacer height follows the swipe offset, so the content is pushed down clear of the
      // status bar only once the sheet has moved up.
      SystemBarsTopSpacer(
        titleWidthAndHeight = {
          titleWidthAndHeight.value
        },
        swipeableState = swipeableState
      )
      Title(
        daysLeft = data.daysLeft,
        title = data.title,
        points = data.pointsText,
        modifier = Modifier
          .padding(
            horizontal = 16.dp,
          )
      )
      Instructions(
        instruction = data.instruction,
        modifier = Modifier
          .padding(
            top = 16.dp,
          ),
      )
      Services(
        services = data.services,
        onServiceClick = onServiceClick,
        modifier = Modifier
          .padding(
            horizontal = 16.dp,
            vertical = 24.dp
          )
      )
    }

    // derivedStateOf causes recomposition only when this boolean flips, not on every change of the
    // offset during a drag.
    val isNotPartiallyExpanded: Boolean by remember {
      derivedStateOf {
        swipeableState.currentValue != SwipeableContentState.HALF_EXPANDED
      }
    }
    // The back button fades in and out over 200 ms and is shown only when the sheet has settled
    // outside the half-expanded state. statusBarsPadding keeps it below the status bar.
    AnimatedVisibility(
      modifier = Modifier
        .statusBarsPadding()
        .padding(
          start = 16.dp
        ),
      visible = isNotPartiallyExpanded,
      enter = fadeIn(
        animationSpec = tween(durationMillis = 200)
      ),
      exit = fadeOut(
        animationSpec = tween(durationMillis = 200)
      ),
      content = SituationalServicesScreenSituationalServicesContentClosure1x7(onBackClick)
    )
  }
}

@Composable
private fun SystemBarsTopSpacer(
  titleWidthAndHeight: () -> IntSize,
  swipeableState: SwipeableStateCopy<SwipeableContentState>,
  modifier: Modifier = Modifier
) {
  val density = LocalDensity.current

  // The top status bar inset in pixels, used as the spacer height when the offset is at or below
  // the header bottom.
  val systemBarsTop = WindowInsets
    .statusBars
    .only(WindowInsetsSides.Top)
    .getTop(density)
    .toFloat()
  // This 20 dp band at the top of the offset range keeps the spacer at zero height.
  val imageTopPadding = with(density) { 20.dp.toPx() }

  // This is keyed on density and the status bar inset. It still tracks the image height because the lambda reads state
  // inside derivedStateOf, which recomputes when that state changes.
  val startTopPadding: Dp by remember(density, systemBarsTop) {
    derivedStateOf {
      val offset = swipeableState.offset.value
      with(density) {
        when {
          // Worked example at density 2, with imageTopPadding 40 px and a header 480 px high. An
          // offset of 200 gives (200 - 40) / 2, which is 80 dp. An offset of 30 gives 0 dp. An
          // offset of 480 or more gives the status bar inset. While the header size is Zero, only
          // the last two branches can be taken.
          offset < titleWidthAndHeight().height && offset > imageTopPadding -> {
            (offset - imageTopPadding).toDp()
          }
          offset <= imageTopPadding -> {
            0.dp
          }
          else -> systemBarsTop.toDp()
        }
      }
    }
  }

  // Only the height is set; the width comes from the parent Column.
  Spacer(
    modifier = modifier
      .height(startTopPadding)
  )
}

@Composable
private fun HeaderImage(
  imageUrl: String?,
  modifier: Modifier = Modifier
) {
  // A null imageUrl is passed through to the request, and the same empty drawable is shown while
  // loading and on error. Crop with TopCenter alignment fills the aspect-ratio box and trims the
  // bottom of the image first.
  AsyncImage(
    model = ImageRequest
      .Builder(LocalContext.current)
      .data(imageUrl)
      .scale(Scale.FILL)
      .build(),
    contentDescription = null,
    contentScale = ContentScale.Crop,
    alignment = Alignment.TopCenter,
    placeholder = painterResource(R.drawable.empty),
    error = painterResource(R.drawable.empty),
    modifier = modifier
  )
}

@Composable
private fun Title(
  daysLeft: Int?,
  title: String,
  points: String,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    // A null daysLeft hides the line. A value of 0 shows the last-day text. Any other value picks
    // a plural form by count and also inserts the count into the text, so 3 yields the form for 3
    // with 3 in it.
    daysLeft?.let {
      Text(
        text = when (it) {
          0 -> stringResource(id = R.string.situational_last_day_text)
          else -> pluralStringResource(id = R.plurals.situational_days_left, count = it, it)
        },
        color = NpTheme.colors.neutralBlue300,
        style = NpTheme.typography.h4
      )
    }
    if (title.isNotBlank()) {
      Text(
        text = title,
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.h2
      )
    }
    // Markup tags are stripped before the blank check, so a string made only of tags shows no
    // text.
    if (points.replace(StyledXmlString.tagPattern, "").isNotBlank()) {
      val styledXmlTextParser = rememberStyledXmlTextParser()
      // The parsed AnnotatedString is cached per parser and points string, so parsing is redone
      // only when the text changes.
      val styledPoint = remember(styledXmlTextParser, points) {
        styledXmlTextParser.toAnnotatedString(points)
      }
      Text(
        text = styledPoint,
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.bodyXl,
      )
    }
  }
}

@Composable
private fun Instructions(
  instruction: List<String>,
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues(
    horizontal = 16.dp,
    vertical = 0.dp
  )
) {
  // An empty list renders nothing at all, including its padding.
  if (instruction.isNotEmpty()) {
    val circleColor = NpTheme.colors.accent
    // IntrinsicSize.Max together with fillMaxHeight on each card makes every card as tall as the
    // tallest one. The padding comes after horizontalScroll, so it scrolls together with the
    // cards.
    Row(
      modifier = modifier
        .height(IntrinsicSize.Max)
        .horizontalScroll(rememberScrollState())
        .padding(contentPadding),
      horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
      // Steps are numbered from 1, so index 0 is shown as "1".
      instruction.forEachIndexed { index, instructionText ->
        Column(
          modifier = Modifier
            .fillMaxHeight()
            .widthIn(max = 140.dp)
            .surface(4.dp, shape = RoundedCornerShape(16.dp))
            .padding(16.dp),
          verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
          // Step number drawn over a filled circle
          Box(
            modifier = Modifier.size(28.dp),
            contentAlignment = Alignment.Center
          ) {
            // A 24 dp filled circle centred in a 28 dp box, with the step number drawn on top of
            // it.
            Canvas(modifier = Modifier.size(24.dp)) {
              drawCircle(color = circleColor)
            }
            Text(
              text = (index + 1).toString(),
              color = NpTheme.colors.textOnAccent,
              style = NpTheme.typography.h4
            )
          }
          Text(
            text = instructionText,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.h4
          )
        }
      }
    }
  }
}

@Composable
private fun Services(
  services: List<PopularLink>,
  onServiceClick: (Int, PopularLink) -> Unit,
  modifier: Modifier = Modifier
) {
  // At most two links per row, with 8 dp gaps both between the items in a row and between rows.
  FlowRow(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    maxItemsInEachRow = 2,
    content = SituationalServicesScreenServicesClosure(services, onServiceClick)
  )
}

private val DefaultSpacing = 20.dp
