/*
 * Runs a doctor search results screen whose title and parcelable search parameters arrive as
 * intent extras. The parameters reach the view model when it is first built. initView inflates the
 * layout, lets both toolbar filter controls launch the filter screen with the view model's current
 * filter, sends the returned result back to the view model, and hosts a Compose list. LiveData
 * observers then copy view model state onto the toolbar counter, the state view, the error view
 * and snackbars, and inset listeners pad the edge views.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.details

import android.os.Bundle
import android.os.Parcelable
import android.content.Intent
import android.content.Context
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewGroupCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.dorretro.core.ui.model.ContentState
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.appointments.AppointmentByCallLogger
import ru.evlarex.domain.clinics.model.GetClinicWorkplacesParams
import ru.evlarex.dorretro.databinding.ActivityDoctorSearchDetailsBinding
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchDoctorFilterContract
import ru.dorretro.core.ui.activity.AppActivity
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.extensions.applyBottomInsets
import ru.dorretro.core.ui.extensions.applyTopInsets

class SearchDetailsDoctorsActivity : AppActivity() {

    /**
     * Built lazily on first access, which happens in initView after onCreate has begun, so the
     * intent is already set; a missing extra hands the view model null.
     */
    val viewModel: SearchDetailsDoctorsViewModel by viewModel { parametersOf(intent.getParcelableExtra<GetClinicWorkplacesParams>("KEY_PARAMETERS")) }
    val analyticsLogger: AnalyticsLogger by inject()
    val appointmentByCallLogger: AppointmentByCallLogger by inject { parametersOf(this) }
    internal lateinit var binding: ActivityDoctorSearchDetailsBinding
    /**
     * Created as a property initializer so the launcher is registered before the activity reaches
     * STARTED, as registerForActivityResult requires.
     */
    private val filterLauncher = registerForActivityResult(SearchDoctorFilterContract()) { viewModel.onFilterResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window draws edge-to-edge; the inset handlers at the
        // end of initView then add the padding.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        // binding is lateinit, so every observer and inset handler below must run after this
        // assignment.
        binding = ActivityDoctorSearchDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.apply {
            title.text = intent.getStringExtra("KEY_TITLE")
            imgShare.visibility = View.GONE
            groupFilter.visibility = View.GONE

            // While the view model has no filter yet, a tap does nothing.
            filter.setOnClickListener {
                viewModel.filter?.let(filterLauncher::launch)
            }

            countFilter.setOnClickListener {
                viewModel.filter?.let(filterLauncher::launch)
            }
        }
        binding.composeView.apply {
            // Disposes the composition only when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(SearchDetailsDoctorsActivityInitViewClosure1x2x1(this@SearchDetailsDoctorsActivity))
        }

        viewModel.apply {
            // The filter counter is marked selected whenever at least one tag is active, and
            // cleared on an empty list.
            // The filter shows only for a clinic with affiliated clinics.
            clinicInfo.observe(this@SearchDetailsDoctorsActivity, SearchDetailsDoctorsActivitySamAndroidxLifecycleObserverClosure0 { SearchDetailsDoctorsStateObserver(this@SearchDetailsDoctorsActivity, 1)(it) })
            tags.observe(this@SearchDetailsDoctorsActivity, SearchDetailsDoctorsActivitySamAndroidxLifecycleObserverClosure0 { binding.toolbar.countFilter.isSelected = (it as List<*>).isNotEmpty() })
            onError.observe(this@SearchDetailsDoctorsActivity, SearchDetailsDoctorsActivitySamAndroidxLifecycleObserverClosure0 { showSnackbar((it as Throwable).message) })
            doctorSearchCount.observe(this@SearchDetailsDoctorsActivity, SearchDetailsDoctorsActivitySamAndroidxLifecycleObserverClosure0 { binding.toolbar.counter.text = it.toString() })
            // Each ContentState goes to the state view along with a callback that calls the view
            // model's retry.
            items.observe(this@SearchDetailsDoctorsActivity, SearchDetailsDoctorsActivitySamAndroidxLifecycleObserverClosure0 { items -> binding.stateView.showState(items as ContentState) { retry() } })
            // The full-screen error view shows for any non-null value and hides again when the
            // value becomes null.
            fullScreenError.observe(this@SearchDetailsDoctorsActivity, SearchDetailsDoctorsActivitySamAndroidxLifecycleObserverClosure0 { binding.errorView.isVisible = it != null })
        }

        // Window insets
        ViewGroupCompat.installCompatInsetsDispatch(window.decorView)
        // installCompatInsetsDispatch above makes insets reach child views the same way on older
        // API levels; the toolbar takes the top inset, and the error, empty and progress views
        // take the bottom one.
        binding.toolbar.toolbar.applyTopInsets { view, insets ->
            view.updatePadding(top = insets.top)
        }
        binding.errorView.applyBottomInsets { view, insets ->
            view.updatePadding(bottom = insets.bottom)
        }
        binding.emptyView.applyBottomInsets { view, insets ->
            view.updatePadding(bottom = insets.bottom)
        }
        binding.progressBar.applyBottomInsets { view, insets ->
            view.updatePadding(bottom = insets.bottom)
        }
    }

    /**
     * The extra keys written here must match the keys read for the view model parameters and the
     * toolbar title.
     */
    companion object {

        /** The title shows in the toolbar; the parameters reach the view model as Koin parameters. */
        fun createStartIntent(context: Context, title: String?, parameters: Parcelable): Intent =
            Intent(context, SearchDetailsDoctorsActivity::class.java)
                .putExtra("KEY_TITLE", title)
                .putExtra("KEY_PARAMETERS", parameters)
    }
}
