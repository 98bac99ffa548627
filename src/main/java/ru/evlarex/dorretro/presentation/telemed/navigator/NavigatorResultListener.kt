/*
 * Fragment result callback whose behaviour depends on `kind`. Kind 0 belongs to
 * NavigatorCustomCategoryFragment and opens the patient form when the result asks for it. Any
 * other kind belongs to NavigatorFragment: it refreshes the repository and can queue a pending
 * event. Bundle.getBoolean returns false for a missing key, so an empty bundle does nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.navigator

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.evlarex.domain.Event

class NavigatorResultListener(private val kind: Int, private val fragment: Fragment) :
    (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                val refresh = bundle.getBoolean("key_show_patient_form")
                if (refresh) {
                    (fragment as NavigatorCustomCategoryFragment).openPatientForm()
                }
            }
            else -> {
                val refresh = bundle.getBoolean("key_refresh")
                if (refresh) {
                    val navigatorFragment = fragment as NavigatorFragment
                    navigatorFragment.viewModel.repository.refresh()
                    if (bundle.getBoolean("key_show_patient_form")) {
                        val model = navigatorFragment.viewModel
                        // The pending event is set only when both "key_refresh" and
                        // "key_show_patient_form" are true. A "key_show_patient_form" without a
                        // refresh is ignored in this branch.
                        model.pendingEvent = Event(Unit)
                    }
                }
            }
        }
    }
}
