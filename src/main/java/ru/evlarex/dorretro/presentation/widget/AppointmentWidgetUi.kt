/*
 * Builds the RemoteViews for the appointment home-screen widget and hands them to
 * AppWidgetManager. updateAppointmentWidgetUi is the entry point. It uses createAppointmentViews
 * when a WidgetAppointment is given and createEmptyViews when it is null. Both builders take their
 * colours, alpha and size from a WidgetTheme, and a height below 169 switches both to a compact
 * treatment. On Android 12 and later, a small and a large variant are sent together as one
 * size-mapped RemoteViews. On older versions, a single layout built for the theme's own size is
 * sent.
 */
package ru.evlarex.dorretro.presentation.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Build
import android.util.SizeF
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.RequiresApi
import androidx.core.app.TaskStackBuilder

import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.domain.widget.model.WidgetAppointment
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.appointmentdetails.AppointmentDetailsActivity
import ru.evlarex.dorretro.presentation.main.MainActivity
import ru.evlarex.dorretro.presentation.main.MainTabType
import ru.evlarex.dorretro.presentation.widget.model.WidgetTheme
import ru.dorretro.core.ui.extensions.getColorCompat
import ru.dorretro.core.ui.extensions.setTextOrHide

import timber.log.Timber

fun createAppointmentViews(context: Context, theme: WidgetTheme, appointment: WidgetAppointment): RemoteViews {
  val primaryColor = context.getColorCompat(theme.textPrimaryColor)
  val secondaryColor = context.getColor(theme.textSecondaryColor)
  val cardBackgroundColor = context.getColor(theme.cardBackgroundColor)

  // A missing target time becomes an empty string rather than null, so setTextOrHide always
  // receives a String.
  val title = appointment.targetTime?.let { DateTimeFormatUtils.format(it) } ?: ""

  val appointmentViews = RemoteViews(context.packageName, R.layout.widget_appointment).apply {
    // The appointment layout holds both the content container and an empty-state text, so the
    // content state is forced here.
    setViewVisibility(R.id.main_container, View.VISIBLE)
    setViewVisibility(R.id.empty_text, View.GONE)
    setImageViewResource(R.id.background_image, R.drawable.bg_widget)
    val alpha = theme.widgetSettings.alpha
    // RemoteViews calls ImageView.setImageAlpha by name, and that method expects 0..255, so
    // widgetSettings.alpha must already be in that range.
    setInt(R.id.background_image, "setImageAlpha", alpha)
    // One shared bg_widget drawable is recoloured per theme by tinting it with the card colour
    // through ImageView.setColorFilter(int).
    setInt(R.id.background_image, "setColorFilter", cardBackgroundColor)
    setTextColor(R.id.clinic_name, primaryColor)
    setTextColor(R.id.doctor_name, primaryColor)
    setTextColor(R.id.service_name, primaryColor)
    setTextColor(R.id.address, primaryColor)
    setInt(R.id.svg_clinic, "setColorFilter", secondaryColor)
    setInt(R.id.svg_service, "setColorFilter", primaryColor)
    setTextOrHide(R.id.title, title)
    setTextOrHide(R.id.clinic_name, appointment.clinicName)
    setTextOrHide(R.id.address, appointment.address)
    setTextOrHide(R.id.service_name, appointment.serviceName)
    setTextOrHide(R.id.price, appointment.price)
    setTextOrHide(R.id.doctor_name, appointment.doctorName)

    // Автоматически скрываем поля, на малом виджете, чтобы не обрезывались
    if (theme.widgetSettings.size.height < 169f) {
      // isBlank is also true for whitespace-only text, so such values count as missing in the
      // choices below.
      val noDoctor = appointment.doctorName.isBlank()
      val noServiceName = appointment.serviceName.isBlank()
      val noAddress = appointment.address.isBlank()
      val noClinicName = appointment.clinicName.isBlank()

      // These branches only ever set GONE. With a clinic name, the clinic stays plus the first
      // non-blank of service, address and doctor. Without one, the first two non-blank in that
      // order stay. Example: clinic blank and all three others set, so only doctor is hidden.
      if (noClinicName) {
        setViewVisibility(R.id.clinic_name, View.GONE)
        if (!noServiceName && !noAddress) {
          setViewVisibility(R.id.doctor_name, View.GONE)
        } else if (!noServiceName && !noDoctor) {
          setViewVisibility(R.id.address, View.GONE)
        } else if (!noAddress && !noDoctor) {
          setViewVisibility(R.id.service_name, View.GONE)
        } else if (!noAddress) {
          setViewVisibility(R.id.service_name, View.GONE)
          setViewVisibility(R.id.doctor_name, View.GONE)
        } else if (!noServiceName) {
          setViewVisibility(R.id.address, View.GONE)
          setViewVisibility(R.id.doctor_name, View.GONE)
        } else if (!noDoctor) {
          setViewVisibility(R.id.service_name, View.GONE)
          setViewVisibility(R.id.address, View.GONE)
        }
      } else {
        // Example: clinic set, service blank, address set, so service and doctor are hidden and
        // clinic plus address stay.
        if (!noServiceName) {
          setViewVisibility(R.id.doctor_name, View.GONE)
          setViewVisibility(R.id.address, View.GONE)
        } else if (!noAddress) {
          setViewVisibility(R.id.service_name, View.GONE)
          setViewVisibility(R.id.doctor_name, View.GONE)
        } else if (!noDoctor) {
          setViewVisibility(R.id.service_name, View.GONE)
          setViewVisibility(R.id.address, View.GONE)
        }
      }
    }

    // The details intent carries the booking id, WIDGET as the start source, no scroll to the
    // informer, and a boolean extra under key.from.widget.
    val clickIntent = AppointmentDetailsActivity
      .createIntent(
        context = context,
        bookingId = appointment.appointmentId,
        startSource = AnalyticsRepeatBookingSource.WIDGET,
        isScrollToInformer = false
      )
      .putExtra("key.from.widget", true)

    // The synthetic back stack places the main screen on the appointments tab beneath the details
    // screen, so back from details returns to the list instead of leaving the app.
    setOnClickPendingIntent(
      R.id.main_container,
      TaskStackBuilder.create(context).run {
        addNextIntent(MainActivity.createIntent(context, tabType = MainTabType.APPOINTMENTS))
        addNextIntent(clickIntent)
        // Extras do not count toward PendingIntent identity. With request code 0 and
        // FLAG_UPDATE_CURRENT, a matching existing PendingIntent is reused with the newest extras.
        // FLAG_IMMUTABLE supplies the mutability flag Android 12 requires.
        getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
      }
    )
  }

  return appointmentViews
}

fun createEmptyViews(context: Context, theme: WidgetTheme): RemoteViews {
  val textColor = context.getColorCompat(theme.textPrimaryColor)
  val cardBackgroundColor = context.getColor(theme.cardBackgroundColor)

  // Through updateAppointmentWidgetUi, the 70-high variant gets widget_empty_small and the
  // 169-high variant gets widget_empty.
  val layoutId = if (theme.widgetSettings.size.height < 169f) {
    R.layout.widget_empty_small
  } else {
    R.layout.widget_empty
  }

  val layout = RemoteViews(context.packageName, layoutId).apply {
    setImageViewResource(R.id.background_image, R.drawable.bg_widget)
    setTextColor(R.id.text_message, textColor)
    setInt(R.id.background_image, "setImageAlpha", theme.widgetSettings.alpha)
    setInt(R.id.background_image, "setColorFilter", cardBackgroundColor)
    // In the empty state, a tap opens the main screen straight on the appointments tab, with no
    // synthetic back stack.
    setOnClickPendingIntent(
      R.id.main_container,
      MainActivity
        .createIntent(context, tabType = MainTabType.APPOINTMENTS)
        .apply { putExtra("KEY_FROM_WIDGET", true) }
        .let {
          PendingIntent.getActivity(
            context,
            0,
            it,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
          )
        }
    )
  }

  return layout
}

/**
 * Wraps the Android 12 RemoteViews(Map<SizeF, RemoteViews>) constructor, after which the launcher
 * shows the mapping that best fits the current widget bounds. Because it takes a Map, calls with a
 * map argument resolve here rather than to the member.
 */
@Suppress("NOTHING_TO_INLINE")
@RequiresApi(Build.VERSION_CODES.S)
private inline fun AppWidgetManager.updateAppWidget(
  appWidgetId: Int,
  appointmentViews: Map<SizeF, RemoteViews>
) {
  updateAppWidget(appWidgetId, RemoteViews(appointmentViews))
}

internal fun updateAppointmentWidgetUi(
  context: Context,
  appWidgetManager: AppWidgetManager,
  appWidgetId: Int,
  widgetTheme: WidgetTheme,
  appointment: WidgetAppointment?
) {
  Timber.d("updateAppointmentWidgetUi: appWidgetId=$appWidgetId, widgetTheme=$widgetTheme, appointment=$appointment")

  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    // Only the height differs between the two sizes. 70 is below the 169 threshold, so the small
    // variant gets the compact layout and field hiding. 169 is not below it, so the large variant
    // keeps every field.
    val smallSize = SizeF(220f + 99f, 70f)
    val largeSize = SizeF(220f + 99f, 169f)

    // The copies keep colours and alpha and override only the size, because both builders read the
    // height from the theme.
    val smallTheme = widgetTheme.copy(widgetSettings = widgetTheme.widgetSettings.copy(size = smallSize))
    val largeTheme = widgetTheme.copy(widgetSettings = widgetTheme.widgetSettings.copy(size = largeSize))

    val appWidgetViews = if (appointment != null) {
      val smallViews = createAppointmentViews(context, smallTheme, appointment)
      val largeViews = createAppointmentViews(context, largeTheme, appointment)
      mapOf(smallSize to smallViews, largeSize to largeViews)
    } else {
      val smallViews = createEmptyViews(context, smallTheme)
      val largeViews = createEmptyViews(context, largeTheme)
      mapOf(smallSize to smallViews, largeSize to largeViews)
    }

    appWidgetManager.updateAppWidget(
      appWidgetId = appWidgetId,
      appointmentViews = appWidgetViews
    )
  } else {
    // Before Android 12 there is one layout only, so whether it is compact depends on the size the
    // caller stored in widgetSettings.
    val views = if (appointment != null) {
      createAppointmentViews(context, widgetTheme, appointment)
    } else {
      createEmptyViews(context, widgetTheme)
    }
    appWidgetManager.updateAppWidget(appWidgetId, views)
  }
}
