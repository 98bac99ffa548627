/*
 * Serves two callbacks for ClinicActivity. It reloads the clinic when a fragment result carries a
 * true refresh flag, and it names each tab from the adapter's position list.
 */
package ru.evlarex.dorretro.presentation.clinic

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ru.evlarex.dorretro.R

/**
 * Предоставляет стратегию инициализации заголовков таб лэйаута
 * с текущего адаптера и перезагружает данные по результату RefreshBottomSheet
 */
class ClinicTabListener(
    val activity: ClinicActivity,
) : FragmentResultListener, TabLayoutMediator.TabConfigurationStrategy {

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // requestKey is not checked. A missing boolean reads as false, so only an explicit true
        // triggers a reload.
        if (result.getBoolean("RefreshBottomSheet_KEY_RESULT")) {
            activity.viewModel.loadClinic()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Plain let is used, not ?.let, so a missing adapter or a position beyond the list reaches
        // the else branch and yields null.
        val tabText = activity.clinicAdapter?.positions?.getOrNull(position).let { type ->
            when (type) {
                ClinicDetailsAdapter.Positions.POSITION_INFO -> activity.getString(R.string.clinic_info_tab_text)
                ClinicDetailsAdapter.Positions.POSITION_PRICES -> activity.getString(R.string.services_and_prices_tab_text)
                ClinicDetailsAdapter.Positions.POSITION_RESPONSES -> activity.getString(R.string.reviews_tab_text)
                ClinicDetailsAdapter.Positions.POSITION_PROMOTIONS -> activity.getString(R.string.promos_tab_text)
                ClinicDetailsAdapter.Positions.POSITION_DOCTORS -> activity.getString(R.string.staff_tab_text)
                else -> null
            }
        }
        // A tab with no matching type gets empty text.
        tab.text = tabText.orEmpty()
    }
}
