/*
 * Adds links to plain text as Markwon renders it. The plugin registers a listener on CorePlugin,
 * and for each added text chunk the listener finds matches of the given pattern. It then applies
 * the configured Link span factory over each match, at the match's position in the rendered
 * document. Nothing is linked when no Link span factory is configured. The LinkifyMask annotation
 * limits int flags to the Linkify web, email and phone masks.
 */
package ru.dorretro.core.ui.utils.markwon

import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.text.util.Linkify
import androidx.annotation.IntDef
import androidx.core.text.util.LinkifyCompat
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.SpannableBuilder
import io.noties.markwon.core.CorePlugin
import io.noties.markwon.core.CoreProps
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import java.util.regex.Pattern
import org.commonmark.node.Link

class MarkwonLinkifyPlugin constructor(private val pattern: Pattern) :
    AbstractMarkwonPlugin() {
    override fun configure(registry: MarkwonPlugin.Registry) {
        // require makes CorePlugin a dependency, and the action attaches a platform-Linkify
        // listener built with this plugin's pattern.
        registry.require(CorePlugin::class.java, MarkwonPlugin.Action<CorePlugin> { plugin ->
            val listener = LinkifyTextAddedListener(pattern)
            plugin.addOnTextAddedListener(listener)
        })
    }

    /**
     * A listener variant that finds links through LinkifyCompat instead of the platform Linkify.
     */
    private class LinkifyCompatTextAddedListener protected constructor(pattern: Pattern) :
        LinkifyTextAddedListener(pattern) {
        override fun linkify(builder: SpannableStringBuilder, pattern: Pattern): Boolean {
            return LinkifyCompat.addLinks(builder, pattern, null)
        }
    }

    @IntDef(
        flag = true, value = [
            Linkify.WEB_URLS,
            Linkify.EMAIL_ADDRESSES,
            Linkify.PHONE_NUMBERS
        ]
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class LinkifyMask

    private open class LinkifyTextAddedListener(private val pattern: Pattern) :
        CorePlugin.OnTextAddedListener {
        override fun onTextAdded(visitor: MarkwonVisitor, text: String, start: Int) {
            val factory = visitor.configuration().spansFactory().get(Link::class.java)
            if (factory != null) {
                // Linkify runs on a copy of the chunk, so match offsets are relative to the chunk
                // and must be shifted by start.
                val builder = SpannableStringBuilder(text)
                if (linkify(builder, pattern)) {
                    val urlSpans = builder.getSpans(0, builder.length, URLSpan::class.java)
                    val length = urlSpans?.size ?: 0
                    if (length > 0) {
                        val props = visitor.renderProps()
                        val processor = visitor.builder()
                        for (span in urlSpans) {
                            val destination = span.url
                            // The Link factory reads the destination from the render props, so it
                            // must be set before each getSpans call.
                            props.set(CoreProps.LINK_DESTINATION, destination)
                            SpannableBuilder.setSpans(
                                processor,
                                factory.getSpans(visitor.configuration(), props),
                                start + builder.getSpanStart(span),
                                start + builder.getSpanEnd(span)
                            )
                        }
                    }
                }
            }
        }

        open fun linkify(`in`: SpannableStringBuilder, pattern: Pattern): Boolean {
            // sUrlMatchFilter rejects a match directly preceded by '@'. The call returns true when
            // at least one link was added.
            return Linkify.addLinks(`in`, pattern, null, Linkify.sUrlMatchFilter, null)
        }
    }

    companion object
}
