/*
 * Supplies the points pager with exactly two pages: position 0 creates a CertificateFragment, and
 * any other position creates a UserCertificatesFragment.
 */
package ru.evlarex.dorretro.presentation.points.certificates

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CertificatesFragmentAdapter(manager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(manager, lifecycle) {
    override fun createFragment(position: Int): Fragment = if (position == 0) CertificateFragment() else UserCertificatesFragment()

    override fun getItemCount() = 2
}
