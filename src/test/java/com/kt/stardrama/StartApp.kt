package com.kt.stardrama

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (`mvn test -Dtest=StartApp`, see README): runs the app in Robolectric through
 * its real Application and manifest from the launcher activity against the backend stand-in,
 * agrees to the user agreement as a user would and stops on the main screen, after visiting its
 * three tabs. Each screen's views are printed and a PNG of each is saved under target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        println("Backend stand-in at ${TestEnv.server().url()}")
        val app = RuntimeEnvironment.getApplication()
        // Fails at once if the manifest declares no launcher activity for the package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val login = TestEnv.launch<Activity>(launch).get()
        show("1-launcher", login.window.decorView)
        val agreement = TestEnv.latestDialog()
        show("2-agreement", agreement.window!!.decorView)
        agreement.findViewById<View>(R.id.confirm_tv).performClick()

        // The agreement's confirm only records the main screen's intent in Robolectric, so the
        // test starts that activity itself.
        val screen = TestEnv.launch<Activity>(TestEnv.nextStarted("main screen")).get()
        settle()
        // A new user is shown the VIP offer page over the main screen; leave it as a user would.
        shadowOf(app).nextStartedActivity?.let { offer ->
            val page = TestEnv.launch<Activity>(offer)
            show("3-" + page.get().javaClass.simpleName, page.get().window.decorView)
            page.get().finish()
            page.pause().stop().destroy()
        }
        // The offer dialog shown to a user who is not VIP.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            show("3-offer-dialog", it.window!!.decorView)
        }
        for ((i, tab) in listOf("剧场", "推荐", "我的").withIndex()) {
            clickText(screen.window.decorView, tab)
            settle()
            show("4-main-$i", screen.window.decorView)
        }
    }

    /**
     * The condition never holds, so this always runs the main looper for the full 1.5 s and
     * swallows the timeout. It is a fixed pause, not a wait for anything.
     */
    private fun settle() = runCatching { TestEnv.waitUntil("answers", 1500) { false } }

    private fun clickText(v: View, text: String): Boolean {
        if (v is TextView && v.text.toString() == text) {
            var p: View? = v
            // Tab labels are often not clickable themselves. The click goes to the nearest
            // clickable ancestor, or to the text itself if there is none.
            while (p != null && !p.isClickable) p = p.parent as? View
            (p ?: v).performClick()
            return true
        }
        // Depth-first. It stops at the first match, so only one view is clicked even if the text
        // appears twice. Hidden views count here.
        return v is ViewGroup && (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
    }

    private fun show(name: String, root: View) {
        settle()
        println("== $name: ${root.context.javaClass.simpleName}")
        dump(root, "  ")
        // A view not yet laid out has zero size, which createBitmap rejects. 1×1 lets the
        // screenshot still be saved.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshotDir") ?: "target/screenshots").apply { mkdirs() }
        val file = File(dir, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.path}")
    }

    private fun dump(v: View, indent: String) {
        // Views that are not VISIBLE, and all their children, are left out of the dump.
        if (v.visibility != View.VISIBLE) return
        // Some ids have no resource entry. Those views print without a name instead of failing the
        // dump.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("$indent${v.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
