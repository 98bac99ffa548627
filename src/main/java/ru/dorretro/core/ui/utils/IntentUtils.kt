/*
 * Builds and launches Android intents for calendar events, viewing, sharing, file picking, maps,
 * phone dialing, email, system settings and help chats, from a single object that keeps no fields.
 * Most launchers first check resolveActivity and do nothing when no app handles the intent.
 * addCalendarEvent and dialPhone instead catch ActivityNotFoundException and log it through
 * Timber. The create functions only return intents, wrapped in a chooser for viewing and sharing,
 * and leave starting them to the caller. The two phone-call functions report an analytics event
 * through the passed callback before dialing, and the chat functions fall back to openUrlInNewTask
 * when their app link does not resolve.
 */
package ru.dorretro.core.ui.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.CalendarContract
import android.provider.Settings
import android.widget.Toast

import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.AnalyticsBookingHelper
import ru.evlarex.domain.analytics.models.AnalyticsCardType
import ru.evlarex.domain.analytics.models.events.TapPhoneAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.Remoteness
import ru.evlarex.domain.doc.model.FileType
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.extensions.digitsOnly
import ru.dorretro.core.ui.extensions.queryActivities
import ru.dorretro.core.ui.notification.NotificationResultStatus

import timber.log.Timber

object IntentUtils {

    /**
     * Each field maps onto one calendar insert extra. startTime and endTime go into the begin and
     * end time extras, which the calendar provider reads as epoch milliseconds. Null texts are
     * passed on as null extras.
     */
    data class CalendarEntry(
        val startTime: Long,
        val endTime: Long,
        val title: String?,
        val description: String?,
        val location: String?,
    )

    fun addCalendarEvent(
        context: Context,
        entry: CalendarEntry,
    ) {
        val intent =
            Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, entry.startTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, entry.endTime)
                .putExtra(CalendarContract.Events.TITLE, entry.title)
                .putExtra(CalendarContract.Events.DESCRIPTION, entry.description)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, entry.location)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

        /**
         * With no calendar app installed, startActivity throws ActivityNotFoundException. It is
         * only logged at debug level, so the caller gets no signal.
         */
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Timber.d(ex)
        }
    }

    fun createViewChooser(
        activity: Activity,
        uri: Uri,
        mimeType: String?,
    ): Intent =
        Intent().apply {
            action = Intent.ACTION_VIEW
            setDataAndType(uri, mimeType ?: "*/*")
            // Before wrapping, this grants read and write access on uri to the package of every
            // activity that matches this intent. Whichever one the user picks from the chooser can
            // then open the uri.
            activity
                .packageManager
                .queryActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
                .forEach {
                    activity.grantUriPermission(
                        it.activityInfo.packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                    )
                }
        }.let { Intent.createChooser(it, null) }

    fun createShareFileChooser(
        activity: Activity,
        uri: Uri,
        fileType: FileType,
    ): Intent =
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = when (fileType) {
                FileType.UNKNOWN -> "*/*"
                FileType.PDF -> "application/pdf"
                FileType.IMAGE -> "image/*"
            }
            // This is the same grant step as in createViewChooser, but the query is for
            // ACTION_SEND with this type, so share targets rather than viewers receive access.
            activity
                .packageManager
                .queryActivities(this, PackageManager.MATCH_DEFAULT_ONLY)
                .forEach {
                    activity.grantUriPermission(
                        it.activityInfo.packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION,
                    )
                }
        }.let { Intent.createChooser(it, null) }

    fun createShareTextChooser(
        text: String?,
        subject: String?,
    ): Intent =
        Intent()
            .apply {
                action = Intent.ACTION_SEND
                // With subject "Hi" and text "body" the extra is "Hi\nbody". A null or blank
                // subject sends the text alone.
                putExtra(Intent.EXTRA_TEXT, if (subject.isNullOrBlank()) text else "$subject\n$text")
                type = "text/plain"
            }.let { Intent.createChooser(it, null) }

    fun createOpenDocumentIntent(mimeTypes: Array<String>): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // Only on-device documents are offered, and several may be picked. Picked files come
            // back in clipData, which getIntentUris reads.
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        }

    /**
     * This resolves the same launcher intent that openEmailApp starts, so true means openEmailApp
     * will open an app.
     */
    fun isEmailAppAvailable(context: Context): Boolean {
        val emailIntent =
            Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_APP_EMAIL)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return emailIntent.resolveActivity(context.packageManager) != null
    }

    fun getMapIntents(
        context: Context,
        coords: Coords,
    ): List<Intent> {
        // Coords destructures as latitude, then longitude. The URIs below do not all use that
        // order.
        val (lat, lon) = coords

        // Each intent is pinned to one package with setPackage, so resolveActivity below succeeds
        // only when that app is installed.
        val googleMapIntent =
            Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("google.navigation:q=$lat,$lon"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setPackage("com.google.android.apps.maps")

        // This scheme takes longitude first. For lat 55.75 and lon 37.62 the target is
        // routeSearch/to/37.62,55.75, while the other three URIs put 55.75 first.
        val dgisMapIntent =
            Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("dgis://2gis.ru/routeSearch/to/$lon,$lat"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setPackage("ru.dublgis.dgismobile")

        val yandexMapIntent =
            Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("yandexmaps://maps.yandex.ru/?rtext=~$lat,$lon"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setPackage("ru.yandex.yandexmaps")

        val yandexNaviMapIntent =
            Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("yandexnavi://build_route_on_map?lat_to=$lat&lon_to=$lon"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setPackage("ru.yandex.yandexnavi")

        val pm = context.packageManager

        // The fixed order is kept and unresolvable entries are dropped. If none of the four apps
        // is installed, the list is empty.
        return listOf(
            googleMapIntent,
            dgisMapIntent,
            yandexMapIntent,
            yandexNaviMapIntent,
        ).filter {
            it.resolveActivity(pm) != null
        }
    }

    fun dialPhone(
        context: Context,
        phone: String,
    ) {
        val clearPhone = digitsOnly(phone)
        // If cleaning leaves a blank string, nothing is dialed and no error is raised.
        if (clearPhone.isBlank()) return
        // numbers starting with 7 get a leading "+"
        val number = if (clearPhone.startsWith('7')) "+$clearPhone" else clearPhone
        // ACTION_DIAL only fills in the dialer, so no call permission is needed. For example,
        // "79123456789" becomes tel:+79123456789, while "89123456789" is dialed as is.
        val intent =
            Intent(Intent.ACTION_DIAL)
                .setData(Uri.parse("tel:$number"))
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Timber.d(ex)
        }
    }

    /**
     * The event is logged before dialing, so it is recorded even when phone cleans to blank and
     * dialPhone does nothing.
     */
    fun callPhoneWithAnalytics(
        context: Context,
        phone: String,
        clinic: Clinic?,
        bookingId: Int? = null,
        selectionId: Int? = null,
        promoCardId: Int? = null,
        activeScreenType: ActiveScreenType?,
        logEvent: (TapPhoneAnalytics) -> Unit,
    ) {
        // card_type is derived from the clinic. eventlabel and clinic_id both carry the clinic id,
        // and each id passes through positiveOrNull. doctor_id is always null and flow is always
        // "booking".
        logEvent(
            TapPhoneAnalytics(
                params =
                    mapOf(
                        "card_type" to AnalyticsBookingHelper.cardTypeForClinic(clinic).value,
                        "eventlabel" to clinic?.id.positiveOrNull(),
                        "clinic_id" to clinic?.id.positiveOrNull(),
                        "doctor_id" to null,
                        "booking_id" to bookingId.positiveOrNull(),
                        "selection_id" to selectionId.positiveOrNull(),
                        "promo_card_id" to promoCardId.positiveOrNull(),
                        "flow" to "booking",
                        "active_screen" to activeScreenType?.value,
                        "card_group" to clinic?.remoteness?.analyticsName,
                    ),
            ),
        )
        dialPhone(context, phone)
    }

    /**
     * This uses the same log-then-dial order, but cardType and remoteness come from the caller and
     * TapPhoneAnalytics.create assembles the event.
     */
    fun callPhoneWithCardAnalytics(
        context: Context,
        phone: String,
        clinic: Clinic?,
        bookingId: Int? = null,
        cardType: AnalyticsCardType,
        selectionId: Int? = null,
        remoteness: Remoteness?,
        activeScreenType: ActiveScreenType?,
        logEvent: (TapPhoneAnalytics) -> Unit,
    ) {
        logEvent(
            TapPhoneAnalytics.create(
                cardType = cardType,
                bookingId = bookingId,
                clinicId = clinic?.id,
                selectionId = selectionId,
                remoteness = remoteness,
                activeScreenType = activeScreenType,
            ),
        )
        dialPhone(context, phone)
    }

    fun openAppSettings(context: Context) {
        // Opens this app's system details page, addressed by a package: uri built from
        // context.packageName.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(Uri.parse("package:${context.packageName}"))
            .takeIf { it.resolveActivity(context.packageManager) != null }
            ?.also(context::startActivity)
    }

    fun openChannelSettings(
        context: Context,
        status: NotificationResultStatus.Channel,
    ) {
        // Channel settings and these extras exist only from API 26, so on older devices this
        // returns without opening anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val text = context.getString(R.string.and_notification_manual_settings_text, status.channel.getChannelName(context))
        val intent =
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                putExtra(Settings.EXTRA_CHANNEL_ID, status.channel.getChannelId(context))
            }
        context.startActivity(intent)
        // The toast uses the application context, is shown after the settings screen starts, and
        // includes the channel name from getChannelName.
        Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG).show()
    }

    fun openUrlIfResolvable(
        context: Context,
        url: String,
    ) {
        // Blank urls are ignored before parsing, and unresolvable ones are ignored after.
        if (url.isBlank()) return
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .takeIf { it.resolveActivity(context.packageManager) != null }
            ?.also(context::startActivity)
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which lets callers pass a non-Activity context.
     * openUrlIfResolvable leaves that flag off.
     */
    fun openUrlInNewTask(
        context: Context,
        url: String,
    ) {
        if (url.isBlank()) return
        Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .takeIf { it.resolveActivity(context.packageManager) != null }
            ?.also(context::startActivity)
    }

    fun openEmailApp(context: Context) {
        Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .takeIf { it.resolveActivity(context.packageManager) != null }
            ?.also(context::startActivity)
    }

    fun openNotificationSettings(
        context: Context,
        status: NotificationResultStatus,
    ) {
        // Does nothing unless status.isBlocked is true.
        if (!status.isBlocked) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A muted channel combined with disabled app notifications gets the "_and" text with
            // the channel name. A muted channel alone gets the channel text. Every other case gets
            // the "_or" text.
            val text =
                if (status is NotificationResultStatus.Channel &&
                    status.isChannelMuted &&
                    status.areNotificationsDisabled
                ) {
                    context.getString(
                        R.string.and_notification_manual_settings_text_and,
                        status.channel.getChannelName(context),
                    )
                } else if (status is NotificationResultStatus.Channel) {
                    if (status.isChannelMuted) {
                        context.getString(
                            R.string.and_notification_manual_settings_text,
                            status.channel.getChannelName(context),
                        )
                    } else {
                        context.getString(R.string.and_notification_manual_settings_text_or)
                    }
                } else {
                    context.getString(R.string.and_notification_manual_settings_text_or)
                }
            // Disabled app notifications open the app-level page, even when the channel is also
            // muted. Only a muted channel with app notifications on opens the channel page.
            // Otherwise no screen opens and only the toast appears.
            if (status.areNotificationsDisabled) {
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                    putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                }.let(context::startActivity)
            } else if (status is NotificationResultStatus.Channel) {
                if (status.isChannelMuted) {
                    Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                        putExtra(Settings.EXTRA_CHANNEL_ID, status.channel.getChannelId(context))
                    }.let(context::startActivity)
                }
            }
            Toast.makeText(context.applicationContext, text, Toast.LENGTH_LONG).show()
        } else {
            // Before API 26 there are no channel settings, so the app details page opens and the
            // "_or" text is shown.
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.parse("package:${context.packageName}")
            }.also(context::startActivity)
            Toast.makeText(context.applicationContext, R.string.and_notification_manual_settings_text_or, Toast.LENGTH_LONG)
                .show()
        }
    }

    fun openTelegramHelp(context: Context) {
        // The app link is tried first. If no app handles it, the web URL goes through
        // openUrlInNewTask, which itself does nothing if no browser resolves.
        val intentApp = Intent(Intent.ACTION_VIEW).setData(Uri.parse("tg://resolve?domain=example_help_bot")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intentApp.resolveActivity(context.packageManager) != null) {
            context.startActivity(intentApp)
        } else { // open URL
            openUrlInNewTask(context, "https://www.telegram.me/example_help_bot")
        }
    }

    fun openVkChat(context: Context) {
        // Uses the same app-then-web fallback as openTelegramHelp.
        val intentApp = Intent(Intent.ACTION_VIEW).setData(Uri.parse("vk://vk.com/im?media=&sel=-12345678")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intentApp.resolveActivity(context.packageManager) != null) {
            context.startActivity(intentApp)
        } else {
            openUrlInNewTask(context, "https://vk.com/im?sel=-12345678")
        }
    }

    /**
     * Collects intent.data first, then every non-null clipData item uri in order. A uri present in
     * both is listed twice, and an intent with neither yields an empty list.
     */
    fun getIntentUris(intent: Intent): List<Uri> {
        val list = mutableListOf<Uri>()
        intent.data?.also { uri -> list.add(uri) }
        val clipData = intent.clipData
        if (clipData != null) {
            (0 until clipData.itemCount).mapNotNull { clipData.getItemAt(it)?.uri }.forEach { uri ->
                list.add(uri)
            }
        }
        return list
    }

    fun sendEmail(
        context: Context,
        email: String,
    ) {
        // The address goes both into the mailto uri and into EXTRA_EMAIL. Nothing starts when no
        // app handles ACTION_SENDTO.
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
            .apply {
                putExtra(Intent.EXTRA_EMAIL, email)
            }.takeIf { it.resolveActivity(context.packageManager) != null }
            ?.also(context::startActivity)
    }

    fun shareText(context: Context, text: String, subject: String?) {
        val intent = createShareTextChooser(text, subject)
        // The chooser wrapper is resolved and started, not the plain send intent inside it.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }
}
