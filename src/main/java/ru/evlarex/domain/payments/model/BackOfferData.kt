/*
 * Sealed set of payloads a back offer can carry. Each case is a data class whose equals, hashCode
 * and toString come from its constructor fields, and a when over BackOfferData must cover all five
 * cases.
 */
package ru.evlarex.domain.payments.model

public sealed interface BackOfferData {
  public data class Chat(
    public val navigatorId: Int,
  ) : BackOfferData

  /**
   * Equality of this case depends on each diary's own equals.
   */
  public data class Diary(
    public val diaries: List<BackOfferDiary>,
  ) : BackOfferData

  public data class Discount(
    public val promoCode: String,
  ) : BackOfferData

  /**
   * Every field is a non-null String, so equality compares all nine texts.
   */
  public data class RepurchaseSavePrice(
    public val title: String,
    public val text: String,
    public val buttonText: String,
    public val secondaryButtonText: String,
    public val transparentButtonText: String,
    public val promoCode: String,
    public val analyticName: String,
    public val tariffUuid: String,
    public val imageUrl: String,
  ) : BackOfferData

  public data class SaveCurrentPrice(
    public val oldPrice: String,
    public val newPrice: String,
  ) : BackOfferData
}
