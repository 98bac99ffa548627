/*
 * Hosts the doctor work-time Compose screen inside a view-binding layout. The work-time view model
 * is scoped to this fragment and gets the activity-scoped DoctorViewModel as a Koin parameter. The
 * binding is held from onCreateView until onDestroyView. onViewCreated fills its compose view with
 * the themed screen.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.databinding.FragmentDoctorWorkTimeBinding
import ru.evlarex.dorretro.presentation.doctor.DoctorViewModel

class DoctorWorkTimeFragment : Fragment() {

    internal val doctorViewModel: DoctorViewModel by activityViewModel()
    private val workTimeViewModel by viewModel<DoctorWorkTimeViewModel>(
        ownerProducer = { this },
        parameters = { parametersOf(doctorViewModel) },
    )

    private var binding: FragmentDoctorWorkTimeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDoctorWorkTimeBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Clearing the binding keeps the fragment from holding views after its view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This expects onCreateView to have set binding; if it is null, the !! throws.
        binding!!.secondComposeView.setContent {
            NpTheme(false) {
                DoctorWorkTimeScreen(workTimeViewModel)
            }
        }
    }

    companion object

}
