/*
 * Emits a single success telling which phone bottom sheet, if any, to show the current user: a
 * request sheet, an actualize sheet carrying the user's phone, or null.
 */
package ru.evlarex.domain.home

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.startup.AppDataSourcePrefs
import ru.evlarex.domain.user.GetActualUserUseCase
import ru.evlarex.domain.user.model.MobilePhoneBottomSheet

internal class GetMobilePhoneBottomSheetUseCaseImpl(
  private val getActualUserUseCase: GetActualUserUseCase,
  private val appDataSourcePrefs: AppDataSourcePrefs
) : FlowUseCaseImpl<Unit, MobilePhoneBottomSheetData?>(), GetMobilePhoneBottomSheetUseCase {

  override fun createFlow(param: Unit): Flow<Result<MobilePhoneBottomSheetData?>> = flow {
    // Only the first user emission is read. An empty flow or a failed Result gives null, which
    // still emits success(null).
    val user = getActualUserUseCase(Unit).firstOrNull()?.getOrNull()

    emit(
      Result.success(
        user?.let {
          val lastSeenTime = appDataSourcePrefs.lastMobilePhoneBottomSheetDate
          // ChronoUnit.DAYS counts whole days, so a sheet last seen 29 days 23 hours ago stays
          // hidden. At 30 days or more, or with no saved date, it shows again.
          val shouldShowSheet = user.mobilePhoneBottomSheet.let { sheet ->
            //если уже видели то покажем через 1 месяц, иначе всегда
            if (lastSeenTime != null && sheet != null && ChronoUnit.DAYS.between(
                lastSeenTime,
                LocalDateTime.now()
              ) < 30
            ) {
              null
            } else {
              sheet
            }
          }
          when (shouldShowSheet) {
            MobilePhoneBottomSheet.REQUEST_MOBILE_PHONE -> {
              MobilePhoneBottomSheetData.Request
            }

            MobilePhoneBottomSheet.ACTUALIZE_MOBILE_PHONE -> {
              MobilePhoneBottomSheetData.Actualize(user.phone)
            }

            null -> null
          }
        }
      )
    )
  }

  companion object
}
