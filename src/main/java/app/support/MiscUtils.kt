/*
 * Gathers stateless helpers in a companion object. The areas are Android data conversion (events
 * to Bundles, nullable parcel reads, a depth-first walk over view tags, size-span stripping),
 * overflow-aware Long arithmetic (checked add, rounded division, binary gcd, saturating multiply),
 * set builders, varint byte counts, registration of the WebSettings Pigeon channels, and a
 * reflective resource lookup. No helper reads anything another one writes, so they can be called
 * in any order. Each is marked @JvmStatic, so Java callers see it as a static method.
 */
package app.support

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import checks.MathChecks
import codecs.DefaultCodec
import com.google.android.gms.cast.framework.media.internal.ResourceProvider
import downloads.DownloadState
import events.Event
import java.lang.reflect.InvocationTargetException
import java.math.RoundingMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import messaging.BinaryMessenger
import messaging.MessageCodec
import pigeon.PigeonChannel
import tags.TagHolder
import text.TextParams
import websettings.WebSettingsApi
import websettings.WebSettingsMessageHandler

/**
 * Subclasses supply run(). The helpers below do not depend on any instance.
 */
abstract class MiscUtils {

    abstract fun run()

    companion object {

        // Builds one Bundle per event, in the list's order, so an empty list gives an empty
        // result. Code that reads these bundles must use the same two keys.
        @JvmStatic
        fun ArrayList<Event>.toEventBundles(): ArrayList<Bundle> {
            val bundles = ArrayList<Bundle>()
            for (event in this) {
                val bundle = Bundle()
                bundle.putInt("event_type", event.eventType)
                bundle.putLong("event_timestamp", event.eventTimestamp)
                bundles.add(bundle)
            }
            return bundles
        }

        // Reads the presence flag that the writer put first. A 0 means null and nothing more is
        // consumed; any other value lets creator read the object that follows. Writer and reader
        // must agree on this order, or the rest of the parcel is misread.
        @JvmStatic
        fun Parcel.readNullableParcelable(creator: Parcelable.Creator<*>): Any? {
            val isPresent = readInt() != 0
            return if (isPresent) creator.createFromParcel(this) else null
        }

        // Lists are walked recursively into new lists, while maps and other containers pass
        // through untouched. For example, with maxLength 3, "abcdef" becomes "abc" and ["abcd", 5]
        // becomes ["abc", 5]. Int.MAX_VALUE turns the call into a no-op.
        @JvmStatic
        fun truncateStrings(maxLength: Int, value: Any?): Any? = when {
            maxLength == Int.MAX_VALUE -> value
            value is List<*> -> value.map { truncateStrings(maxLength, it) }
            // A negative maxLength would make substring throw, so callers must pass zero or more.
            value is String && value.length >= maxLength -> value.substring(0, maxLength)
            else -> value
        }

        @JvmStatic
        fun DownloadState.keepIfNonEmpty(): DownloadState {
            // update() runs before pendingCount is read, so the count checked is the one after the
            // update. A count of zero or less maps to the shared EMPTY instance.
            task.update()
            return if (task.pendingCount > 0) this else DownloadState.EMPTY
        }

        @JvmStatic
        fun View.clearTags() {
            // this view and all of its descendants, depth first
            val views = iterator<View> {
                val pending = ArrayDeque<View>()
                pending.addFirst(this@clearTags)
                while (pending.isNotEmpty()) {
                    val current = pending.removeFirst()
                    yield(current)
                    if (current is ViewGroup) {
                        // Children are pushed to the front in reverse, so the first child is
                        // popped next. For a group G with children A and B, where A holds C, the
                        // order is G, A, C, B.
                        for (index in current.childCount - 1 downTo 0) {
                            pending.addFirst(current.getChildAt(index))
                        }
                    }
                }
            }
            for (view in views) {
                // A view with no TagHolder under this key gets a new empty one stored on it, so
                // the lookup itself leaves a holder behind.
                val holder = view.getTag(2131362321) as TagHolder? ?: TagHolder().also { view.setTag(2131362321, it) }
                val items = holder.items
                val lastIndex = items.lastIndex
                if (-1 < lastIndex) {
                    // any stored item fails with a ClassCastException
                    items[lastIndex]!!.javaClass
                    throw ClassCastException()
                }
            }
        }

        // Overflow is only possible when both operands have the same sign and the sum's sign
        // differs from theirs, which the two xor tests detect. For example, Long.MAX_VALUE + 1 has
        // both operands positive and a negative sum, so it throws.
        @JvmStatic
        fun Long.checkedAdd(b: Long): Long {
            val sum = this + b
            if (this xor b < 0 || this xor sum >= 0) return sum
            throw ArithmeticException("overflow: checkedAdd($this, $b)")
        }

        // Truncating division gives div and rem, and a correction of -1, 0 or +1 is then chosen by
        // mode. For 7 / 2, div is 3 and rem is 1; FLOOR gives 3 and CEILING gives 4. For -7 / 2,
        // div is -3 and signum is -1; FLOOR gives -4 and DOWN gives -3. A zero divisor throws
        // ArithmeticException at the first division.
        @JvmStatic
        fun Long.roundedDivide(divisor: Long, mode: RoundingMode): Long {
            val div = this / divisor
            val rem = this - divisor * div // equal to this % divisor
            if (rem == 0L) return div // the divisor divides this exactly
            // -1 if the exact quotient is negative, 1 otherwise
            val signum = 1 or ((this xor divisor) shr (Long.SIZE_BITS - 1)).toInt()
            val increment =
                    when (mode) {
                        RoundingMode.UNNECESSARY -> {
                            MathChecks.requireExactRounding(rem == 0L)
                            return div
                        }
                        RoundingMode.DOWN -> return div
                        RoundingMode.UP -> signum
                        RoundingMode.CEILING -> if (signum > 0) 1 else 0
                        RoundingMode.FLOOR -> if (signum < 0) -1 else 0
                        RoundingMode.HALF_DOWN,
                        RoundingMode.HALF_UP,
                        RoundingMode.HALF_EVEN -> {
                            val absRem = abs(rem)
                            // Equals 2·|rem| − |divisor| without doubling, so it cannot overflow;
                            // its sign compares the remainder with half the divisor. For 7 / 2, it
                            // is 1 − (2 − 1) = 0, which is an exact tie.
                            val cmpRemToHalfDivisor = absRem - (abs(divisor) - absRem)
                            // Round away from zero if the remainder is more than half the divisor.
                            if (cmpRemToHalfDivisor == 0L) { // exactly 1/2
                                when (mode) {
                                    RoundingMode.HALF_UP -> signum
                                    // On a tie, rounds away from zero only when div is odd. 7 / 2
                                    // has div 3, which is odd, so the result is 4; 5 / 2 has div
                                    // 2, so the result stays 2.
                                    RoundingMode.HALF_EVEN -> if ((1L and div) != 0L) signum else 0
                                    else -> 0
                                }
                            } else if (cmpRemToHalfDivisor > 0) { // more than 1/2
                                signum
                            } else { // less than 1/2
                                0
                            }
                        }
                        else -> throw AssertionError()
                    }
            return div + increment
        }

        // Takes two non-negative values. If either is zero, the other is returned, so gcd(0, 0) is
        // 0. Both are made odd first, and the shared power of two is restored at the end.
        @JvmStatic
        fun Long.gcd(b: Long): Long {
            MathChecks.requireNonNegative(this, "a")
            MathChecks.requireNonNegative(b, "b")
            if (this == 0L) {
                return b
            } else if (b == 0L) {
                return this
            }
            // This is Stein's algorithm for gcd

            val aTwos = java.lang.Long.numberOfTrailingZeros(this)
            var a = this shr aTwos
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var bi = b shr bTwos
            // For gcd(12, 18), a starts at 3 with aTwos 2, and bi starts at 9 with bTwos 1. One
            // step sets bi to 3 and a to 6, and 6 shifts down to 3. The loop stops, and 3 shl 1
            // gives 6.
            while (a != bi) { // a is odd, bi is odd
                val delta = a - bi

                // -1 if delta is negative, 0 otherwise
                val signum = delta shr (Long.SIZE_BITS - 1)

                // When delta is negative this holds delta, otherwise 0. The two lines below can
                // then form abs and min without branching.
                val minDeltaOrZero = delta and signum

                a = delta - minDeltaOrZero - minDeltaOrZero // abs(a - bi)
                bi += minDeltaOrZero // min(a, bi)

                // The difference of two odd numbers is even, so shifting out its trailing zeros
                // keeps a odd for the next round.
                a = a shr java.lang.Long.numberOfTrailingZeros(a)
            }
            return a shl min(aTwos, bTwos)
        }

        // Duplicates collapse, and the iteration order is left to HashSet.
        @JvmStatic
        fun newHashSetOf(vararg elements: Any?): HashSet<Any?> {
            return elements.toHashSet()
        }

        // Keeps the first occurrence of each element, in argument order.
        @JvmStatic
        fun newLinkedSetOf(vararg elements: Any?): Set<Any?> {
            return linkedSetOf<Any?>(*elements)
        }

        // Returns a new set; the receiver is not changed. Elements of this come first, then new
        // elements from iterable in their order, and duplicates keep their earlier position. When
        // iterable is a Collection, capacity is sized for both counts, otherwise for twice this
        // set's size, and mapCapacity converts that count to a hash capacity.
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun Set<Any?>.plusAll(iterable: Iterable<Any?>): LinkedHashSet<Any?> {
            val sizeHint = (iterable as? Collection<*>)?.size
            val initialCapacity =
                when {
                    sizeHint != null -> this.size + sizeHint
                    else -> this.size * 2
                }
            return LinkedHashSet<Any?>(mapCapacity(initialCapacity)).also { result ->
                result.addAll(this@plusAll)
                result.addAll(iterable)
            }
        }

        // A null value leaves any existing mapping for key in place; it neither removes nor
        // overwrites it.
        @JvmStatic
        fun LinkedHashMap<String, String>.putIfNotNull(key: String, value: String?) {
            if (value != null) put(key, value)
        }

        // Always resets maxWidth and maxLines. Text that is not Spanned is left as it is.
        @JvmStatic
        fun TextParams.stripSizeSpans() {
            maxWidth = -3.4028235E38f
            maxLines = Int.MIN_VALUE
            val prev = text
            // removes absolute and relative size spans from spanned text
            if (prev is Spanned) {
                // Read-only spanned text is copied into a SpannableString so spans can be removed,
                // and alt is cleared at the same time.
                if (prev !is Spannable) {
                    text = SpannableString.valueOf(prev)
                    alt = null
                }
                val spannable = text as Spannable
                for (span in spannable.getSpans(0, spannable.length, Any::class.java)) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                        spannable.removeSpan(span)
                    }
                }
            }
        }

        // A size equal to -3.4028235E38f is returned unchanged before units is checked. Otherwise,
        // 0 scales by density, 1 by dpi, 2 keeps size, and any other value returns -3.4028235E38f.
        // For example, units 1, dpi 2 and size 3.5 give 7.0.
        @JvmStatic
        fun scaleFloat(units: Int, dpi: Int, density: Int, size: Float): Float {
            if (size == -3.4028235E38f) return -3.4028235E38f
            val scale =
                when (units) {
                    0 -> density.toFloat()
                    1 -> dpi.toFloat()
                    2 -> return size
                    else -> return -3.4028235E38f
                }
            return size * scale
        }

        @JvmStatic
        fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T {
            // clears the thread's interrupted flag before blocking
            Thread.interrupted()
            return kotlinx.coroutines.runBlocking(EmptyCoroutineContext) { block() }
        }

        // Multiplies two Longs, returning Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping.
        // The leading-zero sum estimates the bit width of the product. For 3 * 5, it is 62 + 0 +
        // 61 + 0 = 123, so the plain product 15 is safe. For Long.MAX_VALUE * 2, it is 1 + 0 + 62
        // + 0 = 63, which is below 64, so the result is the limit.
        @JvmStatic
        fun Long.saturatedMultiply(b: Long): Long {
            val leadingZeros =
                    java.lang.Long.numberOfLeadingZeros(this) +
                            java.lang.Long.numberOfLeadingZeros(this.inv()) +
                            java.lang.Long.numberOfLeadingZeros(b) +
                            java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leadingZeros > Long.SIZE_BITS + 1) {
                return this * b
            }
            // Long.MAX_VALUE for a positive result, Long.MIN_VALUE for a negative one
            val limit = Long.MAX_VALUE + ((this xor b) ushr (Long.SIZE_BITS - 1))
            if (leadingZeros < Long.SIZE_BITS || (b == Long.MIN_VALUE && this < 0)) {
                // overflow
                return limit
            }
            val result: Long = this * b
            // In the border case the product is computed and checked by dividing back. Checking
            // this against zero first avoids dividing by zero.
            if (this != 0L && result / this != b) {
                return limit
            }
            return result
        }

        /** Returns a set containing only this object. */
        @JvmStatic
        fun Any?.singletonSet(): Set<Any?> {
            return java.util.Collections.singleton(this)
        }

        // Registers one handler per WebSettings channel, all sharing the messenger and codec. A
        // null api sets each handler to null instead, which unregisters every channel.
        @JvmStatic
        fun setUpWebSettingsChannels(binaryMessenger: BinaryMessenger, api: WebSettingsApi?) {
            val codecProvider = api?.codecProvider
            // The api's own codec takes priority, and DefaultCodec(1) is the fallback when there
            // is no api or provider.
            val codec: MessageCodec<Any?> = if (codecProvider != null) codecProvider.codec else DefaultCodec(1)
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setDomStorageEnabled", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    // Every channel passes api with a distinct second argument from 0 to 16. The
                    // numbers do not follow the order of registration, so match them by channel
                    // name when adding or moving a channel.
                    it.setMessageHandler(WebSettingsMessageHandler(api, 0))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setJavaScriptCanOpenWindowsAutomatically", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 15))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setSupportMultipleWindows", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 16))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setJavaScriptEnabled", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 1))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setUserAgentString", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 2))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setMediaPlaybackRequiresUserGesture", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 3))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setSupportZoom", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 4))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setLoadWithOverviewMode", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 5))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setUseWideViewPort", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 6))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setDisplayZoomControls", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 7))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setBuiltInZoomControls", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 8))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setAllowFileAccess", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 9))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setAllowContentAccess", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 10))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setGeolocationEnabled", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 11))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setTextZoom", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 12))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.getUserAgentString", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 13))
                } else {
                    it.setMessageHandler(null)
                }
            }
            PigeonChannel(19, "dev.flutter.pigeon.webview_flutter_android.WebSettings.setMixedContentMode", binaryMessenger, codec, null).also { it: PigeonChannel ->
                if (api != null) {
                    it.setMessageHandler(WebSettingsMessageHandler(api, 14))
                } else {
                    it.setMessageHandler(null)
                }
            }
        }

        // Counts how many 7-bit groups are needed, from 1 to 5. Any negative Int needs 5. For
        // example, 300 has bits above 7 but none above 14, so it needs 2.
        @JvmStatic
        fun Int.varintSize(): Int {
            if (this and (-0x1 shl 7) == 0) return 1
            if (this and (-0x1 shl 14) == 0) return 2
            if (this and (-0x1 shl 21) == 0) return 3
            return if (this and (-0x1 shl 28) == 0) 4 else 5
        }

        // Same count for Long, from 1 to 10. Any negative value needs 10.
        @JvmStatic
        fun Long.varintSizeLong(): Int {
            if (this and (-0x1L shl 7) == 0L) return 1
            if (this and (-0x1L shl 14) == 0L) return 2
            if (this and (-0x1L shl 21) == 0L) return 3
            if (this and (-0x1L shl 28) == 0L) return 4
            if (this and (-0x1L shl 35) == 0L) return 5
            if (this and (-0x1L shl 42) == 0L) return 6
            if (this and (-0x1L shl 49) == 0L) return 7
            if (this and (-0x1L shl 56) == 0L) return 8
            return if (this and (-0x1L shl 63) == 0L) 9 else 10
        }

        // Returns 0 if the lookup returns null or fails with one of the four caught exceptions.
        // Other exceptions, such as a ClassCastException from a non-Int result, propagate.
        @JvmStatic
        fun findResourceId(name: String): Int {
            try {
                // reading the field initializes ResourceProvider before the lookup
                ResourceProvider.a
                // Calls invoke with a null receiver, so findResourceByName must be static.
                return ResourceProvider::class.java.getMethod("findResourceByName", String::class.java).invoke(null, name) as Int? ?: 0
            } catch (ignored: ClassNotFoundException) {
            } catch (ignored: NoSuchMethodException) {
            } catch (ignored: IllegalAccessException) {
            } catch (ignored: InvocationTargetException) {
            }
            return 0
        }
    }
}
