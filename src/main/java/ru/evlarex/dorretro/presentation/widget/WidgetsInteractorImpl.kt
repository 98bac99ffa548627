/*
 * Keeps periodic widget refreshing in step with the widgets that are placed. When any
 * AppointmentWidgetProvider instance exists, it enqueues the unique periodic
 * UpdateWidgetAppointmentWorker and broadcasts an immediate update to those widgets. When none
 * exist, it cancels that work.
 */
package ru.evlarex.dorretro.presentation.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager

import ru.dorretro.core.ui.schedule.WidgetsInteractor

class WidgetsInteractorImpl(appContext: Context) : WidgetsInteractor {

  private val context = appContext

  override fun setWidgetsVisible(isVisible: Boolean) {
    val manager = AppWidgetManager
      .getInstance(context)

    val ids = manager.getAppWidgetIds(ComponentName(context, AppointmentWidgetProvider::class.java))

    if (ids.isNotEmpty()) {
      WorkManager
        .getInstance(context)
        .enqueueUniquePeriodicWork(
          "UpdateLastAppointmentWorker",
          if (isVisible) {
            ExistingPeriodicWorkPolicy.UPDATE
          } else {
            ExistingPeriodicWorkPolicy.KEEP
          },
          UpdateWidgetAppointmentWorker.createPeriodicWorkRequest()
        )

      // An explicit update broadcast carrying every placed widget id asks the provider to refresh
      // them now, instead of waiting for the next periodic run.
      Intent(context, AppointmentWidgetProvider::class.java).let { updateIntent ->
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(updateIntent)
      }
    } else {
      // The cancel must use the same unique name passed to enqueueUniquePeriodicWork, or the
      // scheduled work keeps running.
      WorkManager.getInstance(context).cancelUniqueWork("UpdateLastAppointmentWorker")
    }
  }
}
