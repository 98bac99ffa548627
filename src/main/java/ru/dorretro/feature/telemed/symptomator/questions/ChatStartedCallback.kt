/*
 * Finishes the fragment's host activity when the launched activity reports a started chat; a false
 * result changes nothing.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.activity.result.ActivityResultCallback

class ChatStartedCallback(
    private val fragment: SymptomatorQuestionsFragment,
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isChatStarted: Boolean) {
        if (isChatStarted) {
            fragment.activity?.finish()
        }
    }
}
