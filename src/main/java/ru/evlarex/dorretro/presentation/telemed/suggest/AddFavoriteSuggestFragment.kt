/*
 * Hosts a Compose screen inside a view-binding layout that suggests adding a telemed doctor to
 * favorites. onCreateView inflates the binding and onViewCreated fills its compose view, passing
 * the view model's doctor and state to AddFavoriteSuggestScreen along with callbacks. The doctor
 * callbacks open DoctorActivity on a chosen sub-tab, "later" pops the back stack, and any emission
 * of the view model's favorites also pops it. The binding is set in onCreateView and cleared in
 * onDestroyView, and the non-null assertions depend on that order.
 */
package ru.evlarex.dorretro.presentation.telemed.suggest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.evlarex.dorretro.databinding.FragmentAddFavoriteSuggestBinding
import ru.evlarex.dorretro.presentation.doctor.DoctorActivity
import ru.evlarex.dorretro.presentation.doctor.DoctorDetailsAdapter
import ru.evlarex.dorretro.presentation.telemed.PatientStartDestination
import ru.dorretro.core.compose.theme.NpTheme

class AddFavoriteSuggestFragment : Fragment() {

    /**
     * Koin resolves the view model lazily through this delegate on first access.
     */
    val viewModel: AddFavoriteSuggestViewModel by viewModel()

    /**
     * Non-null only between onCreateView and onDestroyView, so it can only be dereferenced inside
     * that window.
     */
    private var binding: FragmentAddFavoriteSuggestBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = FragmentAddFavoriteSuggestBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference to the old hierarchy is dropped
        // here.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.secondComposeView.run {
            // Ties disposal to the view's lifecycle rather than the fragment's, so a composition
            // is not left running after onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NpTheme(false) {
                    AddFavoriteSuggestScreen(
                        doctor = viewModel.doctor,
                        isFavorite = viewModel.isAddingFavorite.value,
                        onDoctorClick = { openDoctor(DoctorDetailsAdapter.Positions.ABOUT) },
                        onDoctorResponsesClick = { openDoctor(DoctorDetailsAdapter.Positions.RESPONSES) },
                        onAddToFavoriteBtnClick = viewModel::addToFavorite,
                        onLaterBtnClick = { findNavController().popBackStack() }
                    )
                }
            }
        }
        // The emitted value is ignored and any emission closes the screen, while
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.favorites.observe(viewLifecycleOwner) { findNavController().popBackStack() }
    }

    /**
     * Opens the current doctor in DoctorActivity on the given sub-tab with TELEMED as the start
     * destination. For example, the responses click passes RESPONSES.
     */
    private fun openDoctor(position: DoctorDetailsAdapter.Positions) {
        DoctorActivity.start(
            context = requireContext(),
            doctorId = viewModel.doctor.id,
            destinationSubTabPosition = position,
            patientStartDestination = PatientStartDestination.TELEMED
        )
    }

}
