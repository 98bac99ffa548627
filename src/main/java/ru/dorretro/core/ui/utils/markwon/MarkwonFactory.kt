/*
 * Builds a Markwon renderer with app theming, custom list and line-break rendering, linkified
 * custom patterns, strikethrough, and link clicks routed through WebUrlMovementMethodFactory.
 * create resolves theme color attributes and dp spacings against the given context, then registers
 * the plugins. AppMarkwonThemePlugin installs two node visitors and wraps the existing ListItem
 * span factory in ImprovedBulletSpanFactory. The visitors write list type, number or nesting level
 * into render props before spans are applied. Between sibling nodes they also insert a forced line
 * break with a 2dp text size.
 */
package ru.dorretro.core.ui.utils.markwon

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.text.util.Linkify

import androidx.annotation.ColorInt
import androidx.compose.runtime.Immutable

import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.movement.MovementMethodPlugin

import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList
import org.commonmark.node.SoftLineBreak

import ru.evlarex.domain.helpers.model.DeepLinkInternalParams
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.model.UiColor
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.LinkifyPatterns
import ru.dorretro.core.ui.utils.WebUrlMovementMethodFactory

/**
 * The class holds no state beyond the injected factory, and each create call builds a new Markwon
 * instance.
 */
@Immutable
class MarkwonFactory(
    private val webUrlMovementMethodFactory: WebUrlMovementMethodFactory,
) {

    /**
     * Colors are resolved once, at build time, from the context's theme, so a theme change needs a
     * new instance. linkColor stays null unless colors sets one, and then the theme's link color
     * is left unchanged.
     */
    fun create(
        context: Context,
        colors: MarkwonColors = MarkwonColors.DEFAULT,
        enableLongClick: Boolean = true,
        onLinkClickAnalytics: () -> Unit = {},
        getInternalParams: () -> DeepLinkInternalParams? = { null },
    ): Markwon {
        return Markwon.builder(context)
            .usePlugin(
                AppMarkwonThemePlugin(
                    smallSpacing = DimensUtils.dp(context, 4f),
                    mediumSpacing = DimensUtils.dp(context, 8f),
                    largeSpacing = DimensUtils.dp(context, 16f),
                    listItemColor = colors.listItemColor.resolve(context),
                    linkColor = colors.linkColor?.resolve(context),
                ),
            )
            .usePlugin(
                MarkwonLinkifyPlugin(
                    LinkifyPatterns.customLinkifyPattern,
                )
            )
            .usePlugin(StrikethroughPlugin())
            .usePlugin(
                MovementMethodPlugin.create(webUrlMovementMethodFactory.create(context, enableLongClick, onLinkClickAnalytics, getInternalParams))
            )
            .build()
    }

    /**
     * Pairs a list item color with an optional link color as theme attributes; both are resolved
     * only when create runs.
     */
    @Immutable
    data class MarkwonColors(val listItemColor: UiColor.Attribute, val linkColor: UiColor.Attribute?) {
        companion object {

            /**
             * The four presets differ only in listItemColor, and all of them leave linkColor null;
             * use withLinkColor to add one.
             */
            val DEFAULT = MarkwonColors(
                listItemColor = UiColor.Attribute(R.attr.colorOnSurface),
                linkColor = null,
            )

            val ALTERNATE = MarkwonColors(
                listItemColor = UiColor.Attribute(R.attr.colorOnSurfaceInverse),
                linkColor = null,
            )

            val ACCENT = MarkwonColors(
                listItemColor = UiColor.Attribute(R.attr.colorPrimary),
                linkColor = null,
            )

            val MUTED = MarkwonColors(
                listItemColor = UiColor.Attribute(R.attr.colorOnSurfaceVariant),
                linkColor = null,
            )
        }

        /**
         * Returns a new instance that keeps listItemColor and replaces only linkColor, which may
         * be null.
         */
        fun withLinkColor(linkColor: UiColor.Attribute?): MarkwonColors = MarkwonColors(
            listItemColor = listItemColor,
            linkColor = linkColor,
        )
    }

    /**
     * The colors here are already resolved ints, and the spacings are pixel values converted from
     * dp by create.
     */
    class AppMarkwonThemePlugin(
        val smallSpacing: Int,
        val mediumSpacing: Int,
        val largeSpacing: Int,
        @ColorInt val listItemColor: Int,
        @ColorInt val linkColor: Int?,
    ) : AbstractMarkwonPlugin() {

        override fun configureVisitor(builder: MarkwonVisitor.Builder) {
            // Registers the visitors below for list items and soft line breaks.
            builder.on(ListItem::class.java, ListItemVisitor())
            builder.on(SoftLineBreak::class.java, SoftLineBreakVisitor())
        }

        override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
            // The existing factory is read before setFactory, because afterwards getFactory would
            // return the replacement. The original is kept as the fallback.
            val defaultSpanFactory = builder.getFactory(ListItem::class.java)
            builder.setFactory(
                ListItem::class.java,
                ImprovedBulletSpanFactory(
                    themePlugin = this,
                    fallbackFactory = defaultSpanFactory,
                ),
            )
        }

        override fun configureTheme(builder: MarkwonTheme.Builder) {
            if (linkColor != null) {
                builder.linkColor(linkColor)
            }
        }
    }

    class ListItemVisitor : MarkwonVisitor.NodeVisitor<ListItem> {

        override fun visit(visitor: MarkwonVisitor, listItem: ListItem) {
            // The start offset is taken after ensureNewLine, so the item's spans begin at the
            // start of its own line.
            visitor.ensureNewLine()
            val length: Int = visitor.length()
            // Children are rendered before this item's props are written. Nested items therefore
            // set their own props first and cannot overwrite the values used for this item's
            // spans.
            visitor.visitChildren(listItem)
            val parent = listItem.parent
            val isOrdered = parent is OrderedList
            // The parent's startNumber serves as a running counter that is read and then
            // incremented, so a list starting at 3 numbers its items 3, 4, 5. This changes the
            // parsed list node itself.
            if (isOrdered) {
                val orderedList = parent as OrderedList
                val orderingNumber = orderedList.startNumber
                visitor.renderProps()[CoreProps.LIST_ITEM_TYPE] = CoreProps.ListItemType.ORDERED
                visitor.renderProps()[CoreProps.ORDERED_LIST_ITEM_NUMBER] = orderingNumber
                orderedList.startNumber = orderingNumber + 1
            } else {
                visitor.renderProps()[CoreProps.LIST_ITEM_TYPE] = CoreProps.ListItemType.BULLET
                // The level counts ListItem ancestors only. A top-level item gives 0, and an item
                // inside one other item gives 1.
                visitor.renderProps()[CoreProps.BULLET_LIST_ITEM_LEVEL] = listItem.levelCount()
            }
            // Spans are applied only if a factory is registered for ListItem; otherwise nothing is
            // applied.
            visitor.setSpansForNodeOptional(listItem, length)
            // Between sibling items a forced extra line break is added with a 2dp
            // AbsoluteSizeSpan, so the gap stays small. The last item gets none.
            if (visitor.hasNext(listItem)) {
                val start = visitor.length()
                visitor.ensureNewLine()
                visitor.forceNewLine()
                visitor.setSpans(start, AbsoluteSizeSpan(2, true))
            }
        }
    }

    private companion object {

        fun Node.levelCount(): Int {
            var level = 0
            // The local parent starts from the receiver's parent and walks up to the root,
            // counting only ListItem nodes, so the list nodes in between are skipped.
            var parent = parent
            while (parent != null) {

                if (parent is ListItem) {
                    level++
                }
                parent = parent.parent
            }
            return level
        }
    }

    /**
     * Renders each soft line break as a real line break. When more content follows, it adds a
     * forced line break sized 2dp, like the gap between list items.
     */
    class SoftLineBreakVisitor : MarkwonVisitor.NodeVisitor<SoftLineBreak> {

        override fun visit(visitor: MarkwonVisitor, softLineBreak: SoftLineBreak) {
            visitor.ensureNewLine()
            if (visitor.hasNext(softLineBreak)) {
                val start = visitor.length()
                visitor.forceNewLine()
                visitor.setSpans(start, AbsoluteSizeSpan(2, true))
            }
        }
    }

}
