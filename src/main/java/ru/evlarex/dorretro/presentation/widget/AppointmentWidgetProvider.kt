/*
 * Drives the home-screen widget that shows an appointment. For each widget id it refreshes, it
 * reads the stored widget settings and appointment, and takes on the host's reported maximum size.
 * It then renders the UI with a theme built from those settings and the app's dark-mode flag, and
 * saves the size only when it changed. Deleting a widget removes that widget's theme data.
 * Disabling clears all widget settings and then cancels the shared job. All work runs on one IO
 * scope owned by the provider instance, so each coroutine keeps running after the callback that
 * launched it returns.
 */
package ru.evlarex.dorretro.presentation.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.SizeF

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.evlarex.domain.settings.AppThemeProvider
import ru.evlarex.domain.widget.GetWidgetAppointmentUseCase
import ru.evlarex.domain.widget.RemoveWidgetAppointmentThemeUseCase
import ru.evlarex.domain.widget.RemoveWidgetsSettingsUseCase
import ru.evlarex.domain.widget.SaveWidgetAppointmentAppearanceUseCase
import ru.evlarex.domain.widget.model.WidgetSettings
import ru.evlarex.domain.widget.usecaseimpl.SaveWidgetThemeParams
import ru.evlarex.dorretro.presentation.widget.model.toWidgetTheme

import timber.log.Timber

/**
 * [AppWidgetProvider] implementation, show an appointment.
 */
internal class AppointmentWidgetProvider : AppWidgetProvider(), KoinComponent {

    private val getWidgetAppointmentUseCase: GetWidgetAppointmentUseCase by inject()
    private val removeWidgetsSettingsUseCase: RemoveWidgetsSettingsUseCase by inject()
    private val removeWidgetAppointmentThemeUseCase: RemoveWidgetAppointmentThemeUseCase by inject()
    private val saveWidgetAppointmentAppearanceUseCase: SaveWidgetAppointmentAppearanceUseCase by inject()
    private val appThemeProvider: AppThemeProvider by inject()

    /**
     * A SupervisorJob keeps a failure in one widget's coroutine from cancelling the others on the
     * same scope. Once it is cancelled in onDisabled, later launches on this scope do not run.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.IO)

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        Timber.d("onUpdate: appWidgetIds = ${appWidgetIds.joinToString()}")
        appWidgetIds.forEach { appWidgetId ->
            updateWidget(
                context = context,
                appWidgetManager = appWidgetManager,
                appWidgetId = appWidgetId,
            )
        }
    }

    /**
     * Works only below Android 12.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Only on API levels below 31 does an options change re-render the widget from this
        // callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            updateWidget(
                context = context,
                appWidgetManager = appWidgetManager,
                appWidgetId = appWidgetId,
            )
        }
    }

    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {
        // If options is null, both maxima stay null and the stored size is kept.
        val options: Bundle? = appWidgetManager.getAppWidgetOptions(appWidgetId)

        val maxWidth = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val maxHeight = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

        Timber.d("updateAppWidgetInternal: maxWidth=$maxWidth, maxHeight=$maxHeight")

        scope.launch {
            // Only the first emission is read. An empty flow or a failed Result both yield null,
            // and then nothing is rendered or saved.
            val widgetSettings = getWidgetAppointmentUseCase(appWidgetId)
                .take(1)
                .firstOrNull()
                ?.getOrNull()

            widgetSettings?.let { widgetAppointment ->
                val settings: WidgetSettings = widgetAppointment.widgetSettings

                val currentSize = settings.size
                // Each dimension falls back to the stored value on its own. For example, stored
                // 200x100 with maxima 250 and 100 gives 250x100.
                val newWidth = maxWidth?.toFloat() ?: currentSize.width
                val newHeight = maxHeight?.toFloat() ?: currentSize.height

                val newSettings = widgetAppointment.widgetSettings.copy(
                    size = SizeF(newWidth, newHeight),
                )

                val widgetTheme = newSettings.toWidgetTheme(
                    appThemeProvider.isDarkTheme(),
                )

                // The UI is rendered with the new size before anything is saved, so the widget
                // updates even if the save later fails.
                updateAppointmentWidgetUi(
                    context = context,
                    appWidgetManager = appWidgetManager,
                    appWidgetId = appWidgetId,
                    widgetTheme = widgetTheme,
                    appointment = widgetAppointment.appointment,
                )

                // In the 200x100 to 250x100 case the width differs, so the new settings are saved.
                // If neither dimension changed, the save is skipped.
                if (currentSize.width != newSettings.size.width ||
                    currentSize.height != newSettings.size.height
                ) {
                    saveWidgetAppointmentAppearanceUseCase.execute(
                        SaveWidgetThemeParams(
                            appWidgetId = appWidgetId,
                            widgetSettings = newSettings,
                        ),
                    )
                }
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        Timber.d("onDeleted: appWidgetIds = ${appWidgetIds.joinToString()}")
        // Each deleted id gets its own coroutine, so one removal failing leaves the others
        // running.
        appWidgetIds.forEach { appWidgetId ->
            scope.launch {
                removeWidgetAppointmentThemeUseCase.execute(appWidgetId)
            }
        }
    }

    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
    }

    override fun onDisabled(context: Context) {
        Timber.d("onDisabled: called")
        scope.launch {
            removeWidgetsSettingsUseCase.execute(Unit)
            // The job is cancelled only after the settings removal has finished. Cancelling first
            // would stop the scope before that clearing ran.
            job.cancel()
        }
    }
}
