/*
 * Streams one DownloadTask's source URL into its file over HttpURLConnection and keeps the task's
 * byte counts, speed, ETA, progress and status current. An existing file is resumed with a Range
 * request when the server answers 206. Otherwise the file is rewritten from the start. run() is
 * the entry point: any Exception from download() becomes a failed status, and the task's entry in
 * NativeDownloads.jobs is always removed. State is saved with NativeDownloads.saveRecords and
 * reported through progressCallback about every half second and once at the end. The loop stops as
 * soon as task.status is no longer "downloading".
 */
package app.channels

import android.content.Context
import com.vallara.live.NativeDownloads
import util.round
import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL

class DownloadJob(
    private val context: Context,
    private val task: DownloadTask,
    private val progressCallback: () -> Unit,
) {
    fun run() {
        try {
            download()
        } catch (_: Exception) {
            // Speed and ETA are zeroed so a failed task shows no live rate. The record is saved
            // before the callback fires.
            task.status = "failed"
            task.speedBps = 0.0
            task.etaSec = 0L
            NativeDownloads.saveRecords(context)
            progressCallback()
        } finally {
            NativeDownloads.jobs.remove(task.taskId)
        }
    }

    private fun download() {
        val target = File(task.filePath)
        target.parentFile?.mkdirs()
        // The current file length is the resume point, and 0 means a fresh download.
        val existing = if (target.exists()) target.length() else 0L
        task.downloadedBytes = existing
        val connection = URL(task.sourceUrl).openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        connection.requestMethod = "GET"
        connection.instanceFollowRedirects = true
        task.headers.forEach { (name, value) ->
            connection.setRequestProperty(name, value)
        }
        if (existing > 0L) {
            connection.setRequestProperty("Range", "bytes=$existing-")
        }
        connection.connect()
        // 206 Partial Content means the Range header was honoured. Any other code means the body
        // starts at byte 0.
        val resume = connection.responseCode == 206
        if (existing > 0L && !resume) {
            // The server ignored the range request, so start over.
            runCatching { target.delete() }
            task.downloadedBytes = 0L
        }
        val contentLength = connection.getHeaderFieldLong("Content-Length", -1L)
        task.expectedBytes = when {
            // On resume, Content-Length counts only the remaining bytes. For example, 3,000 kept
            // bytes plus a Content-Length of 7,000 gives 10,000. An unknown length stores 0.
            resume && contentLength > 0L -> task.downloadedBytes + contentLength
            contentLength > 0L -> contentLength
            else -> 0L
        }
        val output = RandomAccessFile(target, "rw")
        // Truncating on a fresh start stops stale bytes from a longer earlier file from surviving
        // past the new end.
        if (resume) output.seek(task.downloadedBytes) else output.setLength(0L)
        val input = try {
            connection.inputStream
        } catch (e: Exception) {
            // An error status throws here: close the file and the connection before it goes up.
            runCatching { output.close() }
            connection.disconnect()
            throw e
        }
        val buffer = ByteArray(8192)
        var sampleTime = System.currentTimeMillis()
        var sampleBytes = task.downloadedBytes
        var read: Int
        try {
            // The read happens before the status check, so a chunk read after the status changes
            // is dropped unwritten.
            while (input.read(buffer).also { read = it } != -1 && task.status == "downloading") {
                output.write(buffer, 0, read)
                task.downloadedBytes += read
                val now = System.currentTimeMillis()
                val elapsed = (now - sampleTime).coerceAtLeast(1L)
                if (elapsed >= 500) {
                    val delta = task.downloadedBytes - sampleBytes
                    val speed = (delta * 1000.0 / elapsed).coerceAtLeast(0.0)
                    task.speedBps = speed
                    // Example: 1,000,000 bytes in 500 ms gives 2,000,000 B/s. With 4,000,000 of
                    // 10,000,000 bytes done, that is an ETA of 3 s and progress of 40.
                    task.etaSec = if (task.expectedBytes > 0L && speed > 0.0) {
                        ((task.expectedBytes - task.downloadedBytes).coerceAtLeast(0L) / speed).toLong()
                    } else {
                        0L
                    }
                    task.progress = if (task.expectedBytes > 0L) {
                        round(task.downloadedBytes * 100.0 / task.expectedBytes)
                    } else {
                        0.0
                    }
                    NativeDownloads.saveRecords(context)
                    progressCallback()
                    sampleTime = now
                    sampleBytes = task.downloadedBytes
                }
            }
        } catch (e: Throwable) {
            // Close the stream, the file and the connection before the failure goes further up.
            try {
                input.close()
            } catch (closeError: Throwable) {
                // Adding the close failure as suppressed keeps the original exception as the one
                // thrown.
                e.addSuppressed(closeError)
            }
            runCatching { output.close() }
            connection.disconnect()
            throw e
        }
        input.close()
        output.close()
        connection.disconnect()
        // If the status was changed elsewhere, it and the byte count are kept as they are and only
        // saved.
        if (task.status == "downloading") {
            val finished = target.length()
            // A file counts as complete when it is non-empty and at least the expected size, or
            // when the size is unknown (0).
            val validSize = finished > 0L && (task.expectedBytes <= 0L || finished >= task.expectedBytes)
            if (validSize) {
                task.downloadedBytes = finished
                task.progress = 100.0
                task.status = "completed"
                if (task.makePublic && !task.publicExported) {
                    // The export result is stored, so a completed task already marked exported is
                    // not exported again.
                    task.publicExported = NativeDownloads.exportToDownloads(context, task.title, target)
                }
            } else {
                task.status = "failed"
            }
            task.speedBps = 0.0
            task.etaSec = 0L
        }
        NativeDownloads.saveRecords(context)
        progressCallback()
    }
}
