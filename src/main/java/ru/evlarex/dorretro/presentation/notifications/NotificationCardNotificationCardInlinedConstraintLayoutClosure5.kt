@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ru.evlarex.dorretro.presentation.notifications

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpButtonKt
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.UiImage

/**
 * Content lambda of the notification card's ConstraintLayout. It creates six refs and lays out
 * title, description, arrow, action button, hint text and image inside the shared scope.
 */
class NotificationCardNotificationCardInlinedConstraintLayoutClosure5(
    val contentTracker: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val isMultiline: Boolean,
    val title: String,
    val description: String,
    val annotatedText: AnnotatedString,
    val onClick: () -> Unit,
    val buttonText: String?,
    val icon: UiImage.Drawable,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the change bits say nothing changed and the composer can skip, the whole body is
        // skipped and the previous layout is kept.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Writing the tracker marks the content as read, so the layout notices that this pass
            // has run again.
            contentTracker.value = Unit
            val layoutScope = scope
            val previousHelpersHashCode = layoutScope.helpersHashCode
            // The scope is reset before refs are created, so each pass rebuilds its constraints
            // from scratch and the helpers hash can be compared afterwards.
            layoutScope.reset()
            composer.N(2130325371)
            // Refs are destructured in a fixed order. Reordering them changes which ref each
            // constraint block targets.
            val (imageRef, titleRef, arrowRef, descriptionRef, buttonRef, hintRef) = layoutScope.createRefs()
            val titleStyle = NpTheme.typography(composer).title
            val titleColor = NpTheme.colors(composer).textPrimary
            // In multiline mode the title is fixed at exactly two lines (min and max both 2), so
            // cards line up. Otherwise it grows without a limit.
            val titleMaxLines = if (isMultiline) 2 else Int.MAX_VALUE
            val titleMinLines = if (isMultiline) 2 else 1
            val modifier = Modifier
            composer.N(5004770)
            val titleChanged = composer.changed(arrowRef)
            var titleConstraint = composer.rememberedValue()
            // Each constraint block is remembered and rebuilt only when a ref it captures changes,
            // so its identity stays stable across recompositions.
            if (titleChanged || titleConstraint === Composer.Empty) {
                titleConstraint = NotificationTitleConstraint(arrowRef)
                composer.updateRememberedValue(titleConstraint)
            }
            val titleBlock = titleConstraint as (ConstrainScope) -> Unit
            composer.H()
            val titleModifier = with(layoutScope) { modifier.constrainAs(titleRef, titleBlock) }
            val taggedTitleModifier = androidx.compose.material3.c.g(
                SentryModifier.a("NotificationCard") as ModifierNodeElement<*>,
                titleModifier,
            )
            TextKt.b(
                title,
                taggedTitleModifier,
                titleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                titleMaxLines,
                titleMinLines,
                null,
                titleStyle,
                composer,
                0,
                48,
                38904,
            )
            val descriptionStyle = NpTheme.typography(composer).body
            val descriptionColor = NpTheme.colors(composer).textPrimary
            // The description is pinned to exactly three lines in multiline mode. Otherwise it has
            // at least one line and no maximum.
            val descriptionMaxLines = if (isMultiline) 3 else Int.MAX_VALUE
            val descriptionMinLines = if (isMultiline) 3 else 1
            composer.N(5004770)
            val descriptionChanged = composer.changed(titleRef)
            var descriptionConstraint = composer.rememberedValue()
            if (descriptionChanged || descriptionConstraint === Composer.Empty) {
                descriptionConstraint = NotificationDescriptionConstraint(titleRef)
                composer.updateRememberedValue(descriptionConstraint)
            }
            val descriptionBlock = descriptionConstraint as (ConstrainScope) -> Unit
            composer.H()
            val descriptionModifier = with(layoutScope) { modifier.constrainAs(descriptionRef, descriptionBlock) }
            val taggedDescriptionModifier = androidx.compose.material3.c.g(
                SentryModifier.a("NotificationCard") as ModifierNodeElement<*>,
                descriptionModifier,
            )
            TextKt.b(
                description,
                taggedDescriptionModifier,
                descriptionColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                descriptionMaxLines,
                descriptionMinLines,
                null,
                descriptionStyle,
                composer,
                0,
                48,
                38904,
            )
            val arrowPainter = PainterResources_androidKt.a(R.drawable.ic_arrow_back, 0, composer)
            val arrowTint = NpTheme.colors(composer).icon
            // The back-arrow drawable turned 180 degrees serves as a forward arrow at 24 by 24.
            val arrowSizeModifier = SizeKt.o(modifier, 24f).rotate(180f)
            composer.N(5004770)
            // The arrow constraint captures nothing, so the key is the constant false and the
            // block is built only once.
            val arrowChanged = composer.changed(false)
            var arrowConstraint = composer.rememberedValue()
            if (arrowChanged || arrowConstraint === Composer.Empty) {
                arrowConstraint = NotificationIconConstraint()
                composer.updateRememberedValue(arrowConstraint)
            }
            val arrowBlock = arrowConstraint as (ConstrainScope) -> Unit
            composer.H()
            val arrowModifier = with(layoutScope) { arrowSizeModifier.constrainAs(arrowRef, arrowBlock) }
            IconKt.a(
                arrowPainter,
                null,
                androidx.compose.material3.c.g(
                    SentryModifier.a("NotificationCard") as ModifierNodeElement<*>,
                    arrowModifier,
                ),
                arrowTint,
                composer,
                48,
                0,
            )
            val buttonShape = RoundedCornerShapeKt.a(12)
            val buttonPadding = NpButtonDefaults.contentPadding
            val buttonColors = NpButtonDefaults.cardColors(composer, 0)
            composer.N(-1746271574)
            // The button block depends on two refs and the annotated text, because its visibility
            // comes from whether the text is blank.
            val buttonRefsChanged = composer.changed(imageRef) or composer.changed(descriptionRef)
            val buttonChanged = buttonRefsChanged or composer.changed(annotatedText)
            var buttonConstraint = composer.rememberedValue()
            if (buttonChanged || buttonConstraint === Composer.Empty) {
                buttonConstraint = NotificationAnnotatedTextConstraint(imageRef, descriptionRef, annotatedText)
                composer.updateRememberedValue(buttonConstraint)
            }
            val buttonBlock = buttonConstraint as (ConstrainScope) -> Unit
            composer.H()
            val buttonModifier = with(layoutScope) { modifier.constrainAs(buttonRef, buttonBlock) }
            val taggedButtonModifier = androidx.compose.material3.c.g(
                SentryModifier.a("NotificationCard") as ModifierNodeElement<*>,
                buttonModifier,
            )
            val buttonContent = ComposableLambdaKt.c(
                1272096705,
                true,
                NotificationAnnotatedContent(annotatedText),
                composer,
            )
            NpButtonKt.NpButton(
                onClick,
                taggedButtonModifier,
                false,
                false,
                buttonShape,
                buttonColors,
                null,
                buttonPadding,
                null,
                null,
                buttonContent,
                composer,
                0,
                844,
            )
            // A null buttonText becomes an empty hint. The hint is still placed, so the layout
            // keeps its slot.
            val hint = buttonText ?: ""
            val hintStyle = NpTheme.typography(composer).caption
            val hintColor = NpTheme.colors(composer).textSecondary
            composer.N(-1633490746)
            val hintChanged = composer.changed(buttonRef) or composer.changed(imageRef)
            var hintConstraint = composer.rememberedValue()
            if (hintChanged || hintConstraint === Composer.Empty) {
                hintConstraint = NotificationButtonTextConstraint(buttonRef, imageRef)
                composer.updateRememberedValue(hintConstraint)
            }
            val hintBlock = hintConstraint as (ConstrainScope) -> Unit
            composer.H()
            val hintModifier = with(layoutScope) { modifier.constrainAs(hintRef, hintBlock) }
            TextKt.b(
                hint,
                androidx.compose.material3.c.g(
                    SentryModifier.a("NotificationCard") as ModifierNodeElement<*>,
                    hintModifier,
                ),
                hintColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                2,
                false,
                0,
                0,
                null,
                hintStyle,
                composer,
                0,
                48,
                63480,
            )
            val imagePainter = PainterResources_androidKt.a(icon.resId, 0, composer)
            val imageTag = SentryModifier.a("NotificationCard")
            // The image has a fixed size of 110 by 84, placed at the end of the card.
            val imageSizeModifier = SizeKt.p(modifier, 110f, 84f)
            composer.N(5004770)
            val imageChanged = composer.changed(descriptionRef)
            var imageConstraint = composer.rememberedValue()
            if (imageChanged || imageConstraint === Composer.Empty) {
                imageConstraint = NotificationImageConstraint(descriptionRef)
                composer.updateRememberedValue(imageConstraint)
            }
            val imageBlock = imageConstraint as (ConstrainScope) -> Unit
            composer.H()
            val imageModifier = with(layoutScope) { imageSizeModifier.constrainAs(imageRef, imageBlock) }
            ImageKt.a(
                imagePainter,
                androidx.compose.material3.c.g(imageTag as ModifierNodeElement<*>, imageModifier),
                null,
                null,
                0f,
                null,
                composer,
                48,
                120,
            )
            // Closes the group opened before the refs were created. It has to pair with that
            // opening on every path.
            composer.H()
            // Helpers changed during this pass: let the layout re-measure after composition.
            if (layoutScope.helpersHashCode != previousHelpersHashCode) {
                composer.recordSideEffect(onHelpersChanged)
            }
        }
    }
}
