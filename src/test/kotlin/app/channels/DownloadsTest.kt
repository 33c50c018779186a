/*
 * Drives the downloads channel as Dart would, against a loopback HttpServer that records each
 * request's headers, can ignore Range and can stall halfway through the body on a latch. Each test
 * clears NativeDownloads.tasks, starts a server on a free port and a fresh MainActivity, then
 * polls the onDownloadsChanged pushes until a task reaches a status. The gate catches a download
 * at exactly half its body, so pause, cancel and resume can be checked against byte counts.
 */
package app.channels

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.Looper
import android.provider.MediaStore
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.vallara.live.MainActivity
import com.vallara.live.NativeDownloads
import io.flutter.plugin.common.BinaryMessenger
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** Plays the system's MediaStore Downloads collection, which Robolectric's own refuses video into. */
class MediaDownloads : ContentProvider() {
  val inserted = mutableListOf<ContentValues>()

  override fun onCreate() = true

  override fun insert(uri: Uri, values: ContentValues?): Uri {
    // Keeps a copy, so later changes to the caller's object do not alter what the test reads.
    inserted += ContentValues(values)
    // Returns the collection uri with the insert count appended, e.g. the first insert ends in 1;
    // openFile maps that segment to cacheDir/1, the file checked after export.
    return Uri.withAppendedPath(uri, "${inserted.size}")
  }

  /**
   * The exported bytes land in the cache directory under the uri's last segment, so the test can
   * read them back.
   */
  override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
    ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))

  override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 1

  override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

  override fun getType(uri: Uri): String? = null

  override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
}

/** Downloads through the downloads channel, as Dart calls them, against a server on loopback. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
  /**
   * 200,000 varying bytes, so an append at a wrong offset fails the array comparison; half is
   * 100,000.
   */
  private val body = ByteArray(200_000) { (it % 251).toByte() }
  /**
   * Server threads append while the test thread reads, hence the copy-on-write list.
   */
  private val requests = CopyOnWriteArrayList<Map<String, String?>>()
  /**
   * When false, a Range request still gets status 200 and the whole body.
   */
  @Volatile private var honourRange = true
  /** While set, the server stalls after the first half of the body until it opens. */
  @Volatile private var gate: CountDownLatch? = null
  private lateinit var server: HttpServer
  private lateinit var activity: MainActivity
  private lateinit var dart: BinaryMessenger

  @Before
  fun setUp() {
    // The task map lives on across tests, so earlier tasks would change the list order, the count
    // check and the same-content lookup.
    NativeDownloads.tasks.clear()
    // Port 0 takes any free port; a backlog of 0 uses the system default.
    server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { serve(it) }
    // With the default executor every handler runs on one dispatcher thread, so a handler stalled
    // on the gate would block every other request.
    server.executor = Executors.newCachedThreadPool()
    server.start()
    // setup runs the activity through resume, so configureFlutterEngine has registered the
    // channels.
    activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    dart = activity.flutterEngine!!.dartExecutor.binaryMessenger
  }

  @After
  fun tearDown() {
    // Releases any handler still blocked in await so its thread can end.
    gate?.countDown()
    server.stop(0)
  }

  private fun serve(exchange: HttpExchange) {
    val headers = exchange.requestHeaders
    // Every request is recorded, including the ones that get a 404.
    requests += mapOf("X-Token" to headers.getFirst("X-Token"), "Range" to headers.getFirst("Range"))
    if (exchange.requestURI.path != "/video.mp4") {
      // A length of -1 sends headers with no body.
      exchange.sendResponseHeaders(404, -1)
      return exchange.close()
    }
    // Parses the open-ended form only, e.g. bytes=100000- gives 100000.
    val range = headers.getFirst("Range")?.removePrefix("bytes=")?.removeSuffix("-")?.toInt()
    val from = if (honourRange && range != null) range else 0
    // From 100,000 this sends 206 with 100,000 bytes; when the range is ignored, from is 0, so 200
    // with all 200,000.
    exchange.sendResponseHeaders(if (from > 0) 206 else 200, (body.size - from).toLong())
    exchange.responseBody.use { out ->
      val half = body.size / 2
      val wait = gate
      // Only a request starting before the half is held, so a resumed request is never stalled.
      if (wait != null && from < half) {
        out.write(body, from, half - from)
        // Flushes so the client really receives the first half before the wait, letting awaitHalf
        // see the file reach it.
        out.flush()
        wait.await()
        out.write(body, half, body.size - half)
      } else {
        out.write(body, from, body.size - from)
      }
    }
  }

  /**
   * Answers with the task map the channel returns; the url uses the port the server actually
   * bound.
   */
  private fun enqueue(contentId: String, path: String = "/video.mp4", makePublic: Boolean = false): Map<*, *> =
    dart.callFromDart(
      "com.vallara.live/downloads", "enqueue",
      mapOf(
        "headers" to mapOf("X-Token" to "secret"), "contentId" to contentId, "contentType" to "movie",
        "title" to "Movie $contentId", "url" to "http://127.0.0.1:${server.address.port}$path",
        "poster" to "", "fileNameHint" to "", "makePublic" to makePublic,
      ),
    ).value as Map<*, *>

  /**
   * Sends the task id in a one-entry map, or no arguments at all.
   */
  private fun call(method: String, taskId: String? = null) =
    dart.callFromDart("com.vallara.live/downloads", method, taskId?.let { mapOf("taskId" to it) })

  /** Waits until the task list last pushed to Dart shows [status] (and [expected]) for the task. */
  private fun awaitPushed(taskId: Any?, status: String, vararg expected: Pair<String, Any?>): Map<*, *> {
    // Up to 500 rounds of about 20 ms, roughly ten seconds.
    repeat(500) {
      // Runs posted UiUpdateRunnables so their pushes reach the recorded messages.
      shadowOf(Looper.getMainLooper()).idle()
      // Only the newest push counts, so a stale push showing the status is not accepted.
      val pushed = dart.sentToDart.lastOrNull()?.second
      val task = (pushed?.arguments as List<*>?)?.map { it as Map<*, *> }?.firstOrNull { it["taskId"] == taskId }
      if (pushed?.method == "onDownloadsChanged" && task?.get("status") == status && expected.all { task[it.first] == it.second }) return task
      Thread.sleep(20)
    }
    fail("task $taskId never reached $status")
    // fail already throws; the throw gives the function a result of type Nothing at its end.
    throw AssertionError()
  }

  /** Stalls downloads at half their body; returns once [taskIds] have written that half. */
  private fun awaitHalf(vararg taskIds: Any?) {
    for (id in taskIds) {
      val file = File(NativeDownloads.tasks[id]!!.filePath)
      // Waits up to about ten seconds per task without failing; a short file shows up in later
      // assertions.
      repeat(500) { if (file.length() < body.size / 2) Thread.sleep(20) }
    }
  }

  /** Opens the gate and waits for the jobs that a pause or cancel left reading. */
  private fun releaseStalled(jobs: List<kotlinx.coroutines.Job?>) {
    // Lets the stalled handlers write their second halves.
    gate!!.countDown()
    // Cleared so that requests made after a resume are not stalled.
    gate = null
    // Waits for the old jobs so their leftover reads end before file lengths are checked.
    runBlocking { jobs.forEach { it?.join() } }
  }

  @Test
  fun enqueueDownloadsTheBodyWithItsHeadersAndExportsIt() {
    // Registers under the media authority, so inserts into the Downloads collection reach this
    // provider.
    val media = Robolectric.setupContentProvider(MediaDownloads::class.java, "media")
    val queued = enqueue("1", makePublic = true)
    // The download thread may already have started by the time the answer returns.
    assertTrue(queued["status"] == "queued" || queued["status"] == "downloading")
    val done = awaitPushed(queued["taskId"], "completed", "publicExported" to true)
    assertEquals(100.0, done["progress"])
    assertArrayEquals(body, File(done["filePath"] as String).readBytes())
    assertEquals("secret", requests.last()["X-Token"])
    // The exported name is the title with its space turned into an underscore, plus .mp4.
    assertEquals("Movie_1.mp4", media.inserted.single().getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    assertArrayEquals(body, File(activity.cacheDir, "1").readBytes())
    // Tasks, headers included, persist as a JSON array under records.
    val records = activity.getSharedPreferences("native_downloads", Context.MODE_PRIVATE).getString("records", null)
    val record = JSONArray(records).getJSONObject(0)
    assertEquals(queued["taskId"], record.getString("taskId"))
    assertEquals("secret", record.getJSONObject("headers").getString("X-Token"))
  }

  @Test
  fun pauseStopsTheJobAndResumeAppendsFromTheRange() {
    gate = CountDownLatch(1)
    val id = enqueue("2")["taskId"]
    awaitHalf(id)
    // Taken before pausing, so the job can still be joined afterwards.
    val job = NativeDownloads.jobs[id]
    assertEquals(true, call("pause", id as String).value)
    val paused = awaitPushed(id, "paused")
    assertEquals(0.0, paused["speedBps"])
    assertEquals(0L, paused["etaSec"])
    releaseStalled(listOf(job))
    // Exactly half remains after the old job ends, so none of the released tail was written after
    // the pause.
    assertEquals(body.size / 2L, File(paused["filePath"] as String).length())
    call("resume", id)
    val done = awaitPushed(id, "completed")
    // The resume asks from the byte count already on disk.
    assertEquals("bytes=${body.size / 2}-", requests.last()["Range"])
    assertArrayEquals(body, File(done["filePath"] as String).readBytes())
  }

  @Test
  fun listBulkPauseResumeCancelAndDelete() {
    gate = CountDownLatch(1)
    val first = enqueue("3")["taskId"] as String
    // Separates the creation times in milliseconds so newest-first order is well defined.
    Thread.sleep(5)
    val second = enqueue("4")["taskId"] as String
    // Newest first.
    assertEquals(listOf(second, first), (call("all").value as List<*>).map { (it as Map<*, *>)["taskId"] })
    awaitHalf(first, second)
    val jobs = listOf(NativeDownloads.jobs[first], NativeDownloads.jobs[second])
    call("pauseAll")
    // The pause shows in the list at once, before any push.
    assertTrue((call("all").value as List<*>).all { (it as Map<*, *>)["status"] == "paused" })
    releaseStalled(jobs)
    call("resumeAll")
    awaitPushed(first, "completed")
    awaitPushed(second, "completed")
    call("cancel", first)
    // A cancelled task stays listed; only delete removes a task and its file.
    assertEquals("canceled", NativeDownloads.tasks[first]!!.status)
    val secondFile = File(NativeDownloads.tasks[second]!!.filePath)
    call("delete", second)
    assertFalse(secondFile.exists())
    assertEquals(listOf(first), (call("all").value as List<*>).map { (it as Map<*, *>)["taskId"] })
  }

  @Test
  fun rulesTheDownloadsRestOn() {
    // A url that fails ends failed.
    val broken = enqueue("5", path = "/missing.mp4")["taskId"]
    // The 404 path drives the task to failed.
    val failed = awaitPushed(broken, "failed")
    // Its file is no longer held open.
    val brokenFile = File(failed["filePath"] as String).canonicalPath
    // Scans this process's open descriptors for one resolving to the file; some cannot be
    // resolved, hence runCatching.
    assertFalse(File("/proc/self/fd").listFiles()!!.any { runCatching { it.canonicalPath }.getOrNull() == brokenFile })

    // A repeated enqueue for the same content returns the task it has.
    val id = enqueue("6")["taskId"]
    val done = awaitPushed(id, "completed")
    // Two tasks remain: the failed one and this one, returned again for the same content.
    assertEquals(id, enqueue("6")["taskId"])
    assertEquals(2, NativeDownloads.tasks.size)

    // A server that ignores the range is read again from the start.
    val file = File(done["filePath"] as String)
    // Leaves 1000 bytes, so the resume asks from byte 1000; the 200 reply must restart the file,
    // not append to it.
    file.writeBytes(ByteArray(1000))
    honourRange = false
    call("resume", id as String)
    awaitPushed(id, "completed")
    assertArrayEquals(body, file.readBytes())

    // An unknown task id changes nothing.
    assertEquals(true, call("pause", "nope").value)
    assertEquals(true, call("resume", "nope").value)
    assertNull(NativeDownloads.tasks["nope"])
  }
}
