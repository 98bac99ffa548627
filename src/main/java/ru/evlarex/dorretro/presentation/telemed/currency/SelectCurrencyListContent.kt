/*
 * Builds the currency list rows by acting as a function on LazyListScope, so an instance can be
 * passed wherever lazy list content is expected. The currencies and the selection callback are
 * fixed at construction, and each invoke adds the same rows in the same order.
 */
package ru.evlarex.dorretro.presentation.telemed.currency

import android.os.Parcelable

import androidx.compose.foundation.lazy.LazyListScope

import ru.evlarex.dorretro.presentation.response.details.responsedetails.component.ComponentActionFunction

// Content of the currency list: title item, one item per currency, trailing spacer
class SelectCurrencyListContent(
  private val currencies: List<Parcelable>,
  private val onSelect: (Parcelable) -> Unit,
) : (LazyListScope) -> Unit {
  /**
   * Order of the three calls sets the visual order, so the title stays first and the spacer last.
   */
  override operator fun invoke(scope: LazyListScope) {
    scope.item(
      contentType = ContentType.Title,
      content = `ComposableSingletons$SelectCurrencyBottomSheetKt`.titleContent
    )
    // Row count is currencies.size, so an empty list gives only the title and spacer. Key, content
    // type and row content are each derived per index from the same list, and the row content also
    // receives onSelect.
    scope.items(
      count = currencies.size,
      key = SelectCurrencyBottomSheetSelectCurrencyContentInvokeLambdaLambdaInlinedItemsIndexedClosure2x5x4x1(
        ComponentActionFunction(28),
        currencies
      ),
      contentType = SelectCurrencyBottomSheetSelectCurrencyContentInvokeLambdaLambdaInlinedItemsIndexedClosure2x5x4x2(
        currencies
      ),
      itemContent = SelectCurrencyBottomSheetSelectCurrencyContentInvokeLambdaLambdaInlinedItemsIndexedClosure2x5x4x3(
        currencies,
        currencies,
        onSelect
      )
    )
    // A constant key keeps the spacer's identity stable as currency rows change.
    scope.item(
      key = "Spacer",
      contentType = ContentType.Spacer,
      content = `ComposableSingletons$SelectCurrencyBottomSheetKt`.spacerContent
    )
  }
}
