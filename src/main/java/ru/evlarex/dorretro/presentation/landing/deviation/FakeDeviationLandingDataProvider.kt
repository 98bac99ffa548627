/*
 * Holds fixed sample blocks for the deviation landing screen, each pairing a display text with a
 * block type. The screen can be built from them without loading real data. Every value is a single
 * shared instance created when the object is first accessed.
 */
package ru.evlarex.dorretro.presentation.landing.deviation

object FakeDeviationLandingDataProvider {
    val aboutSubscription = DeviationBlockUiModel("ДокторРядом Про — это безлимитные онлайн-консультации с врачами от 660 руб/мес",
        DeviationBlockTypeUiModel.ABOUT_SUBSCRIPTION)
    val numbersList = DeviationBlockUiModel("ДокторРядом Про в цифрах", DeviationBlockTypeUiModel.NUMBERS_LIST)
    val reviews = DeviationBlockUiModel("Отзывы пользователей о наших консультациях", DeviationBlockTypeUiModel.REVIEWS)
    val subPromo = DeviationBlockUiModel("Не откладывайте консультацию! Обратитесь онлайн к врачам ДокторРядом Про от 660 ₽/мес", DeviationBlockTypeUiModel.SUB_PROMO)
    /**
     * Unlike the other blocks, the header carries no text, so it is defined only by its type.
     */
    val header = DeviationBlockUiModel("", DeviationBlockTypeUiModel.HT_DEVIATION_HEADER)
    val aboutDoctors = DeviationBlockUiModel("Вам могут помочь онлайн неврологи из ДокторРядом", DeviationBlockTypeUiModel.ABOUT_DOCTORS)
}
