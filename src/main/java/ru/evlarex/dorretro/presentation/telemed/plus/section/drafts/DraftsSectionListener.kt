/*
 * Events the drafts section reports: start-chat clicks, draft appearance, section shown.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

interface DraftsSectionListener {

    fun onStartChatClick(draft: ChatDraftUiModel)

    fun onDraftAppear(draft: ChatDraftUiModel)

    fun onDraftsShown()
}
