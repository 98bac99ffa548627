package ru.evlarex.dorretro.presentation.deeplink.routes

import android.content.Context
import ru.evlarex.dorretro.presentation.deeplink.IntentRoute
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.points.PointsActivity

class CheckListRoute(
    private val context: Context,
    private val showChecklist: Boolean,
) : IntentRoute {
    override fun getIntent() = PointsActivity.createCheckListIntent(
        context = context,
        showChecklist = showChecklist,
        fromBooking = false
    )

    override fun getMainTabType(): MainTabType = MainTabType.PROFILE
    override fun isFromPush(): Boolean = false
}
