package ru.dorretro.feature.onboarding

import android.app.Activity
import androidx.compose.runtime.Stable
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.onboarding.data.OnboardingRepository

@Stable
internal class OrganicNavHostState(
    val activity: Activity,
    val navController: NavHostController,
    val scope: CoroutineScope,
    val analyticsLogger: AnalyticsLogger,
    val onboardingFlowNavigator: OnboardingFlowNavigator,
    val repository: OnboardingRepository,
) {
    /**
     * Plain field, not Compose state: changing it does not trigger recomposition and it is lost
     * with the state object.
     */
    var hasNavigated = false
}
