/*
 * Packs many small deferred actions into one Runnable. A numeric kind picks the action, and two
 * untyped slots, first and second, hold its inputs. The slots are cast back to concrete types only
 * when run executes. Most kinds pass the slots to a single callback or call. Several kinds apply a
 * device or application status to a cast client or connection, firing listener callbacks only on a
 * change or on the first update. Kind 27 is the worker for an OrderedExecutor: run goes through
 * runGuarded to drainQueue, which claims the executor, polls and runs tasks one at a time, then
 * puts the executor back to idle.
 */
package app.task

import rpc.RequestException

import work.WorkConstraints
import work.WorkLogger

import cast.CastClient
import cast.CastClientCallbacks

import messaging.MessengerWrapper

import constraints.ConstraintListening

import function.ValueConsumer

import fonts.TypefaceHolder

import text.TypefaceReceiver

import castinternal.ApplicationStatus
import castinternal.CastConnection
import castinternal.DeviceStatus
import castinternal.PendingAd
import castinternal.ValueUtils

import bridge.JavaScriptBridge

import workmodel.WorkDefinition

import messenger.ConnectionTask
import messenger.MessengerConnection
import messenger.PendingRequest

import workutils.SequentialRunner

import appcore.AppException
import appcore.DownloadTask

import channel.ChannelResult
import channel.MethodChannelProxy

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.IBinder
import android.os.RemoteException
import android.util.Log

import authlisteners.AuthChangeListener
import authlisteners.AuthStateObserver

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage.MsgChannel
import com.google.ads.interactivemedia.v3.impl.b_2
import com.google.ads.interactivemedia.v3.impl.d_2
import com.google.ads.interactivemedia.v3.internal.zzey
import com.google.ads.interactivemedia.v3.internal.zzfc
import com.google.ads.interactivemedia.v3.internal.zzpl
import com.google.ads.interactivemedia.v3.internal.zzqw
import com.google.ads.interactivemedia.v3.internal.zzqx
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.internal.I_2
import com.google.android.gms.internal.ads.zzbzm
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth

import admob.AdContainerView
import admob.AdRequestData
import admob.AdRequestLoader

import admanager.ManagerAdRequest
import admanager.ManagerAdView

import adlog.AdLog

import adformats.ShowableAd

import auth.AuthUser
import auth.VerificationCallbacks

import adinit.InitializationListener

import concurrent.OrderedExecutor

import coroutines.CoroutineTask
import coroutines.Dispatcher
import coroutines.ResumableTask

import dispatchers.DispatcherHandle

import adclient.AdRequestConverter
import adclient.AdRequestInfo

import helpers.CommonHelpers

import greedy.ConstraintScheduler

import holders.ValueNode

import plugin.AdEventSink

import scheduling.DelayedScheduler

import strings.DescriptionBuilder

import taskexec.WorkTaskExecutor

import tokenrefresh.RefreshFailureListener
import tokenrefresh.TokenRefresher

import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level

import kotlin.math.abs

class TaskRunnable : Runnable {

    /**
     * Chooses the branch in run and toString and is fixed at construction. Any value not matched
     * by 0 through 28 falls to the else branch, which treats first as a ResumableTask and second
     * as a DispatcherHandle.
     */
    val kind: Int

    /**
     * Meaning depends on kind. For kind 27, first also holds the task currently running and is
     * reset to null after each task; toString reads it to tell a running worker from an idle one.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * Sets kind 20 with both slots null. Kind 20 casts first to VerificationCallbacks and second
     * to AppException in run, so both slots must be assigned before run is called.
     */
    constructor() {
        kind = 20
    }

    /**
     * General form: any kind, with its two inputs stored exactly as given.
     */
    constructor(
        kind: Int,
        first: Any?,
        second: Any?
    ) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Stores the two objects crosswise: adsMediaSource lands in second and timeline in first, so
     * whichever branch kind selects sees them in that order.
     */
    constructor(
        adsMediaSource: Any?,
        timeline: Any?,
        kind: Int,
        swapped: Boolean
    ) {
        this.kind = kind
        this.second = adsMediaSource
        this.first = timeline
    }

    /**
     * Builds the kind 24 task. second keeps the TokenRefresher and first keeps appName, which run
     * later uses to look up the auth instance.
     */
    constructor(
        tokenRefresher: TokenRefresher,
        appName: String
    ) {
        kind = 24
        second = tokenRefresher
        I_2.f(appName)
        first = appName
    }

    /**
     * Builds the kind 27 worker for targetEventQueue. first starts null and later holds the task
     * in progress.
     */
    constructor(
        targetEventQueue: OrderedExecutor
    ) {
        kind = 27
        second = targetEventQueue
    }

    /**
     * Kind 11 runs the Runnable in second. Then, whether or not that task threw, it asks the
     * SequentialRunner in first to schedule its next task while holding that runner's lock, so a
     * failing task does not stall the sequence.
     */
    private fun runAndFinish() {
        try {
            (second as Runnable).run()
        } finally {
            synchronized((first as SequentialRunner).lock) { (first as SequentialRunner).scheduleNext() }
        }
    }

    /**
     * Kind 27 entry point. RuntimeExceptions from tasks are handled inside drainQueue, so only an
     * Error reaches here. Before rethrowing, it sets workerState to 1 under the queue's monitor so
     * the executor is no longer left marked as running (state 4).
     */
    private fun runGuarded() {
        try {
            drainQueue()
        } catch (throwable: Error) {
            synchronized((second as OrderedExecutor).queue) {
                (second as OrderedExecutor).workerState = 1
            }
            throw throwable
        }
    }

    // Runs queued tasks until the queue is empty; state 4 means a worker is already running, 1 means idle.
    fun drainQueue() {
        // Records whether this call has claimed the executor. The claim is tried only on the first
        // pass through the loop; later passes just poll.
        var started = false
        // Collects interrupt flags that are cleared before each task, so the thread's interrupt
        // can be restored when the drain ends instead of reaching the next task.
        var interruptedDuringTask = false

        try {
            while (true) {
                val queue = (second as OrderedExecutor).queue
                var done = false
                synchronized(queue) {
                    if (!started) {
                        val executor = second as OrderedExecutor
                        // Another worker already owns the executor, so this call leaves without
                        // running anything.
                        if (executor.workerState == 4) {
                            done = true
                        } else {
                            // Counts each successful claim before switching the executor to state
                            // 4.
                            executor.workerRunCount += 1L
                            executor.workerState = 4
                            started = true
                        }
                    }
                    if (!done) {
                        // Polling, and the switch to idle (state 1) when the queue is empty, both
                        // happen while holding the queue's monitor. The task is kept in first so
                        // toString can report it.
                        first = (second as OrderedExecutor).queue.poll() as Runnable?
                        if (first == null) {
                            (second as OrderedExecutor).workerState = 1
                            done = true
                        }
                    }
                }
                if (done) {
                    break
                }
                // Thread.interrupted clears the flag, so each task starts with it clear. The or
                // keeps any interrupt seen before an earlier task.
                interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                // Only RuntimeException is logged and swallowed, so one failing task does not stop
                // the drain. Errors leave the loop and reach runGuarded.
                try {
                    (first as Runnable).run()
                } catch (throwable: RuntimeException) {
                    OrderedExecutor.logger.log(
                        Level.SEVERE,
                        "Exception while executing runnable " + first,
                        throwable
                    )
                } finally {
                    // Cleared even after a failure, so toString falls back to reporting the worker
                    // state.
                    first = null
                }
            }
        } catch (th: Throwable) {
            // Restores the recorded interrupt even when leaving by an exception.
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt()
            }
            throw th
        }
        if (interruptedDuringTask) {
            Thread.currentThread().interrupt()
        }
    }

    // Each kind runs a different deferred action on the two stored objects.
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Kind 0: first is a Future expected to be done. Its value goes to onSuccess. An
            // ExecutionException is unwrapped to its cause for onFailure, and any other Throwable
            // goes to onFailure as is. onSuccess is called outside the try, so an exception it
            // throws is not reported as a failure.
            0 -> {
                val callback = second as ResultCallback<Any?>
                val futureParam = first as Future<*>
                val certSelector: Any?
                try {
                    certSelector = CommonHelpers.getDoneValue(futureParam)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (e: Throwable) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess(certSelector)
                return
            }

            // Kind 1 applies the DeviceStatus in second to the client from first. Each cached
            // field is updated, and the matching listener callback fires when the value changed or
            // while firstDeviceStatusUpdate is set. That flag is cleared at the end, so later
            // updates notify only on change. A metadata change requires a non-null listener.
            1 -> {
                val client = (first as CastClientCallbacks).client
                val status = second as DeviceStatus
                val logger = CastClient.logger
                val metadata = status.applicationMetadata
                val extra = status.extra
                val currentMetadata = client.applicationMetadata
                val listener = client.listener
                if (!ValueUtils.equalsNullable(metadata, currentMetadata)) {
                    client.applicationMetadata = metadata
                    listener!!.onApplicationMetadataChanged(metadata)
                }
                val volume = status.volume
                var volumeChanged: Boolean
                // NaN volumes are ignored, and differences of 1.0E-7 or less count as unchanged.
                // For example, going from 0.5 to 0.50000005 keeps 0.5 and reports no change, while
                // going from 0.5 to 0.6 stores 0.6 and reports a change.
                if (!java.lang.Double.isNaN(volume) && abs(volume - client.volume) > 1.0E-7) {
                    client.volume = volume
                    volumeChanged = true
                } else {
                    volumeChanged = false
                }
                // A mute toggle alone also counts as a volume change.
                val muted = status.muted
                if (muted != client.muted) {
                    client.muted = muted
                    volumeChanged = true
                }
                logger.debug(
                    "hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b",
                    volumeChanged,
                    client.firstDeviceStatusUpdate
                )
                if (listener != null && (volumeChanged || client.firstDeviceStatusUpdate)) {
                    listener.onVolumeChanged()
                }
                java.lang.Double.isNaN(status.stepInterval)
                val activeInput = status.activeInputState
                val activeInputChanged: Boolean
                if (activeInput != client.activeInputState) {
                    client.activeInputState = activeInput
                    activeInputChanged = true
                } else {
                    activeInputChanged = false
                }
                logger.debug(
                    "hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b",
                    activeInputChanged,
                    client.firstDeviceStatusUpdate
                )
                if (listener != null && (activeInputChanged || client.firstDeviceStatusUpdate)) {
                    listener.onActiveInputStateChanged(client.activeInputState)
                }
                val standby = status.standbyState
                // Starts true and is set false only when the standby state matches the cached one.
                var standbyChanged = true
                if (standby != client.standbyState) {
                    client.standbyState = standby
                } else {
                    standbyChanged = false
                }
                logger.debug(
                    "hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b",
                    standbyChanged,
                    client.firstDeviceStatusUpdate
                )
                if (listener != null && (standbyChanged || client.firstDeviceStatusUpdate)) {
                    listener.onStandbyStateChanged(client.standbyState)
                }
                // The extra value is cached without any listener callback.
                if (!ValueUtils.equalsNullable(client.deviceExtra, extra)) {
                    client.deviceExtra = extra
                }
                client.firstDeviceStatusUpdate = false
                return
            }

            // Kind 2 compares the application status text with the cached one, treating nulls as
            // values. The listener fires on a change or on the first application status update,
            // and that first-update flag is then cleared.
            2 -> {
                val client = (first as CastClientCallbacks).client
                val status = second as ApplicationStatus
                val logger = CastClient.logger
                val statusText = status.status
                var changed = true
                if (!ValueUtils.equalsNullable(statusText, client.applicationStatus)) {
                    client.applicationStatus = statusText
                } else {
                    changed = false
                }
                logger.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", changed, client.firstApplicationStatusUpdate)
                val listener = client.listener
                if (listener != null && (changed || client.firstApplicationStatusUpdate)) {
                    listener.onApplicationStatusChanged()
                }
                client.firstApplicationStatusUpdate = false
                return
            }

            // Kind 3 logs the work id and passes the WorkDefinition in first to the scheduler held
            // by the DelayedScheduler in second.
            3 -> {
                val logger = WorkLogger.get()
                val tag = DelayedScheduler.TAG
                val spec = first as WorkDefinition
                logger.debug(tag, "Scheduling work ${spec.id}")
                (second as DelayedScheduler).scheduler.schedule(spec)
                return
            }

            // Kind 4 applies the Typeface in second to the holder's target, and does nothing when
            // that target is null.
            4 -> {
                val read = first as TypefaceHolder
                val shoppingTypeface = second as Typeface
                val registerReadWriteDaemonFactory = read.target as TypefaceReceiver?
                registerReadWriteDaemonFactory?.applyTypeface(shoppingTypeface)
                return
            }

            // Kind 5 passes second, possibly null, to the consumer in first.
            5 -> {
                (first as ValueConsumer<Any?>).accept(second)
                return
            }

            // Kind 6 follows the same rules as kind 1, but runs against a CastConnection and its
            // logger instead of a client reached through callbacks.
            6 -> {
                val deviceInfo = first as CastConnection
                val status = second as DeviceStatus
                val logger = CastConnection.logger
                val metadata = status.applicationMetadata
                val extra = status.extra
                val currentMetadata = deviceInfo.applicationMetadata
                val castDevice = deviceInfo.listener
                if (!ValueUtils.equalsNullable(metadata, currentMetadata)) {
                    deviceInfo.applicationMetadata = metadata
                    castDevice!!.onApplicationMetadataChanged(metadata)
                }
                val volume = status.volume
                var volumeChanged: Boolean
                if (!java.lang.Double.isNaN(volume) && abs(volume - deviceInfo.volume) > 1.0E-7) {
                    deviceInfo.volume = volume
                    volumeChanged = true
                } else {
                    volumeChanged = false
                }
                val muted = status.muted
                if (muted != deviceInfo.muted) {
                    deviceInfo.muted = muted
                    volumeChanged = true
                }
                java.lang.Double.isNaN(status.stepInterval)
                logger.debug(
                    "hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b",
                    volumeChanged,
                    deviceInfo.firstDeviceStatusUpdate
                )
                if (castDevice != null && (volumeChanged || deviceInfo.firstDeviceStatusUpdate)) {
                    castDevice.onVolumeChanged()
                }
                val activeInput = status.activeInputState
                val activeInputChanged: Boolean
                if (activeInput != deviceInfo.activeInputState) {
                    deviceInfo.activeInputState = activeInput
                    activeInputChanged = true
                } else {
                    activeInputChanged = false
                }
                logger.debug(
                    "hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b",
                    activeInputChanged,
                    deviceInfo.firstDeviceStatusUpdate
                )
                if (castDevice != null && (activeInputChanged || deviceInfo.firstDeviceStatusUpdate)) {
                    castDevice.onActiveInputStateChanged(deviceInfo.activeInputState)
                }
                val standby = status.standbyState
                var standbyChanged = true
                if (standby != deviceInfo.standbyState) {
                    deviceInfo.standbyState = standby
                } else {
                    standbyChanged = false
                }
                logger.debug(
                    "hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b",
                    standbyChanged,
                    deviceInfo.firstDeviceStatusUpdate
                )
                if (castDevice != null && (standbyChanged || deviceInfo.firstDeviceStatusUpdate)) {
                    castDevice.onStandbyStateChanged(deviceInfo.standbyState)
                }
                if (!ValueUtils.equalsNullable(deviceInfo.deviceExtra, extra)) {
                    deviceInfo.deviceExtra = extra
                }
                deviceInfo.firstDeviceStatusUpdate = false
                return
            }

            // Kind 7 follows the same rules as kind 2, applied to a CastConnection.
            7 -> {
                val deviceInfo2 = first as CastConnection
                val status = second as ApplicationStatus
                val logger = CastConnection.logger
                val statusText = status.status
                var changed = true
                if (!ValueUtils.equalsNullable(statusText, deviceInfo2.applicationStatus)) {
                    deviceInfo2.applicationStatus = statusText
                } else {
                    changed = false
                }
                logger.debug(
                    "hasChanged=%b, mFirstApplicationStatusUpdate=%b",
                    changed,
                    deviceInfo2.firstApplicationStatusUpdate
                )
                val castDevice = deviceInfo2.listener
                if (castDevice != null && (changed || deviceInfo2.firstApplicationStatusUpdate)) {
                    castDevice.onApplicationStatusChanged()
                }
                deviceInfo2.firstApplicationStatusUpdate = false
                return
            }

            // Kind 8 looks up the work id in first while holding the processor's lock. Unknown
            // ids, and work whose constraints equal NONE, are skipped. Otherwise, under the
            // scheduler's lock, both the spec and a constraint-listening job are stored under the
            // same generational id, so the two maps are keyed alike.
            8 -> {
                val processor = (second as ConstraintScheduler).workManager.processor
                val workId = first as String
                val spec: WorkDefinition? = synchronized(processor.lock) {
                    processor.findWork(workId)?.spec
                }
                if (spec != null && WorkConstraints.NONE != spec.constraints) {
                    synchronized((second as ConstraintScheduler).lock) {
                        (second as ConstraintScheduler).constrainedWork.put(CommonHelpers.generationalIdOf(spec), spec)
                        val scheduler = second as ConstraintScheduler
                        val job: CoroutineTask = ConstraintListening.listen(
                            scheduler.constraintsTracker,
                            spec,
                            (scheduler.taskExecutor as WorkTaskExecutor).dispatcher,
                            scheduler
                        )
                        (second as ConstraintScheduler).trackingJobs.put(CommonHelpers.generationalIdOf(spec), job)
                    }
                }
                return
            }

            // Kind 9 handles a service binding result under the connection's monitor. A null
            // binder fails the connection, and a binder that cannot be wrapped fails it with the
            // RemoteException message. Otherwise the connection is set to state 2 and a
            // ConnectionTask with argument 0 is queued on the client's executor.
            9 -> {
                val connection = first as MessengerConnection
                val iBinder = second as IBinder?
                synchronized(connection) {
                    if (iBinder == null) {
                        connection.fail("Null service connection")
                    } else {
                        try {
                            connection.messenger = MessengerWrapper(iBinder)
                        } catch (e: RemoteException) {
                            connection.fail(e.message)
                            // Leaves before state 2 is set, so a failed wrap never reaches the
                            // connected state.
                            return
                        }
                        connection.state = 2
                        (connection.client.executor as ScheduledExecutorService).execute(
                            ConnectionTask(connection, 0)
                        )
                    }
                }
                return
            }

            // Kind 10 is the timeout check for the PendingRequest in second. If its id is still
            // pending on the connection, the request is removed, failed with a RequestException,
            // and then unbindIfIdle is called. An id no longer pending leaves nothing to do.
            10 -> {
                val connection = first as MessengerConnection
                val requestId = (second as PendingRequest).requestId
                synchronized(connection) {
                    val request = connection.pendingRequests.get(requestId) as PendingRequest?
                    if (request != null) {
                        Log.w(
                            "MessengerIpcClient",
                            "Timing out request: $requestId"
                        )
                        connection.pendingRequests.remove(requestId)
                        request.fail(
                            RequestException(
                                "Timed out waiting for response",
                                null
                            )
                        )
                        connection.unbindIfIdle()
                    }
                }
                return
            }

            11 -> {
                runAndFinish()
                return
            }

            // Kind 12 returns second as the channel's success result. Kind 13 reports second,
            // which must be a String, as an error message with a fixed code and null details.
            12 -> {
                (first as ChannelResult).success(second)
                return
            }

            13 -> {
                (first as ChannelResult).error("OneSignal", second as String, null)
                return
            }

            // Kind 14 commits a finished diff only if no newer diff was scheduled since then. The
            // request's generation must equal the differ's maxScheduledGeneration; for example, a
            // result for generation 3 is dropped once generation 4 has been scheduled.
            14 -> {
                val request = second as DiffRequest
                val differ = request.differ as ListDiffer
                if (differ.maxScheduledGeneration == request.generation) {
                    val newList = request.newList as List<Any?>
                    val result = first as DiffOutcome
                    val commitCallback = request.commitCallback as Runnable?
                    val previousList = differ.readOnlyList
                    differ.mutableList = newList
                    // The new list is kept both as given and as an unmodifiable view before the
                    // result is dispatched to the update callback.
                    differ.readOnlyList = Collections.unmodifiableList(newList)
                    result.dispatchTo(differ.updateCallback)
                    differ.notifyListChanged(previousList, commitCallback)
                }
                return
            }

            // Kind 15 sends a message to the JavaScript side only while the bridge state check
            // passes and an encoder is present. The payload always carries type and sid, and adds
            // data and replyToMessageId only when they are non-null. It is then embedded with the
            // message channel in a javascript: call string. In every other case the attempt is
            // logged and dropped.
            15 -> {
                val bridge = first as JavaScriptBridge
                val message = second as b_2
                if ((bridge.state as zzpl).a()) {
                    val header = bridge.encoder as zzey?
                    if (header != null) {
                        val builder = zzqw()
                        builder.a("type", message.d)
                        builder.a("sid", message.c)
                        val data = message.b
                        if (data != null) {
                            builder.a("data", data)
                        }
                        val replyToMessageId = message.e
                        if (replyToMessageId != null) {
                            builder.a("replyToMessageId", replyToMessageId)
                        }
                        val payload: zzqx = builder.b()
                        val msgChannel: MsgChannel = message.a
                        val encoded = header.a.d(payload)
                        val script = "javascript:adsense.mobileads.afmanotify.receiveMessage('" + msgChannel + "', " +
                            encoded + ");"
                        bridge.evaluate(script, null, null)
                        return
                    }
                }
                zzfc.a("Attempted to send bridge message after cleanup: " + message.toString())
                return
            }

            // Kind 16 hands the String in second to a call reached through fields of first.
            16 -> {
                (first as d_2).b.d.d(second as String)
                return
            }

            // Kind 17 shows the ad held by the PendingAd in second on the Activity in first.
            17 -> {
                ((second as PendingAd).ad as ShowableAd).show(first as Activity)
                return
            }

            // Kind 18 converts the request info using the loader's context and passes it to the
            // loader's service. A RemoteException is logged and not rethrown, so the task ends
            // normally.
            18 -> {
                val loader = first as AdRequestLoader
                val adRequestParcel = second as AdRequestInfo
                try {
                    loader.service.zze(AdRequestConverter.toParcel(loader.context, adRequestParcel))
                } catch (e: RemoteException) {
                    AdLog.error("Failed to load ad.", e)
                }
                return
            }

            // Kinds 19 and 23 load the request parcel into the view's client. An
            // IllegalStateException is not rethrown; instead it is handed, with a tag naming the
            // view type, to a call built from the view's context.
            19 -> {
                val adRequest = second as AdRequestData
                val adView = first as AdContainerView
                try {
                    adView.client.load(adRequest.parcel)
                } catch (e: IllegalStateException) {
                    zzbzm.zza(adView.context).zzh(e, "BaseAdView.loadAd")
                }
                return
            }

            // Kinds 20, 21 and 22 simply pass second to the listener or callbacks in first.
            20 -> {
                (first as VerificationCallbacks).onVerificationFailed(second as AppException)
                return
            }

            21 -> {
                (first as AuthChangeListener).onAuthChanged(second as FirebaseAuth)
                return
            }

            22 -> {
                (first as AuthStateObserver).onAuthChanged(second as FirebaseAuth)
                return
            }

            23 -> {
                val adView = first as ManagerAdView
                val adRequest: AdRequestData = second as ManagerAdRequest
                try {
                    adView.client.load(adRequest.parcel)
                } catch (e: IllegalStateException) {
                    zzbzm.zza(adView.context).zzh(e, "AdManagerAdView.loadAd")
                }
                return
            }

            // Kind 24 looks up the auth instance for the app named in first. When it has a current
            // user, a Task is started for that user with true as the second argument, the start is
            // logged, and a RefreshFailureListener holding this runnable and 3 is attached.
            // Without a user, nothing happens.
            24 -> {
                val firebaseAuth =
                    FirebaseAuth.getInstance(DownloadTask.forName(first as String))
                val firebaseUser: AuthUser? = firebaseAuth.f
                if (firebaseUser != null) {
                    val tokenTask: Task<*> =
                        firebaseAuth.i(firebaseUser, true)
                    TokenRefresher.logger.log("Token refreshing started")
                    tokenTask.addOnFailureListener(RefreshFailureListener(this, 3))
                }
                return
            }

            // Kind 25 sends the map in first as an onAdEvent call on the sink's channel, with no
            // result handler.
            25 -> {
                val hashMap = first as HashMap<*, *>
                ((second as AdEventSink).channel as MethodChannelProxy).send("onAdEvent", hashMap, null)
                return
            }

            // Kind 26 starts MobileAds initialization with the context in first, reporting to the
            // listener in second.
            26 -> {
                val context = first as Context
                val mobileAds = second as InitializationListener
                MobileAds.initialize(context, mobileAds)
                return
            }

            27 -> {
                runGuarded()
                return
            }

            // Kind 28 and the else branch both resume a ResumableTask, but with the slots
            // reversed. Kind 28 reads the task from second and a Dispatcher from first; every
            // other unmatched kind reads the task from first and a DispatcherHandle from second.
            28 -> {
                (second as ResumableTask).resumeOn(first as Dispatcher)
                return
            }

            else -> {
                (first as ResumableTask).resumeOn(second as DispatcherHandle)
                return
            }
        }
    }

    /**
     * Kind 0 builds a description from the simple class name with the callback added as a value
     * node. Kind 27 names the running task if first holds one. Otherwise it prints the executor's
     * worker state, mapping 1 to IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING, and any other
     * number to the text null. All other kinds use the default toString.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> {
                val helper = DescriptionBuilder(TaskRunnable::class.java.simpleName)
                val callback = second as ResultCallback<*>
                val node = ValueNode(20)
                (helper.tail as ValueNode).next = node
                helper.tail = node
                node.value = callback
                helper.toString()
            }

            27 -> {
                // Reads first without locking, so the task shown may finish while the description
                // is being built.
                val running = first as Runnable?
                val description: String
                if (running != null) {
                    description = "SequentialExecutorWorker{running=$running}"
                } else {
                    val builder = StringBuilder("SequentialExecutorWorker{state=")
                    val state = (second as OrderedExecutor).workerState
                    description = builder.append(
                        when (state) {
                            1 -> "IDLE"
                            2 -> "QUEUING"
                            3 -> "QUEUED"
                            4 -> "RUNNING"
                            else -> "null"
                        }
                    ).append("}").toString()
                }
                description
            }

            else -> {
                super.toString()
            }
        }
    }
}
