/*
 * Renders a PDF as a vertically scrolling, zoomable list of page images driven by a PdfState.
 * PdfView asks the state to load the input, sizes the list from its page count and lets each
 * visible row fetch its own page request, then disposes the state when the view leaves
 * composition.
 */
package ru.dorretro.pdf

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest

import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

@Composable
@Suppress("LongMethod")
fun PdfView(
    input: PdfInput.File,
    modifier: Modifier = Modifier,
    state: PdfState,
    config: PdfConfig = PdfConfig.defaultConfig,
    listState: LazyListState = rememberLazyListState(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {

    // SideEffect runs after every successful recomposition, so reloadPdf is called repeatedly with
    // the current input and config, not just once.
    SideEffect {
        state.reloadPdf(input, config)
    }

    // Release the document when the view leaves the composition
    DisposableEffect(Unit) {
        // Keyed on Unit, so this runs only when the view leaves the composition and not when input
        // changes.
        onDispose {
            state.dispose()
        }
    }
    // Zoom is applied to the whole column, so all pages scale together rather than one at a time.
    LazyColumn(
        modifier = modifier.zoomable(rememberZoomableState()),
        state = listState,
        contentPadding = contentPadding,
        reverseLayout = false,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
    ) {
        // A null page count, such as before loading, gives an empty list.
        items(
            count = state.state.pagesCount ?: 0,
        ) { index ->
            PdfPageImage(
                imageRequest = { state.getPdfPage(index) },
                modifier = Modifier
                    .fillMaxWidth()
                    .fillParentMaxSize(),
            )
        }
    }
}

@Composable
fun PdfPageImage(
    imageRequest: @Composable () -> ImageRequest?,
    modifier: Modifier,
) {
    Box(modifier = modifier.background(Color.White)) {
        // The request lambda is invoked here, during composition, so getPdfPage is only called for
        // rows the lazy list actually composes; Fit letterboxes the page onto the white
        // background.
        AsyncImage(
            model = imageRequest(),
            contentDescription = null,
            modifier = Modifier
                .clipToBounds()
                .fillMaxSize(),
            contentScale = ContentScale.Fit,
        )
    }
}
