package ru.evlarex.dorretro.presentation.recommendation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.databinding.FragmentTypeRecommendationsBinding
import androidx.lifecycle.lifecycleScope
import ru.evlarex.domain.recommendation.model.RecommendationsFillPatientType
import ru.evlarex.dorretro.presentation.patients.PatientContractParams
import ru.evlarex.dorretro.presentation.patients.PatientsContract
import ru.evlarex.dorretro.presentation.recommendation.adapter.PatientRecommendationsAdapter
import ru.evlarex.dorretro.presentation.recommendation.adapter.RecommendationsFillPatientAdapter
import ru.evlarex.dorretro.presentation.recommendation.adapter.RecommendationsFillPatientAdapterClosure
import ru.evlarex.dorretro.presentation.recommendation.adapter.TypeRecommendationsAdapter
import ru.dorretro.core.ui.utils.UniversalErrorHandler
import ru.dorretro.core.ui.insets.applyInsets
import ru.dorretro.core.ui.extensions.setInsetsHandler

/**
 * Shows the recommendation sections for one active screen; the list is a profile section,
 * recommendations and accounts stacked in a single ConcatAdapter.
 */
class TypeRecommendationsFragment : Fragment() {

    /**
     * Held only between onCreateView and onDestroyView, so the fragment does not keep a dead view
     * tree while on the back stack.
     */
    internal var binding: FragmentTypeRecommendationsBinding? = null
    private val args: TypeRecommendationsFragmentArgs by navArgs()

    /**
     * The active screen from the navigation arguments becomes a constructor parameter of the view
     * model.
     */
    internal val viewModel: TypeRecommendationsViewModel by viewModel {
        parametersOf(args.activeScreen)
    }

    // The prompt to fill in the user's own profile, shown below the recommendations when asked for.
    internal val profileSectionLazy = lazy {
        RecommendationsFillPatientAdapter(RecommendationsFillPatientAdapterClosure())
    }

    /**
     * Order of the adapters is the order on screen: the patients (accounts) first, then the
     * selected patient's recommendation sections, the profile section last.
     */
    private val concatAdapterLazy = lazy {
        ConcatAdapter(accountAdapter, recommendationAdapter, profileSectionLazy.value)
    }

    // The preview is hosted by the activity
    internal val previewContractLazy = lazy {
        // Throws ClassCastException if the host activity does not implement the preview contract.
        requireActivity() as TypeRecommendationsPreviewContract
    }

    /**
     * Reloads only when the patients screen reports a true result; false leaves the current data
     * in place.
     */
    private val contractLauncher = registerForActivityResult(contract = PatientsContract()) {
        if (it) {
            viewModel.loadData()
        }
    }

    // A tapped section opens its recommendations through the activity.
    private val recommendationAdapter by lazy {
        TypeRecommendationsAdapter(TypeRecommendationsSectionListener(this))
    }

    /**
     * The patients' chips; choosing one shows that patient's recommendation sections.
     */
    private val accountAdapter by lazy {
        PatientRecommendationsAdapter(
            lifecycleScope,
            object : PatientRecommendationsAdapter.PatientRecommendationListener {
                override fun onRecommendationSelected(id: Int) {
                    viewModel.selectPatient(id)
                }
            },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTypeRecommendationsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.rvRecommendationsRecommendation?.adapter = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Tied to the view lifecycle, so the callback is removed with the view and back presses go
        // to the activity's preview handling only while this view exists.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                previewContractLazy.value.onBack()
            }

        // Safe to force here because onCreateView has just set it; the local copy keeps the
        // observers from reading the field after it is cleared.
        val binding = binding!!

        binding.rvRecommendationsRecommendation.adapter = concatAdapterLazy.value
        binding.ivRecommendationsBack.setOnClickListener {
            if (!findNavController().navigateUp()) {
                previewContractLazy.value.onBack()
            }
        }

        // The patients' chips and the sections of the selected patient each have one source; the
        // profile section follows the fill-patient state.
        viewModel.let { viewModel ->
            viewModel.contentState.observe(viewLifecycleOwner) {
                // The list and the error view are shown as exact opposites; no patient with
                // recommendations shows the empty view.
                binding.rvRecommendationsRecommendation.isVisible = !it.isError
                binding.fsevError.isVisible = it.isError
                binding.contentEmpty.isVisible = it.isEmpty
            }
            viewModel.isLoading.observe(viewLifecycleOwner) {
                binding.svRecommendationsSkeleton.isVisible = it
                binding.nsvRecommendations.isVisible = !it
            }
            viewModel.patientRecommendations.observe(viewLifecycleOwner) {
                // The chips row is a single item holding every patient.
                accountAdapter.submitList(listOf(it))
            }
            viewModel.selectedTypeId.observe(viewLifecycleOwner) {
                // -1 (nothing loaded yet) or null leave the chips' own default.
                if (it != null && it >= 0) {
                    accountAdapter.selectedId = it
                }
            }
            viewModel.typeRecommendations.observe(viewLifecycleOwner) { it ->
                recommendationAdapter.submitList(it)
            }
            binding.btvRecommendationsRefer.setOnClickListener {
                viewModel.onFillProfileClick()
                contractLauncher.launch(PatientContractParams.FillSelfPatient)
            }

            viewModel.errorMessage.observe(viewLifecycleOwner) {
                UniversalErrorHandler.showErrorViewWithDefaults(
                    view = binding.fsevError,
                    event = it,
                    onClickNoInternetAction = viewModel::loadData,
                    onClickNoServerAction = viewModel::loadData,
                )
            }

            // Preview changes do not alter the list items themselves, so every row is rebound to
            // pick up the new preview state.
            previewContractLazy.value.previewState.observe(viewLifecycleOwner) {
                profileSectionLazy.value.notifyDataSetChanged()
            }

            viewModel.fillPatient.observe(viewLifecycleOwner) { fillPatient ->
                // Any type other than NONE offers to fill in the profile; the bonus badge shows
                // only for a positive points count.
                binding.btvRecommendationsRefer.isVisible = fillPatient.type != RecommendationsFillPatientType.NONE
                binding.btvRecommendationsRefer.bonuses = fillPatient.points
                binding.btvRecommendationsRefer.showBonuses = fillPatient.points > 0
                // The profile section holds its one item only next to recommendations.
                profileSectionLazy.value.submitList(
                    if (fillPatient.type == RecommendationsFillPatientType.FILL_PATIENT_WITH_RECOMMENDATIONS) listOf(Unit) else emptyList(),
                )
            }
        }

        binding.ablRecommendations.applyInsets { insetView, insets -> insetView.updatePadding(top = insets.top) }
        binding.fsevError.setInsetsHandler { insetView, insets -> insetView.updatePadding(bottom = insets.bottom) }
        binding.svRecommendationsSkeleton.setInsetsHandler { insetView, insets -> insetView.updatePadding(bottom = insets.bottom) }
        binding.llRecommendationsHeaderLayout.setInsetsHandler { insetView, insets -> insetView.updatePadding(bottom = insets.bottom) }
        binding.btvRecommendationsRefer.setInsetsHandler { insetView, insets -> insetView.updatePadding(bottom = insets.bottom) }
        binding.rvRecommendationsRecommendation.setInsetsHandler { insetView, insets -> insetView.updatePadding(bottom = insets.bottom) }
    }
}
