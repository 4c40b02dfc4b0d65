/*
 * Unit checks for small helpers, each fed hand-made inputs and stubs that record the calls made on
 * them. They cover little-endian byte reads and close-with-suppressed, drawable tinting, receiver
 * registration driven by a listener set, and the binder stub and proxy plumbing. Robolectric
 * supplies Uri, Binder, Parcel and the application, so the helpers run against real Android
 * classes without a device.
 */
package com.zalsalor.news.india.gujrati.newspaper

import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Binder
import android.os.Parcel
import app.ads.identifier.AdvertisingIdProxy
import app.compat.drawable.DrawableTintCompat
import app.receiver.ReceiverRegistrar
import app.receiver.RegistrationReceiver
import app.review.ReviewException
import app.util.ReflectionHelper
import app.wrapper.ObjectWrapper.ObjectWrapperStub
import app.wrapper.ObjectWrapperProxy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reviewservice.TagLogger
import java.io.Closeable
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Test fun reflectionHelperRules() {
        val b = byteArrayOf(9, 0x34, 0x12, 0xFF.toByte(), 0x80.toByte())
        // Reads little-endian: at index 1 the low byte is 0x34 and the high byte is 0x12, giving
        // 0x1234. At index 3, 0xFF and 0x80 give 0x80FF, so both bytes are read unsigned.
        assertEquals(0x1234, ReflectionHelper.readUnsignedShort(1, b))
        assertEquals(0x80FF, ReflectionHelper.readUnsignedShort(3, b))
        val failing = Closeable { throw IOException("close") }
        val cause = RuntimeException("first")
        // Given a cause, the close failure is added to that cause's suppressed list and not
        // thrown. Given null, the IOException propagates.
        ReflectionHelper.closeWithSuppressed(failing, cause)
        assertEquals("close", cause.suppressed.single().message)
        assertThrows(IOException::class.java) { ReflectionHelper.closeWithSuppressed(failing, null) }
        assertTrue(ReflectionHelper.isMediaStoreContentUri(Uri.parse("content://media/external/images/1")))
        // A wrong scheme, a wrong authority and a null uri all fail the check.
        for (u in listOf("file://media/x", "content://mediax/x", null))
            assertFalse(ReflectionHelper.isMediaStoreContentUri(u?.let(Uri::parse)))
        // Every bit of the mask must be set. 0b110 holds 0b100, but 0b010 lacks the 0b100 bit of
        // 0b110.
        assertTrue(ReflectionHelper.hasFlag(0b110, 0b100))
        assertFalse(ReflectionHelper.hasFlag(0b010, 0b110))
    }

    @Test fun drawableTintCompat() {
        val tints = mutableListOf<ColorStateList?>()
        var mode: PorterDuff.Mode? = null
        // This drawable records every tint list and mode that reaches it.
        val d = object : ColorDrawable(0) {
            override fun setTintList(t: ColorStateList?) { tints += t }
            override fun setTintMode(m: PorterDuff.Mode?) { mode = m }
        }
        assertNull(DrawableTintCompat.wrapForTint(null, null, null))
        // With no tint list the drawable comes back unchanged and no mode is set.
        assertSame(d, DrawableTintCompat.wrapForTint(d, null, PorterDuff.Mode.SRC_IN))
        assertNull(mode)
        assertSame(d, DrawableTintCompat.wrapForTint(d, ColorStateList.valueOf(1), PorterDuff.Mode.MULTIPLY))
        assertEquals(PorterDuff.Mode.MULTIPLY, mode)
        // A non-zero colour sets a one-colour tint list, and zero clears the tint with null.
        DrawableTintCompat.setTintColor(d, 0xFFFF0000.toInt())
        DrawableTintCompat.setTintColor(d, 0)
        assertEquals(listOf(0xFFFF0000.toInt(), null), tints.map { it?.defaultColor })
    }

    @Test fun receiverRegistrarFollowsListeners() {
        val app = TestSupport.app
        val got = mutableListOf<String?>()
        val r = object : ReceiverRegistrar(TagLogger("t"), IntentFilter("x.EVENT"), app) {
            override fun onEvent(intent: Intent) { got += intent.action }
        }
        // Counts only this helper's own receivers among the app's registered ones.
        fun count() = shadowOf(app).registeredReceivers.count { it.broadcastReceiver is RegistrationReceiver }
        // With no listeners nothing is registered. One listener registers once, however often
        // updateRegistration runs.
        r.updateRegistration()
        assertEquals(0, count())
        r.listeners.add("l")
        r.updateRegistration(); r.updateRegistration()
        assertEquals(1, count())
        app.sendBroadcast(Intent("x.EVENT"))
        TestSupport.idle()
        assertEquals(listOf("x.EVENT"), got)
        // active keeps the receiver registered with no listeners. Clearing active with no
        // listeners unregisters it.
        r.listeners.clear(); r.active = true
        r.updateRegistration()
        assertEquals(1, count())
        r.active = false
        r.updateRegistration()
        assertEquals(0, count())
    }

    @Test fun binderInterfacesAndReviewError() {
        val m = ReviewException().message!!
        assertTrue(m, m.startsWith("Review Error(-1): The Play Store app is") && m.endsWith(".html#PLAY_STORE_NOT_FOUND)"))
        assertNull(ObjectWrapperStub.asInterface(null))
        val local = object : ObjectWrapperStub() {}
        // A local stub is returned as itself, while a plain Binder is wrapped in a proxy that
        // holds it.
        assertSame(local, ObjectWrapperStub.asInterface(local))
        val remote = Binder()
        assertTrue((ObjectWrapperStub.asInterface(remote) as ObjectWrapperProxy).asBinder() === remote)
        // The fake service checks the interface token, then answers by code: 1 writes a string, 2
        // writes its int argument times 7, and any other code writes 0.
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel, flags: Int): Boolean {
                data.enforceInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService")
                reply.writeNoException()
                if (code == 1) reply.writeString("ad-id") else reply.writeInt(if (code == 2) data.readInt() * 7 else 0)
                return true
            }
        }
        val proxy = AdvertisingIdProxy(service)
        assertEquals("ad-id", proxy.advertisingId)
        // One property reads true and the other false, so the two properties reach the service
        // with different transaction codes.
        assertTrue(proxy.isLimitAdTrackingEnabled)
        assertFalse(proxy.isAdIdSupported)
    }
}
