/*
 * Performs the paste for DocumentMoveViewModel as a suspend block launched in its scope, reading
 * the view model's internal members. The isPasting flag admits one paste at a time, so a second
 * tap meanwhile does nothing, and navigateUp is blocked for the duration. The target is
 * currentDirectory, with an empty id when none is set. Each result from the matching move use case
 * is posted to moveResultLiveData as a one-shot Event.
 */
package ru.evlarex.dorretro.presentation.doc

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.Event
import ru.evlarex.domain.doc.model.DirectoryMovePayload
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.domain.doc.model.FileMovePayload
import ru.evlarex.domain.doc.model.MoveResult

// Moves the document being relocated into the currently opened directory.
internal class DocumentMoveViewModelOnPasteHereClickedClosure(
    private val viewModel: DocumentMoveViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            if (isPasting.compareAndSet(false, true)) {
                val targetDir = currentDirectory
                // targetDir is captured before the request, so Success names the directory the
                // move was sent for even if the screen changes meanwhile.
                val targetDirId = targetDir?.id.orEmpty()

                // Files and directories need different payloads and use cases, but both branches
                // report results in the same shape.
                when (val item = documentForMoving) {
                    is Document.File -> {
                        val payload =
                            FileMovePayload(
                                fileId = item.id,
                                directoryToId = targetDirId,
                            )
                        moveFileUseCase(payload).collect { result ->
                            result.onSuccess {
                                moveResultLiveData.value =
                                    Event(
                                        MoveResult.Success(
                                            subject = documentForMoving,
                                            to = targetDir,
                                        ),
                                    )
                            }
                            // A Result holds either a value or an exception, so each emission
                            // posts exactly one event.
                            result.exceptionOrNull()?.let { error ->
                                moveResultLiveData.value =
                                    Event(MoveResult.Error(error))
                            }
                        }
                    }

                    is Document.Directory -> {
                        val payload =
                            DirectoryMovePayload(
                                dirId = item.id,
                                directoryToId = targetDirId,
                            )
                        moveDirectoryUseCase(payload).collect { result ->
                            result.onSuccess {
                                moveResultLiveData.value =
                                    Event(
                                        MoveResult.Success(
                                            subject = documentForMoving,
                                            to = targetDir,
                                        ),
                                    )
                            }
                            result.exceptionOrNull()?.let { error ->
                                moveResultLiveData.value =
                                    Event(MoveResult.Error(error))
                            }
                        }
                    }
                }

                // Cleared once the flow completes, which re-enables paste and navigateUp.
                isPasting.set(false)
            }
        }
    }
}
