/*
 * Turns byte counts into size strings in bytes, kilobytes or megabytes through Android string
 * resources, picking the unit by thresholds just under 1000. Numbers are formatted with at most
 * one decimal digit, a dot decimal separator and a space between digit groups. The range variant
 * puts a percentage of the size next to the full size, both in the same unit.
 */
package ru.dorretro.core.ui.utils

import android.content.Context
import ru.dorretro.core.ui.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object FileSizeUtils {

    @Suppress("MagicNumber")
    fun formatSize(context: Context, size: Long?): String? {
        size ?: return null
        return when {
            // The thresholds are 999, not 1024. For example, 1000 bytes gives 1000/1024 ≈ 0.98,
            // which prints as "1" with the kilobyte string.
            size < 999L -> {
                context.getString(R.string.file_size_b, formatNumber(size))
            }

            size / 1024.0 < 999.0 -> {
                context.getString(R.string.file_size_kb, formatNumber(size / 1024.0))
            }

            else -> {
                context.getString(R.string.file_size_mb, formatNumber((size / 1024.0) / 1024.0))
            }
        }
    }

    @Suppress("MagicNumber")
    fun formatNumber(value: Number, formatString: String = "###,###.#"): String {
        val symbols = DecimalFormatSymbols(Locale.ENGLISH).apply {
            decimalSeparator = '.'
            groupingSeparator = ' '
        }
        return DecimalFormat(formatString, symbols).format(value)
    }

    @Suppress("MagicNumber")
    fun formatSizeRange(context: Context, size: Long?, percent: Int): String? {
        size ?: return null
        // For example, 50 with 2048 bytes gives min "1" and max "2", both in kilobytes. The full
        // size picks the unit.
        val percentFloat = percent / 100.0
        val (min, max) = when {
            size < 999L -> {
                val min =
                    context.getString(R.string.file_size_b, formatNumber(size * percentFloat))
                val max = context.getString(R.string.file_size_b, formatNumber(size))
                min to max
            }

            size / 1024.0 < 999.0 -> {
                val min = context
                    .getString(R.string.file_size_kb, formatNumber((size / 1024.0) * percentFloat))
                val max = context.getString(R.string.file_size_kb, formatNumber(size / 1024.0))
                min to max
            }

            else -> {
                val min = context
                    .getString(
                        R.string.file_size_mb,
                        formatNumber(((size / 1024.0) / 1024.0) * percentFloat)
                    )
                val max = context.getString(R.string.file_size_mb, formatNumber((size / 1024.0) / 1024.0))
                min to max
            }
        }
        return context.getString(R.string.file_size_range, min, max)
    }
}
