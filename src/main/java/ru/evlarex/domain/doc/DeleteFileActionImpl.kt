/*
 * Adapts the timer action to files by handing a String-taking use case the file's id as its only
 * parameter.
 */
package ru.evlarex.domain.doc

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.TimerActionImpl
import ru.evlarex.domain.doc.model.Document

class DeleteFileActionImpl(
  scope: CoroutineScope,
  fuc: FlowUseCase<String, *>
) : TimerActionImpl<Document.File, String>(scope, fuc), DeleteFileAction {

  /**
   * Only the id reaches the use case, so other file fields are dropped.
   */
  override fun toUseCaseParams(item: Document.File): String = item.id
}
