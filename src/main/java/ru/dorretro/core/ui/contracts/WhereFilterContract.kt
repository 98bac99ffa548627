/*
 * Opens the where filter screen and returns the filters the user chose. createIntent spreads the
 * Params fields over the navigator's arguments in a fixed order, and parseResult reads an
 * AllFilters parcelable stored under RESULT_PARAMETER_KEY. The result is null only when the screen
 * did not return RESULT_OK. On success a FilterResult is always returned, though its allFilters
 * may be null when the intent or extra is missing.
 */
package ru.dorretro.core.ui.contracts

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.analytics.models.AnalyticsSelectionFilterParams
import ru.evlarex.domain.search.model.AllFilters
import ru.evlarex.domain.search.model.SearchRequestInfo

/**
 * androidx.activity contract to launch the where filter screen and get filter selection result from it.
 */
public class WhereFilterContract(
    private val navigator: WhereFilterContractNavigator,
) : ActivityResultContract<WhereFilterContract.Params, WhereFilterContract.FilterResult?>() {

    /**
     * Argument order must match WhereFilterContractNavigator.buildIntent, since several parameters
     * are nullable and could be swapped.
     */
    override fun createIntent(context: Context, input: Params): Intent = navigator.buildIntent(
        context,
        input.startDest,
        input.cityId,
        input.filters,
        input.searchRequestInfo,
        input.analyticsSelectionFilterParams,
    )

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): FilterResult? {
        // Filters are read before the result code is checked; the value is discarded if the result
        // is not OK.
        val filters = intent?.let {
            IntentCompat.getParcelableExtra(
                it,
                RESULT_PARAMETER_KEY,
                AllFilters::class.java,
            )
        }
        // RESULT_OK with no extra gives FilterResult(null), while any other code gives null.
        return FilterResult(filters).takeIf { resultCode == RESULT_OK }
    }

    /**
     * Only startDest is required; the rest default to no city, an empty AllFilters and no request
     * or analytics data.
     */
    public data class Params(
        val startDest: StartDest,
        val cityId: Int? = null,
        val filters: AllFilters = AllFilters(),
        val searchRequestInfo: SearchRequestInfo? = null,
        val analyticsSelectionFilterParams: AnalyticsSelectionFilterParams? = null,
    )

    /**
     * Which screen the filter is opened from; passed to the navigator unchanged.
     */
    public enum class StartDest { SEARCH, PROMOTIONS, ONBOARDING }

    /**
     * Parcelable so it can be placed in a result intent.
     */
    @Parcelize
    public data class FilterResult(val allFilters: AllFilters?) : Parcelable

    public companion object {
        /**
         * The filter screen must store its AllFilters result under this key.
         */
        public const val RESULT_PARAMETER_KEY: String = "key_where_filter_result"
    }
}
