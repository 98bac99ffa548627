package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextDecoration
import coil3.compose.SingletonAsyncImageKt
import app.di2.Utils2
import groups.ComposeGroupHelpers
import io.sentry.compose.SentryModifier
import app.ui.lambdas.ComposeScreenLambda as RestartScopeLambda
import ru.evlarex.data.db.booking.TaggedModifiers
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.dorretro.presentation.auth.phone.ScreenContentLambda
import ru.evlarex.dorretro.presentation.doctor.about.DoctorAboutSectionsContent
import ru.evlarex.dorretro.presentation.main.articles.newest.ComposeScreenLambda
import ru.evlarex.dorretro.presentation.main.home.adapter.BtnSectionClickLambda
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsNavigation
import ru.dorretro.core.compose.NpScaffoldKt
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MetroDotKt
import ru.dorretro.core.ui.compose.component.appointment.AppointmentBtnKt
import ru.dorretro.core.ui.compose.component.appointment.AppointmentDateKt
import ru.dorretro.core.ui.compose.component.appointment.AppointmentHintKt
import ru.dorretro.core.ui.compose.preview.PreviewResourcesKt
import ru.dorretro.core.ui.model.AppointmentHintModel
import ru.dorretro.core.ui.model.UiTextKt
import ru.dorretro.core.ui.schedule.timeslots.TimeSlotsKt

public fun BtnSection(
        btn: CheckupDetailsAppointmentData.Btn,
        onClick: (Any?) -> Unit, composer: Composer, changed: Int,
) {
    val restarted = composer.i(-829432988)
    // Each parameter takes two bits in the dirty mask: 4 or 2 for btn in bits 1-2, 32 or 16 for
    // onClick in bits 4-5; the higher value means the argument changed since the last composition.
    val dirty = (if (restarted.M(btn)) 4 else 2) or changed or (if (restarted.A(onClick)) 32 else 16)
    // skip when neither argument changed
    if ((dirty and 0x13) == 18 && restarted.j()) {
        restarted.F()
    } else {
        val title = UiTextKt.resolve(btn.title, restarted)
        restarted.N(-1633490746)
        // The click lambda is rebuilt only when onClick (0x70 equal to 32) or btn (0xe equal to 4)
        // changed, so it never holds a stale callback or button.
        val invalid = ((dirty and 0x70) == 32) || ((dirty and 0xe) == 4)
        var remembered = restarted.y()
        // The comparison with Composer.Companion.a catches the first composition, when nothing is
        // stored in the slot yet.
        if (invalid || remembered == Composer.Companion.a) {
            remembered = BtnSectionClickLambda(17, onClick, btn)
            restarted.q(remembered)
        }
        val onBtnClick = remembered as () -> Unit
        restarted.U(false)
        val companion = Modifier.Companion
        val sentryTag = SentryModifier.a("BtnSection")
        val padding = PaddingKt.h(16f, 0.0f, 2, companion)
        val btnModifier = c.g(sentryTag, padding)
        AppointmentBtnKt.AppointmentBtn(title, btn.isEnabled, btn.isLoading, onBtnClick, btnModifier, 0.0f, 0.0f, restarted, 24576)
    }
    val endRestartGroup = restarted.W()
    if (endRestartGroup != null) {
        // The restart lambda keeps the original changed flags, not the computed dirty mask, so a
        // recomposition starts again from what the caller reported.
        endRestartGroup.d = RestartScopeLambda(btn, onClick, changed, 26)
    }
}

public fun CheckupDetailsScreen(
        state: CheckupDetailsStateImpl,
        onNavigationClick: () -> Unit, onBackClick: () -> Unit,
        onBookClick: () -> Unit, onRtaClick: (Any?) -> Unit,
        onButtonClickArg: (Any?) -> Unit, onAnotherClick: () -> Unit, modifier: Modifier,
        composer: Composer, changed: Int,
) {
    val restarted = composer.i(2144538982)
    var dirty = (if (restarted.M(state)) 4 else 2) or changed
    // The caller's own bits are checked first; a parameter is compared with its previous value
    // only when the caller left its two-bit slot at zero, which means unknown.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (restarted.A(onNavigationClick)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (restarted.A(onBackClick)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (restarted.A(onBookClick)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (restarted.A(onRtaClick)) 16384 else 8192
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or if (restarted.A(onButtonClickArg)) 131072 else 65536
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or if (restarted.A(onAnotherClick)) 1048576 else 524288
    }
    val screenModifier: Modifier
    // the modifier is always treated as its default value
    if (((dirty or 0xc00000) and 0x492493) == 4793490 && restarted.j()) {
        restarted.F()
        screenModifier = modifier
    } else {
        // When recomposing rather than skipping, the incoming modifier is replaced by
        // Modifier.Companion, so whatever the caller passed has no effect on the scaffold or on
        // the restart lambda below.
        screenModifier = Modifier.Companion
        val fillMaxSize = SizeKt.c
        NpScaffoldKt.NpScaffold(
                c.g(SentryModifier.a("CheckupDetailsScreen"), fillMaxSize),
                ComposableLambdaKt.c(484964288, true, CheckupDetailsActivityCheckupDetailsScreenClosure(onNavigationClick), restarted),
                ComposableLambdaKt.c(
                        930501599, true,
                        CheckupDetailsActivityCheckupDetailsScreenClosure2(state, onRtaClick, onButtonClickArg, onAnotherClick),
                        restarted,
                ),
                null, null, null, 0, 0L, 0L, null, false, false,
                ComposableLambdaKt.c(
                        -1493537173, true,
                        CheckupDetailsActivityCheckupDetailsScreenClosure3(state, onBackClick, onBookClick),
                        restarted,
                ),
                restarted, 432, 384, 4088,
        )
    }
    val endRestartGroup = restarted.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = ComposeScreenLambda(
                state, onNavigationClick, onBackClick,
                onBookClick, onRtaClick, onButtonClickArg,
                onAnotherClick, screenModifier, changed,
        )
    }
}

public fun ClinicInfo(
        clinic: Clinic, onClick: () -> Unit,
        onRatingClick: () -> Unit, modifier: Modifier, composer: Composer,
        changed: Int,
) {
    val restarted = composer.i(-626168515)
    // 0x493 covers bit 0 and the slots of clinic, onClick and onRatingClick; 1170 (1024 + 128 + 16
    // + 2) means all of them are unchanged. The modifier is not part of this comparison.
    if (((changed or (if (restarted.M(clinic)) 4 else 2) or (if (restarted.A(onClick)) 32 else 16)
                    or (if (restarted.A(onRatingClick)) 256 else 128)) and 0x493) == 1170 && restarted.j()) {
        restarted.F()
    } else {
        val companion = Modifier.Companion
        val spacing = 12f
        val rowArrangement = Arrangement.g(spacing)
        val fullWidth = SizeKt.d(modifier, 1.0f)
        val cornerRadius = 8f
        val clickableRow = ClickableKt.c(ClipKt.a(fullWidth, RoundedCornerShapeKt.a(cornerRadius)), false, null, null,
                onClick, 7)
        val rowModifier = c.g(SentryModifier.a("ClinicInfo"), clickableRow)
        val rowPolicy = RowKt.a(rowArrangement, Alignment.Companion.j, restarted, 6)
        val rowKeyHash = restarted.P
        val rowLocals = restarted.Q()
        val rowMaterialized = ComposedModifierKt.d(restarted, rowModifier)
        val nodeFactory = ComposeUiNode.Companion.b
        // Layout node setup order: start the node, create it on first composition or reuse it
        // otherwise, then set the measure policy, the composition locals, the key hash and finally
        // the modifier.
        restarted.D()
        if (restarted.O) {
            restarted.E(nodeFactory)
        } else {
            restarted.o()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        Updater.b(restarted, rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.f
        Updater.b(restarted, rowLocals, setLocals)
        val setKeyHash = ComposeUiNode.Companion.i
        // The composite key hash is written only on insert or when the stored one differs, which
        // avoids an extra slot write on every recomposition.
        if (restarted.O || restarted.y() != rowKeyHash) {
            Utils2.setCompositeKeyHash(rowKeyHash, restarted, rowKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(restarted, rowMaterialized, setModifier)
        // Only the first photo is shown; with an empty list the URL is null and the image falls
        // back to its placeholder and error painter.
        val photoUrl = clinic.photos.firstOrNull()
        val placeholder = PreviewResourcesKt.previewPainterResource(2131231527, 0, restarted)
        val errorPainter = PainterResources_androidKt.a(2131231527, 0, restarted)
        val contentScale = ContentScale.Companion.a
        val photoModifier = ClipKt.a(SizeKt.o(companion, 78f), RoundedCornerShapeKt.a(cornerRadius))
        SingletonAsyncImageKt.b(photoUrl, c.g(SentryModifier.a("ClinicInfo"), photoModifier), placeholder,
                errorPainter, null, null, contentScale, 0.0f, null, restarted, 48, 6, 31712)
        SentryModifier.a("ClinicInfo")
        val columnPolicy = ColumnKt.a(Arrangement.g(2f), Alignment.Companion.m, restarted, 6)
        val columnKeyHash = restarted.P
        val columnLocals = restarted.Q()
        val columnMaterialized = ComposedModifierKt.d(restarted, companion)
        restarted.D()
        if (restarted.O) {
            restarted.E(nodeFactory)
        } else {
            restarted.o()
        }
        Updater.b(restarted, columnPolicy, setMeasurePolicy)
        Updater.b(restarted, columnLocals, setLocals)
        if (restarted.O || restarted.y() != columnKeyHash) {
            Utils2.setCompositeKeyHash(columnKeyHash, restarted, columnKeyHash, setKeyHash)
        }
        Updater.b(restarted, columnMaterialized, setModifier)
        val nameModifier = SentryModifier.a("ClinicInfo")
        val nameColor = NpTheme.getColors(restarted).textPrimary
        val nameStyle = NpTheme.getTypography(restarted).body
        TextKt.b(clinic.name, nameModifier, nameColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                nameStyle, restarted, 0, 3120, 55290)
        // Missing rating or counts become 0, and RatingAndResponses shows 0 as the no-rating state
        // with no feedback text.
        val rating = clinic.rating ?: 0.0f
        val responsesCount = clinic.responsesCount ?: 0
        val scoresCount = clinic.scoresCount ?: 0
        val ratingTag = SentryModifier.a("ClinicInfo")
        val ratingClickable = ClickableKt.c(ClipKt.a(companion, RoundedCornerShapeKt.a(4f)), false, null, null,
                onRatingClick, 7)
        RatingAndResponses(rating, responsesCount, scoresCount, c.g(ratingTag, ratingClickable), restarted, 0)
        restarted.N(972623402)
        // A blank address emits no Text, so the column does not keep an empty line for it.
        if (!clinic.address.isBlank()) {
            val addressModifier = SentryModifier.a("ClinicInfo")
            val addressColor = NpTheme.getColors(restarted).filterColor
            val addressStyle = NpTheme.getTypography(restarted).body
            TextKt.b(clinic.address, addressModifier, addressColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, addressStyle, restarted, 0, 0, 65530)
        }
        restarted.U(false)
        // Only the first metro station is used, and the metro row is shown only when that station
        // has a non-blank name.
        val station = clinic.metroStations.firstOrNull()
        restarted.N(972634753)
        val stationName = station?.name
        if (stationName != null && !stationName.isBlank()) {
            SentryModifier.a("ClinicInfo")
            val metroPolicy = RowKt.a(Arrangement.g(6f), Alignment.Companion.k, restarted, 54)
            val metroKeyHash = restarted.P
            val metroLocals = restarted.Q()
            val metroMaterialized = ComposedModifierKt.d(restarted, companion)
            restarted.D()
            if (restarted.O) {
                restarted.E(nodeFactory)
            } else {
                restarted.o()
            }
            Updater.b(restarted, metroPolicy, setMeasurePolicy)
            Updater.b(restarted, metroLocals, setLocals)
            if (restarted.O || restarted.y() != metroKeyHash) {
                Utils2.setCompositeKeyHash(metroKeyHash, restarted, metroKeyHash, setKeyHash)
            }
            Updater.b(restarted, metroMaterialized, setModifier)
            val lineColor = station?.line?.color?.value
            restarted.N(-2023679126)
            // The line dot is drawn only when the station's line has a colour value; otherwise the
            // row holds just the text.
            if (lineColor != null) {
                MetroDotKt.MetroDot(cornerRadius, 432, 0, ColorKt.b(lineColor), restarted, SizeKt.o(companion, spacing))
            }
            restarted.U(false)
            var distance = station?.distance
            // a zero distance is not shown
            if (station != null && station.distanceMeters == 0) {
                distance = null
            }
            restarted.N(-2023664966)
            var metroText = ""
            // With a usable distance the name and the distance go into a formatted string
            // resource; without one the text is the station name alone.
            if (distance != null && !distance.isBlank()) {
                val name = station?.name
                if (name != null) {
                    metroText = name
                }
                metroText = StringResources_androidKt.c(2132017826, arrayOf<Any?>(metroText, distance), restarted)
            } else {
                val name = station?.name
                if (name != null) {
                    metroText = name
                }
            }
            restarted.U(false)
            TextKt.b(metroText, SentryModifier.a("ClinicInfo"), NpTheme.getColors(restarted).filterColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NpTheme.getTypography(restarted).body,
                    restarted, 0, 0, 65530)
            // This closes the metro row group; the final endGroups call closes the column and the
            // outer row in the same way.
            restarted.U(true)
        }
        ComposeGroupHelpers.endGroups(restarted, false, true, true)
    }
    val endRestartGroup = restarted.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = ScreenContentLambda(
                clinic, onClick, onRatingClick, modifier, changed, 12,
        )
    }
}

public fun IncludedServices(
        services: List<*>, modifier: Modifier, composer: Composer,
        changed: Int,
) {
    val restarted = composer.i(-492336809)
    // Only the services list is compared. The modifier is not checked, so it matters only when the
    // caller reports changes.
    if ((((if (restarted.M(services)) 4 else 2) or changed) and 0x13) == 18 && restarted.j()) {
        restarted.F()
    } else {
        val itemSpacing = 4f
        val horizontalArrangement = Arrangement.g(itemSpacing)
        val verticalArrangement = Arrangement.g(itemSpacing)
        FlowLayoutKt.b(
                c.g(SentryModifier.a("IncludedServices"), modifier), horizontalArrangement,
                verticalArrangement, null, 0, 0,
                ComposableLambdaKt.c(-349158852, true, CheckupDetailsActivityIncludedServicesClosure(services), restarted),
                restarted, 1573302, 56,
        )
    }
    val endRestartGroup = restarted.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = DoctorAboutSectionsContent(
                services, modifier, changed, 3,
        )
    }
}

public fun RatingAndResponses(
        rating: Float, responses: Int,
        scores: Int, modifier: Modifier, composer: Composer, changed: Int,
) {
    val restarted = composer.i(342243929)
    // Floats and ints are compared with their own primitive change checks, which avoids boxing.
    // 0x493 covers rating, responses and scores; the modifier slot (0xc00) is left out of the skip
    // test.
    if (((changed or (if (restarted.d(rating)) 4 else 2) or (if (restarted.e(responses)) 32 else 16)
                    or (if (restarted.e(scores)) 256 else 128) or (if (restarted.M(modifier)) 2048 else 1024))
                    and 0x493) == 1170 && restarted.j()) {
        restarted.F()
    } else {
        val companion = Modifier.Companion
        val centerVertically = Alignment.Companion.k
        val rowModifier = c.g(SentryModifier.a("RatingAndResponses"), modifier)
        val rowPolicy = RowKt.a(Arrangement.a, centerVertically, restarted, 48)
        val rowKeyHash = restarted.P
        val rowLocals = restarted.Q()
        val rowMaterialized = ComposedModifierKt.d(restarted, rowModifier)
        val nodeFactory = ComposeUiNode.Companion.b
        restarted.D()
        if (restarted.O) {
            restarted.E(nodeFactory)
        } else {
            restarted.o()
        }
        Updater.b(restarted, rowPolicy, ComposeUiNode.Companion.g)
        Updater.b(restarted, rowLocals, ComposeUiNode.Companion.f)
        val setKeyHash = ComposeUiNode.Companion.i
        if (restarted.O || restarted.y() != rowKeyHash) {
            Utils2.setCompositeKeyHash(rowKeyHash, restarted, rowKeyHash, setKeyHash)
        }
        Updater.b(restarted, rowMaterialized, ComposeUiNode.Companion.d)
        // A rating of exactly 0 counts as no rating: the star and the text switch to muted colours
        // and the text becomes a string resource instead of the number.
        val noRating = rating == 0.0f
        val starPainter = PainterResources_androidKt.a(2131231354, 0, restarted)
        val starColor: Long
        if (!noRating) {
            restarted.N(-472340523)
            starColor = NpTheme.getColors(restarted).ratingStar
            restarted.U(false)
        } else {
            restarted.N(-472279081)
            starColor = NpTheme.getColors(restarted).filterColor
            restarted.U(false)
        }
        val iconSize = 16f
        val starSize = SizeKt.o(companion, iconSize)
        IconKt.a(starPainter, null, c.g(SentryModifier.a("RatingAndResponses"), starSize), starColor,
                restarted, 432, 0)
        restarted.N(123317221)
        // A non-zero rating is shown with Float.toString, so 4.5f appears as "4.5" and 4f as
        // "4.0".
        val ratingText = if (!noRating) rating.toString() else StringResources_androidKt.d(restarted, 2132017795)
        restarted.U(false)
        val ratingTextColor: Long
        if (!noRating) {
            restarted.N(-471925929)
            ratingTextColor = NpTheme.getColors(restarted).textPrimary
            restarted.U(false)
        } else {
            restarted.N(-471866409)
            ratingTextColor = NpTheme.getColors(restarted).textTertiary
            restarted.U(false)
        }
        val ratingStyle = NpTheme.getTypography(restarted).bodyMedium
        val ratingPadding = PaddingKt.j(companion, 4f, 0.0f, 0.0f, 0.0f, 14)
        TextKt.b(ratingText, c.g(SentryModifier.a("RatingAndResponses"), ratingPadding), ratingTextColor, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ratingStyle, restarted, 48, 0, 65528)
        // Feedback text appears when either count is positive; negative and zero counts both count
        // as absent.
        val hasFeedback = !(responses <= 0 && scores <= 0)
        restarted.N(123334674)
        if (hasFeedback) {
            restarted.N(123335302)
            val responsesText = if (responses > 0) {
                StringResources_androidKt.a(2131886106, responses, arrayOf<Any?>(responses), restarted)
            } else {
                null
            }
            restarted.U(false)
            restarted.N(123341978)
            val scoresText = if (scores > 0) {
                StringResources_androidKt.a(2131886141, scores, arrayOf<Any?>(scores), restarted)
            } else {
                null
            }
            restarted.U(false)
            val conjunction = StringResources_androidKt.d(restarted, 2132017845)
            val parts = arrayOf(responsesText, scoresText)
            // Null parts are dropped before joining, so one count shows alone without the
            // conjunction, and two show as "<responses> <conjunction> <scores>" with single spaces
            // around it.
            val feedbackText = parts.filterNotNull()
                    .joinToString(androidx.compose.foundation.gestures.a_2.b(" ", conjunction, " "))
            val feedbackColor = NpTheme.getColors(restarted).textPrimary
            val underline = TextDecoration.c_2
            val feedbackStyle = NpTheme.getTypography(restarted).body
            val feedbackPadding = PaddingKt.j(companion, 8f, 0.0f, 0.0f, 0.0f, 14)
            TextKt.b(feedbackText, c.g(SentryModifier.a("RatingAndResponses"), feedbackPadding), feedbackColor, 0L,
                    null, null, null, 0L, underline, null, 0L, 2, false, 1, 0, null, feedbackStyle, restarted,
                    100663344, 3120, 55032)
            val chevronPainter = PainterResources_androidKt.a(2131231028, 0, restarted)
            val chevronColor = NpTheme.getColors(restarted).iconSecondary
            val chevronSize = SizeKt.o(companion, iconSize)
            IconKt.a(chevronPainter, null, c.g(SentryModifier.a("RatingAndResponses"), chevronSize), chevronColor,
                    restarted, 432, 0)
        }
        restarted.U(false)
        restarted.U(true)
    }
    val endRestartGroup = restarted.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = CheckupDetailsRestartLambda(rating, responses, scores, modifier, changed, 0)
    }
}

public fun RtaSection(
        rta: CheckupDetailsAppointmentData.Rta,
        onClick: (Any?) -> Unit, composer: Composer, changed: Int,
) {
    val restarted = composer.i(1257115460)
    val dirty = changed or (if (restarted.M(rta)) 4 else 2) or (if (restarted.A(onClick)) 32 else 16)
    if ((dirty and 0x13) == 18 && restarted.j()) {
        restarted.F()
    } else {
        val companion = Modifier.Companion
        SentryModifier.a("RtaSection")
        val top = Arrangement.c
        val start = Alignment.Companion.m
        val columnPolicy = ColumnKt.a(top, start, restarted, 0)
        val columnKeyHash = restarted.P
        val columnLocals = restarted.Q()
        val columnMaterialized = ComposedModifierKt.d(restarted, companion)
        val nodeFactory = ComposeUiNode.Companion.b
        restarted.D()
        if (restarted.O) {
            restarted.E(nodeFactory)
        } else {
            restarted.o()
        }
        val setMeasurePolicy = ComposeUiNode.Companion.g
        Updater.b(restarted, columnPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.Companion.f
        Updater.b(restarted, columnLocals, setLocals)
        val setKeyHash = ComposeUiNode.Companion.i
        if (restarted.O || restarted.y() != columnKeyHash) {
            Utils2.setCompositeKeyHash(columnKeyHash, restarted, columnKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.Companion.d
        Updater.b(restarted, columnMaterialized, setModifier)
        val date = rta.date
        restarted.N(5004770)
        // onClick's dirty bits are kept on their own so they can be passed straight to TimeSlots
        // as its own changed flags, because onClick holds the same slot there.
        val onClickBits = dirty and 0x70
        // The date click wrapper is rebuilt only when onClick changed, so it always forwards to
        // the current callback.
        val invalid = onClickBits == 32
        var remembered = restarted.y()
        if (invalid || remembered == Composer.Companion.a) {
            remembered = PatientEventsNavigation(9, onClick)
            restarted.q(remembered)
        }
        val onDateClick = remembered as () -> Unit
        restarted.U(false)
        val dateTag = SentryModifier.a("RtaSection")
        val horizontalPadding = 16f
        val datePadding = PaddingKt.h(horizontalPadding, 0.0f, 2, companion)
        AppointmentDateKt.AppointmentDate(date, onDateClick, c.g(dateTag, datePadding), restarted, 384)
        val slotsTag = SentryModifier.a("RtaSection")
        val slotsOffset = SizeKt.f(companion, horizontalPadding)
        val slotsModifier = TaggedModifiers.thenTagged(slotsTag, slotsOffset, restarted, "RtaSection")
        // TimeSlots receives the same onClick as the date, so both invoke the caller's callback.
        TimeSlotsKt.TimeSlots(rta.slots, onClick, slotsModifier, null, null, null, false, restarted, onClickBits, 252)
        restarted.N(1000341631)
        val hints = rta.hints
        // With no hints nothing is added: no spacer and no hints column, so the section ends right
        // after the time slots.
        if (!hints.isEmpty()) {
            val spacerTag = SentryModifier.a("RtaSection")
            val spacerHeight = SizeKt.f(companion, horizontalPadding)
            SpacerKt.a(restarted, c.g(spacerTag, spacerHeight))
            val hintsArrangement = Arrangement.g(12f)
            val hintsPadding = PaddingKt.h(horizontalPadding, 0.0f, 2, SizeKt.d(companion, 1.0f))
            val hintsModifier = c.g(SentryModifier.a("RtaSection"), hintsPadding)
            val hintsPolicy = ColumnKt.a(hintsArrangement, start, restarted, 6)
            val hintsKeyHash = restarted.P
            val hintsLocals = restarted.Q()
            val hintsMaterialized = ComposedModifierKt.d(restarted, hintsModifier)
            restarted.D()
            if (restarted.O) {
                restarted.E(nodeFactory)
            } else {
                restarted.o()
            }
            Updater.b(restarted, hintsPolicy, setMeasurePolicy)
            Updater.b(restarted, hintsLocals, setLocals)
            if (restarted.O || restarted.y() != hintsKeyHash) {
                Utils2.setCompositeKeyHash(hintsKeyHash, restarted, hintsKeyHash, setKeyHash)
            }
            Updater.b(restarted, hintsMaterialized, setModifier)
            restarted.N(-703233645)
            // The hints are iterated in list order, each at full width inside a column that is
            // padded 16 on both sides with 12 between items.
            val iterator = hints.listIterator(0)
            while (iterator.hasNext()) {
                val hint: AppointmentHintModel = iterator.next()
                val hintTag = SentryModifier.a("RtaSection")
                val hintWidth = SizeKt.d(companion, 1.0f)
                AppointmentHintKt.AppointmentHint(hint, c.g(hintTag, hintWidth), restarted, 48, 0)
            }
            restarted.U(false)
            restarted.U(true)
        }
        restarted.U(false)
        restarted.U(true)
    }
    val endRestartGroup = restarted.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = RestartScopeLambda(rta, onClick, changed, 25)
    }
}

public fun StandardBottomSheet(
        content: ComposableLambdaImpl, composer: Composer, changed: Int,
) {
    val restarted = composer.i(843453615)
    // Only bit 0 and the content slot are checked: 2 means the content is unchanged, and then the
    // sheet is skipped when the composer allows it.
    if ((changed and 3) == 2 && restarted.j()) {
        restarted.F()
    } else {
        val cornerRadius = 24f
        // Only the top corners are rounded, at 24 each, with 0 at the bottom, so the sheet sits
        // flush against the bottom edge.
        val shape = RoundedCornerShapeKt.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
        val border = BorderStrokeKt.a(1f, NpTheme.getColors(restarted).border)
        SurfaceKt.a(
                SentryModifier.a("StandardBottomSheet"), shape, 0L, 0L, 0.0f, 4f, border,
                ComposableLambdaKt.c(1952575732, true, CheckupDetailsActivityStandardBottomSheetClosure(content), restarted),
                restarted, 12779520, 29,
        )
    }
    val endRestartGroup = restarted.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = androidx.lifecycle.viewmodel.compose.a_2(
                content, changed, 20,
        )
    }
}
