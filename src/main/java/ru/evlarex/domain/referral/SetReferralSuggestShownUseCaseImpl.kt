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
      // Stores the current session count plus one as the retry count, so the suggestion waits
      // until a later session.
      appDataSourcePrefs.setRetryCount(appDataSourcePrefs.getSessionCount() + 1)
      // Clears the stored referrer after the retry count is updated.
      appDataSourcePrefs.clearReferrer()
    }
  }
}
