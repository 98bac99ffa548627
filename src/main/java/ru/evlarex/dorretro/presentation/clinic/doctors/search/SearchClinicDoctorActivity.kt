/*
 * Shows a search screen for doctors within one clinic, with the view model built from the clinic
 * id and affiliated clinic ids taken from the launching intent. Each edit of the search box is
 * written into the view model's query flow. The activity then observes three LiveData streams: one
 * toggles the progress, results and empty views, one refills the results adapter, and one shows
 * error snackbars. Tapping a result opens either a filtered doctor list or a single doctor's
 * screen, depending on the result's section.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.activity.enableEdgeToEdge
import androidx.core.graphics.Insets
import androidx.core.view.ViewGroupCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.clinics.model.GetClinicWorkplacesParams
import ru.evlarex.domain.search.model.SearchResult
import ru.evlarex.domain.search.model.SearchSectionType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.ActivityDoctorSearchBinding
import ru.evlarex.dorretro.presentation.clinic.doctors.search.details.SearchDetailsDoctorsActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.search.adapter.SearchSectionsAdapter
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.SearchContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.hideKeyboardAndClearFocus
import ru.dorretro.core.ui.extensions.orNegativeOne
import ru.dorretro.core.ui.extensions.setupToolbar
import ru.dorretro.core.ui.insets.InsetsApplierStrategy

class SearchClinicDoctorActivity : AppActivity() {

    companion object

    private val viewModel: SearchClinicDoctorViewModel by viewModel {
        // Runs on first access to viewModel, so the intent is read then. A missing affiliated-ids
        // extra gives null rather than an empty list.
        parametersOf(intent.getSerializableExtra("KEY_CLINIC_ID"), (intent.getSerializableExtra("KEY_AFFILIATED_CLINIC_IDS") as Array<*>?)?.toList())
    }

    private lateinit var binding: ActivityDoctorSearchBinding

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Created during construction, before onCreate; the adapter reports taps back through
     * onClickResultItem.
     */
    private val sectionsAdapter = SearchSectionsAdapter(this::onClickResultItem)

    private fun onClickResultItem(
        item: SearchResult,
        @Suppress("UNUSED_PARAMETER")
        position: Int,
    ) {
        // Speciality and service results open a detail list; doctor results open the doctor by id;
        // any other section is ignored.
        when (item.section) {
            SearchSectionType.SPECIALITY_COMMON,
            SearchSectionType.SERVICE,
            -> {
                val title = item.title
                // Combines the clinic from the view model, the specialty, age and service from the
                // tapped item, and the view model's filterIds; the remaining positional slots are
                // passed as null.
                val specialityParameters = GetClinicWorkplacesParams(
                    viewModel.clinicId.orNegativeOne(),
                    item.params.specialtyId,
                    item.params.age,
                    item.params.serviceId,
                    null,
                    null,
                    viewModel.filterIds,
                    null,
                )
                startActivity(
                    SearchDetailsDoctorsActivity.createStartIntent(
                        context = this,
                        title = title,
                        parameters = specialityParameters,
                    ),
                )
            }
            SearchSectionType.DOCTOR -> {
                DoctorActivity.start(this, item.params.id)
            }
            else -> {}
        }
    }

    // region <Lifecycle>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContentView so the window is laid out edge to edge
        // from the start.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = ActivityDoctorSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar(toolbar = binding.toolbar, title = getString(R.string.search))

        binding.backIcon.setOnClickListener {
            finish()
        }

        binding.searchResults.adapter = sectionsAdapter

        val doctorSearchBox = binding.searchInput
        // The box takes focus as soon as the screen opens.
        doctorSearchBox.requestFocus()

        doctorSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change pushes the whole current text, not the delta, so clearing through
                // the end icon also sends an empty query.
                viewModel.searchQueryFlow.value = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Only the search action is consumed, after hiding the keyboard; other actions return
        // false and keep their default handling.
        doctorSearchBox.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doctorSearchBox.hideKeyboardAndClearFocus(this)
                true
            } else {
                false
            }
        }

        binding.searchInputLayout.setEndIconOnClickListener {
            binding.searchInput.setText("")
        }

        viewModel.contentState.observe(this) { state ->
            when (state) {
                // Exactly one of progress, results or empty group is visible in each of these
                // three states.
                SearchContentState.LOADING -> {
                    binding.emptyStateGroup.isVisible = false
                    binding.searchResults.isVisible = false
                    binding.progressBar.isVisible = true
                }
                SearchContentState.CONTENT -> {
                    binding.emptyStateGroup.isVisible = false
                    binding.searchResults.isVisible = true
                    binding.progressBar.isVisible = false
                }
                SearchContentState.EMPTY -> {
                    binding.searchResults.isVisible = false
                    binding.emptyStateGroup.isVisible = true
                    binding.progressBar.isVisible = false
                }
                // The initial and error states, and null, only hide the progress bar.
                else -> binding.progressBar.isVisible = false
            }
        }

        // The whole list is replaced on each emission, and notifyDataSetChanged rebinds every row.
        viewModel.doctors.observe(this) { paging ->
            sectionsAdapter.items.clear()
            sectionsAdapter.items.addAll(paging)
            sectionsAdapter.notifyDataSetChanged()
        }

        viewModel.error.observe(this) { event ->
            val error = UniversalErrorHandler.getEventErrorMessage(event, this)
            // A null message means there is nothing to show for this event, so no snackbar
            // appears.
            if (error != null) {
                showSnackbar(error)
            }
        }

        // Insets are dispatched from the decor view and applied per view below
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
        // The toolbar takes the side and top insets as margins so it sits below the status bar.
        binding.toolbar.applyInsets { insets -> applyMargins(Insets.of(insets.left, insets.top, insets.right, 0)) }
        // The search container, results list and empty group take only the side insets, as
        // padding.
        binding.searchContainer.applyInsets { insets -> applyPadding(Insets.of(insets.left, 0, insets.right, 0)) }
        binding.resultsList.applyInsets { insets -> applyPadding(Insets.of(insets.left, 0, insets.right, 0)) }
        binding.emptyStateGroup.applyInsets { insets -> applyPadding(Insets.of(insets.left, 0, insets.right, 0)) }
        // The root pads for the navigation bars, keeping content clear of them.
        binding.rootContainer.applyInsets(
            types = WindowInsetsCompat.Type.navigationBars(),
            strategy = InsetsApplierStrategy.Padding,
        )
    }

    // endregion <Lifecycle>

}
