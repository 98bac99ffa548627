// Stand-in for telephoto's ZoomableAsyncImage (me.saket.telephoto:zoomable-image-coil3), which no
// registry here serves: coil3's AsyncImage with the served telephoto zoomable modifier, told the
// loaded image's size so that zoom and pan stay within the image.
package me.saket.telephoto.zoomable.coil3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import me.saket.telephoto.zoomable.ZoomableContentLocation
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

@Composable
fun ZoomableAsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    onClick: ((Offset) -> Unit)? = null,
    onLongClick: ((Offset) -> Unit)? = null,
) {
    val zoomableState = rememberZoomableState()
    var imageSize by remember { mutableStateOf(Size.Unspecified) }

    LaunchedEffect(imageSize) {
        zoomableState.setContentLocation(
            if (imageSize == Size.Unspecified) {
                ZoomableContentLocation.unscaledAndTopLeftAligned(Size.Unspecified)
            } else {
                ZoomableContentLocation.scaledInsideAndCenterAligned(imageSize)
            }
        )
    }

    // Images are drawn whole through AsyncImage in this stub, unlike telephoto, which can load
    // large images as sub-sampled tiles.
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        modifier = modifier.zoomable(zoomableState, onClick = onClick, onLongClick = onLongClick),
        contentScale = ContentScale.Fit,
        onSuccess = { imageSize = it.painter.intrinsicSize },
    )
}
