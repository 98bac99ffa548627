package ru.evlarex.dorretro.run

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import ru.evlarex.data.net.NetworkParamsHolder
import ru.evlarex.stubserver.StubServer
import support.createManifestProviders
import java.io.File
import java.time.Duration

/**
 * The run command (`mvn -Prun test`): starts the program the way Android does, under Robolectric,
 * against the backend stand-in (stubs/server), which the setting `dorretro.server` points the app
 * at. Robolectric creates the manifest's Application (App.onCreate runs), then its providers are created; then the launcher activity
 * of the manifest is started, and each activity it starts in turn, up to a few hops (each given up
 * to 20 s of the app's clock to start the next). What the last one shows is saved as
 * target/run/screen.png and its view tree (with a Compose screen's texts) is printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {

    @Test
    fun run() {
        val server = StubServer().start()
        System.setProperty(NetworkParamsHolder.SERVER_PROPERTY, server.baseUrl)
        println("Backend stand-in on ${server.baseUrl}")
        try {
            launch()
        } finally {
            server.stop()
        }
    }

    private fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // then, as a phone does as the process starts, the manifest's providers
        createManifestProviders(app)
        val koin = GlobalContext.getOrNull()
        println("App ${app.javaClass.name} started; Koin " +
            (koin?.let { "up" } ?: "not started"))
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) {
            println("The manifest names no launcher activity.")
            return
        }
        // Frames come only as the clock is advanced here: a window that keeps cancelling its draw
        // (the launcher holds its splash screen until it finishes) would otherwise make setup()
        // idle without end, each frame scheduling the next.
        ShadowChoreographer.setPaused(true)
        var shown: ActivityController<Activity>? = null
        var hops = 0
        while (intent != null && hops < 5) {
            val name = intent.component?.className
            val cls = runCatching { Class.forName(name!!) }.getOrNull()
            if (cls == null) {
                println("Next activity $name is not in the build.")
                break
            }
            println("Starting $name")
            // As Android does: the caller pauses, the next activity comes up, then the caller
            // stops, and is destroyed if it finished.
            shown?.pause()
            @Suppress("UNCHECKED_CAST")
            val next = Robolectric.buildActivity(cls as Class<Activity>, intent).setup()
            shown?.let { if (it.get().isFinishing) it.stop().destroy() else it.stop() }
            shown = next
            intent = nextStartedActivity(app)
            hops++
        }
        val activity = shown?.get() ?: return
        val root = activity.window.decorView
        println("Showing ${activity.javaClass.name}")
        dump(root, 0)
        screenshot(root, File("target/run/screen.png"))
    }

    /** Runs the main thread up to 20 s of the app's clock; gives the activity it starts, if any (its steps wait on the stand-in and on timeouts). */
    private fun nextStartedActivity(app: Application): Intent? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun dump(view: View, depth: Int) {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val visible = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text + visible)
        if (view is ViewRootForTest) dump(view.semanticsOwner.rootSemanticsNode, depth + 1)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    /** A Compose screen's content: its semantics nodes that show text or take a click. */
    private fun dump(node: SemanticsNode, depth: Int) {
        val config = node.config
        val text = (config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText))).joinToString(" ")
        val description = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString(" ")
        val click = if (SemanticsActions.OnClick in config) " (clickable)" else ""
        val shown = text.isNotEmpty() || description.isNotEmpty() || click.isNotEmpty()
        if (shown) println("  ".repeat(depth) + "[compose]" +
            (if (text.isNotEmpty()) " \"$text\"" else "") +
            (if (description.isNotEmpty()) " desc=\"$description\"" else "") + click)
        node.children.forEach { dump(it, if (shown) depth + 1 else depth) }
    }

    private fun screenshot(view: View, file: File) {
        val width = view.width.takeIf { it > 0 } ?: 1080
        val height = view.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
