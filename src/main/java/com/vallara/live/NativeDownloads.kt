/*
 * Keeps an in-memory registry of download tasks and their coroutine jobs, saves the tasks as JSON
 * in shared preferences, reconciles each task's recorded state with its file on disk, and copies
 * finished files into the public Downloads folder. resumeDownload drives the main path: it
 * reconciles the task with refreshTaskState, marks it downloading, fires the callback, saves all
 * records, then launches a DownloadJob on the shared scope and stores that job under the task id.
 * The tasks and jobs maps are concurrent because both the caller and the running jobs can touch
 * them.
 */
package com.vallara.live

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.channels.DownloadJob
import app.channels.DownloadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject
import util.round

object NativeDownloads {
    /**
     * SupervisorJob keeps one failed download from cancelling the scope or the other downloads,
     * and the IO dispatcher runs their blocking file work.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Keyed by task id, and read by resumeDownload so a task with a still-active job is not
     * started twice.
     */
    val jobs = ConcurrentHashMap<String, Job>()
    val tasks = ConcurrentHashMap<String, DownloadTask>()

    /**
     * Newest tasks come first, and each is flattened with toMap, so headers are left out.
     */
    fun listTaskMaps(): List<Map<String, Any?>> {
        return tasks.values
            .sortedByDescending { it.createdAtMs }
            .map { it.toMap() }
    }

    /**
     * Returns true only when the whole copy finishes, and false for a missing or empty source, a
     * failed insert or copy, or any exception.
     */
    fun exportToDownloads(context: Context, title: String, file: File): Boolean {
        if (!file.exists() || file.length() <= 0L) return false

        val fileName = file.name
        // Build a safe display name from the title, falling back to the file's base name.
        val safeName = title
            .replace(Regex("[^A-Za-z0-9 _-]"), "")
            .trim()
            .replace(Regex("\\s+"), "_")
            .ifBlank { fileName.substringBeforeLast('.') }
        // The extension comes from the real file, lowercased, so "clip.MKV" gives "mkv". A name
        // with no dot falls back to "mp4".
        val extension = fileName.substringAfterLast('.', "mp4").lowercase()
        val displayName = "${safeName}.${extension}"
        // The MIME type is matched case-insensitively on the source file name, not the cleaned
        // display name, and unknown extensions become octet-stream.
        val mime = when {
            file.name.lowercase().endsWith(".mp4") -> "video/mp4"
            file.name.lowercase().endsWith(".mkv") -> "video/x-matroska"
            file.name.lowercase().endsWith(".webm") -> "video/webm"
            file.name.lowercase().endsWith(".mov") -> "video/quicktime"
            file.name.lowercase().endsWith(".avi") -> "video/x-msvideo"
            file.name.lowercase().endsWith(".m3u8") -> "application/vnd.apple.mpegurl"
            else -> "application/octet-stream"
        }

        return try {
            // On Android 10 and later the file goes through MediaStore, and IS_PENDING hides the
            // entry until its bytes are written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                    put(MediaStore.MediaColumns.MIME_TYPE, mime)
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Dekhbo TV")
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }

                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                    ?: return false

                // The result is null if the copy throws or if openOutputStream returns null. On
                // success copyTo returns a byte count, so the result is non-null.
                val copied = runCatching {
                    resolver.openOutputStream(uri)?.use { output ->
                        file.inputStream().use { input ->
                            input.copyTo(output)
                        }
                    }
                }.getOrNull()
                if (copied == null) {
                    // A failed copy leaves no hidden partial entry behind.
                    resolver.delete(uri, null, null)
                    return false
                }

                // Only IS_PENDING is reset to 0, so the update publishes the entry without
                // rewriting its other columns.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                resolver.update(uri, values, null, null)
            } else {
                // Older versions write straight into the public folder, and an existing file with
                // the same display name is overwritten.
                val publicFolder = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    "Dekhbo TV"
                )
                publicFolder.mkdirs()

                val target = File(publicFolder, displayName)
                file.inputStream().use { input ->
                    target.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }

                // Registers the new file with the media scanner so other apps can see it. No
                // completion listener is attached.
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(target.absolutePath),
                    arrayOf(mime),
                    null
                )
            }

            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Rebuilds the whole "records" string from every task, adding the headers as a nested object.
     * apply() writes it asynchronously.
     */
    fun saveRecords(context: Context) {
        val array = JSONArray()
        tasks.values.forEach { task ->
            val item = JSONObject()
            task.toMap().forEach { (key, value) -> item.put(key, value) }
            val headers = JSONObject()
            task.headers.forEach { (key, value) -> headers.put(key, value) }
            item.put("headers", headers)
            array.put(item)
        }
        context.getSharedPreferences("native_downloads", Context.MODE_PRIVATE)
            .edit()
            .putString("records", array.toString())
            .apply()
    }

    /**
     * A missing file turns "completed" into "failed", leaves "canceled" alone, and requeues any
     * other status, with all counters zeroed.
     */
    fun DownloadTask.refreshTaskState() {
        val outFile = File(filePath)
        val currentBytes = if (outFile.exists()) outFile.length() else 0L
        downloadedBytes = currentBytes
        if (!outFile.exists()) {
            when (status) {
                "completed" -> status = "failed"
                "canceled" -> Unit
                else -> status = "queued"
            }
            progress = 0.0
            speedBps = 0.0
            etaSec = 0L
            return
        }
        if (expectedBytes > 0L && currentBytes > expectedBytes) {
            // Trim any bytes beyond the expected size.
            runCatching {
                RandomAccessFile(outFile, "rw").use { raf -> raf.setLength(expectedBytes) }
            }
            // The length is re-read so downloadedBytes shows the trimmed size, or the unchanged
            // size if the trim failed.
            downloadedBytes = outFile.length()
        }
        progress = when {
            // For example, 50 of 200 expected bytes gives 25.0, which is then passed to round.
            expectedBytes > 0L -> round(downloadedBytes * 100.0 / expectedBytes)
            // With no expected size, a completed task shows 100, an empty file shows 0, and
            // otherwise the earlier progress is kept.
            status == "completed" -> 100.0
            downloadedBytes == 0L -> 0.0
            else -> progress
        }
        // A task marked completed with an empty file is downgraded to failed.
        if (status == "completed" && downloadedBytes <= 0L) {
            status = "failed"
            progress = 0.0
        }
    }

    fun resumeDownload(context: Context, taskId: String, callback: () -> Unit) {
        val task = tasks[taskId] ?: return
        if (jobs[taskId]?.isActive == true) return
        // The task is reconciled first so that downloadedBytes matches the partial file before the
        // job restarts.
        task.refreshTaskState()
        task.status = "downloading"
        task.speedBps = 0.0
        task.etaSec = 0L
        // The callback fires before launch so listeners see the downloading state. The same
        // callback is also passed to the job.
        callback()
        saveRecords(context)
        jobs[taskId] = scope.launch {
            DownloadJob(context, task, callback).run()
        }
    }

    /**
     * Returns a flat snapshot without headers, which saveRecords adds separately.
     */
    fun DownloadTask.toMap(): Map<String, Any?> {
        return mapOf(
            "taskId" to taskId,
            "contentId" to contentId,
            "contentType" to contentType,
            "title" to title,
            "sourceUrl" to sourceUrl,
            "filePath" to filePath,
            "poster" to poster,
            "status" to status,
            "progress" to progress,
            "createdAtMs" to createdAtMs,
            "expectedBytes" to expectedBytes,
            "downloadedBytes" to downloadedBytes,
            "speedBps" to speedBps,
            "etaSec" to etaSec,
            "makePublic" to makePublic,
            "publicExported" to publicExported
        )
    }
}
