/*
 * Connects a SurfaceView's surface to the player as the surface comes and goes.
 */
package video

import android.view.SurfaceHolder
import androidx.media3.exoplayer.ExoPlayer

/**
 * Binds a SurfaceView's surface to the player while the surface exists.
 */
class VideoSurfaceCallback(val player: ExoPlayer, val kind: Int) : SurfaceHolder.Callback {
  override fun surfaceCreated(holder: SurfaceHolder) = player.setVideoSurface(holder.surface)

  override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

  /**
   * Clears only if that surface is still the player's current one, so the player stops drawing
   * into a surface that is being torn down.
   */
  override fun surfaceDestroyed(holder: SurfaceHolder) = player.clearVideoSurface(holder.surface)
}
