/*
 * Picks which onboarding to show and records its ids in app preferences. It first asks the data
 * source for a custom onboarding, using the stored source params and the requested flow. When none
 * comes back or that step throws, the shouldShowBasicOnboarding flag chooses basic over telemed.
 * The ids of the chosen onboarding are then saved, and it is emitted once as a success.
 */
package ru.evlarex.domain.onboarding

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.evlarex.domain.FlowUseCaseImpl
import ru.evlarex.domain.onboarding.model.Onboarding
import ru.evlarex.domain.onboarding.model.OnboardingSourceFlow
import ru.evlarex.domain.startup.AppDataSourcePrefs
import timber.log.Timber

class GetOnboardingUseCaseImpl(
    private val dataSource: OnboardingDataSource,
    private val appDataSourcePrefs: AppDataSourcePrefs,
) : FlowUseCaseImpl<OnboardingSourceFlow, Onboarding>(), GetOnboardingUseCase {

    override fun createFlow(param: OnboardingSourceFlow): Flow<Result<Onboarding>> = flow {
        val onboarding = try {
            // A null params map becomes an empty map, so the custom request is still made.
            val params = appDataSourcePrefs.appsFlyerSource.allParams
            when (val result = dataSource.getCustomOnboarding(params ?: emptyMap(), param)) {
                is Onboarding.Custom -> result
                // No custom onboarding: fall back to the default one
                else -> if (appDataSourcePrefs.appsFlyerSource.shouldShowBasicOnboarding) {
                    dataSource.getBasicOnboarding()
                } else {
                    dataSource.getTelemedOnboarding()
                }
            }
        } catch (throwable: Exception) {
            Timber.d(throwable)
            if (appDataSourcePrefs.appsFlyerSource.shouldShowBasicOnboarding) {
                dataSource.getBasicOnboarding()
            } else {
                dataSource.getTelemedOnboarding()
            }
        }
        // -1 stands for no custom onboarding, so a Basic or Telemed result stores -1.
        appDataSourcePrefs.onBoardingId = (onboarding as? Onboarding.Custom)?.id ?: -1
        appDataSourcePrefs.homeTypeId = onboarding.homeTypeId ?: -1
        emit(Result.success(onboarding))
    }
}
