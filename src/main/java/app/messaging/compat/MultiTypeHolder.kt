/*
 * Wraps one delegate object and plays whichever callback role the caller invokes, casting the
 * delegate to the type that role needs, so calling a method that doesn't match the delegate fails
 * with ClassCastException. The secondary constructors build the delegate and fix kind, which only
 * accept reads to choose between three service requests. Bundle-backed methods read notification
 * parameters, falling back from "gcm.n." keys to "gcm.notification." keys and resolving localized
 * string resources. Map-backed methods keep one WorkToken per WorkKey, and MediaCodec-backed
 * methods forward parameters and input buffers. The remaining methods relay web messages, route
 * changes, rewards, bitmaps, cipher creation and length-prefixed writes.
 */
package app.messaging.compat

import functional.BiTransform
import functional.Containers

import bytestreams.Deadline
import bytestreams.StreamSink
import bytestreams.Streams

import dispatch.DispatchingCallable

import castlisteners.ListenerHolder

import castcontrol.ApiResults
import castcontrol.LaunchOperation

import renderhooks.ListenerSlot
import renderhooks.ListenerTarget

import castapi.ApiHost
import castapi.CastApiClient
import castapi.CastService
import castapi.DeviceApiClient
import castapi.DeviceService
import castapi.TaskCallback

import mediarouting.RouteEntry
import mediarouting.RouteHandle
import mediarouting.RouteSpec
import mediarouting.RouterCore

import android.app.Activity
import android.content.ClipData
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.cast.zza
import com.google.android.gms.internal.cast.zzc
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import rewards.RewardListener
import rewarditems.RewardItemData
import adsbridge.RewardedAdHolder

import activitybinding.ActivityBinding
import activitybinding.BindingListener
import activityhost.ActivityHost

import imageloading.BitmapCallback
import imageloading.ImageTarget

import codecqueue.InputBufferQueue
import decoder.CryptoData

import viewcompat.ContentBuilder
import viewcompat.ContentInfoHelper
import viewcompat.ContentPayload
import viewcompat.ModernViewController
import legacyview.LegacyViewController
import contentinfo.PlatformContentInfo
import contentcompat.ContentBuilders

import functions.Mapper

import cryptoengine.EngineCreator
import cryptoengine.ProviderPolicy

import worktracking.WorkToken
import workmodel.WorkKey

import encoding.Encoders
import encoding.EncodingOutput

import framing.FramedMessage

import boundaryutil.BoundaryProxies

import webmessaging.MessageData
import webmessaging.MessageListener

import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.InvocationHandler
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Arrays
import java.util.MissingFormatArgumentException

import webports.MessagePort

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONArray
import org.json.JSONException

/**
 * Shared implementation of several callback interfaces; [kind] selects which role the
 * instance plays and [delegate] holds the object that role works on.
 */
class MultiTypeHolder(
    val delegate: Any,
    val kind: Int,
) :
    WebMessageListenerBoundaryInterface,
    BiTransform, RewardListener, ActivityBinding,
    RemoteCall<Any, Any?>, OnCompleteListener<Any?>, BitmapCallback,
    ListenerTarget, InputBufferQueue, ContentBuilder, ProviderPolicy {

    /**
     * kind is set to i. 11 gets a FramedMessage, 12 a new container, 14 a SparseArray, and any
     * other value a LinkedHashMap, which is the delegate the work tracker methods expect; for
     * example MultiTypeHolder(3) holds an empty map with kind 3.
     */
    constructor(i: Int) : this(
        when (i) {
            11 -> FramedMessage()
            12 -> Containers.newContainer()
            14 -> SparseArray<Any>()
            else -> LinkedHashMap<Any, Any>()
        },
        i,
    )

    /**
     * Only the string array is kept as the delegate, with kind 20, the accept branch that writes
     * that array into a device service request.
     */
    constructor(host: ApiHost, c1: Array<String>) : this(
        c1,
        20,
    )

    /**
     * On API level 30 and up the modern controller is used and its view is set; earlier levels get
     * the legacy controller. Either way kind is 23.
     */
    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT >= 30) {
            ModernViewController(view).also { it.view = view }
        } else {
            LegacyViewController(view)
        },
        23,
    )

    /**
     * build and the content setters cast the delegate to ContentInfo.Builder, so they work only if
     * ContentBuilders.create returned one.
     */
    constructor(data: ClipData, i: Int) : this(
        ContentBuilders.create(data, i),
        22,
    )

    /**
     * Copies the bundle, so keys added to or removed from the caller's bundle afterwards don't
     * show up in getParam or filterExtras.
     */
    constructor(bundle: Bundle) : this(
        Bundle(bundle),
        16,
    )

    /**
     * The first argument is ignored; only the second reaches the Mapper delegate.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        delegate as Mapper
        return delegate.apply(second)
    }

    override fun accept(client: Any, source: TaskCompletionSource<Any?>) {
        // Kinds 8 and 20 have their own requests; every other kind takes the telemetry branch.
        when (kind) {
            // Writes the listener held by the ListenerHolder into a parcel and sends it with code
            // 18, then sends a second request with code 17 on which this code writes nothing, and
            // only then completes source with null.
            8 -> {
                val castClient = client as CastApiClient
                val service: zza = castClient.service as CastService
                val listener = (delegate as ListenerHolder).listener
                val parcel = service.zza()
                zzc.zze(parcel, listener)
                service.zzd(18, parcel)
                val service2: zza = castClient.service as CastService
                service2.zzd(17, service2.zza())
                source.setResult(null)
            }
            // Here source is wrapped in a TaskCallback that goes into the parcel ahead of the
            // string array, and source is not completed in this branch.
            20 -> {
                val deviceClient = client as DeviceApiClient
                val callback = TaskCallback(0, source)
                val service: zza = deviceClient.service as DeviceService
                @Suppress("UNCHECKED_CAST")
                val c1 = delegate as Array<String>
                val parcel = service.zza()
                zzc.zze(parcel, callback)
                parcel.writeStringArray(c1)
                service.zzd(5, parcel)
            }
            else -> {
                // Sends the delegate's data with code 1 and completes source with null straight
                // after sending.
                val telemetryClient = client as telemetry.TelemetryClient
                val service: zaa = telemetryClient.service as telemetry.TelemetryService
                val data = delegate as com.google.android.gms.common.internal.v_2
                val parcel = service.zaa()
                zac.zac(parcel, data)
                service.zad(1, parcel)
                source.setResult(null)
            }
        }
    }

    fun getBooleanParam(s: String): Boolean {
        val param = getParam(s)
        // "1" or any casing of "true" gives true; a missing key gives null, which parseBoolean
        // turns into false.
        return "1" == param || java.lang.Boolean.parseBoolean(param)
    }

    /**
     * Missing, empty and unparsable values all give null; "12" gives 12, while "abc" logs a
     * warning and gives null.
     */
    fun getIntegerParam(s: String): Int? {
        val param = getParam(s)
        if (!TextUtils.isEmpty(param)) {
            try {
                return Integer.parseInt(param)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + stripNotificationPrefix(s) + "(" + param + ") into an int"
                )
                return null
            }
        }
        return null
    }

    /**
     * Returns null for a missing, empty or malformed value; only the malformed case is logged.
     */
    fun getJsonArrayParam(s: String): JSONArray? {
        val param = getParam(s)
        if (!TextUtils.isEmpty(param)) {
            try {
                return JSONArray(param)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + stripNotificationPrefix(s) + ": " + param + ", falling back to default"
                )
            }
        }
        return null
    }

    /**
     * Resolution order: the literal value under str, else a string resource in package str2 named
     * by str + "_loc_key", formatted with args from str + "_loc_args". For example, with no
     * "gcm.n.body" but "gcm.n.body_loc_key" = "msg" and "gcm.n.body_loc_args" = ["5"], the result
     * is getString(id of msg, "5").
     */
    fun getLocalizedParam(resources: Resources, str2: String, str: String): String? {
        val param: String? = getParam(str)
        if (!TextUtils.isEmpty(param)) {
            return param
        }
        val param2: String? = getParam(str.plus("_loc_key"))
        if (TextUtils.isEmpty(param2)) {
            return null
        }
        // getIdentifier returns 0 when no such resource exists, which is treated as a miss.
        val identifier: Int = resources.getIdentifier(param2, "string", str2)
        if (identifier == 0) {
            Log.w(
                "NotificationParams",
                stripNotificationPrefix(str.plus("_loc_key")).toString() + " resource not found: " +
                    str + " Default value will be used."
            )
            return null
        }
        val jsonArrayParam = getJsonArrayParam(str.plus("_loc_args"))
        val strArr = if (jsonArrayParam == null) {
            null
        } else {
            // optString turns every element into text, so numbers in the JSON array become strings
            // such as "5".
            val length = jsonArrayParam.length()
            val strArr2 = arrayOfNulls<String>(length)
            for (i in 0 until length) {
                strArr2[i] = jsonArrayParam.optString(i)
            }
            strArr2
        }
        // Without an args array the resource is returned unformatted.
        if (strArr == null) {
            return resources.getString(identifier)
        }
        try {
            return resources.getString(
                identifier,
                *strArr
            )
        } catch (e: MissingFormatArgumentException) {
            Log.w(
                "NotificationParams",
                "Missing format argument for " + stripNotificationPrefix(str) + ": " + Arrays.toString(
                    strArr
                ) + " Default value will be used.",
                e
            )
            return null
        }
    }

    // Falls back to the "gcm.notification." spelling of a "gcm.n." key.
    fun getParam(s: String): String? {
        var str = s
        val bundle = delegate as Bundle
        // The key is switched only when the original is absent and the "gcm.notification." form
        // exists; for example, "gcm.n.title" missing and "gcm.notification.title" present reads
        // the latter, and if neither exists getString returns null.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            val replace = if (!str.startsWith("gcm.n.")) str else str.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(replace)) {
                str = replace
            }
        }
        return bundle.getString(str)
    }

    override fun build(): ContentPayload {
        // The platform ContentInfo is wrapped in PlatformContentInfo inside the returned payload.
        val build = (delegate as ContentInfo.Builder).build()
        return ContentPayload(PlatformContentInfo(build))
    }

    override fun waitUntilIdle() {
    }

    override fun clearListener() {
        (delegate as ListenerSlot).listener = null
    }

    override fun flush() {
    }

    // Keeps only the analytics keys and the sender.
    fun filterExtras(): Bundle {
        val extras = delegate as Bundle
        // Iterates the original's key set while removing from the copy, so the removals don't
        // disturb the iteration.
        val bundle = Bundle(extras)
        for (str in extras.keySet()) {
            // Kept keys are those starting with "google.c.a." and the exact key "from".
            if (!str.startsWith("google.c.a.") && str != "from") {
                bundle.remove(str)
            }
        }
        return bundle
    }

    override fun getActivity(): Activity {
        // Fails with ClassCastException if the host's activity is not an Activity.
        return (delegate as ActivityHost).activity as Activity
    }

    override fun addBindingListener(listener: BindingListener) {
        (delegate as ActivityHost).addListener(listener)
    }

    override fun getSupportedFeatures(): Array<String?> {
        // Reports exactly two feature names, and these are the two message features onPostMessage
        // handles.
        return arrayOf<String?>("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    fun getOrCreateTracker(
        key: WorkKey,
    ): WorkToken {
        @Suppress("UNCHECKED_CAST")
        val tracker =
            delegate as LinkedHashMap<WorkKey, WorkToken>
        // On a miss, creates a WorkToken for the key and stores it, so repeated calls with an
        // equal key return the same token.
        val obj = tracker.get(key)
        val obj2 =
            if (obj == null) WorkToken(
                key,
            ).also { tracker.put(key, it) }
            else obj
        return obj2
    }

    fun handleRouteChange(
        handle: RouteHandle,
        spec: RouteSpec?,
        collection: Collection<*>,
    ) {
        // Controllers are matched by identity. The pending controller is checked first and needs a
        // non-null spec; otherwise only the selected controller gets updates.
        delegate as RouterCore
        if (handle === delegate.pendingController && spec != null) {
            val provider = delegate.pendingRoute.provider
            val uuid = spec.routeId()
            // The new entry's id is built from the pending route's provider and the spec's route
            // id.
            val uniqueId = delegate.createUniqueId(provider, uuid)
            val entry = RouteEntry(provider, uuid, uniqueId)
            entry.applyDescriptor(spec)
            if (delegate.selectedRoute !== entry) {
                // Transfers with reason 3 and the pending route as the previous one. The pending
                // route and controller are cleared only inside this branch, after the transfer
                // call.
                delegate.transferToRoute(
                    delegate,
                    entry,
                    delegate.pendingController,
                    3,
                    delegate.pendingRoute,
                    collection
                )
                delegate.pendingRoute = null
                delegate.pendingController = null
            }
        } else if (handle === delegate.selectedController) {
            // The descriptor is refreshed only when a spec is given, but the member list is always
            // updated from collection.
            if (spec != null) {
                delegate.updateRouteDescriptor(delegate.selectedRoute, spec)
            }
            delegate.selectedRoute.updateMembers(collection)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // Reports the task's outcome for the launch operation's target under the label
        // "launchApplication".
        ApiResults.report((delegate as LaunchOperation).target, "launchApplication", task)
    }

    override fun onPostMessage(
        webView: WebView,
        webMessageBoundaryInterfaceReflectionHandler: InvocationHandler,
        uri: Uri,
        isMainFrame: Boolean,
        jsReplyProxyBoundaryInterfaceReflectionHandler: InvocationHandler,
    ) {
        val wmbi = BoundaryProxies.castTo(
            WebMessageBoundaryInterface::class.java,
            webMessageBoundaryInterfaceReflectionHandler
        ) as WebMessageBoundaryInterface
        val ports = wmbi.ports
        val webMessagePorts = arrayOfNulls<MessagePort>(ports.size)
        // Wraps each boundary port in a MessagePort, keeping the original order.
        for (i in ports.indices) {
            val webMessagePort = MessagePort()
            webMessagePort.boundary = BoundaryProxies.castTo(
                WebMessagePortBoundaryInterface::class.java,
                ports[i]
            ) as WebMessagePortBoundaryInterface
            webMessagePorts[i] = webMessagePort
        }
        val messagePayload: MessageData?
        if (WebFeatures.MESSAGE_PAYLOAD.isSupported()) {
            val wmpbi = BoundaryProxies.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                wmbi.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            val type = wmpbi.type
            messagePayload = if (type == 0) {
                MessageData(wmpbi.asString)
            } else if (type != 1) {
                null
            } else {
                MessageData(wmpbi.asArrayBuffer)
            }
        } else {
            messagePayload = MessageData(wmbi.data)
        }
        // The listener is called only for non-null payloads, with a reply proxy obtained from the
        // boundary reply object.
        if (messagePayload != null) {
            val iobi = BoundaryProxies.castTo(
                JsReplyProxyBoundaryInterface::class.java,
                jsReplyProxyBoundaryInterfaceReflectionHandler
            ) as JsReplyProxyBoundaryInterface
            val orCreatePeer =
                iobi.getOrCreatePeer(DispatchingCallable(iobi, 5)) as ReplyProxy
            (delegate as MessageListener).onPostMessage(
                webView,
                messagePayload,
                uri,
                isMainFrame,
                orCreatePeer
            )
        }
    }

    override fun onResume() {
    }

    override fun onUserEarnedReward(reward: RewardItemData) {
        // The reward item is not forwarded; only the callback's no-argument method runs.
        delegate as RewardedAdHolder
        delegate.callback.onUserEarnedReward()
    }

    fun removeByWorkSpecId(
        workSpecId: String,
    ): List<WorkToken> {
        @Suppress("UNCHECKED_CAST")
        val tracker =
            delegate as LinkedHashMap<WorkKey, WorkToken>
        val linkedHashMap = LinkedHashMap<WorkKey, WorkToken>()
        // Matches are collected first and removed in a second loop, because removing from the
        // tracker while iterating its entries would throw ConcurrentModificationException.
        for (entry in tracker.entries) {
            if (entry.key.workSpecId == workSpecId) {
                val key = entry.key
                val value = entry.value
                linkedHashMap.put(key, value)
            }
        }
        for (key in linkedHashMap.keys) {
            tracker.remove(key)
        }
        // Tokens come back in the tracker's insertion order; the list is empty when nothing
        // matches.
        return linkedHashMap.values.toList()
    }

    fun removeTracker(
        id: WorkKey,
    ): WorkToken? {
        @Suppress("UNCHECKED_CAST")
        val tracker =
            delegate as LinkedHashMap<WorkKey, WorkToken>
        // Returns the removed token, or null if the key was not tracked.
        return tracker.remove(id)
    }

    override fun setContentUri(uri: Uri) {
        // Like the other two content setters, forwards to ContentInfoHelper on the builder
        // delegate.
        ContentInfoHelper.setUri(
            delegate as ContentInfo.Builder,
            uri,
        )
    }

    override fun setExtras(extras: Bundle) {
        ContentInfoHelper.setExtras(
            delegate as ContentInfo.Builder,
            extras,
        )
    }

    override fun setFlags(flags: Int) {
        ContentInfoHelper.setFlags(
            delegate as ContentInfo.Builder,
            flags,
        )
    }

    override fun setListener(listener: io.flutter.embedding.engine.renderer.j_2) {
        (delegate as ListenerSlot).listener = listener
    }

    override fun setParameters(bundle: Bundle) {
        (delegate as MediaCodec).setParameters(bundle)
    }

    // Tries each preferred security provider in order and rethrows the first failure.
    @Throws(GeneralSecurityException::class)
    override fun createCipher(s: String): Any {
        // Providers are tried in this order; names not installed are skipped. If none are
        // installed, the exception is thrown with a null cause. If only Conscrypt is present and
        // its create call throws, that exception becomes the cause.
        val arrayOf = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val arrayList = ArrayList<Provider>()
        for (str in arrayOf) {
            val provider = Security.getProvider(str)
            if (provider != null) {
                arrayList.add(provider)
            }
        }
        var cause: Exception? = null
        val it = arrayList.iterator()
        while (it.hasNext()) {
            val provider2 = it.next() as Provider
            try {
                return (delegate as EngineCreator).create(
                    s,
                    provider2
                )
            } catch (e: Exception) {
                if (cause == null) {
                    cause = e
                }
            }
        }
        throw GeneralSecurityException("No good Provider found.", cause)
    }

    override fun queueSecureInputBuffer(
        i: Int,
        cryptoData: CryptoData,
        j: Long,
        i2: Int,
    ) {
        val mediaCodec = delegate as MediaCodec
        // The offset is always 0; i is the buffer index, j the presentation time and i2 the flags,
        // following MediaCodec.queueSecureInputBuffer.
        mediaCodec.queueSecureInputBuffer(i, 0, cryptoData.frameworkInfo, j, i2)
    }

    override fun queueInputBuffer(i: Int, i2: Int, j: Long, i3: Int) {
        val mediaCodec = delegate as MediaCodec
        // The offset is always 0; i is the buffer index, i2 the size, j the presentation time and
        // i3 the flags, following MediaCodec.queueInputBuffer.
        mediaCodec.queueInputBuffer(i, 0, i2, j, i3)
    }

    override fun shutdown() {
    }

    override fun start() {
    }

    // Writes the encoded length first, then the message body.
    @Throws(IOException::class)
    fun writeTo(outputStream: OutputStream) {
        val messageExtensions = delegate as FramedMessage
        // The message length is the value encoded as the prefix.
        val messageType: Int = messageExtensions.length
        val encoder = Encoders.INTEGER
        val bufferedSink = Streams.buffer(
            StreamSink(
                outputStream,
                Deadline()
            )
        )
        val encodingOutput = EncodingOutput()
        encoder.encode(
            encodingOutput,
            messageType
        )
        encodingOutput.finish()
        val encoded = encodingOutput.buffer
        // Drains the encoded bytes in chunks of up to 8192 into the sink's buffer, emitting full
        // segments as they fill; readInto returning -1 marks the end.
        while (encoded.readInto(8192L, bufferedSink.buffer) != -1L) {
            bufferedSink.emitCompleteSegments()
        }
        if (bufferedSink.closed) {
            throw IllegalStateException("closed".toString())
        }
        // Leftover bytes are written straight to the underlying sink before the body. writeBody
        // writes to outputStream directly, bypassing the buffered sink, so without this step the
        // length prefix could land after or inside the body.
        val pending = bufferedSink.buffer
        val pendingSize: Long = pending.size
        if (pendingSize > 0L) {
            bufferedSink.sink.write(pendingSize, pending)
        }
        messageExtensions.writeBody(outputStream)
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        (delegate as ImageTarget).deliverBitmap(bitmap, 3)
    }

    companion object {
        @JvmStatic
        fun isNotificationFlagSet(extras: Bundle): Boolean {
            // True when either spelling of the key holds exactly "1"; unlike getBooleanParam,
            // "true" is not accepted.
            return "1" == extras.getString("gcm.n.e") ||
                "1" == extras.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripNotificationPrefix(str: String): String {
            // Removes the six-character "gcm.n." prefix, so "gcm.n.title" becomes "title"; other
            // keys, including "gcm.notification.title", are returned unchanged.
            return if (str.startsWith("gcm.n.")) str.substring(6) else str
        }
    }
}
