/*
 * Passes change notices from the download thread to the main thread, where a new UiUpdateRunnable
 * pushes the task list to Dart.
 */
package app.channels

import com.vallara.live.MainActivity

/**
 * Called from the download thread on every change; hands the update to the UI thread.
 */
class DownloadCallback(val activity: MainActivity, val kind: Int) : () -> Unit {
  override fun invoke() {
    activity.runOnUiThread(UiUpdateRunnable(activity, kind))
  }
}
