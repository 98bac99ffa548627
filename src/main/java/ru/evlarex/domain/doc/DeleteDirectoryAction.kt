/*
 * Narrows the generic timer action to act on Document.Directory items.
 */
package ru.evlarex.domain.doc

import ru.evlarex.domain.common.TimerAction
import ru.evlarex.domain.doc.model.Document

interface DeleteDirectoryAction : TimerAction<Document.Directory>
