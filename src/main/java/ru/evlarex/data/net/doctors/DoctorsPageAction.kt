/*
 * Adds one subscription-related entry to a page at a capped position, either a banner or the
 * subscription doctors list, depending on which public constructor built it.
 */
package ru.evlarex.data.net.doctors

import ru.evlarex.data.net.doctors.DoctorsConfiguratorFactory.ConfiguratorContext
import ru.evlarex.domain.paging.configurator.PageBuilder

/**
 * The parameter order picks the mode: (position, context) sets mode 0 and (context, position) sets
 * mode 1.
 */
internal class DoctorsPageAction private constructor(
  private val mode: Int,
  private val position: Int,
  private val context: ConfiguratorContext,
): (PageBuilder) -> Unit {
  // Places the static banner at the given position
  constructor(position: Int, context: ConfiguratorContext) : this(0, position, context)

  // Places the subscription doctors at the given position
  constructor(context: ConfiguratorContext, position: Int) : this(1, position, context)

  override fun invoke(builder: PageBuilder) {
    if (mode == 0) {
      builder.addAtMostPosition(position, DoctorsBannerFactory(context, 0))
    } else {
      // When subscriptionDoctors is null, nothing is added.
      context.subscriptionDoctors
          ?.let { DoctorsModelFactory(1, it) }
          ?.let {
            builder.addAtMostPosition(position, it)
          }
    }
  }
}
