/*
 * Observer that runs the doctor screen's tab setup at most once. On its first value it detaches
 * from the LiveData. If that event was not yet handled, it links the TabLayout to the ViewPager2
 * and then moves to a tab named in the launching intent, if there is one. If detailsAdapter is
 * null, or it lacks that tab, the pager goes to the first page.
 */
package ru.evlarex.dorretro.presentation.doctor

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import ru.evlarex.domain.Event
import ru.evlarex.dorretro.databinding.ActivityDoctorBinding
import ru.evlarex.dorretro.presentation.clinic.ClinicIntentExtras

// Sets up the tabs on the first event only
class DoctorActivitySetObserversLambdaInlinedObserveOnceClosure42x1(
    val liveData: MutableLiveData<Event<Unit>>,
    val activity: DoctorActivity,
    val binding: ActivityDoctorBinding,
) : Observer<Event<Unit>> {
    override fun onChanged(value: Event<Unit>) {
        // Removing the observer first means later emissions never reach it, even when this first
        // event was already handled.
        this.liveData.removeObserver(this)
        // An already-consumed event skips the tab setup.
        if (value.getContentIfNotHandled() != null) {
            with(activity) {
                // inside this block, binding is the activity's own binding
                val vp = binding.viewPager
                // Swipes are off, so pages change only through tab taps or setCurrentItem.
                vp.isUserInputEnabled = false
                TabLayoutMediator(binding.tabLayout, vp, DoctorActivityCallbacks(this)).attach()
                // API 33 and above read the extra through ClinicIntentExtras, and older versions
                // read the key.destination.tab serializable extra directly; a missing extra ends
                // the block with no page change.
                val destinationTab = (
                    if (Build.VERSION.SDK_INT >= 33) {
                        ClinicIntentExtras.getDestinationTab(this.intent) as DoctorDetailsAdapter.Positions?
                    } else {
                        this.intent.getSerializableExtra("key.destination.tab") as? DoctorDetailsAdapter.Positions
                    }
                    ) ?: return@with
                // For example, a telemed, not banned adapter lists ABOUT, RESPONSES, WORK_TIME, so
                // WORK_TIME gives 2, while APPOINTMENT is absent there and falls back to 0.
                val tabIndex = detailsAdapter?.indexOf(destinationTab) ?: 0
                // The jump skips the scroll animation, and the app bar collapses only when a
                // destination tab was found.
                vp.setCurrentItem(tabIndex, false)
                binding.appBar.setExpanded(false)
            }
        }
    }
}
