/*
 * Hosts the situational services screen in an activity. Compose content is set inside the theme,
 * and both system back and the screen's back callback finish the activity. A tap on a service that
 * has an action logs an analytics event and then hands the service's link to a deep-link router.
 * The view model comes from Koin with parameters built through ParamsProvider, and the router is
 * injected lazily.
 */
package ru.evlarex.dorretro.presentation.situational

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.Modifier
import androidx.core.view.ViewGroupCompat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.domain.analytics.models.incrementOrNull
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.analytics.models.events.SeasonalServiceScreenAnalytics
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.domain.popular.model.PopularLink
import ru.evlarex.dorretro.presentation.search.details.bottomsheet.ParamsProvider
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.DeepLinkRouter
import ru.dorretro.core.ui.model.UiState

class SituationalServicesActivity : AppCompatActivity() {
    /**
     * Resolved lazily on first access; the parameter lambda passes 11 and this activity to
     * ParamsProvider and casts the result to ParametersHolder.
     */
    val viewModel: SituationalServicesViewModel by viewModel(parameters = { ParamsProvider(11, this).invoke() as ParametersHolder })
    val deepLinkRouter: DeepLinkRouter by inject()
    companion object {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            NpTheme(false) {
                // Sends system back to the same handler as the screen's back button.
                BackHandler(onBack = ::onBackClick)
                SituationalServicesScreen(viewModel, ::onBackClick, ::onServiceClick, Modifier)
            }
        }
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
    }
    fun onBackClick() {
        finish()
    }
    fun onServiceClick(idx: Int, service: PopularLink) {
        // Services without a link action are not clickable
        if (service.action != null) {
            // The bonus value is read only in the Content state; any other state, or null data,
            // leaves it null in the event.
            val type =
            when (val state = viewModel.uiState.value) {
                is UiState.Content -> state.data?.analyticsBonusRub
                else -> null
            }
            // The event is logged before route is called, with the bonus value from above under
            // bonus_rub.
            viewModel.analyticsLogger.logEvent(SeasonalServiceScreenAnalytics(mapOf("eventaction" to "selection_click", "start_flow" to viewModel.startFlow.value, "selection_name" to service.name, "selection_id" to positiveOrNull(service.resolveServiceId()), "selection_position" to incrementOrNull(idx), "bonus_rub" to type)))
            // isTaskRoot tells the router whether this activity is the root of its task.
            deepLinkRouter.route(this, isTaskRoot, ParsedLink(service.action, service.parameters))
        }
    }
}
