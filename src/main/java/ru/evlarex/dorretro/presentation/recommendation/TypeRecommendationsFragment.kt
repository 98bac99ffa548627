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
import ru.evlarex.dorretro.presentation.patients.PatientsContract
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
    private var binding: FragmentTypeRecommendationsBinding? = null
    private val args: TypeRecommendationsFragmentArgs by navArgs()

    /**
     * The active screen from the navigation arguments becomes a constructor parameter of the view
     * model.
     */
    private val viewModel: TypeRecommendationsViewModel by viewModel {
        parametersOf(args.activeScreen)
    }

    private val profileSectionLazy = lazy {
        AdapterProfileSection { profile ->
            viewModel.showPreview(profile)
        }
    }

    /**
     * Order of the adapters is the order on screen: profile section first, accounts last.
     */
    private val concatAdapterLazy = lazy {
        ConcatAdapter(profileSectionLazy.value, recommendationAdapter, accountAdapter)
    }

    // The preview is hosted by the activity
    private val previewContractLazy = lazy {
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

    private val recommendationAdapter by lazy {
        AdapterMiniRecommendation {
            viewModel.openTypeRecommendations(it)
        }
    }
    private val accountAdapter by lazy { AdapterAccounts(viewModel::openEditAccount) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTypeRecommendationsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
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
            findNavController().navigateUp()
        }

        // Two sources write to the profile section and two to the recommendation adapter;
        // whichever LiveData emits last wins.
        viewModel.let { viewModel ->
            viewModel.contentState.observe(viewLifecycleOwner) {
                profileSectionLazy.value.submitList(it?.profileSection)
                accountAdapter.submitList(it?.accounts)
            }
            viewModel.isLoading.observe(viewLifecycleOwner) {
                binding.svRecommendationsSkeleton.isVisible = it
                binding.nsvRecommendations.isVisible = !it
            }
            viewModel.patientRecommendations.observe(viewLifecycleOwner) {
                profileSectionLazy.value.submitList(it)
            }
            viewModel.selectedTypeId.observe(viewLifecycleOwner) {
                binding.tvRecommendationsRecommendationTitle.text = it?.text
                // The list and the error view are shown as exact opposites; a null or empty bonus
                // list shows the error view.
                binding.rvRecommendationsRecommendation.isVisible = !it?.bonus?.list.isNullOrEmpty()
                binding.fsevError.isVisible = it?.bonus?.list.isNullOrEmpty()
                binding.btvRecommendationsRefer.apply {
                    setTextButton(it?.bonus?.amountType?.text)
                    setOnClickListener {
                        viewModel.getPromotionCode()
                    }
                }
                recommendationAdapter.submitList(it?.bonus?.list)
            }
            viewModel.typeRecommendations.observe(viewLifecycleOwner) { it ->
                recommendationAdapter.submitList(it?.list)
            }

            viewModel.errorMessage.observe(viewLifecycleOwner) {
                binding.fsevError.setContent(
                    err = it,
                    onTryAgain = viewModel::loadData,
                    hasBackgroundImage = false,
                )
            }

            // Preview changes do not alter the list items themselves, so every row is rebound to
            // pick up the new preview state.
            previewContractLazy.value.previewState.observe(viewLifecycleOwner) {
                profileSectionLazy.value.notifyDataSetChanged()
            }

            viewModel.fillPatient.observe(viewLifecycleOwner) { shouldFill ->
                binding.btvRecommendationsRefer.isVisible = !shouldFill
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
