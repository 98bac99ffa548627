/*
 * Filters a conversation's symptomator profile and publishes it to the view model's
 * symptomatorProfiles flow as a list of zero or one element.
 */
package ru.evlarex.dorretro.presentation.telemed.chat

import ru.evlarex.domain.telemed.model.ConversationSymptomatorProfile

internal class TelemedChatViewModelLoadSymptomatorProfileClosure3(
    private val viewModel: TelemedChatViewModel
) : suspend (ConversationSymptomatorProfile?) -> Unit {
    override suspend fun invoke(conversationProfile: ConversationSymptomatorProfile?) {
        // A profile with no content at all is not shown
        val profile = conversationProfile?.takeUnless {
            it.profile.symptoms.isEmpty() && it.profile.additionalSymptoms.isEmpty() && it.profile.answers.isEmpty()
        }
        // listOfNotNull turns a null or empty profile into an empty list, so collectors see the
        // profile cleared instead of getting no emission.
        viewModel.symptomatorProfiles.emit(listOfNotNull(profile))
    }
}
