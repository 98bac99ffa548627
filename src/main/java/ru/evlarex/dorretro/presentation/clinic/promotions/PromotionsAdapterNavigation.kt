package ru.evlarex.dorretro.presentation.clinic.promotions

import androidx.fragment.app.Fragment
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.promotions.list.PromotionsAdapter
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusActivity

/**
 * The clinic promotions page's button: opens the Plus subscription screen (online consultations
 * with specialists), reported as started from a promotion. The adapter keeps no context, so it is
 * taken from the fragment that listens to it (ClinicPromotionsFragment); it must be attached.
 */
internal fun PromotionsAdapter.navigateToSpecialistPlus() {
    val fragment = promotionsListener as Fragment
    DorretroPlusActivity.start(fragment.requireContext(), startFlow = StartFlow.PROMOTION)
}
