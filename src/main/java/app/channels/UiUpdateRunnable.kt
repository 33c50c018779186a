/*
 * Pushes the whole task list to Dart as onDownloadsChanged; the list is read when this runs, not
 * when it was posted, so each push carries the latest state.
 */
package app.channels

import com.vallara.live.MainActivity
import com.vallara.live.NativeDownloads

/**
 * Runs on the UI thread and tells Dart the current task list, newest first.
 */
class UiUpdateRunnable(val activity: MainActivity, val kind: Int) : Runnable {
  override fun run() {
    activity.downloadsChannel.invokeMethod("onDownloadsChanged", NativeDownloads.listTaskMaps())
  }
}
