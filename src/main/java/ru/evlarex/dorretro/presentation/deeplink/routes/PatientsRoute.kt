package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import android.content.Intent
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.patients.main.PatientsActivity
import ru.evlarex.dorretro.presentation.patients.main.PatientsInput

/**
 * Opens the patients list, tagging analytics with whether the launch came from a push or a
 * deeplink.
 */
class PatientsRoute(
  private val context: Context,
  private val isPush: Boolean
) : IntentRoute {
  override val intent: Intent
    get() {
      val input = PatientsInput.PatientsList(
          // toolbarTitleRes and chosenDiariesIds keep their defaults: the 6 read here before as a
          // tabIndex is the compiled call's default mask (bits 1 and 2), PatientsList has no tab.
          startFlow = if (isPush) StartFlow.PUSH else StartFlow.DEEPLINK,
      )

      return PatientsActivity.createIntent(context = context, input = input)
    }

  override val mainTabType = MainTabType.PROFILE
}
