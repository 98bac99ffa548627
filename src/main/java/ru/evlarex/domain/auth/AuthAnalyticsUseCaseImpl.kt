/*
 * Runs post-login steps in sequence inside a cold flow: it tracks the login, collects the
 * uninstall flow for the user id, then the onboarding-user flow, resets the stored onboarding id
 * and finally emits one success, while a step that throws skips the rest.
 */
package ru.evlarex.domain.auth

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.appsflyer.AppsflyerUninstallUseCase
import ru.evlarex.domain.onboarding.PutOnboardingUserUseCase
import ru.evlarex.domain.startup.AppDataSourcePrefs

class AuthAnalyticsUseCaseImpl(
  private val loginAnalyticsDelegate: LoginAnalyticsDelegate,
  private val appsflyerUninstallUseCase: AppsflyerUninstallUseCase,
  private val putOnboardingUserUseCase: PutOnboardingUserUseCase,
  private val appDataSourcePrefs: AppDataSourcePrefs,
) : FlowUseCaseImpl<Pair<String, LoginAnalyticsParams>, Unit>(), AuthAnalyticsUseCase {

  override fun createFlow(param: Pair<String, LoginAnalyticsParams>): Flow<Result<Unit>> {
    return flow {
      val (userId, params) = param
      loginAnalyticsDelegate.trackLogin(params)
      appsflyerUninstallUseCase(userId).collect()
      // take(1) stops after the first value, so a flow that keeps emitting cannot hold back the
      // reset and the emit.
      putOnboardingUserUseCase(Unit).take(1).collect()
      appDataSourcePrefs.resetOnBoardingId()
      emit(Result.success(Unit))
    }
  }
}
