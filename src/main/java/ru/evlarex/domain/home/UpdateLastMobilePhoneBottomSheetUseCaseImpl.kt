/*
 * Stores the current local date-time as the last mobile phone bottom sheet date in app
 * preferences. The Unit parameter is ignored, and nothing else changes.
 */
package ru.evlarex.domain.home

import java.time.LocalDateTime
import ru.evlarex.domain.startup.AppDataSourcePrefs

internal class UpdateLastMobilePhoneBottomSheetUseCaseImpl(
  private val appDataSourcePrefs: AppDataSourcePrefs
) : UpdateLastMobilePhoneBottomSheetUseCase {

  override suspend fun execute(param: Unit) {
    appDataSourcePrefs.lastMobilePhoneBottomSheetDate = LocalDateTime.now()
  }
}
