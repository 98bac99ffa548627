/*
 * Starts the filter screen with the given params and turns its result into the list of selected
 * clinic ids.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class SearchDoctorFilterContract : ActivityResultContract<SearchFilterParams, List<Int>?>() {

    override fun createIntent(context: Context, input: SearchFilterParams): Intent {
        return SearchDetailsFilterActivity.createIntent(context, input)
    }

    /**
     * An OK result without the extra and any other result code both yield an empty list.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): List<Int> = when (resultCode) {
        Activity.RESULT_OK -> intent?.getIntegerArrayListExtra(FILTER_RESULT_SELECTED_IDS) ?: emptyList()
        else -> arrayListOf()
    }

    companion object {
        const val FILTER_RESULT_SELECTED_IDS = "FILTER_RESULT_SELECTED_IDS"
    }
}
