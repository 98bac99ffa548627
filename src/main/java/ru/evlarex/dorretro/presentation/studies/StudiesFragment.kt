/*
 * Shows the studies in a list and hands their clicks to the stories viewer. StudiesProvider builds
 * the host listener, the view model's parameters and the adapter. Two StudiesStateObserver
 * instances watch the view model's state and list, and the binding lives only between onCreateView
 * and onDestroyView.
 */
package ru.evlarex.dorretro.presentation.studies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch.ClickHandler
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.evlarex.dorretro.databinding.FragmentStudiesBinding

/**
 * The list of studies (stories of the "questions about the service" kind); a click opens them in
 * the stories viewer.
 */
class StudiesFragment : Fragment() {

    var binding: FragmentStudiesBinding? = null

    // Read by StudiesProvider: its kind 0 asks the listener for the view model's parameter.
    @JvmField
    val listenerDelegate: Lazy<Any?> = lazy(StudiesProvider(this, 1))

    /**
     * Throws ClassCastException if the provided value is not a StudiesListener.
     */
    val listener: StudiesListener
        get() = listenerDelegate.value as StudiesListener

    /**
     * The parameters come from StudiesProvider kind 0 and are built only when the view model is
     * first created.
     */
    val viewModel: StudiesViewModel by viewModel(
        parameters = { StudiesProvider(this, 0).invoke() as ParametersHolder }
    )

    /**
     * Built on first read from StudiesProvider kind 2.
     */
    val adapter: StudiesAdapter by lazy { StudiesProvider(this, 2).invoke() as StudiesAdapter }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentStudiesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if it is called without a view.
        val binding = checkNotNull(binding)
        binding.toolbar.setNavigationOnClickListener(ClickHandler(24, this))
        binding.recyclerStudies.adapter = adapter
        // StudiesStateObserver kind 0 takes the state stream and kind 1 the studies list.
        viewModel.stateLiveData.observe(viewLifecycleOwner, StudiesStateObserver(this, 0))
        viewModel.studiesLiveData.observe(viewLifecycleOwner, StudiesStateObserver(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the view's binding is dropped with the view.
        binding = null
    }
}
