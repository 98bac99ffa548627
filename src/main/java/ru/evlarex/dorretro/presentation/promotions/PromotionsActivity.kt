/*
 * Hosts the promotions navigation graph, starting on either the search screen or the promotion
 * list depending on the view model's initial screen. The launch values become that start
 * destination's arguments. The view model is built from the launch intent's extras, which
 * createIntent writes. Fragments drive navigation through the PromotionsRouter methods, which move
 * between search and list and handle back. navController is set in onCreate, so those methods must
 * not run before it.
 */
package ru.evlarex.dorretro.presentation.promotions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.ViewGroupCompat
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment

import java.io.Serializable

import app.compat.PromotionsScreenProvider

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

import ru.evlarex.domain.analytics.models.events.BackClickAnalytics
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.PlaceFilters
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.promotions.list.PromotionListFragmentDirections
import ru.evlarex.dorretro.presentation.promotions.search.SearchPromotionServiceFragmentDirections
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.navigateSafely
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.utils.KeyboardUtils
import ru.dorretro.core.ui.utils.SentryNavigationObserver

@StabilityInferred(parameters = 0)
class PromotionsActivity : AppActivity(R.layout.activity_promotions), PromotionsRouter {

    val viewModel by viewModel<PromotionsViewModel> {
        // The view model is built from the extras read into PromotionsParams, so the keys written in
        // createIntent must match what the provider reads.
        PromotionsScreenProvider(this, 1)() as ParametersHolder
    }

    private lateinit var navController: NavHostController

    /**
     * Moves from the list to the search screen through the generated action.
     */
    override fun openPromotionList() {
        navController.navigateSafely(
            PromotionListFragmentDirections.actionPromotionsListToSearchPromotions(),
        )
    }

    /**
     * Opens the list for a chosen search result: the result's params supply the ids, its title
     * becomes the service name, and the filters go along unchanged. The age is passed by its enum
     * name, or null when absent.
     */
    override fun openSearchResults(searchResult: SearchResult, filters: PlaceFilters?) {
        with(searchResult.params) {
            navController.navigateSafely(
                SearchPromotionServiceFragmentDirections.actionSearchPromotionsToPromotionsList(
                    selectionId = selectionId.orNegativeOne(),
                    serviceId = serviceId.orNegativeOne(),
                    serviceName = searchResult.title,
                    specialityId = specialtyId.orNegativeOne(),
                    ageType = age?.name,
                    placeFilters = filters,
                )
            )
        }
    }

    /**
     * Logs a back click labelled all_promos and hides the keyboard before navigating back.
     */
    override fun goBack() {
        viewModel.analyticsLogger.logEvent(
            BackClickAnalytics(mapOf("eventlabel" to "all_promos")),
        )
        KeyboardUtils.hideKeyboard(this, null)
        // popBackStack returns false when there is nothing left to pop, e.g. on the start
        // destination, and then the whole activity is closed.
        if (!navController.popBackStack()) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val components =
            supportFragmentManager.findFragmentById(R.id.promotions_nav_host) as NavHostFragment
        navController = components.navController as NavHostController

        val graphInflater = navController.navInflater

        // Only the "initial_search" screen value starts on search; every other value, including
        // "initial_promotions" from createIntent, starts on the list.
        val destinationId = if (viewModel.initialScreen == "initial_search") {
            R.id.searchPromotionServiceFragment
        } else R.id.promotionsListFragment

        // The start destination is set on the inflated graph before setGraph, so the first screen
        // shown is the chosen one.
        val promotionsGraph = graphInflater.inflate(R.navigation.promotions_navigation).apply {
            setStartDestination(destinationId)
        }

        // The search screen gets only the place filters; the list gets the ids, name, age and
        // filters.
        val bundle = if (destinationId == R.id.searchPromotionServiceFragment) {
            val placeFilters = viewModel.placeFilters
            Bundle().apply {
                // PlaceFilters is stored as Parcelable if its class implements it, otherwise as
                // Serializable; if it is neither, the bundle gets no placeFilters entry. A null
                // filter value is still stored under the key.
                if (Parcelable::class.java.isAssignableFrom(PlaceFilters::class.java)) {
                    putParcelable("placeFilters", placeFilters as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PlaceFilters::class.java)) {
                    putSerializable("placeFilters", placeFilters as Serializable?)
                }
            }
        } else {
            val selectionId = viewModel.initialSelectionId
            val serviceId = viewModel.initialServiceId
            val serviceName = viewModel.initialServiceName
            val specialityId = viewModel.initialSpecialityId
            val ageType = viewModel.initialAgeType?.name
            val placeFilters = viewModel.placeFilters
            Bundle().apply {
                // putInt needs a non-null Int, so each nullable id goes through orNegativeOne
                // first. The key names match the argument names of the action built in
                // openSearchResults.
                putInt("selectionId", selectionId.orNegativeOne())
                putInt("serviceId", serviceId.orNegativeOne())
                putString("serviceName", serviceName)
                putInt("specialityId", specialityId.orNegativeOne())
                putString("ageType", ageType)
                if (Parcelable::class.java.isAssignableFrom(PlaceFilters::class.java)) {
                    putParcelable("placeFilters", placeFilters as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PlaceFilters::class.java)) {
                    putSerializable("placeFilters", placeFilters as Serializable?)
                }
            }
        }

        // The bundle becomes the start destination's arguments.
        navController.setGraph(promotionsGraph, bundle)
        lifecycle.addObserver(SentryNavigationObserver { navController })

        ViewGroupCompat.installCompatInsetsDispatch(
            window.decorView,
        )
    }

    companion object {

        /**
         * Builds the launch intent, each value under its own extra key. The screen extra is always
         * "initial_promotions", never the "initial_search" value onCreate checks, so an intent
         * from here opens on the list. initialServiceId and initialServiceName have no default and
         * must be passed, even as null.
         */
        fun createIntent(
            context: Context,
            initialSelectionId: Int? = null,
            initialServiceId: Int?,
            initialServiceName: String?,
            initialSpecialityId: Int? = null,
            initialAgeType: AgeType? = null,
            placeFilters: PlaceFilters? = null,
        ): Intent = Intent(context, PromotionsActivity::class.java)
            .putExtra("KEY_INITIAL_SELECTION_ID", initialSelectionId)
            .putExtra("KEY_INITIAL_SERVICE_ID", initialServiceId)
            .putExtra("KEY_INITIAL_SERVICE_NAME", initialServiceName)
            .putExtra("KEY_INITIAL_SPECIALITY_ID", initialSpecialityId)
            .putExtra("KEY_INITIAL_AGE_TYPE", initialAgeType)
            .putExtra("KEY_INITIAL_SCREEN", "initial_promotions")
            .putExtra("KEY_PLACE_FILTERS", placeFilters)

        /**
         * Launches the activity with only the selection, service id and name; speciality, age and
         * filters stay null.
         */
        fun start(
            context: Context,
            initialSelectionId: Int? = null,
            initialServiceId: Int? = null,
            initialServiceName: String? = null,
        ) {
            context.startActivity(
                createIntent(
                    context = context,
                    initialSelectionId = initialSelectionId,
                    initialServiceId = initialServiceId,
                    initialServiceName = initialServiceName,
                ),
            )
        }
    }
}
