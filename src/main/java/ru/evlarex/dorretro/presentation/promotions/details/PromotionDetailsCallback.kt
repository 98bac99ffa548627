/*
 * Applies the values delivered to the promotion details screen through a single function object
 * whose mode picks how value and target are cast. Modes 0 to 7 treat target as
 * PromotionDetailsFragment and update its binding. Any other mode treats target as a clinic row
 * ViewHolder and sets its favorite icon. Mode 0 creates a mode-4 instance of itself to show errors
 * as snackbars. Every fragment branch dereferences binding with !!, so values must arrive while
 * the fragment's view binding is set; a value of the wrong type throws.
 */
package ru.evlarex.dorretro.presentation.promotions.details

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.listeners.ItemClickListener as ClickHandler
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.TapPhoneAnalytics
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.PromotionResult
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.clinic.ClinicClickHandler2
import ru.evlarex.dorretro.presentation.promotions.PromotionUtils
import ru.dorretro.core.ui.compose.utils.CommonInfoSetter
import ru.dorretro.core.ui.extensions.loadImageWithDefaults
import ru.dorretro.core.ui.extensions.setHtmlText
import ru.dorretro.core.ui.extensions.showFavoriteResult
import ru.dorretro.core.ui.extensions.showSnackbar
import ru.dorretro.core.ui.model.ContentState
import ru.dorretro.core.ui.utils.UniversalErrorHandler

/**
 * Callback shared by the promotion details screen; [mode] selects which update is applied to [target].
 */
class PromotionDetailsCallback(val mode: Int, val target: Any) : (Any?) -> Unit {

    /**
     * value's type depends on mode; a value of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null event is passed on to the error handler unchanged.
                val event = value as Event<*>?
                val fragment = target as PromotionDetailsFragment
                val fullScreenError = fragment.binding!!.fullScreenError
                // loadData is given as both retry actions; the last argument is a mode-4 callback,
                // which casts what it receives to Throwable and shows its message in a snackbar.
                UniversalErrorHandler.handleError(
                    fullScreenError,
                    event,
                    fragment.viewModel::loadData,
                    fragment.viewModel::loadData,
                    PromotionDetailsCallback(4, fragment)
                )
            }

            1 -> {
                val clinic = value as Clinic?
                val isBookingAvailable = clinic?.isBookingAvailable ?: false
                val isCallAvailable = clinic?.isCallAvailable ?: false
                val fragment = target as PromotionDetailsFragment
                // Booking wins over calling: a clinic with both flags set only gets the book
                // button.
                if (isBookingAvailable) {
                    fragment.updateActionButtons(hideBookButton = false)
                    val clinicId = clinic?.clinicId
                    // Without a clinic id the book button is still shown, but its click listener
                    // is cleared.
                    if (clinic != null && clinicId != null) {
                        val appointmentButton = clinic.appointmentButton
                        fragment.binding!!.buttonBook.setShowBonuses(appointmentButton?.hasBonuses == true)

                        // Falls back to the default caption when the clinic sends no button text
                        val buttonText = appointmentButton?.text
                            ?: fragment.getString(R.string.promotion_book_common)
                        fragment.binding!!.buttonBook.setText(buttonText)

                        // The promotion may still be null here; it is passed to the click handler
                        // as it is.
                        val promotion = fragment.viewModel.promotion.value as PromotionResult?
                        fragment.binding!!.buttonBook.setOnClickListener(
                            ClickHandler(fragment, clinicId, promotion, 8)
                        )
                    } else {
                        fragment.binding!!.buttonBook.setOnClickListener(null)
                    }
                } else if (isCallAvailable) {
                    // Booking is unavailable: offer a call to the first phone number instead
                    val phone = clinic?.phones?.firstOrNull()
                    val number = phone?.number
                    // Only the first phone is checked; the call button shows when its number is
                    // not blank, and later phones are never tried.
                    fragment.updateActionButtons(showCallButton = !number.isNullOrBlank())
                    if (phone != null && !phone.number.isBlank()) {
                        fragment.binding!!.buttonCall.setOnClickListener(
                            ClinicClickHandler2(fragment, phone, clinic, 3)
                        )
                    }
                } else {
                    fragment.updateActionButtons()
                }
            }

            2 -> {
                // Null content shows nothing.
                val result = (value as Event<*>).getContentIfNotHandled() as FavoriteResult?
                if (result != null) {
                    val fragment = target as PromotionDetailsFragment
                    fragment.showFavoriteResult(fragment.binding!!.layoutRoot, result)
                }
            }

            3 -> {
                val analytics = value as TapPhoneAnalytics
                (target as PromotionDetailsFragment).analyticsLogger.logEvent(analytics)
            }

            4 -> {
                val error = value as Throwable
                val fragment = target as PromotionDetailsFragment
                // A throwable without a message gives an empty snackbar text.
                fragment.showSnackbar(error.message ?: "", fragment.view)
            }

            5 -> {
                val state = value as ContentState
                val fragment = target as PromotionDetailsFragment
                // The scroll view uses isInvisible, so it keeps its layout space while loading or
                // on error, whereas the other views are fully hidden.
                fragment.binding!!.scrollView.isInvisible = !state.isContent
                fragment.binding!!.progressBar.isVisible = state.isLoading
                fragment.binding!!.fullScreenError.isVisible = state.isError
                fragment.binding!!.imgThumb.isVisible = state.isContent
                fragment.binding!!.layoutPromoInfo.isVisible = state.isContent
            }

            6 -> {
                // The promotion must be non-null; null throws.
                val promotion = (value as PromotionResult?)!!
                val fragment = target as PromotionDetailsFragment
                val binding = fragment.binding!!
                binding.imgThumb.loadImageWithDefaults(promotion.photo)

                val textSale = binding.textSale
                val sale = promotion.sale
                // A sale of 0 or less hides the badge, but its text is still set.
                textSale.isVisible = sale > 0
                textSale.text = fragment.getString(R.string.promotion_sale, sale)

                val till = promotion.till
                // Without a date, an empty string is formatted into the string.
                val tillText = if (till != null) DateTimeFormatUtils.formatDateTimeDayMonth(till) else ""
                binding.textTill.text = fragment.getString(R.string.promotion_till_date, tillText)

                val name = PromotionUtils.formatText(promotion.name)
                binding.textName.setHtmlText(name)

                val textPreview = binding.textPreview
                // Preview text is shown only if it is non-blank after formatting.
                val preview = promotion.preview?.let { PromotionUtils.formatText(it) }
                textPreview.isVisible = !preview.isNullOrBlank()
                if (!preview.isNullOrBlank()) {
                    textPreview.setHtmlText(preview)
                }

                // The body text goes into the fragment's text state, not into a view.
                fragment.text.value = PromotionUtils.formatText(promotion.text)

                val clinics = promotion.clinics
                if (!clinics.isNullOrEmpty()) {
                    // Only a single clinic hides the dots; with more clinics their visibility is
                    // left unchanged.
                    if (clinics.size == 1) {
                        binding.dotsIndicator.isVisible = false
                    }
                    val clinicsAdapter = fragment.clinicsAdapter
                    // Clinics are appended to whatever the adapter already holds, then the whole
                    // list is redrawn.
                    clinicsAdapter.clinics.addAll(clinics)
                    clinicsAdapter.notifyDataSetChanged()
                }

                // The toolbar title reuses the formatted name.
                binding.toolbar.textTitle.setHtmlText(name)
            }

            7 -> {
                // A null bonus count is passed through to the button.
                val bonuses = value as Int?
                (target as PromotionDetailsFragment).binding!!.buttonBook.setBonuses(bonuses)
            }

            else -> {
                val result = value as FavoriteResult
                val makeFavorite = result.makeFavorite
                // A failed request keeps the previous favorite state
                val favorite = if (result.isSuccess) makeFavorite else !makeFavorite
                val holder = target as PromotionClinicsAdapter.ViewHolder
                // Storing the flag on the holder makes the next tap request the opposite state.
                holder.favorite = favorite
                CommonInfoSetter.setFavoriteState(holder.binding.imgFavorite, favorite)
            }
        }
    }
}
