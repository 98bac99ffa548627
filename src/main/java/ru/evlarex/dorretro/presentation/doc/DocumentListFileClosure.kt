/*
 * Draws a file card's preview and badge inside a box. The file's preview URL is loaded
 * asynchronously and fills the box. The content block watches the painter's state and, on failure,
 * swaps in a 64 dp placeholder icon. A file-extension badge is then laid over the bottom-start
 * corner. The file argument supplies only the URL; fileModel supplies the type and the extension.
 */
package ru.evlarex.dorretro.presentation.doc

import ru.evlarex.dorretro.R
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.presentation.doc.model.DocumentModel
import ru.dorretro.core.ui.compose.component.FileTypeBadge

internal class DocumentListFileClosure(
  private val file: Document.File,
  private val fileModel: DocumentModel.FileModel,
) : @Composable (BoxScope) -> Unit {
  @Composable
  override fun invoke(scope: BoxScope) {
    with(scope) {
      SubcomposeAsyncImage(
        model = file.previewUrl,
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
      ) {
        // Collecting the state recomposes this block on every load-state change, so the fallback
        // shows as soon as loading fails.
        val painterState by painter.state.collectAsState()
        val isError = painterState is AsyncImagePainter.State.Error
        // A failed preview falls back to an icon chosen by the file type
        val contentPainter: Painter =
          if (isError) {
            val shape = cardShape
            when (fileModel.file.type) {
              // A failed IMAGE preview shows photo_symbol; a failed preview of any other type
              // shows icon_file.
              FileType.IMAGE -> painterResource(R.drawable.photo_symbol)
              else -> painterResource(R.drawable.icon_file)
            }
          } else {
            painter
          }
        // Only the fallback icon gets a fixed 64 dp size; a loaded preview keeps an empty
        // modifier.
        val modifier: Modifier =
          if (isError) {
            Modifier.size(64.dp)
          } else {
            Modifier
          }
        SubcomposeAsyncImageContent(
          modifier = modifier,
          painter = contentPainter,
        )
      }
      // Declared after the image in the same box, so it is drawn on top of the preview, inset 8
      // dp.
      FileTypeBadge(
        fileModel.file.ext,
        modifier = Modifier
          .align(Alignment.BottomStart)
          .padding(8.dp),
      )
    }
  }
}
