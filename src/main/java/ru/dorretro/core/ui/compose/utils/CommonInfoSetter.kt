/*
 * Binds domain models to classic Android views: metro stations, appointment statuses, phones,
 * ratings, counts, schedules and image attachments. Every helper is a stateless function that
 * takes the target views plus nullable data and writes text, colors, icons, visibility or an image
 * request straight onto them. The station helpers share createLineTint and getStationLabel, so
 * dots and labels fall back the same way when the line or the name is missing. The image helpers
 * go through Coil with a top crop and placeholder drawables for absent or failed data. Most colors
 * are resolved from theme attributes, so the views need a themed context.
 */
package ru.dorretro.core.ui.compose.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat

import coil3.SingletonImageLoader
import coil3.load
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations

import com.google.android.material.chip.Chip

import java.math.BigDecimal
import java.math.RoundingMode

import ru.evlarex.domain.appointments.model.AppointmentStatus
import ru.evlarex.domain.appointments.model.AppointmentStatusCode
import ru.evlarex.domain.common.model.Line
import ru.evlarex.domain.common.model.MetroStation
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.WorkTime
import ru.evlarex.domain.doc.model.FileType
import ru.evlarex.domain.feedback.model.FeedbackMessageAttachment
import ru.evlarex.domain.telemed.model.ConversationAttachment
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.extensions.TextViewMask
import ru.dorretro.core.ui.utils.CropTransformation

object CommonInfoSetter {

    fun formatPhone(phoneNumber: String): String {
        // The mask has eleven placeholder slots, which matches the exact 11-character check in
        // setPhone.
        return TextViewMask.applyMask(phoneNumber, "+_ (___) ___ __ __")
    }

    /**
     * If the line or its color is null, the tint falls back to the theme's contentSecondary color.
     */
    fun createLineTint(
        line: Line?,
        context: Context
    ) = ColorStateList.valueOf(
        line?.color?.colorInt ?: context.resolveAttributeData(R.attr.contentSecondary)
    )

    fun getStationLabel(
        station: MetroStation?,
        context: Context,
        withDistance: Boolean
    ) = if (station?.name?.isNotEmpty() == true) {
        val stationName = station?.name.orEmpty()

        // Only a distance of exactly 0 suppresses the suffix. A null distanceMeters is not 0, so
        // with withDistance true it still takes the formatted branch, using an empty distanceText.
        if (!withDistance || station?.distanceMeters == 0) {
            stationName
        } else {
            context.getString(
                R.string.metro_name_with_distance,
                stationName,
                station?.distanceText.orEmpty()
            )
        }
    } else {
        // A null station or an empty name both yield the shared empty_value string.
        context.getString(R.string.empty_value)
    }

    // Height is 237/343 of the given value, rounded half up
    fun setProportionalHeight(view: View, currentPadding: Int) {
        // The dividend has scale 0, so the quotient is rounded to a whole number. For example,
        // currentPadding 100 gives 23700 / 343 ≈ 69.1, which becomes 69, and 343 gives exactly
        // 237.
        val calculatedHeight = BigDecimal(237)
            .multiply(BigDecimal(currentPadding))
            .divide(BigDecimal(343), RoundingMode.HALF_UP)
            .toInt()
        // The view must already have layout params. Reassigning them after the change is what
        // makes the view pick up the new height.
        val layoutParams = view.layoutParams
        layoutParams.height = calculatedHeight
        view.layoutParams = layoutParams
    }

    fun loadImage(imageView: ImageView, url: String?, isLiked: Boolean) {
        SingletonImageLoader.get(imageView.context)
            .enqueue(
                ImageRequest.Builder(imageView.context).apply {
                    data(url)
                    target(imageView)
                    transformations(
                        CropTransformation(
                            CropTransformation.CropType.TOP
                        )
                    )
                    // isLiked only selects which placeholder drawable is used both while loading
                    // and on error; the request is otherwise identical.
                    if (isLiked) {
                        placeholder(R.drawable.bg_placeholder_best_items)
                        error(R.drawable.bg_placeholder_best_items)
                    } else {
                        placeholder(R.drawable.bg_placeholder_best_clinics)
                        error(R.drawable.bg_placeholder_best_clinics)
                    }
                }.build()
            )
    }

    fun loadAttachmentPreview(imageView: ImageView, attach: ConversationAttachment, isMine: Boolean) {
        val type = FileType.fromExtension(ext = attach.ext.orEmpty())

        // A non-blank preview URL wins. Otherwise the full URL is used only when the extension
        // maps to IMAGE. For example, a PDF without a preview yields null, and Coil then shows the
        // fallback.
        val candidate = attach.preview?.url?.ifBlank { null } ?: attach.url?.takeIf { type == FileType.IMAGE }
        val data = candidate

        val context = imageView.context
        val placeholder = AppCompatResources.getDrawable(
            context,
            if (isMine) R.drawable.ic_photo_default else R.drawable.ic_photo_default_opponent
        )
        // Own messages get a white icon; the opponent's get the theme's contentPrimary color.
        placeholder?.setTint(if (isMine) Color.WHITE else context.resolveAttributeData(R.attr.contentPrimary))

        imageView.load(data) {
            transformations(CropTransformation(CropTransformation.CropType.TOP))
            fallback(placeholder)
            error(placeholder)
        }
    }

    fun setAppointmentStatus(chip: Chip, status: AppointmentStatus) {
        // The when expression must cover every status code, so a new AppointmentStatusCode needs
        // its own icon and background attribute here. All three cancel variants share the error
        // styling.
        val (iconId, colorAttr) = when (status.code) {
            AppointmentStatusCode.TRY_CALL -> R.drawable.ic_status_missed_call to R.attr.profileStatusCallBg
            AppointmentStatusCode.WAIT_MODERATION -> R.drawable.ic_status_wait_confirmation to R.attr.profileStatusWaitBg
            AppointmentStatusCode.CONFIRMED -> R.drawable.ic_status_confirmed to R.attr.profileStatusConfirmedBg
            AppointmentStatusCode.CANCELED,
            AppointmentStatusCode.CANCELED_BY_USER,
            AppointmentStatusCode.CANCELED_BY_LISTENER -> R.drawable.ic_status_canceled to R.attr.contentError
            AppointmentStatusCode.SEND_TO_CLINIC -> R.drawable.ic_status_created to R.attr.systemAttention
            AppointmentStatusCode.UNKNOWN -> R.drawable.ic_status_unknown to R.attr.profileStatusBg
        }

        chip.setChipBackgroundColor(ColorStateList.valueOf(chip.context.resolveAttributeData(colorAttr)))
        chip.chipIcon = chip.context.getDrawable(iconId)
        chip.text = status.title
    }

    /**
     * A null value is treated the same as unchecked.
     */
    fun setCheckedIcon(imageView: ImageView, isChecked: Boolean?) {
        imageView.setImageResource(
            if (isChecked == true) R.drawable.ic_item_pharmacy_checked
            else R.drawable.ic_item_pharmacy_unchecked
        )
    }

    fun loadFeedbackAttachment(imageView: ImageView, attach: FeedbackMessageAttachment) {
        val type = FileType.fromExtension(ext = attach.ext.orEmpty())
        val data = attach.url?.takeIf { type == FileType.IMAGE }

        val tint = Color.WHITE

        val placeholder = AppCompatResources.getDrawable(imageView.context, R.drawable.ic_photo_default)
        placeholder?.setTint(tint)

        imageView.load(data) {
            transformations(CropTransformation(CropTransformation.CropType.TOP))
            fallback(placeholder)
            error(placeholder)
        }
    }

    fun setToggleIcon(img: ImageView, expanded: Boolean) {
        img.setImageDrawable(
            AppCompatResources.getDrawable(
                img.context,
                if (expanded) R.drawable.ic_expanded else R.drawable.ic_collapsed
            )
        )
        img.setColorFilter(
            img.context.resolveAttributeData(
                if (expanded) R.attr.contentSuccess else R.attr.contentAccent
            )
        )
    }

    fun setPhone(
        phone: Phone?,
        root: View,
        phoneTextView: TextView,
        showButton: TextView,
        color: Int = root.context.resolveAttributeData(R.attr.contentAccent),
        onClick: () -> Unit
    ) {
        // The number is trimmed and must be exactly 11 characters. A null phone or any other
        // length hides the whole root, leaving the child views as they were.
        val phoneNumber = phone?.number?.trim()
        if (phoneNumber?.length == 11) {
            phoneTextView.setTextColor(color)
            phoneTextView.text = formatPhone(phoneNumber)
            phoneTextView.visibility = View.VISIBLE

            // Both the show button and the whole row invoke the same onClick.
            showButton.setOnClickListener { onClick() }
            showButton.setText(R.string.buttonShow)
            showButton.visibility = View.VISIBLE

            root.visibility = View.VISIBLE
            root.setOnClickListener { onClick() }

        } else {
            root.visibility = View.GONE
        }
    }

    fun setRating(textView: TextView, rating: Float?) {
        // A null rating and a 0 rating both show the empty_rating text in secondary colors.
        val value = rating ?: 0f
        if (value == 0f) {
            textView.setTextColor(textView.context.resolveAttributeData(R.attr.contentSecondary))
            textView.text = textView.context.getString(R.string.empty_rating)
            TextViewCompat.setCompoundDrawableTintList(
                textView,
                ColorStateList.valueOf(textView.context.resolveAttributeData(R.attr.contentSecondary))
            )
        } else {
            textView.setTextColor(textView.context.resolveAttributeData(R.attr.contentPrimary))
            // A non-zero rating is printed with Float.toString, so 4.5 shows as "4.5".
            textView.text = rating.toString()
            TextViewCompat.setCompoundDrawableTintList(
                textView,
                ColorStateList.valueOf(textView.context.resolveAttributeData(R.attr.contentSuccess))
            )
        }
    }

    fun setTotalCount(
        totalTextView: TextView,
        clinicCount: Int?,
        pharmacyCount: Int?,
        hideIfEmpty: Boolean = true
    ) {
        val clinics = clinicCount ?: 0
        val pharmacies = pharmacyCount ?: 0
        val context = totalTextView.context
        // A count that is null, zero or negative counts as absent.
        val isVisible = (clinics > 0) || (pharmacies > 0)

        // When hideIfEmpty is false, visibility is left untouched.
        if (hideIfEmpty) totalTextView.visibility = if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            val clinicText = if (clinics > 0) context.resources.getQuantityString(
                R.plurals.clinic_count,
                clinics,
                clinics
            ) else null

            val pharmacyText = if (pharmacies > 0) context.resources.getQuantityString(
                R.plurals.pharmacy_count,
                pharmacies,
                pharmacies
            ) else null

            val joinedText = listOfNotNull(clinicText, pharmacyText)
            val divider = context.getString(R.string.separator)

            // Only positive counts produce text. For example, 3 clinics and 0 pharmacies give just
            // the clinic plural with no separator; when both are present, the divider is placed
            // between them with spaces around it.
            totalTextView.text = joinedText.joinToString(separator = " $divider ")

            val flags = totalTextView.paintFlags
            // Only the underline bit is cleared; all other paint flags are preserved.
            totalTextView.paintFlags = flags and Paint.UNDERLINE_TEXT_FLAG.inv()
        } else if (!hideIfEmpty) {
            // When nothing is visible and hideIfEmpty is true, the text is left as is, because the
            // view is already GONE.
            totalTextView.text = null
        }
    }

    /** A card's reviews and ratings ("1 отзыв · 10 оценок"); each part shows only for a positive count. */
    fun setResponseCount(textView: TextView, responseCount: Int?, scoresCount: Int?, hideIfEmpty: Boolean = true) {
        val resources = textView.resources
        val parts = listOfNotNull(
            responseCount?.takeIf { it > 0 }?.let { resources.getQuantityString(R.plurals.responses_count, it, it) },
            scoresCount?.takeIf { it > 0 }?.let { resources.getQuantityString(R.plurals.scores_count, it, it) },
        )
        // Unlike setTotalCount, the text is always assigned, and it becomes an empty string when
        // both counts are absent.
        if (hideIfEmpty) textView.visibility = if (parts.isEmpty()) View.GONE else View.VISIBLE
        textView.text = parts.joinToString(separator = " ${textView.context.getString(R.string.separator)} ")
    }

    fun setMetroStationDot(
        station: MetroStation?,
        dot: ImageView,
        name: TextView,
        withDistance: Boolean = true,
        tintColor: Int? = null
    ) {
        val context = dot.context
        // The dot takes the line color, or the secondary theme color when there is no line.
        dot.imageTintList = createLineTint(station?.line, context)
        name.text = getStationLabel(station, context, withDistance)
        // An explicit tintColor overrides the theme. Otherwise a named station uses contentPrimary
        // and the empty placeholder uses contentTertiary.
        if (tintColor != null) {
            name.setTextColor(tintColor)
        } else {
            val label = station?.name.orEmpty()
            val colorAttr = context.resolveAttributeData(
                if (label.isNotEmpty()) R.attr.contentPrimary else R.attr.contentTertiary
            )
            name.setTextColor(colorAttr)
        }
    }

    /**
     * Filled heart for a favorite, outlined heart otherwise.
     */
    fun setFavoriteIcon(imageView: ImageView, isFavorite: Boolean) {
        imageView.setImageResource(
            if (isFavorite) R.drawable.ic_favorites_full else R.drawable.ic_favorites_outline
        )
    }

    fun setSchedule(schedule: List<WorkTime>, textDays: TextView, textTimes: TextView) {
        val days = StringBuilder()
        val times = StringBuilder()

        // Each WorkTime adds one line to both builders, so days and hours line up row by row
        // across the two TextViews.
        schedule.forEach { worktime ->
            days.append(worktime.daysTitle).append("\n")
            times.append(worktime.hoursTitle).append("\n")
        }

        // trimEnd drops the trailing newline; an empty schedule leaves both texts empty.
        textDays.setText(days.trimEnd())
        textTimes.setText(times.trimEnd())
    }

    fun setMetroStation(
        station: MetroStation?,
        textView: TextView,
        @DrawableRes drawable: Int,
        tintColor: Int?
    ) {
        val context = textView.context
        // A null tintColor keeps the TextView's current text color.
        tintColor?.let { textView.setTextColor(it) }
        textView.text = getStationLabel(station, context, true)
        // The drawable is placed on the left only, and the line tint below is applied to it.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
        TextViewCompat.setCompoundDrawableTintList(
            textView,
            createLineTint(station?.line, context)
        )
    }
}
