/*
 * Loads images into an ImageView with Coil. loadImageWithGenderPlaceholder gets a drawable from
 * getPlaceholderResId, shows it while loading and on error, adds a top crop, and sets a fallback
 * in the theme's surface color. loadImageFromUrl uses one common stub drawable for both the
 * loading and error states.
 */
package ru.dorretro.core.ui.utils

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

import androidx.annotation.DrawableRes

import coil3.load
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import coil3.request.transformations

import ru.evlarex.domain.common.model.Gender
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.CropTransformation

object ImageLoadingUtils {
    @DrawableRes
    fun getPlaceholderResId(gender: Gender?): Int {
        // Null or any gender other than MALE and FEMALE gets the neutral drawable.
        val placeholderResId = when (gender) {
            Gender.MALE -> R.drawable.ic_empty_male_big
            Gender.FEMALE -> R.drawable.ic_empty_female_big
            else -> R.drawable.ic_empty_neutral_big
        }
        return placeholderResId
    }
    fun loadImageWithGenderPlaceholder(data: Any?, imgView: ImageView, gender: Gender?) {
        val placeholderResId = getPlaceholderResId(gender)
        val colorOfViewBg = imgView.context.resolveAttributeData(
            attrRes = R.attr.colorSurface,
        )
        val background = ColorDrawable(colorOfViewBg)
        imgView.load(data) {
            transformations(
                CropTransformation(
                    CropTransformation.CropType.TOP,
                )
            )
            // Coil uses the fallback when data is null, so a missing image shows a plain
            // surface-colored box instead of the gender drawable.
            fallback(background)
            error(placeholderResId)
            placeholder(placeholderResId)
        }

    }
    fun loadImageFromUrl(url: String?, imageView: ImageView) {
        imageView.load(url) {
            error(R.drawable.ic_stub_common)
            placeholder(R.drawable.ic_stub_common)
        }
    }


}
