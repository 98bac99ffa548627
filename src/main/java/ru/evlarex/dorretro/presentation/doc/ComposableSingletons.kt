/*
 * Keeps reusable composable lambdas as single instances: a document-grid preview built from sample
 * data, and a fixed-size icon for box layouts. The preview builds a DocumentModel list in memory
 * and renders it through DocumentGrid with no-op click handlers, so it needs no data layer.
 * ComposableSingletonsDocumentListKtLambda93494021x1 wraps this preview in a full-size Surface.
 */
package ru.evlarex.dorretro.presentation.doc

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.doc.model.DocumentModel
import ru.evlarex.dorretro.presentation.doc.model.DocumentsUiModel
import java.time.LocalDateTime
import kotlin.random.Random

object ComposableSingletons {
    /**
     * Preview content: one directory followed by two image files.
     */
    val documentListPreview: @Composable () -> Unit = {
        val doc = buildList<DocumentModel> {
            // The directory id is a new random value each time the lambda runs, while the file ids
            // come from the repeat index, "0" and "1".
            add(DocumentModel.DirectoryModel(Document.Directory(Random.nextInt().toString(), "МРТ", null, false)))
            repeat(2) {
                // Both files share the same name, type and timestamps taken when the lambda runs,
                // so they differ only by id.
                add(
                    DocumentModel.FileModel(
                        Document.File(
                            it.toString(),
                            "Результаты МРТ",
                            null,
                            "jpg",
                            FileType.IMAGE,
                            AppDateTime(LocalDateTime.now()),
                            AppDateTime(LocalDateTime.now()),
                            "",
                            "",
                            false,
                        ),
                    ),
                )
            }
        }

        DocumentGrid(
            model = DocumentsUiModel(doc, false),
            onFileClick = {},
            onFileMoreClick = {},
            onDirClick = {},
            onDirMoreClick = {},
        )
    }

    /**
     * 72dp document icon drawn inside a box.
     */
    val documentIcon: @Composable BoxScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.img_document),
            contentDescription = null,
            modifier = Modifier
                .size(72.dp),
        )
    }
}
