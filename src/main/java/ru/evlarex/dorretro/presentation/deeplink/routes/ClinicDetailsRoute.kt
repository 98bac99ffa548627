package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Intent
import android.content.Context
import ru.evlarex.domain.helpers.model.ParsedLink
import ru.evlarex.dorretro.presentation.clinic.ClinicActivity
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType

class ClinicDetailsRoute(
    private val context: Context,
    private val link: ParsedLink,
) : IntentRoute {
    /**
     * A link without an id passes a null id; the remaining clinic parameters use their
     * defaults.
     */
    override val intent: Intent get() = ClinicActivity.createIntent(
        context = context,
        clinicId = link.parameters?.id
    )

    override val mainTabType: MainTabType get() = MainTabType.DEFAULT
    override val isFromPush: Boolean get() = false
}
