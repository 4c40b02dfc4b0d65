/*
 * Runs the app once from end to end. It starts a local NewsServer, resets the app onto it,
 * launches MainActivity and waits for the list to fill. It then lays the window out at 1080 by
 * 1920, prints every visible text and writes the drawn screen to target/screenshot.png. Native
 * graphics mode makes Canvas drawing produce real pixels.
 */
package com.zalsalor.news.india.gujrati.newspaper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import newsserver.NewsServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: the app against the stub news server, its screen printed and saved as a PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = NewsServer.start(0)
        try {
            println("News server: " + server.baseUrl())
            TestSupport.freshApp(server)
            val activity = TestSupport.launch().get()
            val list = activity.findViewById<RecyclerView>(R.id.list)
            // The result is not checked: if the list is still empty after the default 10 seconds,
            // the screen is captured as it is.
            TestSupport.waitFor { TestSupport.count(list) > 0 }
            val root: View = activity.window.decorView
            // Measuring and laying out at exactly 1080x1920 makes the view tree the same size as
            // the bitmap, whatever display Robolectric reports.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            println("Screen shows:")
            TestSupport.texts(root).forEach { println("  $it") }
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and outputStream throws if the target
            // folder does not exist.
            val file = File("target/screenshot.png")
            // PNG is lossless, so the quality value of 100 is ignored.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: " + file.absolutePath)
        } finally {
            // Runs even when a step throws, so the server's port is always released.
            server.stop()
        }
    }
}
