/*
 * Asks the player view for a new layout pass after binding; if the view is gone, nothing happens.
 */
package app.channels

/**
 * Posted once the player is bound to the view (kind 0 reused, 1 new): lays the view out again so
 * it shows the player.
 */
class PlayerViewTask(val platformView: VastPlayerPlatformView, val kind: Int) : Runnable {
  override fun run() {
    platformView.getView()?.requestLayout()
  }
}
