/*
 * Renders one cell of a lazy grid by looking up the document at the given index and drawing either
 * a file item or a directory item for it, each with its own click and menu callbacks. File items
 * take their selection mode from the moving-mode flag in uiModel; directory items always receive
 * false in that slot. Each item gets a test tag and animateItem.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.evlarex.dorretro.presentation.doc.model.DocumentModel
import ru.evlarex.dorretro.presentation.doc.model.DocumentsUiModel

class DocumentListDocumentListLambdaLambdaInlinedItemsDefaultClosure2x1x5(
  private val documents: List<DocumentModel>,
  private val uiModel: DocumentsUiModel,
  private val onFileClick: (DocumentModel.FileModel) -> Unit,
  private val onFileMenuClick: (DocumentModel.FileModel) -> Unit,
  private val onDirectoryClick: (DocumentModel.DirectoryModel) -> Unit,
  private val onDirectoryMenuClick: (DocumentModel.DirectoryModel) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
  @Composable
  override fun invoke(
    scope: LazyGridItemScope,
    index: Int,
  ) {
    // Entering the item scope is what makes animateItem callable, since it is an extension on
    // LazyGridItemScope.
    with(scope) {
      // The index must lie in 0 until documents.size, or get throws IndexOutOfBoundsException.
      val document: DocumentModel = this@DocumentListDocumentListLambdaLambdaInlinedItemsDefaultClosure2x1x5.documents.get(index)
      when (document) {
        is DocumentModel.FileModel -> {
          FileItem(
            fileModel = document,
            onFileClick = onFileClick,
            onFileMenuClick = onFileMenuClick,
            modifier = Modifier.testTag("Document").animateItem(),
            selectionMode = uiModel.movingModeEnabled,
          )
        }
        is DocumentModel.DirectoryModel -> {
          // The trailing positional false ignores uiModel, unlike the file branch, so moving mode
          // never changes how directories are drawn.
          DirectoryItem(
            directory = document,
            onDirectoryClick = onDirectoryClick,
            onDirectoryMenuClick = onDirectoryMenuClick,
            modifier = Modifier.testTag("Directory").animateItem(),
            false,
          )
        }
      }
    }
  }
}
