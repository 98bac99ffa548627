/*
 * A suspending callback that shows the toolbar's favorite icon for true and hides it for false.
 */
package ru.evlarex.dorretro.presentation.doctor

import android.view.View
import ru.evlarex.dorretro.databinding.ActivityDoctorBinding

internal class DoctorActivitySetObserversClosure1x7(
    val binding: ActivityDoctorBinding,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden icon also gives up its space in the layout.
        binding.toolbar.imgFavorite.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
