/*
 * Routes Flutter method-channel calls from the Dart side to native Android work:
 * picture-in-picture, opening the system APK installer, and a download queue kept in
 * NativeDownloads. One handler class serves several channels, and the integer it is built with
 * decides which group of method names it answers. Download calls change the shared
 * NativeDownloads.tasks and jobs maps, save records after each change, and post a UiUpdateRunnable
 * to the UI thread before replying.
 */
package app.channels

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.FileProvider

import com.vallara.live.MainActivity
import com.vallara.live.NativeDownloads
import com.vallara.live.NativeDownloads.toMap

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.io.File
import java.util.UUID

/**
 * Kind 0 serves picture-in-picture, 1 serves APK install, 2 hands every call to
 * MainActivity.handleMethodCall, and any other value serves the download methods.
 */
class MainChannelHandler(val activity: MainActivity, val kind: Int) : MethodChannel.MethodCallHandler {
  override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    when (kind) {
      0 -> when (call.method) {
        "enterPipMode" -> result.success(activity.enterPictureInPicture())
        "isInPipMode" -> result.success(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.isInPictureInPictureMode)
        else -> result.notImplemented()
      }

      1 -> when (call.method) {
        "installApk" -> {
          val path = call.argument<String?>("path")
          if (path.isNullOrBlank()) {
            result.error("missing_path", "APK path is missing.", null)
            return
          }
          try {
            // From Android O the app needs per-app permission to install packages, so without it
            // the user is sent to that settings screen instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
              !activity.packageManager.canRequestPackageInstalls()
            ) {
              val settings = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${activity.packageName}")
              )
              settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              activity.startActivity(settings)
              // The call still ends in an error, so the Dart side knows nothing was installed and
              // the user must press install again after granting access.
              result.error(
                "install_permission",
                "Allow install permission for this app, then press INSTALL UPDATE again.",
                null
              )
              return
            }

            val file = File(path)
            if (!file.exists()) {
              result.error("missing_file", "Downloaded APK file was not found.", null)
              return
            }

            // The authority must match a FileProvider declared for the app; if it does not,
            // getUriForFile throws and the catch below reports install_failed.
            val uri = FileProvider.getUriForFile(
              activity,
              "${activity.applicationContext.packageName}.provider",
              file
            )
            val install = Intent(Intent.ACTION_VIEW).apply {
              setDataAndType(uri, "application/vnd.android.package-archive")
              putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
              addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
              // This grant lets the installer read the content URI, since it runs outside this
              // app.
              addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity.startActivity(install)
            result.success(true)
          } catch (e: Exception) {
            result.error("install_failed", e.message ?: "Unable to open APK installer.", null)
          }
        }

        else -> result.notImplemented()
      }

      2 -> MainActivity.handleMethodCall(activity, call, result)

      else -> {
        val ctx = activity.applicationContext
        when (call.method) {
          "enqueue" -> {
            // If the arguments are not a map, every field falls back to an empty string and
            // makePublic to false.
            val args = call.arguments as? Map<*, *>
            @Suppress("UNCHECKED_CAST")
            val headers = ((args?.get("headers") as? Map<String, *>) ?: emptyMap<String, Any?>()).mapValues { it.value?.toString() ?: "" }
            val contentId = args?.get("contentId") as? String ?: ""
            val contentType = args?.get("contentType") as? String ?: ""
            val title = args?.get("title") as? String ?: ""
            val url = args?.get("url") as? String ?: ""
            val poster = args?.get("poster") as? String ?: ""
            val fileNameHint = args?.get("fileNameHint") as? String ?: ""
            val makePublic = (args?.get("makePublic") as? Boolean) == true
            val callback = DownloadCallback(activity, 0)
            val tasks = NativeDownloads.tasks
            // Reuse a queued, running, paused or finished task for the same content.
            val existing = tasks.values.firstOrNull {
              // Matching needs both contentId and contentType; a canceled task does not match, so
              // enqueueing canceled content creates a fresh task.
              it.contentId == contentId && it.contentType == contentType &&
                (it.status == "queued" || it.status == "downloading" || it.status == "paused" || it.status == "completed")
            }
            val map = if (existing == null) {
              // getExternalFilesDir can return null when external storage is unavailable, so the
              // internal files directory is used instead.
              val baseDir = ctx.getExternalFilesDir(null) ?: ctx.filesDir
              val dir = File(baseDir, "DekhboDownloads")
              val baseName = if (fileNameHint.isBlank()) title else fileNameHint
              // For example, the title "Movie: Part 2!" loses the colon and the bang, giving
              // "Movie Part 2", then "Movie_Part_2".
              val safeName = baseName.replace(Regex("[^A-Za-z0-9 _-]"), "").trim().replace(Regex("\\s+"), "_")
              val fileBase = if (safeName.isBlank()) "content" else safeName
              // Pick the file extension from the URL path, defaulting to .mp4.
              val urlPath = runCatching { (Uri.parse(url).path ?: "").lowercase() }.getOrDefault("")
              // Uri.path leaves out the query, so a path ending "/Film.MKV" lowercases to
              // "film.mkv" and gives ".mkv"; ".ts" or no extension gives ".mp4".
              val extension = listOf(".mkv", ".mp4", ".m3u8", ".webm", ".mov", ".avi")
                .firstOrNull { urlPath.endsWith(it) } ?: ".mp4"
              // The name joins the cleaned base and contentId, so one content item always maps to
              // the same file.
              val file = File(dir, "${fileBase}_$contentId$extension")
              val taskId = UUID.randomUUID().toString()
              val task = DownloadTask(
                taskId, contentId, contentType, title, url, poster, file.absolutePath, "queued", 0.0,
                System.currentTimeMillis(), 0L, 0L, headers, makePublic, false
              )
              // The task is stored and saved before resumeDownload starts, so the saved records
              // already hold it while it runs.
              tasks[taskId] = task
              NativeDownloads.saveRecords(ctx)
              NativeDownloads.resumeDownload(ctx, taskId, callback)
              task.toMap()
            } else {
              existing.toMap()
            }
            activity.runOnUiThread(UiUpdateRunnable(activity, 3))
            result.success(map)
          }

          "all" -> result.success(NativeDownloads.listTaskMaps())
          "resume" -> {
            val id = call.argument<String?>("taskId") ?: ""
            NativeDownloads.resumeDownload(ctx, id, DownloadCallback(activity, 1))
            result.success(true)
          }

          "pause" -> {
            val id = call.argument<String?>("taskId") ?: ""
            // Removing the job cancels its work; the task stays in the map with zeroed speed and
            // ETA so it can be resumed later.
            NativeDownloads.jobs.remove(id)?.cancel()
            NativeDownloads.tasks[id]?.let {
              it.status = "paused"
              it.speedBps = 0.0
              it.etaSec = 0L
            }
            NativeDownloads.saveRecords(ctx)
            activity.runOnUiThread(UiUpdateRunnable(activity, 4))
            result.success(true)
          }

          "cancel" -> {
            val id = call.argument<String?>("taskId") ?: ""
            NativeDownloads.jobs.remove(id)?.cancel()
            NativeDownloads.tasks[id]?.let {
              it.status = "canceled"
              it.speedBps = 0.0
              it.etaSec = 0L
            }
            NativeDownloads.saveRecords(ctx)
            activity.runOnUiThread(UiUpdateRunnable(activity, 8))
            result.success(true)
          }

          "delete" -> {
            val id = call.argument<String?>("taskId") ?: ""
            NativeDownloads.jobs.remove(id)?.cancel()
            // Unlike cancel, the task leaves the map, and the file is deleted, with any failure
            // ignored.
            val task = NativeDownloads.tasks.remove(id)
            if (task != null) {
              runCatching { File(task.filePath).delete() }
            }
            NativeDownloads.saveRecords(ctx)
            activity.runOnUiThread(UiUpdateRunnable(activity, 7))
            result.success(true)
          }

          "pauseAll" -> {
            // The loop reads a list built by listTaskMaps, not the live map, and saves records
            // after every task, not once at the end.
            for (taskMap in NativeDownloads.listTaskMaps()) {
              val id = taskMap["taskId"].toString()
              NativeDownloads.jobs.remove(id)?.cancel()
              NativeDownloads.tasks[id]?.let {
                it.status = "paused"
                it.speedBps = 0.0
                it.etaSec = 0L
              }
              NativeDownloads.saveRecords(ctx)
            }
            activity.runOnUiThread(UiUpdateRunnable(activity, 6))
            result.success(true)
          }

          "resumeAll" -> {
            val callback = DownloadCallback(activity, 2)
            // The list of paused tasks is taken before any resume starts, so status changes made
            // by resumeDownload do not alter which tasks are resumed.
            val paused = NativeDownloads.tasks.values.filter { it.status == "paused" }
            for (task in paused) {
              NativeDownloads.resumeDownload(ctx, task.taskId, callback)
            }
            // The shared callback is invoked once after the loop, even when no task was paused.
            callback()
            result.success(true)
          }

          else -> result.notImplemented()
        }
      }
    }
  }
}
