/*
 * Runs a screen where the user ticks affiliated clinics to filter by and hands the chosen ids
 * back. The input arrives as an intent extra, and the view model copies its filter ids into a
 * mutable selection. The adapter reports each checkbox change here, and this activity updates the
 * selection and then gives the adapter a fresh snapshot. Leaving by back or by the toolbar arrow
 * always finishes with RESULT_OK and the current selection.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewGroupCompat
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityDoctorFilterBinding
import ru.evlarex.dorretro.presentation.main.appointments.TitleAdapter
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.setupToolbar

class SearchDetailsFilterActivity : AppActivity(), SearchDoctorFilterAdapter.FilterCheckedListener {

    /**
     * The params come from the extra set by createIntent, so start this activity through that
     * helper or the contract.
     */
    internal val viewModel: SearchDetailsFilterViewModel by viewModel {
        parametersOf(intent.getParcelableExtra<SearchFilterParams>(KEY_SEARCH_FILTER_PARAMS))
    }

    /**
     * Lazy, so the view model exists before the adapter takes its first snapshot of the selected
     * ids.
     */
    private val filterAdapter: SearchDoctorFilterAdapter by lazy {
        SearchDoctorFilterAdapter(this, viewModel.selectedIds.toList())
    }

    private val titleAdapter = TitleAdapter()

    private lateinit var binding: ActivityDoctorFilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityDoctorFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both the system back press and the toolbar arrow end here, so there is no cancel path:
        // the result is always OK with whatever is ticked.
        onBackPressedDispatcher.addCallback(this) {
            saveAction()
        }
        setupToolbar(binding.toolbar, getString(R.string.all_filters_text))

        val concatAdapter = ConcatAdapter(titleAdapter, filterAdapter)
        val recyclerView = binding.filterList
        recyclerView.adapter = concatAdapter
        val horizontalSpacing = recyclerView.resources.getDimensionPixelSize(R.dimen.filter_horizontal_spacing)
        val itemSpacing = recyclerView.resources.getDimensionPixelSize(R.dimen.filter_item_spacing)
        recyclerView.addItemDecoration(
            SearchDoctorFilterDecoration(this, horizontalSpacing, itemSpacing, horizontalSpacing)
        )
        filterAdapter.submitList(viewModel.filterParams.clinic.affiliatedClinics)

        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        recyclerView.setOnScrollChangeListener { _, _, _, _, _ -> }
    }

    /**
     * The selection lives in the view model. The adapter only gets a copy, and assigning that copy
     * rebinds nothing, so it matters only for rows bound later.
     */
    override fun onFilterChecked(filterId: Int, isChecked: Boolean) {
        if (isChecked) {
            viewModel.selectedIds.add(filterId)
        } else {
            viewModel.selectedIds.remove(filterId)
        }
        filterAdapter.filterList = viewModel.selectedIds.toList()
    }

    private fun saveAction() {
        // The extra needs an ArrayList, so the ids are copied. SearchDoctorFilterContract reads
        // them under the same key.
        setResult(
            Activity.RESULT_OK,
            Intent().putIntegerArrayListExtra(
                SearchDoctorFilterContract.FILTER_RESULT_SELECTED_IDS,
                ArrayList(viewModel.selectedIds)
            )
        )
        finish()
    }

    companion object {
        const val KEY_SEARCH_FILTER_PARAMS = "KEY_SEARCH_FILTER_PARAMS"

        fun createIntent(context: Context, searchFilterParams: SearchFilterParams): Intent =
            Intent(context, SearchDetailsFilterActivity::class.java)
                .putExtra(KEY_SEARCH_FILTER_PARAMS, searchFilterParams)
    }
}
