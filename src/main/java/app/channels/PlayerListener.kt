/*
 * Hides the activity's loading view when playback reaches READY and shows the error message, or a
 * fallback text, when playback fails.
 */
package app.channels

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.vallara.live.NativePlayerActivity

class PlayerListener(
    private val activity: NativePlayerActivity,
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            activity.loadingView.visibility = View.GONE
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        activity.showError(error.message ?: "Playback failed")
    }
}
