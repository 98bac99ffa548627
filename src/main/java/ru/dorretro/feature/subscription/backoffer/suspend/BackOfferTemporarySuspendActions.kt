package ru.dorretro.feature.subscription.backoffer.suspend

import androidx.navigation.fragment.findNavController
import org.koin.core.parameter.ParametersHolder

internal class BackOfferTemporarySuspendActions(
  val fragment: BackOfferTemporarySuspendFragment,
  val action: Int,
) : Function0<Any> {
  /**
   * The action code picks the behaviour: 0 builds Koin parameters, 1 handles back, and any other
   * value navigates.
   */
  override fun invoke(): Any {
    when (action) {
      0 -> {
        // Koin parameters built from the fragment arguments
        return ParametersHolder(arrayOf<Any?>(fragment.navArgs.params).toMutableList(), false)
      }
      1 -> {
        // Finish the host activity if the navigation controller did not handle it
        if (!fragment.findNavController().popBackStack()) {
          fragment.activity?.finish()
        }
        return Unit
      }
      else -> {
        fragment.navArgs.params.navigateToNextBackOffer(fragment.findNavController())
        return Unit
      }
    }
  }
}
