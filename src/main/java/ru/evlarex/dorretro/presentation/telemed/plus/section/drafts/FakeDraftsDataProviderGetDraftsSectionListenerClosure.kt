/*
 * Listener whose three callbacks do nothing, for use where the events need no handling.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.drafts

class FakeDraftsDataProviderGetDraftsSectionListenerClosure : DraftsSectionListener {

    override fun onStartChatClick(draft: ChatDraftUiModel) {}

    override fun onDraftAppear(draft: ChatDraftUiModel) {}

    override fun onDraftsShown() {}
}
