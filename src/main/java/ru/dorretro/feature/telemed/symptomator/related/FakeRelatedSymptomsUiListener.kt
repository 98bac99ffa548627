/*
 * Supplies a RelatedSymptomsUiListener in which every callback has an empty body. A scaffold can
 * therefore receive selection, chat, navigation and step events, and none of them has any effect.
 */
package ru.dorretro.feature.telemed.symptomator.related

class FakeRelatedSymptomsUiListener : RelatedSymptomsUiListener {
    override fun onEntrySelected(position: Int) {
    }

    override fun openChat(position: Int) {
    }

    override fun onAskQuestions() {
    }

    override fun onBack() {
    }

    override fun onClose() {
    }

    override fun deleteChat(position: Int) {
    }

    override fun onContinue(stepLabel: Int) {
    }

    override fun onStepCompleted(stepLabel: Int) {
    }

    override fun onPrevious() {
    }
}
