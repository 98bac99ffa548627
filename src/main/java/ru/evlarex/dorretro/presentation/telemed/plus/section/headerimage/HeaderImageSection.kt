/*
 * Draws a header carousel from a HeaderImageState, using a pager with Int.MAX_VALUE pages and
 * mapping each page to an image by remainder so that it seems to loop forever. HeaderImageSection
 * starts AutoSlideEffect only when the state has an interval. That effect moves the pager forward
 * on a timer and pauses while a drag is in progress. A dots indicator is drawn only when scrolling
 * is enabled, and onImageLoaded fires on every successful image load.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage

import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpDotsIndicator
import ru.dorretro.core.compose.NpDotsIndicatorDefaults

/**
 * Fixed height of each pager image.
 */
internal val headerHeight = 224.dp
internal val dotsBottomPadding = 10.dp
private val autoSlideAnimationDuration = 400.milliseconds

@Composable
fun AutoSlideEffect(
  pagerState: PagerState,
  autoSlideDelay: Duration,
  enabled: Boolean,
) {
  // When disabled, neither effect below is composed, so a running slide loop is cancelled as soon
  // as enabled turns false.
  if (!enabled) return

  val userInteracting = remember { mutableStateOf(false) }

  LaunchedEffect(pagerState) {
    // Only a DragInteraction.Start sets the flag; any later interaction, such as the drag's Stop
    // or Cancel, clears it again.
    pagerState.interactionSource.interactions.collectLatest { interaction ->
      userInteracting.value = interaction is DragInteraction.Start
    }
  }

  // Auto sliding pauses while the user drags the pager
  if (!userInteracting.value) {
    // This block leaves composition while a drag is active, which cancels the loop. After the drag
    // it re-enters and starts over, waiting a full autoSlideDelay first.
    LaunchedEffect(pagerState) {
      if (!isActive) return@LaunchedEffect
      delay(autoSlideDelay)
      while (true) {
        ensureActive()
        // pageCount is Int.MAX_VALUE here, so the remainder wraps to 0 only past the last page.
        // For example, page 1073741820 goes to 1073741821, which is image 1 of 6.
        val nextPage = (pagerState.currentPage + 1) % pagerState.pageCount
        pagerState.animateScrollToPage(
          page = nextPage,
          animationSpec = tween(autoSlideAnimationDuration.inWholeMilliseconds.toInt()),
        )
        // animateScrollToPage suspends until the 400 ms tween ends, so cancellation is checked
        // again before the next wait.
        if (!isActive) return@LaunchedEffect
        delay(autoSlideDelay)
      }
    }
  }
}

@Composable
fun HeaderImageSection(
  state: HeaderImageState,
  modifier: Modifier = Modifier,
  bottomPadding: Dp = dotsBottomPadding,
  onImageLoaded: () -> Unit = {},
) {
  val images = state.images
  // images must not be empty: imagesCount is used as a remainder divisor here, in the pager and in
  // the indicator, and an integer remainder by zero throws.
  val imagesCount = images.size

  // With 6 images, Int.MAX_VALUE / 2 is 1073741823 and its remainder by 6 is 3, so initialPage is
  // 1073741820. That page maps to image 0, so the carousel opens on the first image.
  Box(
    modifier = modifier,
  ) {
    // Starts near the middle of a virtually endless pager so it can be scrolled both ways
    val pagerState = rememberPagerState(
      initialPage = (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % imagesCount),
      pageCount = { Int.MAX_VALUE },
    )
    val autoSlide = state.autoSlideInterval

    // A null interval turns off auto-sliding completely, whatever isAutoSlideEnabled says.
    if (autoSlide != null) {
      AutoSlideEffect(
        pagerState = pagerState,
        autoSlideDelay = autoSlide,
        enabled = state.isScrollEnabled && state.isAutoSlideEnabled,
      )
    }

    // Each page shows images[page % imagesCount]. beyondViewportPageCount = 1 also composes the
    // neighbouring pages, so their requests can start before they are swiped in.
    HorizontalPager(
      state = pagerState,
      beyondViewportPageCount = 1,
      userScrollEnabled = state.isScrollEnabled,
    ) { page ->
      AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
          .data(images[page % imagesCount].data)
          .scale(Scale.FILL)
          .build(),
        contentDescription = null,
        modifier = Modifier
          .height(headerHeight)
          .fillMaxWidth(),
        placeholder = painterResource(id = R.drawable.img_banner_placeholder),
        error = painterResource(id = R.drawable.blueberry_placeholder),
        // A loaded image lets the screen switch to the backdrop layout (HeaderImageStateImpl.isImageLoaded).
        onSuccess = { onImageLoaded() },
        alignment = Alignment.TopCenter,
        contentScale = ContentScale.Crop,
      )
    }

    if (state.isScrollEnabled) {
      val colors = NpDotsIndicatorDefaults.defaultColors(Color.White)
      // The dot index is the current page reduced by the image count, and the offset fraction lets
      // the indicator follow a swipe partway between dots.
      NpDotsIndicator(
        imagesCount,
        { pagerState.currentPage % imagesCount },
        { pagerState.currentPageOffsetFraction },
        Modifier
          .padding(bottom = bottomPadding)
          .align(Alignment.BottomCenter),
        colors = colors,
      )
    }
  }
}
