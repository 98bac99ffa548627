/*
 * Narrows the generic timer action to act on Document.File items.
 */
package ru.evlarex.domain.doc

import ru.evlarex.domain.common.TimerAction
import ru.evlarex.domain.doc.model.Document

interface DeleteFileAction : TimerAction<Document.File>
