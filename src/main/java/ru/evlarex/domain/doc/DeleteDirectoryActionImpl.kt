/*
 * Adapts the timer action to directories by handing a String-taking use case the directory's id as
 * its only parameter.
 */
package ru.evlarex.domain.doc

import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.common.TimerActionImpl
import ru.evlarex.domain.doc.model.Document

class DeleteDirectoryActionImpl(
  scope: CoroutineScope,
  fuc: FlowUseCase<String, *>
) : TimerActionImpl<Document.Directory, String>(scope, fuc), DeleteDirectoryAction {

  /**
   * Only the id reaches the use case, so other directory fields are dropped.
   */
  override fun toUseCaseParams(item: Document.Directory): String = item.id
}
