/*
 * Supplies fixed sample banner data and small callback bodies for Compose previews through one
 * function object whose constructor index picks the body to run. Most indices take a builder as
 * the argument, set fields on it and return Unit. Some banner bodies build their nested content by
 * running another index on a new StaticBannerContent.Builder. The other indices cast the argument
 * and return a constant, a scroll state or a slide transition. The caller must pass the argument
 * type that its chosen index casts to.
 */
package ru.dorretro.core.ui.compose.preview

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.material3.SheetValue
import androidx.navigation.PopUpToBuilder
import java.time.LocalDateTime
import ru.evlarex.domain.banners.model.BannerColor
import ru.evlarex.domain.banners.model.BannerColorType
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.BenefitItem
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerAction
import ru.evlarex.domain.banners.model.StaticBannerButtonAction
import ru.evlarex.domain.banners.model.StaticBannerContent
import ru.evlarex.domain.banners.model.StaticBannerContentBottom
import ru.evlarex.domain.banners.model.StaticBannerContentExtension
import ru.evlarex.domain.banners.model.StaticBannerContentPrice
import ru.evlarex.domain.banners.model.StaticBannerContentSwitcher
import ru.evlarex.domain.banners.model.StaticBannerDiary
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.evlarex.domain.banners.model.StaticBannerSettings
import ru.evlarex.domain.banners.model.StaticBannerTimer
import ru.evlarex.domain.favorites.model.FavoriteResult
import ru.evlarex.domain.promoblocks.model.PromoblockSubscriptionDoctor
import ru.evlarex.domain.schedule.model.TimeSlot
import ru.dorretro.core.ui.compose.component.doctor.DoctorBannerLambda
import ru.dorretro.core.ui.compose.utils.NestedScrollableState
import ru.dorretro.core.ui.compose.utils.slideInFromEnd
import ru.dorretro.core.ui.compose.utils.slideInFromStart
import ru.dorretro.core.ui.compose.utils.slideOutToEnd
import ru.dorretro.core.ui.compose.utils.slideOutToStart

/**
 * The index is fixed at construction and read on every invoke, so one instance always runs the
 * same branch. Because the class is a plain Function1<Any?, Any>, an instance can be cast to a
 * typed lambda such as (StaticBannerContent.Builder) -> Unit, and the Unit each builder branch
 * returns satisfies that signature.
 */
public class PreviewBannerBuilderAction(
    public val index: Int
) : Function1<Any?, Any> {
    /**
     * Needed for the casts to function types and generic types below, which the compiler cannot
     * check at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(
        p: Any?
    ): Any {
      // Each branch first casts p, so passing the wrong argument type for an index throws
      // ClassCastException before any field is set.
      when (index) {
        0 -> {
          // Sets only the fields shown and leaves every other builder field as the builder already
          // had it.
          var builder = p as StaticBanner.Builder
          builder.name = BannerName.PROMOCODE_ANSWER_RESULT
          builder.title = "Не откладывайте консультацию! Обратитесь онлайн к врачам МедСервис Плюс от 499 ₽/мес"
          builder.text = "<span class=\"yellow-500\">Скидка 20% по промокоду</span>\nПромокод действует 1 день: успейте обсудить результаты с врачом!"
          builder.imageLink = "http://static.staging.example/upload/iblock/dgc/eak/dgceakivygb3yealbelkgi5sud3y70uhtp1v0eyr.png"
          builder.buttonAction = StaticBannerButtonAction.NOTHING
          builder.promocode = "MEDCHECK"
          return Unit
        }

        1 -> {
          var builder = p as StaticBannerContent.Builder
          builder.sectionButton = "ПРОМОКОД"
          // Both BenefitItem arguments after the text are empty, so these samples carry text only.
          val list = listOf<BenefitItem>(BenefitItem("Никуда не нужно ехать", ""),
              BenefitItem("По статистике, можем решить 80% проблем онлайн", ""),
              BenefitItem("Онлайн-консультация без записи", ""))
          builder.benefits = list
          return Unit
        }

        2 -> {
          var builder = p as StaticBannerContent.Builder
          builder.sectionTitle = "Наша проверенная команда гинекологов"
          builder.informerText = "Безлимитные обращения по цене очного приёма"
          builder.priceText = "от 749 ₽ / мес"
          val list = listOf<BenefitItem>(BenefitItem("Никуда не нужно ехать", ""),
              BenefitItem("По статистике, можем решить 80% проблем онлайн", ""),
              BenefitItem("Онлайн-консультация без записи", ""))
          builder.benefits = list
          builder.sectionButton = "Пройти проверку симптомов"
          // The two sample doctors come from the shared fake provider at positions 0 and 1, so
          // they match the other previews that use it.
          val doctors = listOf<PromoblockSubscriptionDoctor>(FakeCommonDataProvider.fakePromoblockSubscriptionDoctor(0),
              FakeCommonDataProvider.fakePromoblockSubscriptionDoctor(1))
          builder.doctors = doctors
          return Unit
        }

        3 -> {
          var builder = p as StaticBannerSettings.Builder
          // Sets the settings builder's positionInterval to 10 and leaves its other fields
          // unchanged.
          builder.positionInterval = 10
          return Unit
        }

        4 -> {
          var builder = p as StaticBannerContent.Builder
          builder.landingLink = "https://clinic.example/stories/?story_id=188"
          builder.bottomText = "Удваиваем баллы за первую запись!"
          return Unit
        }

        5 -> {
          var builder = p as StaticBannerContent.Builder
          builder.sectionTitle = "Дневники здоровья"
          // This list of four diaries is reused as the first patient's diary list.
          val list = listOf<StaticBannerDiary>(StaticBannerDiary("Питание","https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg"),
              StaticBannerDiary("Настроение","https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg"),
              StaticBannerDiary("Физ. активность","https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg"),
              StaticBannerDiary("Сон","https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg"))
          // The first patient gets all four diaries and the second gets a separate list of three,
          // so previews show both list sizes.
          val patients = listOf<StaticBannerDiaryPatient>(StaticBannerDiaryPatient(0, 0, "Катя", "https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg", list),
              StaticBannerDiaryPatient(1, 1, "Екатерина", "https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg", listOf<StaticBannerDiary>(StaticBannerDiary("Питание","https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg"),
              StaticBannerDiary("Настроение","https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg"),
              StaticBannerDiary("Сон","https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg"))))
          builder.patients = patients
          return Unit
        }

        6 -> {
          var builder = p as StaticBannerContent.Builder
          // Three plain titles, with no icons, unlike the extensions list in branch 13.
          val list = listOf<String>("Самостоятельный выбор врача на смене", "Избранные специалисты", "Выбор времени для чата")
          builder.extensionTitles = list
          return Unit
        }

        7 -> {
          var builder = p as StaticBannerContent.Builder
          // The two strings go to StaticBannerContentPrice in this order.
          builder.price = StaticBannerContentPrice("10780 ₽", "5180 ₽")
          return Unit
        }

        8 -> {
          var builder = p as StaticBanner.Builder
          builder.name = BannerName.HEALTH_TRACKER
          builder.title = "Дневники здоровья в подарок"
          builder.text = "Отслеживание показателей\nи закономерностей"
          builder.buttonText = "Узнать подробнее"
          builder.buttonAction = StaticBannerButtonAction.BOTTOM_SHEET_HEALTH_TRACKER
          // Sets the health tracker banner to open its bottom sheet through buttonAction.
          builder.imageLink = ""
          return Unit
        }

        9 -> {
          var builder = p as StaticBanner.Builder
          builder.name = BannerName.PROMOCODE
          builder.title = "Год подписки Плюс за"
          builder.text = "Год подписки Плюс за"
          builder.buttonText = "Купить подписку"
          builder.imageLink = "123"
          builder.buttonAction = StaticBannerButtonAction.PAYMENT_METHOD_SELECTION
          // Runs branch 7 on a new content builder, so this banner's content holds only the price
          // pair from that branch.
          val content = StaticBannerContent.Builder(PreviewBannerBuilderAction(7) as (StaticBannerContent.Builder) -> Unit)
              .build()
          builder.content = content
          // The same action triple is set in branch 10 as well.
          val action = StaticBannerAction(8, null, null)
          builder.action = action
          builder.promocode = "NPTEST"
          return Unit
        }

        10 -> {
          var builder = p as StaticBanner.Builder
          builder.name = BannerName.PROMOCODE
          builder.title = "Год подписки Плюс за"
          builder.text = "Год подписки Плюс за"
          builder.buttonText = "Купить"
          builder.imageLink = "123"
          // The deadline is read from the clock on each invoke, so every call gives a timer that
          // ends one day after that moment and the remaining time changes between renders.
          val maxTime = LocalDateTime.now().plusDays(1)
          val timer = StaticBannerTimer("Осталось", maxTime)
          builder.timer = timer
          builder.buttonAction = StaticBannerButtonAction.PAYMENT_METHOD_SELECTION
          // Content comes from DoctorBannerLambda(27), whose body is not in this class, rather
          // than from a branch here.
          val content = StaticBannerContent.Builder(DoctorBannerLambda(27) as (StaticBannerContent.Builder) -> Unit)
              .build()
          builder.content = content
          val action = StaticBannerAction(8, null, null)
          builder.action = action
          builder.promocode = "NPTEST"
          return Unit
        }

        11 -> {
          var builder = p as StaticBanner.Builder
          builder.name = BannerName.BENEFITS_PROMO
          builder.title = "Попробуйте обратиться **к гинекологу онлайн**"
          builder.buttonText = "Написать врачу"
          // Only the colour type is set, and both nullable arguments are null.
          builder.color = BannerColor(null, null, BannerColorType.YELLOW)
          builder.promocode = "ПРОМОКОД"
          // Reuses branch 1, so the content carries the button label and the three benefit items.
          val content = StaticBannerContent.Builder(PreviewBannerBuilderAction(1) as (StaticBannerContent.Builder) -> Unit)
              .build()
          builder.content = content
          return Unit
        }

        12 -> {
          var builder = p as StaticBannerContent.Builder
          // The two strings go to StaticBannerContentBottom in this order.
          builder.bottom = StaticBannerContentBottom("Подключить расширенную подписку", "499 ₽/мес")
          return Unit
        }

        13 -> {
          var builder = p as StaticBannerContent.Builder
          builder.titleIcon = "https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg"
          builder.smallText = "NEW"
          builder.switcher = StaticBannerContentSwitcher("Подключить", "499 ₽/мес", "https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg")
          // Unlike branch 6, each extension entry pairs its text with an icon link.
          val list = listOf<StaticBannerContentExtension>(StaticBannerContentExtension("Выбирайте врача перед началом консультации", "https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg"),
              StaticBannerContentExtension("Выбирайте удобное время начала чата", "https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg"),
              StaticBannerContentExtension("Получайте ответы быстрее", "https://static.clinic.example/upload/iblock/c1e/c1e7d988c4867bd07ad3a23815fc81d7.jpg"))
          builder.extensions = list
          return Unit
        }

        14 -> {
          var builder = p as StaticBanner.Builder
          builder.name = BannerName.DIARIES_RECOMMENDATIONS
          builder.title = "Вам рекомендовано вести дневники здоровья"
          builder.imageLink = ""
          builder.buttonText = "Начать вести"
          builder.buttonAction = StaticBannerButtonAction.DIARIES
          // Reuses branch 5, so the banner's content holds the diary section title and the two
          // sample patients.
          val content = StaticBannerContent.Builder(PreviewBannerBuilderAction(5) as (StaticBannerContent.Builder) -> Unit)
              .build()
          builder.content = content
          return Unit
        }

        15 -> {
          // p must be a list with at least three Number elements, or indexing or casting throws.
          // For example, listOf(0, 120, 40.5) gives NestedScrollableState(0f, 120f, 40.5f), since
          // each element is converted with toFloat.
          val list = p as List<*>
          return NestedScrollableState(
              (list[0] as Number).toFloat(),
              (list[1] as Number).toFloat(),
              (list[2] as Number).toFloat()
          )
        }

        16 -> {
          // Returns true for every SheetValue. Any argument that is not a SheetValue fails the
          // cast first.
          val sheetValue = p as SheetValue
          return true
        }

        17 -> {
          // Returns Unit for any FavoriteResult.
          val favoriteResult = p as FavoriteResult
          return Unit
        }

        18 -> {
          // The cast is nullable, so null passes here, while any non-null value that is not a
          // ClosedRange throws.
          val inputValue = p as ClosedRange<*>?
          return Unit
        }

        19 -> {
          // Branches 19 and 20 are the same: each checks for a TimeSlot and returns Unit.
          val timeSlot = p as TimeSlot
          return Unit
        }

        20 -> {
          val timeSlot = p as TimeSlot
          return Unit
        }

        21 -> {
          // Branches 21 and 22 are the same: each checks for a String and returns Unit.
          val str = p as String
          return Unit
        }

        22 -> {
          val str = p as String
          return Unit
        }

        23 -> {
          // Branches 23 to 26 each return the transition built by a slide extension on the given
          // AnimatedContentTransitionScope, so whatever type that extension produces is what the
          // caller gets back.
          val scope = p as AnimatedContentTransitionScope<*>
          return scope.slideInFromStart()
        }

        24 -> {
          val scope = p as AnimatedContentTransitionScope<*>
          // Returns the transition from slideOutToStart.
          return scope.slideOutToStart()
        }

        25 -> {
          val scope = p as AnimatedContentTransitionScope<*>
          // Returns the transition from slideInFromEnd.
          return scope.slideInFromEnd()
        }

        26 -> {
          val scope = p as AnimatedContentTransitionScope<*>
          // Returns the transition from slideOutToEnd.
          return scope.slideOutToEnd()
        }

        27 -> {
          var builder = p as PopUpToBuilder
          // Setting inclusive to true on this PopUpToBuilder means the popUpTo destination is also
          // removed from the back stack, not just the entries above it.
          builder.inclusive = true
          return Unit
        }

        28 -> {
          var builder = p as PopUpToBuilder
          // Does the same as branch 27.
          builder.inclusive = true
          return Unit
        }

        else -> {
          // Every index not matched above, including negative ones and any above 28, arrives here,
          // so it must be given a PopUpToBuilder or the cast throws.
          var builder = p as PopUpToBuilder
          builder.inclusive = true
          return Unit
        }
      }
    }
}
