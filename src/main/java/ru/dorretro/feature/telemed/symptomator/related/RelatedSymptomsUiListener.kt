package ru.dorretro.feature.telemed.symptomator.related

/**
 * Callbacks from the related symptoms screen to whatever handles its user actions.
 */
interface RelatedSymptomsUiListener {
    fun openChat(draftId: Int)
    fun deleteChat(draftId: Int)

    fun onAskQuestions()

    fun onClose()

    fun onBack()

    fun onEntrySelected(entryId: Int)

    /** The pages: continue from the page [stepLabel], a page done, and the way back. */
    fun onContinue(stepLabel: Int)

    fun onStepCompleted(stepLabel: Int)

    fun onPrevious()
}
