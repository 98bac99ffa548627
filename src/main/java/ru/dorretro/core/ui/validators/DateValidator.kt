/*
 * Accepts text that converts to a date within the provider's range, both ends inclusive. Text that
 * cannot be converted fails.
 */
package ru.dorretro.core.ui.validators

class DateValidator constructor(
    private val converter: TextToDateConverter,
    private val dateRangeProvider: DateRangeProvider
) : Validator {
    override fun validate(text: String): Boolean {
        val date = converter.convert(text)
        return date != null &&
                !date.isBefore(dateRangeProvider.getMinDate()) &&
                !date.isAfter(dateRangeProvider.getMaxDate())
    }
}
