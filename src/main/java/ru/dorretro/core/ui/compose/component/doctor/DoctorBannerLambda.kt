/*
 * Turns one class into many single-argument functions, picked by the integer given at
 * construction. Most variants only cast the argument to an expected type and return Unit, so an
 * instance can serve as a no-op callback for that type. Other variants do real work: one clips
 * drawing, one registers a Koin factory, and several fill banner builders with preview data.
 * Variant 26 builds its nested content and settings from variants 28 and 29. Variant 29 has no
 * branch of its own, so it falls to the else branch.
 */
package ru.dorretro.core.ui.compose.component.doctor

import ru.dorretro.core.ui.compose.preview.FakeMarkwonDataProvider


import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import java.time.LocalDateTime
import koinsupport.KoinRegistration
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import ru.evlarex.domain.banners.model.BannerColor
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerButtonAction
import ru.evlarex.domain.banners.model.StaticBannerContent
import ru.evlarex.domain.banners.model.StaticBannerContentPrice
import ru.evlarex.domain.banners.model.StaticBannerSettings
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Phone
import ru.evlarex.domain.common.model.Price
import ru.dorretro.core.ui.compose.preview.FakeStaticBannerDataProvider
import ru.dorretro.core.ui.compose.preview.PreviewBannerBuilderAction
import ru.dorretro.core.ui.utils.markwon.MarkwonFactory

/** Shared stub, drawing, module and preview-banner lambdas, chosen by [variant]. */
@Suppress("UNCHECKED_CAST")
class DoctorBannerLambda(val variant: Int) : (Any?) -> Any {
    /**
     * The result is Unit for every variant except 16 and 17, which return true, so invoke never
     * returns null. Any variant without its own branch goes to else, including negative numbers
     * and anything from 29 up. In else, any value other than a StaticBannerSettings.Builder fails
     * the cast.
     */
    override fun invoke(value: Any?): Any = when (variant) {
        0 -> {
            // The cast is the only check made, and the value is then discarded. A value of another
            // type throws ClassCastException, and null fails here because the target type is
            // non-nullable.
            value as ClinicPromotion
            Unit
        }
        1 -> {
            value as Clinic
            Unit
        }
        2 -> {
            value as ClinicPromotion
            Unit
        }
        3 -> {
            value as Clinic
            Unit
        }
        4 -> {
            value as ClinicPromotion
            Unit
        }
        5 -> {
            value as Clinic
            Unit
        }
        6 -> {
            value as Price
            Unit
        }
        7 -> {
            value as Boolean
            Unit
        }
        8 -> {
            value as Boolean
            Unit
        }
        9 -> {
            value as TextLayoutResult
            Unit
        }
        10 -> {
            value as Int
            Unit
        }
        11 -> {
            value as SemanticsPropertyReceiver
            Unit
        }
        12 -> {
            val scope = value as ContentDrawScope
            // Cut off whatever is drawn above the top edge; the other sides stay unbounded
            scope.clipRect(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, ClipOp.Intersect) {
                // drawContent must run inside the clipRect block so the content is drawn under the
                // clip. If it were left out, nothing of the content would be drawn.
                scope.drawContent()
            }
            Unit
        }
        13 -> {
            value as Clinic
            Unit
        }
        14 -> {
            value as Phone
            Unit
        }
        15 -> {
            // Unlike the other cast-only branches, this one targets a nullable type, so null
            // passes.
            value as Int?
            Unit
        }
        // Both 16 and 17 ignore the value entirely and return true, even when it is null.
        16 -> true
        17 -> true
        18 -> {
            val module = value as Module
            // Suppressing these errors lets this code read Koin's root scope qualifier, which is
            // not otherwise visible here.
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            // The arguments are, in order: the root scope, MarkwonFactory as the bound type, no
            // qualifier, and a lambda returning the fake provider's factory. After those come the
            // Factory kind and no secondary types.
            val definition = BeanDefinition(
                scopeQualifier,
                MarkwonFactory::class,
                null,
                { FakeMarkwonDataProvider.getMarkwonFactory() },
                Kind.Factory,
                emptyList(),
            )
            // Because the kind is Factory, Koin runs the definition lambda again each time the
            // type is resolved, rather than keeping one instance.
            val factory = FactoryInstanceFactory(definition)
            KoinRegistration.registerFactory(module, factory, module, factory)
            Unit
        }
        // apply changes the caller's builder in place and does not return it. The caller keeps the
        // builder and builds the banner itself.
        19 -> { (value as StaticBanner.Builder).apply {
            name = BannerName.MAIN
            // The no-break space keeps the last two words on one line.
            text = "Безлимитные онлайн-консультации **врачей** для всей\u00A0семьи"
            buttonText = "Подробнее"
            imageLink = "http://static.dev.example/upload/iblock/xeg/mkb/xegmkbuyu80mdjpb5kkfa9yco9qcbfwavhfvsejw.png"
            analyticsName = "main_screen"
        }
            Unit
        }
        20 -> { (value as StaticBanner.Builder).apply {
            name = BannerName.RECEPTION_FOR_SUBSCRIBERS
            title = "С МедКлик удобно записываться онлайн"
            buttonText = "Узнать подробнее"
            buttonAction = StaticBannerButtonAction.DEEPLINK
            content = StaticBannerContent.Builder(PreviewBannerBuilderAction(4)::invoke).build()
        }
            Unit
        }
        21 -> { (value as StaticBanner.Builder).apply {
            name = BannerName.ONE_TIME_SUBSCRIPTION
            title = "Вам подарок: месяц подписки вместо разовой консультации!"
            text = "Дарим месяц безлимитного доступа к врачам, чтобы вы могли оценить все преимущества подписки!<span class=\"neutral-violet-500 tag-2\">Автопродления отключены</span> — вы сами решаете, продолжать или перейти на длинный тариф."
            buttonText = "Почему подписка лучше"
            bottomSheet = FakeStaticBannerDataProvider.createBottomSheetSections()
        }
            Unit
        }
        22 -> { (value as StaticBanner.Builder).apply {
            name = BannerName.NEW_SUBSCRIBERS
            title = "Расширьте свою подписку\n<span class=\"yellow-500\">за 499 ₽/мес</span>"
            imageLink = "https://static.example/upload/iblock/tbs/iyl/tbsiylbugdoqu0kfsqhhzd3tbboqlk07buvninc9.jpg"
            content = StaticBannerContent.Builder(PreviewBannerBuilderAction(6)::invoke).build()
        }
            Unit
        }
        23 -> { (value as StaticBanner.Builder).apply {
            name = BannerName.SYMPTOMATOR_FREE
            title = "Узнайте **диагноз** по симптомам"
            text = "А также к врачу какой специальности обратиться \nи помогут ли онлайн"
            buttonText = "Бесплатный опрос"
            imageLink = "123"
            buttonAction = StaticBannerButtonAction.SYMPTOMATOR
        }
            Unit
        }
        24 -> { (value as StaticBanner.Builder).apply {
            name = BannerName.FAVORITE_DOCTOR
            title = "Добавляйте понравившихся врачей в “Любимые”"
            buttonText = "Узнать подробнее"
            buttonAction = StaticBannerButtonAction.EXTENDED_SUBSCRIPTION_LANDING
            val settingsBuilder = StaticBannerSettings.Builder(PreviewBannerBuilderAction(3)::invoke)
            // The settings object is made directly from the two builder properties read after its
            // block ran, and both remaining fields are null.
            settings = StaticBannerSettings(settingsBuilder.positionInterval, settingsBuilder.isPromo, null, null)
        }
            Unit
        }
        25 -> { (value as StaticBanner.Builder).apply {
            name = BannerName.ONLINE_DOCTORS
            buttonText = "Начать чат с гинекологом"
            title = "Попробуйте обратиться **к гинекологу онлайн**"
            color = BannerColor(-8374276, -857089, null)
            content = StaticBannerContent.Builder(PreviewBannerBuilderAction(2)::invoke).build()
        }
            Unit
        }
        26 -> { (value as StaticBanner.Builder).apply {
            name = BannerName.RECEPTION_FOR_SUBSCRIBERS
            title = "С МедКлик удобно записываться онлайн"
            buttonText = "Узнать подробнее"
            buttonAction = StaticBannerButtonAction.DEEPLINK
            // The cast holds at runtime because a function type with a receiver, A.() -> Unit,
            // compiles to the same one-argument function as (A) -> Unit. The Unit result matches
            // what is expected; the cast itself is unchecked.
            content = StaticBannerContent.Builder(
                DoctorBannerLambda(28) as StaticBannerContent.Builder.() -> Unit
            ).build()
            // DoctorBannerLambda(29) reaches the else branch, so isPromo is true when
            // positionInterval and isPromo are read below.
            val settingsBuilder = StaticBannerSettings.Builder(
                DoctorBannerLambda(29) as StaticBannerSettings.Builder.() -> Unit
            )
            settings = StaticBannerSettings(settingsBuilder.positionInterval, settingsBuilder.isPromo, null, null)
        }
            Unit
        }
        27 -> { (value as StaticBannerContent.Builder).apply {
            // The two amounts are passed in order, and their meaning is fixed by
            // StaticBannerContentPrice's parameter order.
            price = StaticBannerContentPrice("10780 ₽", "5180 ₽")
        }
            Unit
        }
        28 -> { (value as StaticBannerContent.Builder).apply {
            landingLink = "https://app.example/stories/?story_id=188"
            bottomText = "Вернем 500 ₽ за первую запись"
            // This date is computed from the clock on each invoke, so it always lies 29 days after
            // that call and differs between runs.
            activeTill = LocalDateTime.now().plusDays(29)
        }
            Unit
        }
        else -> {
            (value as StaticBannerSettings.Builder).isPromo = true
            Unit
        }
    }
}
