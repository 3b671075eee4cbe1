package com.valrefen.convergencemeetings

import android.app.Activity
import android.content.ContentProvider
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command (not a test: surefire runs it only when named with -Dtest=AppLauncher).
 * Starts the app as Android would, from the manifest's launcher intent, or from a VIEW intent
 * when -Dstart.link=URL is given; then taps the ids listed in -Dstart.taps (comma separated id
 * names; "id=text" types the text into that field; a pager's id turns it to its next page, as a
 * swipe would; a screen that finishes goes back to the one under it) and writes
 * target/screen.txt (the view tree, and a dialog shown over it) and
 * target/screen.png (a screenshot).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AppLauncher {
    @Test
    fun start() {
        standin.StandIns.startAll()
        val context = RuntimeEnvironment.getApplication()
        // As Android does at the start, the manifest's content providers (Picasso's) are created.
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val link = System.getProperty("start.link").orEmpty()
        val intent = if (link.isEmpty()) {
            context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(context.packageName)
        }
        val info = context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(type, intent).setup().get()
        settle(activity)
        for (step in System.getProperty("start.taps").orEmpty().split(',').filter { it.isNotBlank() }) {
            activity = current(activity)
            val name = step.substringBefore('=').trim()
            val id = context.resources.getIdentifier(name, "id", context.packageName)
            val view = activity.findViewById<View>(id)
            when {
                view == null -> println("no view $name on screen")
                '=' in step -> (view as TextView).text = step.substringAfter('=')
                view is ViewPager -> view.currentItem = view.currentItem + 1
                else -> view.performClick()
            }
            settle(activity)
        }
        activity = current(activity)
        val root = activity.window.decorView
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        val out = File("target").apply { mkdirs() }
        File(out, "screen.txt").writeText(activity.javaClass.name + "\n" + tree(root, "") + (dialog?.let { "Dialog\n" + tree(it, "  ") } ?: ""))
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.let {
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        FileOutputStream(File(out, "screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(File(out, "screen.txt").readText())
    }

    /** The screens under the current one. */
    private val stack = ArrayList<Activity>()

    private fun current(last: Activity): Activity {
        val next = shadowOf(last).nextStartedActivity ?: return back(last)
        // An intent no activity of the app takes (the system's permission prompt) leaves the screen as it is.
        val info = last.packageManager.resolveActivity(next, 0)?.activityInfo ?: return current(last.also { println("not started: $next") })
        @Suppress("UNCHECKED_CAST")
        val started = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, next).setup().get()
        stack += last
        settle(started)
        return current(started)
    }

    /** A screen that has finished gives way to the one under it. */
    private fun back(last: Activity): Activity {
        if (!last.isFinishing || stack.isEmpty()) return last
        val under = stack.removeAt(stack.size - 1)
        settle(under)
        return current(under)
    }

    private fun settle(screen: Activity) {
        repeat(20) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            startServices()
            Thread.sleep(100)
        }
        // Work under way (a join, a sign-in) shows a progress bar: wait up to 15 s for it to end.
        val end = System.currentTimeMillis() + 15_000
        while (busy(screen.window.decorView) && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            startServices()
            Thread.sleep(100)
        }
    }

    private fun busy(view: View): Boolean = view.visibility == View.VISIBLE &&
            (view is ProgressBar || (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { busy(group.getChildAt(it)) } } == true)

    private val services = HashMap<String, ServiceController<out Service>>()

    /** Runs the services the app started, as Android would: created once, then each command handed to it. */
    private fun startServices() {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            val name = app.packageManager.resolveService(intent, 0)?.serviceInfo?.name ?: continue
            val running = services[name]
            if (running != null) running.withIntent(intent).startCommand(0, 0)
            else {
                @Suppress("UNCHECKED_CAST")
                services[name] = Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create().startCommand(0, 0)
            }
        }
    }

    private fun tree(view: View, indent: String): String {
        if (view.visibility != View.VISIBLE) return ""
        val name = try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { "" }
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).joinToString("") { tree(group.getChildAt(it), "$indent  ") } } ?: ""
        return "$indent${view.javaClass.simpleName}${if (name.isEmpty()) "" else " #$name"}$text\n$children"
    }
}
