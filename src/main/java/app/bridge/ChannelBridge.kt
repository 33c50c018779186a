/*
 * Adapts one stored object, target, to many callback interfaces: most methods cast target to the
 * type they need and forward the call, so an instance only works for the methods that match what
 * it was built around, and any other call fails at the cast. Constructors choose target from a
 * context, a kind number or a messenger, and createVideoEvents builds one around an event buffer.
 * Several methods hold their own logic instead of simply forwarding: scanning peeked audio input
 * for ID3 tags, chaining crash handling onto a task queue, routing Flutter accessibility messages,
 * and bumping table version counters with a compare-and-set loop.
 */
package app.bridge

import accessibility.AccessibilityChannel
import activity.ActivityOutcome
import activity.ResultCallback
import adsinit.AdsInitializer
import adsinit.ReadyStatus
import adslog.AdsLogger
import analytics.CrashEventLogger
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.i_2
import api.ApiCall
import auth.AppTenant
import auth.AuthCodec
import auth.UserApiHandler
import builder.SettingsBuilder
import bytes.ScratchBuffer
import cache.Pool
import channel.CallChannel
import channel.JsonCallCodec
import channel.JsonCodec
import channel.MessageHandler
import channel.MessageSender
import channel.StreamChannel
import codec.VideoEventCodec
import com.facebook.x_2
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.api.internal.O_2
import com.google.android.gms.common.api.internal.Q_2
import com.google.android.gms.common.api.internal.Z_2
import com.google.android.gms.common.api.internal.e_2
import com.google.android.gms.common.api.internal.z_2
import com.google.android.gms.internal.ads.zzatb
import com.google.android.gms.internal.ads.zzatg
import com.google.android.gms.internal.ads.zzblg
import com.google.android.gms.internal.ads.zzcfk
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import config.SettingsProvider
import connection.ConnectionOutcome
import connector.EventConnectorImpl
import crash.CrashController
import crash.CrashTask
import crash.TaskWaiter
import dart.EngineMessenger
import events.EventBuffer
import extractor.AudioHeaders
import extractor.PeekableInput
import firebase.AppInstance
import flow.ValueFlow
import fragment.FragmentsManager
import fragment.LaunchedInfo
import hooks.Hook
import id3.FramePredicate
import id3decoding.Id3TagDecoder
import mediameta.TagMetadata
import messages.MessageChannel
import profile.DiagnosticsListener
import recycler.BoundsCallback
import recycler.ItemAdapter
import recycler.ItemLayoutParams
import recycler.ListUpdateListener
import sqlite.Connection
import sqlite.ConnectionFactory
import sqliteadapter.DatabaseConnection
import sqlitehelper.OpenHelper
import streams.SinkStreamHandler
import tables.TableCollector
import user.ActionSettings
import user.AuthUser
import user.TokenResult
import userimpl.AuthUserImpl
import wrapper.ObjectHolder
import java.io.EOFException
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared adapter whose behaviour depends on the type of the wrapped [target].
 */
class ChannelBridge(@JvmField var target: Any?) : MessageHandler, DiagnosticsListener, Hook, ListUpdateListener,
    BoundsCallback, zzblg, O_2, Z_2, Continuation<Any?, Any?>, ConnectionFactory, InitializationStatus,
    CrashEventLogger, ResultCallback, zzatb {

    /**
     * Leaves target null; the secondary constructors delegate here and then assign target
     * themselves where they need one.
     */
    constructor() : this(null as Any?)

    /**
     * Wraps the object built from context as target; logEvent casts target back to that type, so
     * only instances made here can log events.
     */
    constructor(context: Context?) : this(com.facebook.appevents.l(context, null))

    /**
     * Chooses target by kind: 6 gives Pool(4), 20 gives ScratchBuffer(10), and any other value
     * gives an AtomicInteger starting at 0. The kind 20 buffer is the one peekId3Data expects,
     * since its first peek fills a 10-byte window.
     */
    constructor(kind: Int, flag: Boolean) : this() {
        target = when (kind) {
            6 -> Pool(4)
            20 -> ScratchBuffer(10)
            else -> AtomicInteger(0)
        }
    }

    /**
     * With kind 3, target becomes a MessageChannel on flutter/system using the JSON codec. Any
     * other kind leaves target null and only installs a CallHandler bound to this instance on
     * flutter/scribe, so such an instance must not be used for methods that cast target.
     */
    constructor(messenger: EngineMessenger?, kind: Int) : this() {
        when (kind) {
            3 -> target = MessageChannel(19, "flutter/system", messenger, JsonCodec.INSTANCE, null)
            else -> {
                val handler = CallHandler(this, 7)
                CallChannel(messenger, "flutter/scribe", JsonCallCodec.INSTANCE, null).setCallHandler(handler)
            }
        }
    }

    /**
     * Forwards the event only when com.facebook.O_2.c() returns true; otherwise the call returns
     * without logging anything.
     */
    fun logEvent(parameters: Bundle?, eventName: String?) {
        x_2.a_4
        if (com.facebook.O_2.c()) {
            (target as com.facebook.appevents.l).g(parameters, eventName)
        }
    }

    fun executePendingActions() {
        (target as fragment.FragmentHost).manager.executePendingActions()
    }

    /**
     * Holding the controller's monitor makes concurrent uncaught exceptions run one at a time,
     * each blocking its thread until its crash task finishes or the wait fails.
     */
    fun handleUncaughtException(settings: SettingsProvider?, thread: Thread, throwable: Throwable?) {
        val controller = target as CrashController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            // The message string is built first but written only when the FirebaseCrashlytics tag
            // is loggable at level 3.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val timestamp = System.currentTimeMillis()
            val queue = controller.workers.common
            val crashTask = CrashTask(controller, timestamp, throwable, thread, settings)
            // Appending under queue.lock makes the new task start only after whatever was
            // previously at tail, and reading tail inside the same lock returns exactly the task
            // just appended rather than one queued later by another thread.
            val task = synchronized(queue.lock) {
                queue.tail = queue.tail.continueWithTask(queue.executor, com.facebook.login.q_2(crashTask, 14))
                queue.tail
            }
            // A TimeoutException or any other Exception while waiting is logged here and not
            // rethrown.
            try {
                TaskWaiter.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Peeks over leading ID3 tags, decoding the first one, until an MPEG audio frame header
     * is found or [maxSkippedBytes] bytes were scanned without one. The peek position is left
     * just after the ID3 data.
     */
    fun peekId3Data(input: PeekableInput, framePredicate: FramePredicate?, maxSkippedBytes: Int): TagMetadata? {
        // target must be the ScratchBuffer from the kind 20 constructor; its data array holds a
        // sliding window of peeked bytes.
        val scratch = target as ScratchBuffer
        var metadata: TagMetadata? = null
        // Total size of every ID3 tag seen so far, header included; every return rewinds the peek
        // position and then advances it by this amount.
        var peekedId3Bytes = 0
        // Each pass of the outer loop starts a fresh scan right after the last tag; an ID3 hit
        // breaks the inner loop so another tag can follow directly.
        while (true) {
            // Number of single-byte steps taken past the scan start without finding ID3 or a valid
            // frame header.
            var skipped = 0
            while (true) {
                // The 10-byte window occupies data[offset, offset + 10). Example: skipped = 3
                // gives window data[3, 13), whose newest byte was peeked into data[12].
                val offset = skipped % 10
                val limit = offset + 10
                // After 10 steps the window wraps back to offset 0: the last 9 bytes,
                // data[10..18], move to data[0..8] and the next byte is peeked into data[9].
                // Example: skipped = 10 triggers this, turning window data[9..18] into data[0..9].
                if (offset == 0 && skipped != 0) {
                    val data = scratch.data
                    System.arraycopy(data, 10, data, 0, 9)
                }
                // The first read peeks a whole 10-byte window; later steps peek only the one new
                // byte at the window's end.
                val length = if (skipped == 0) 10 else 1
                try {
                    input.peekFully(limit - length, scratch.data, length)
                } catch (e: EOFException) {
                    // Running out of input ends the search without an error: the peek position
                    // goes back to just after the ID3 bytes and any tag already decoded is
                    // returned.
                    input.resetPeekPosition()
                    input.advancePeekPosition(peekedId3Bytes)
                    return metadata
                }
                scratch.setPosition(offset)
                scratch.setLimit(limit)
                if (scratch.bytesLeft() < 3) {
                    throw IndexOutOfBoundsException("position=" + scratch.position + ", limit=" + scratch.limit)
                }
                // The first three window bytes are compared with the ID3 marker, then the position
                // moves back so the same bytes can be read again as a frame header.
                val id = scratch.readUnsignedInt24()
                scratch.position -= 3
                val headerStart = scratch.position
                // "ID3"
                if (id == 4801587) {
                    // Moves past the 6 bytes before the synch-safe size field; the header's own 10
                    // bytes are added to give totalSize. Example: tagSize 1000 gives totalSize
                    // 1010.
                    scratch.skipBytes(6)
                    val tagSize = scratch.readSynchSafeInt()
                    val totalSize = tagSize + 10
                    // Only the first tag is decoded: its 10 header bytes are copied from the
                    // window and the remaining tagSize bytes are peeked after them, so
                    // Id3TagDecoder receives the whole tag. Later tags are skipped over without
                    // decoding.
                    if (metadata == null) {
                        val tag = ByteArray(totalSize)
                        System.arraycopy(scratch.data, headerStart, tag, 0, 10)
                        input.peekFully(10, tag, tagSize)
                        metadata = Id3TagDecoder(framePredicate).decode(totalSize, tag)
                    } else {
                        input.advancePeekPosition(tagSize)
                    }
                    peekedId3Bytes += totalSize
                    break
                }
                // A window whose first four bytes are not a valid audio frame header counts as one
                // more skipped byte; a valid header, or exceeding maxSkippedBytes, ends the scan
                // with the same rewind as on end of input.
                if (AudioHeaders.frameSize(scratch.readInt()) == -1) {
                    if (skipped == 0) {
                        // Grown on the first miss so the sliding window has room past the first 10
                        // bytes before it wraps.
                        scratch.ensureCapacity(20)
                    }
                    // Example: with maxSkippedBytes = 0 the first miss ends the scan at once; with
                    // 2, windows starting at offsets 0, 1 and 2 are tested.
                    if (++skipped <= maxSkippedBytes) {
                        continue
                    }
                }
                input.resetPeekPosition()
                input.advancePeekPosition(peekedId3Bytes)
                return metadata
            }
        }
    }

    /**
     * The detach callback and clearAnimation run while the child is still attached; a null child
     * from an out-of-range index skips them, but removeViewAt is still called.
     */
    fun removeViewAt(index: Int) {
        val recyclerView = target as RecyclerView
        val child = recyclerView.getChildAt(index)
        if (child != null) {
            recyclerView.dispatchChildDetached(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    override fun a(bundle: Bundle?) {
    }

    override fun onActivityResult(result: Any?) {
        val outcome = result as ActivityOutcome
        val manager = target as FragmentsManager
        // Launch records are taken oldest first, so results are matched to launches in the order
        // those were started; a missing record or an unknown fragment is only logged and the
        // result is dropped.
        val info = manager.launchedSenders.pollFirst() as LaunchedInfo?
        if (info == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this)
            return
        }
        val who = info.who
        val requestCode = info.requestCode
        // The record stores the fragment's who key rather than the fragment, so it is looked up
        // again here.
        val receiver = manager.store.findByWho(who)
        if (receiver == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who)
            return
        }
        receiver.onActivityResult(requestCode, outcome.resultCode, outcome.data)
    }

    /**
     * The start edge includes the item's top margin: decorated top 100 with topMargin 8 gives 92.
     */
    override fun getChildStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return (target as i_2).getDecoratedTop(view) - layoutParams.topMargin
    }

    override fun getParentStart(): Int {
        return (target as i_2).paddingTop
    }

    override fun e(result: ConnectionOutcome?, api: com.google.android.gms.common.api.i_2<*>?, flag: Boolean) {
    }

    /**
     * Under n's lock, the first bundle is kept as j itself and later bundles have their entries
     * copied into it, so a key repeated in a later bundle overwrites the earlier value. A null
     * bundle only records success.
     */
    override fun f(bundle: Bundle?) {
        val client = target as z_2
        client.n.lock()
        try {
            val pending = client.j
            if (pending == null) {
                client.j = bundle
            } else if (bundle != null) {
                pending.putAll(bundle)
            }
            // k is set to SUCCESS before z_2.m is called, while the lock is still held.
            client.k = ConnectionOutcome.SUCCESS
            z_2.m(client)
        } finally {
            client.n.unlock()
        }
    }

    /**
     * fileName plays no part; every call wraps the helper's current writable database in a new
     * DatabaseConnection.
     */
    override fun open(fileName: String): Connection {
        return DatabaseConnection((target as OpenHelper).writableDatabase)
    }

    /**
     * The cast fails unless target is an AdsInitializer; the map then always holds exactly one
     * entry, keyed by the MobileAds class name and marked ready.
     */
    override fun getAdapterStatusMap(): Map<String, AdapterStatus> {
        val map = HashMap<String, AdapterStatus>()
        Objects.requireNonNull(target as AdsInitializer)
        map["com.google.android.gms.ads.MobileAds"] = ReadyStatus()
        return map
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Every path that finishes normally replies null exactly once. With no handler installed the
     * message is acknowledged without being read.
     */
    override fun onMessage(message: Any?, reply: Reply) {
        val accessibilityChannel = target as AccessibilityChannel
        if (accessibilityChannel.handler as io.flutter.view.a_2? == null) {
            reply.reply(null)
            return
        }
        // The message must be a map with a String type; data may be absent, but tooltip and
        // announce then fail at data!!.
        val map = message as HashMap<*, *>
        val type = map["type"] as String
        val data = map["data"] as HashMap<*, *>?
        when (type) {
            "tooltip" -> {
                val text = data!!["message"] as String?
                if (text != null) {
                    val bridge = (accessibilityChannel.handler as io.flutter.view.a_2).a as io.flutter.view.g_2
                    // Tooltips are posted as an accessibility event only below API 28; on 28 and
                    // above this branch does nothing.
                    if (Build.VERSION.SDK_INT < 28) {
                        val event = bridge.e(0, 32)
                        event.text.add(text)
                        bridge.i(event)
                    }
                }
            }
            "announce" -> {
                val text = data!!["message"] as String?
                if (text != null) {
                    val handler = accessibilityChannel.handler as io.flutter.view.a_2
                    // From API 36 a deprecation warning is logged first, but the announcement is
                    // still made on every API level.
                    if (Build.VERSION.SDK_INT >= 36) {
                        Log.w(
                            "AccessibilityBridge",
                            "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)",
                        )
                    }
                    (handler.a as io.flutter.view.g_2).a.announceForAccessibility(text)
                }
            }
            "tap" -> {
                // tap, focus and longPress share this shape: a missing nodeId skips the action,
                // otherwise h receives the node and a per-type constant of 1, 8 or 2.
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val handler = accessibilityChannel.handler as io.flutter.view.a_2
                    (handler.a as io.flutter.view.g_2).h(nodeId, 1)
                }
            }
            "focus" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val handler = accessibilityChannel.handler as io.flutter.view.a_2
                    (handler.a as io.flutter.view.g_2).h(nodeId, 8)
                }
            }
            "longPress" -> {
                val nodeId = map["nodeId"] as Int?
                if (nodeId != null) {
                    val handler = accessibilityChannel.handler as io.flutter.view.a_2
                    (handler.a as io.flutter.view.g_2).h(nodeId, 2)
                }
            }
            else -> {
            }
        }
        // Reached by handled and unknown types alike, so unknown types are acknowledged the same
        // way.
        reply.reply(null)
    }

    override fun onResultReceived(code: Int, data: Any?) {
        // Code 9 and any value outside the listed ones map to an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data cast to Throwable; every other code
        // becomes a debug line. Example: 7 logs RESULT_IO_EXCEPTION at error level, 2 logs
        // RESULT_ALREADY_INSTALLED at debug. The code is then set on the receiver in all cases.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Same locking as f(bundle): the outcome is stored, and z_2.m called, while n is held.
     */
    override fun k(result: ConnectionOutcome?) {
        val client = target as z_2
        client.n.lock()
        try {
            client.k = result
            z_2.m(client)
        } finally {
            client.n.unlock()
        }
    }

    /**
     * Disconnects each client in g's values, then replaces n.q with the shared immutable empty
     * set.
     */
    override fun l() {
        val apiClient = target as Q_2
        for (client in apiClient.g.values as Collection<com.google.android.gms.common.api.g_2>) {
            client.disconnect()
        }
        apiClient.n.q = Collections.EMPTY_SET
    }

    /**
     * Under b, l is replaced by a new K_2 built from the client's fields and started with l();
     * signalAll on c is issued only after that, while b is still held.
     */
    override fun m() {
        val apiClient = target as Q_2
        apiClient.b.lock()
        try {
            apiClient.l = com.google.android.gms.common.api.internal.K_2(
                apiClient,
                apiClient.i,
                apiClient.j,
                apiClient.e,
                apiClient.k,
                apiClient.b,
                apiClient.d,
            )
            apiClient.l.l()
            apiClient.c.signalAll()
        } finally {
            apiClient.b.unlock()
        }
    }

    /**
     * Queues the call on n.i and hands back the same object; u, by contrast, rejects every call.
     */
    override fun n(call: ApiCall): e_2<*, *> {
        (target as Q_2).n.i.add(call)
        return call
    }

    /**
     * Example: height 800 with paddingBottom 16 gives an end edge of 784.
     */
    override fun getParentEnd(): Int {
        val layoutManager = target as i_2
        return layoutManager.height - layoutManager.paddingBottom
    }

    /**
     * The four list callbacks each pass their arguments unchanged to the matching notify method of
     * the wrapped ItemAdapter.
     */
    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (target as ItemAdapter<*>).notifyItemRangeChanged(position, count, payload)
    }

    override fun onInserted(position: Int, count: Int) {
        (target as ItemAdapter<*>).notifyItemRangeInserted(position, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        (target as ItemAdapter<*>).notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRemoved(position: Int, count: Int) {
        (target as ItemAdapter<*>).notifyItemRangeRemoved(position, count)
    }

    override fun p(cause: Int) {
    }

    /**
     * Only the first suspension after a successful l is forwarded to f, and it sets m. Example: m
     * false and l successful forwards and returns; a second call now sees m true, so it clears m
     * and goes to z_2.l instead. The lock is released by finally on both paths.
     */
    override fun q(cause: Int, flag: Boolean) {
        val client = target as z_2
        val lock = client.n
        lock.lock()
        try {
            if (!client.m) {
                val result = client.l
                if (result != null && result.isSuccess()) {
                    client.m = true
                    client.f.onConnectionSuspended(cause)
                    return
                }
            }
            client.m = false
            z_2.l(client, cause, flag)
        } finally {
            lock.unlock()
        }
    }

    override fun getChildAt(index: Int): View? {
        return (target as i_2).getChildAt(index)
    }

    override fun s(): Boolean {
        return true
    }

    /**
     * The end edge adds the bottom margin: decorated bottom 200 with bottomMargin 8 gives 208.
     */
    override fun getChildEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ItemLayoutParams
        return (target as i_2).getDecoratedBottom(view) + layoutParams.bottomMargin
    }

    /**
     * Runs as a Task continuation: task.result throws if the earlier task failed, so that failure
     * surfaces from here. The token goes through I_2.i and I_2.f and is then sent with optional
     * language settings; the value of zza is the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.result as TokenResult
        val auth = FirebaseAuth.getInstance(AppInstance.getInstance((target as AuthUserImpl).appName))
        val token = result.token
        com.google.android.gms.common.internal.I_2.i(token)
        com.google.android.gms.common.internal.I_2.f(token)
        val languageCode = auth.i
        val settings: ActionSettings?
        if (languageCode != null) {
            settings = ActionSettings(SettingsBuilder())
            settings.languageCode = languageCode
        } else {
            settings = null
        }
        return auth.e.zza(auth.a, settings, token)
    }

    /**
     * Rejects every call with IllegalStateException; nothing is queued.
     */
    override fun u(call: e_2<*, *>?): e_2<*, *> {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    /**
     * Suspends while collecting the version array flow into collector; the Nothing return type
     * means it only ends by throwing, cancellation included.
     */
    suspend fun collectTableStates(collector: TableCollector): Nothing {
        (target as ValueFlow<IntArray>).collect(collector)
    }

    /**
     * Every crash event goes to the connector with the fixed arguments clx and _ae.
     */
    override fun logCrashEvent(bundle: Bundle?) {
        (target as EventConnectorImpl).logEvent("clx", "_ae", bundle)
    }

    /** Increments the version counter of every table whose index is in [tableIds]. */
    fun incrementVersions(tableIds: Set<Int>) {
        // An empty set returns without reading or writing the flow.
        if (!tableIds.isEmpty()) {
            val versions = target as ValueFlow<IntArray>
            var updated: IntArray
            // Optimistic update: current is never changed in place, and if another writer replaces
            // the array between reading value and compareAndSet, the swap fails and the loop
            // rebuilds from the newer array. Example: value [3, 5, 7] with tableIds {0, 2} gives
            // [4, 5, 8]; ids outside 0 until size are ignored.
            do {
                val current = versions.value
                val size = current.size
                updated = IntArray(size)
                for (index in 0 until size) {
                    updated[index] = if (tableIds.contains(index)) current[index] + 1 else current[index]
                }
            } while (!versions.compareAndSet(current, updated))
        }
    }

    /**
     * Does nothing when c or type is null; a RemoteException from the delegate is logged and not
     * rethrown.
     */
    override fun zza(type: ImageView.ScaleType?) {
        val delegate = (target as NativeAdView).c
        if (delegate != null && type != null) {
            try {
                delegate.zzdC(ObjectHolder(type))
            } catch (e: RemoteException) {
                AdsLogger.error("Unable to call setMediaViewImageScaleType on delegate", e)
            }
        }
    }

    override fun zza(zzatg: zzatg) {
        (target as zzcfk).zzd(zzatg)
    }

    companion object {
        /**
         * True for code points 48 through 57 (ASCII 0 to 9), 35 (#) and 42 (*). Example: 55 gives
         * true, 65 gives false.
         */
        @JvmStatic
        fun isDigitOrHashOrStar(c: Int): Boolean = c in 48..57 || c == 35 || c == 42

        /**
         * Binds 14 FirebaseAuthUserHostApi channels that share AuthCodec. Each channel gets a
         * UserApiHandler with its own second argument, and together these cover 0 through 13 once
         * each. Passing a null api sets every handler to null instead.
         */
        @JvmStatic
        fun setUpUserHostApi(messenger: MessageSender?, api: ChannelBridge?) {
            val codec = AuthCodec.INSTANCE
            val deleteChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.delete",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                // delete pairs with 0, reload through verifyBeforeUpdateEmail with 1 through 8,
                // and getIdToken through reauthenticateWithProvider with 9 through 13; swapping a
                // pair would hand a channel a handler built with another index.
                deleteChannel.setHandler(UserApiHandler(api, 0))
            } else {
                deleteChannel.setHandler(null)
            }
            val getIdTokenChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.getIdToken",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                getIdTokenChannel.setHandler(UserApiHandler(api, 9))
            } else {
                getIdTokenChannel.setHandler(null)
            }
            val linkWithCredentialChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.linkWithCredential",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                linkWithCredentialChannel.setHandler(UserApiHandler(api, 10))
            } else {
                linkWithCredentialChannel.setHandler(null)
            }
            val linkWithProviderChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.linkWithProvider",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                linkWithProviderChannel.setHandler(UserApiHandler(api, 11))
            } else {
                linkWithProviderChannel.setHandler(null)
            }
            val reauthenticateWithCredentialChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.reauthenticateWithCredential",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                reauthenticateWithCredentialChannel.setHandler(UserApiHandler(api, 12))
            } else {
                reauthenticateWithCredentialChannel.setHandler(null)
            }
            val reauthenticateWithProviderChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.reauthenticateWithProvider",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                reauthenticateWithProviderChannel.setHandler(UserApiHandler(api, 13))
            } else {
                reauthenticateWithProviderChannel.setHandler(null)
            }
            val reloadChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.reload",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                reloadChannel.setHandler(UserApiHandler(api, 1))
            } else {
                reloadChannel.setHandler(null)
            }
            val sendEmailVerificationChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.sendEmailVerification",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                sendEmailVerificationChannel.setHandler(UserApiHandler(api, 2))
            } else {
                sendEmailVerificationChannel.setHandler(null)
            }
            val unlinkChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.unlink",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                unlinkChannel.setHandler(UserApiHandler(api, 3))
            } else {
                unlinkChannel.setHandler(null)
            }
            val updateEmailChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.updateEmail",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                updateEmailChannel.setHandler(UserApiHandler(api, 4))
            } else {
                updateEmailChannel.setHandler(null)
            }
            val updatePasswordChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.updatePassword",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                updatePasswordChannel.setHandler(UserApiHandler(api, 5))
            } else {
                updatePasswordChannel.setHandler(null)
            }
            val updatePhoneNumberChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.updatePhoneNumber",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                updatePhoneNumberChannel.setHandler(UserApiHandler(api, 6))
            } else {
                updatePhoneNumberChannel.setHandler(null)
            }
            val updateProfileChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.updateProfile",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                updateProfileChannel.setHandler(UserApiHandler(api, 7))
            } else {
                updateProfileChannel.setHandler(null)
            }
            val verifyBeforeUpdateEmailChannel = MessageChannel(
                19,
                "dev.flutter.pigeon.firebase_auth_platform_interface.FirebaseAuthUserHostApi.verifyBeforeUpdateEmail",
                messenger,
                codec,
                null,
            )
            if (api != null) {
                verifyBeforeUpdateEmailChannel.setHandler(UserApiHandler(api, 8))
            } else {
                verifyBeforeUpdateEmailChannel.setHandler(null)
            }
        }

        @JvmStatic
        fun createVideoEvents(messenger: MessageSender, instanceName: String): ChannelBridge {
            val buffer = EventBuffer(17)
            val forwarder = EventForwarder(buffer, 25)
            // A non-empty instanceName is appended after a dot, so each instance gets its own
            // channel. Example: instance 42 gives the name ending videoEvents.42, and an empty
            // name uses the bare channel.
            val channelName = if (instanceName.length > 0) {
                "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents." + instanceName
            } else {
                "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"
            }
            val streamHandler = SinkStreamHandler(forwarder, 1)
            StreamChannel(messenger, channelName, VideoEventCodec.INSTANCE).setStreamHandler(streamHandler)
            // The returned bridge wraps the same EventBuffer that the stream handler's forwarder
            // was given, so both refer to one buffer.
            return ChannelBridge(buffer)
        }

        @JvmStatic
        fun currentUser(tenant: AppTenant): AuthUser? {
            // Looks up FirebaseAuth for the tenant's app; when tenantId is set, auth.f(tenantId)
            // is called before auth.f is read, and a null tenantId leaves auth as it was.
            val auth = FirebaseAuth.getInstance(AppInstance.getInstance(tenant.appName))
            val tenantId = tenant.tenantId
            if (tenantId != null) {
                auth.f(tenantId)
            }
            return auth.f
        }
    }
}
