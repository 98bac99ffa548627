/*
 * Stores the arguments of a notification card, a range slider or a payment method row in ten
 * shared slots, and replays the call when invoked with a Composer. Each constructor fixes
 * metadataAuthor to its branch and decides which slot each argument lands in, so a constructor and
 * its case must be read and changed together. The changed value given at construction is kept in
 * metadataAccount and ORed with 1 before it reaches updateChangedFlags.
 */
package ru.evlarex.dorretro.presentation.notifications;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.dorretro.core.ui.compose.component.NpRangeSliderKt;
import ru.dorretro.core.ui.model.UiImage;
import ru.dorretro.feature.subscription.payment.PaymentMethodSelectionScreenKt;

// Recomposition lambda for NotificationCard (0), NpRangeSlider (1) or PaymentMethodItem (otherwise),
// selected by metadataAuthor
public final class ComponentComposableLambda implements Function2 {
    /**
     * Only the constructors set this, to 0, 1 or 2, so only the payment constructor reaches the
     * default case.
     */
    public final int metadataAuthor;

    /**
     * Holds the card title, the slider state or the payment email.
     */
    public final Object points;
    /**
     * Holds the card subtitle, the slider's Modifier.Companion or the payment name.
     */
    public final Object metadataAborted;
    /**
     * The one boolean slot: the card's icon flag, the slider's motion flag or the payment row's
     * selected flag.
     */
    public final boolean $enableMotion;
    /**
     * Holds the card label, the slider colors or the payment description.
     */
    public final Object wasAborted;
    /**
     * Holds the card text, the slider's start interaction source or the payment icon.
     */
    public final Object extras;
    /**
     * Holds the card border, the slider's start thumb or the payment onSelect callback.
     */
    public final Object metadataAuthorUrl;
    /**
     * Typed as kotlin.Function so it can carry both the slider's end thumb lambda and the
     * Function0 click callbacks of the other two branches.
     */
    public final Function onTimeSource;
    /**
     * Holds the card image, the slider's end interaction source or the payment method id.
     */
    public final Object timeSource;
    /**
     * Holds the slider's track lambda in branch 1 and the Modifier in the other branches.
     */
    public final Object modifier;
    /**
     * The changed value from construction, reused on every invocation.
     */
    public final int metadataAccount;

    /**
     * Branch 1. The Modifier.Companion is stored in metadataAborted, not in the field named
     * modifier, which holds the track lambda.
     */
    public ComponentComposableLambda (RangeSliderState state, Modifier.Companion companion, boolean $enableMotion,
                                      SliderColors colors, MutableInteractionSource startInteractionSource,
                                      MutableInteractionSource endInteractionSource, ComposableLambdaImpl startThumb,
                                      ComposableLambdaImpl endThumb, ComposableLambdaImpl track, int changed) {
        this.metadataAuthor = 1;
        this.points = state;
        this.metadataAborted = companion;
        this.$enableMotion = $enableMotion;
        this.wasAborted = colors;
        this.extras = startInteractionSource;
        this.timeSource = endInteractionSource;
        this.metadataAuthorUrl = startThumb;
        this.onTimeSource = endThumb;
        this.modifier = track;
        this.metadataAccount = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.metadataAuthor) {
            case 0: {
                Composer c = (Composer) p1;
                ((Integer) p2).intValue();
                // Example: built with changed 6, the branch passes 6|1 = 7. Built with 7, it still
                // passes 7, because the low bit is already set.
                final int $changed = RecomposeScopeImplKt.updateChangedFlags(1|  this.metadataAccount);
                String title = (String) this.points;
                String subtitle = (String) this.metadataAborted;
                String label = (String) this.wasAborted;
                AnnotatedString point_time_created = (AnnotatedString) this.extras;
                UiImage.Drawable image = (UiImage.Drawable) this.timeSource;
                BorderStroke counter = (BorderStroke) this.metadataAuthorUrl;
                Function0 maxCount = (Function0) this.onTimeSource;
                Modifier authToken = (Modifier) this.modifier;
                boolean icon = this.$enableMotion;
                // Arguments go out in the order the card constructor takes them, with the Composer
                // and flags appended.
                NotificationCardKt.NotificationCard(title, subtitle, label, point_time_created, image, counter, maxCount, authToken, icon, c, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                    Composer c = (Composer) p1;
                    ((Integer) p2).intValue();
                    final int $changed = RecomposeScopeImplKt.updateChangedFlags(1 | this.metadataAccount);
                    SliderColors colors = (SliderColors) this.wasAborted;
                    ComposableLambdaImpl endThumb = (ComposableLambdaImpl) this.onTimeSource;
                    ComposableLambdaImpl track = (ComposableLambdaImpl) this.modifier;
                    // Slots are read in the slider constructor's parameter order, so adding a
                    // parameter means extending both.
                    NpRangeSliderKt.NpRangeSlider(
                            (RangeSliderState) this.points,
                            (Modifier.Companion) this.metadataAborted,
                            this.$enableMotion,
                            colors,
                            (MutableInteractionSource) this.extras,
                            (MutableInteractionSource) this.timeSource,
                            (ComposableLambdaImpl) this.metadataAuthorUrl,
                            endThumb,
                            track,
                            c,
                            $changed
                    );
                    return Unit.INSTANCE;
            }
            default: {
                    Composer $composer = (Composer) p1;
                    ((Integer) p2).intValue();
                    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.metadataAccount | 1);
                    String email = (String) this.points;
                    String name = (String) this.metadataAborted;
                    String description = (String) this.wasAborted;
                    String paymentMethodId = (String) this.timeSource;
                    ImageVector result = (ImageVector) this.extras;
                    boolean urgentGroupEndTs = this.$enableMotion;
                    Function1 requesterFactory = (Function1) this.metadataAuthorUrl;
                    Function0 urgentTapTestHourEnd = (Function0) this.onTimeSource;
                    Modifier extraParams = (Modifier) this.modifier;
                    // The icon from extras comes first, then the four strings, the selected flag,
                    // both callbacks and the modifier, as in the payment constructor.
                    PaymentMethodSelectionScreenKt.PaymentMethodItem(result, email, name, description, paymentMethodId, urgentGroupEndTs, requesterFactory, urgentTapTestHourEnd, extraParams, $composer, $changed);
                    return Unit.INSTANCE;
            }
        }
    }

    /**
     * Branch 2. paymentMethodId is kept in timeSource, which the other constructors use for an
     * image or an interaction source.
     */
    public ComponentComposableLambda(ImageVector icon, String email, String name, String description,
                                     String paymentMethodId, boolean selected, Function1 onSelect, Function0 onClick,
                                     Modifier modifier, int changed) {
        this.metadataAuthor = 2;
        this.extras = icon;
        this.points = email;
        this.metadataAborted = name;
        this.wasAborted = description;
        this.timeSource = paymentMethodId;
        this.$enableMotion = selected;
        this.metadataAuthorUrl = onSelect;
        this.onTimeSource = onClick;
        this.modifier = modifier;
        this.metadataAccount = changed;
    }

    /**
     * Branch 0. The onClick callback shares onTimeSource with the slider's end thumb.
     */
    public ComponentComposableLambda(String title, String subtitle, String label, AnnotatedString text,
                                     UiImage.Drawable image, BorderStroke border, Function0 onClick, Modifier modifier,
                                     boolean icon, int changed) {
        this.metadataAuthor = 0;
        this.points = title;
        this.metadataAborted = subtitle;
        this.wasAborted = label;
        this.extras = text;
        this.timeSource = image;
        this.metadataAuthorUrl = border;
        this.onTimeSource = onClick;
        this.modifier = modifier;
        this.$enableMotion = icon;
        this.metadataAccount = changed;
    }
}
