package ru.evlarex.domain.referral

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.evlarex.domain.startup.AppDataSourcePrefs

class SetReferralSuggestShownUseCaseImpl(
  private val dispatcher: CoroutineDispatcher,
  private val appDataSourcePrefs: AppDataSourcePrefs,
) : SetReferralSuggestShownUseCase {
  override suspend fun execute(param: Unit) {
    withContext(dispatcher) {
      // Counts one more showing of the suggestion.
      appDataSourcePrefs.inviteFriendShownTotal = appDataSourcePrefs.inviteFriendShownTotal + 1
      // Remembers when it was shown, so the next suggestion waits at least a day.
      appDataSourcePrefs.updateLastReferralSuggest()
    }
  }
}
