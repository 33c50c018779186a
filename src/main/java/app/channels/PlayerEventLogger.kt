package app.channels

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Player diagnostic logger (tag "VastAds"): logs playback state changes, the
 * playing toggle, and every playback error with its error code name.
 */
class PlayerEventLogger(
    private val player: ExoPlayer,
) : Player.Listener {

    /**
     * These values match Media3's Player.STATE_IDLE (1), STATE_BUFFERING (2), STATE_READY (3) and
     * STATE_ENDED (4). Anything else logs as UNKNOWN.
     */
    override fun onPlaybackStateChanged(state: Int) {
        val name = when (state) {
            3 -> "READY"
            2 -> "BUFFERING"
            1 -> "IDLE"
            4 -> "ENDED"
            else -> "UNKNOWN"
        }
        Log.i("VastAds", "player state=$name isPlayingAd=${player.isPlayingAd} playWhenReady=${player.playWhenReady}")
    }

    override fun onIsPlayingChanged(playing: Boolean) {
        Log.i("VastAds", "isPlaying=$playing isPlayingAd=${player.isPlayingAd} posMs=${player.currentPosition}")
    }

    override fun onPlayerError(error: PlaybackException) {
        // Known codes are mapped to their PlaybackException constant names so logs show a name
        // instead of a number. Codes at or above 1,000,000 fall in the custom-code range. Any
        // other unlisted value, including negative ones not listed, logs as "invalid error code".
        val code = when (error.errorCode) {
            1000 -> "ERROR_CODE_UNSPECIFIED"
            1001 -> "ERROR_CODE_REMOTE_ERROR"
            1002 -> "ERROR_CODE_BEHIND_LIVE_WINDOW"
            1003 -> "ERROR_CODE_TIMEOUT"
            1004 -> "ERROR_CODE_FAILED_RUNTIME_CHECK"
            2000 -> "ERROR_CODE_IO_UNSPECIFIED"
            2001 -> "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED"
            2002 -> "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT"
            2003 -> "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE"
            2004 -> "ERROR_CODE_IO_BAD_HTTP_STATUS"
            2005 -> "ERROR_CODE_IO_FILE_NOT_FOUND"
            2006 -> "ERROR_CODE_IO_NO_PERMISSION"
            2007 -> "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED"
            2008 -> "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE"
            3001 -> "ERROR_CODE_PARSING_CONTAINER_MALFORMED"
            3002 -> "ERROR_CODE_PARSING_MANIFEST_MALFORMED"
            3003 -> "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED"
            3004 -> "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED"
            4001 -> "ERROR_CODE_DECODER_INIT_FAILED"
            4002 -> "ERROR_CODE_DECODER_QUERY_FAILED"
            4003 -> "ERROR_CODE_DECODING_FAILED"
            4004 -> "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES"
            4005 -> "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED"
            4006 -> "ERROR_CODE_DECODING_RESOURCES_RECLAIMED"
            5001 -> "ERROR_CODE_AUDIO_TRACK_INIT_FAILED"
            5002 -> "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED"
            5003 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED"
            5004 -> "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED"
            6000 -> "ERROR_CODE_DRM_UNSPECIFIED"
            6001 -> "ERROR_CODE_DRM_SCHEME_UNSUPPORTED"
            6002 -> "ERROR_CODE_DRM_PROVISIONING_FAILED"
            6003 -> "ERROR_CODE_DRM_CONTENT_ERROR"
            6004 -> "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED"
            6005 -> "ERROR_CODE_DRM_DISALLOWED_OPERATION"
            6006 -> "ERROR_CODE_DRM_SYSTEM_ERROR"
            6007 -> "ERROR_CODE_DRM_DEVICE_REVOKED"
            6008 -> "ERROR_CODE_DRM_LICENSE_EXPIRED"
            -6 -> "ERROR_CODE_NOT_SUPPORTED"
            -4 -> "ERROR_CODE_PERMISSION_DENIED"
            -2 -> "ERROR_CODE_INVALID_STATE"
            -3 -> "ERROR_CODE_BAD_VALUE"
            -100 -> "ERROR_CODE_DISCONNECTED"
            -102 -> "ERROR_CODE_AUTHENTICATION_EXPIRED"
            -103 -> "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED"
            -104 -> "ERROR_CODE_CONCURRENT_STREAM_LIMIT"
            -105 -> "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED"
            -106 -> "ERROR_CODE_NOT_AVAILABLE_IN_REGION"
            -107 -> "ERROR_CODE_SKIP_LIMIT_REACHED"
            -108 -> "ERROR_CODE_SETUP_REQUIRED"
            -109 -> "ERROR_CODE_END_OF_PLAYLIST"
            -110 -> "ERROR_CODE_CONTENT_ALREADY_PLAYING"
            7000 -> "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED"
            7001 -> "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED"
            else -> if (error.errorCode >= 1000000) "custom error code" else "invalid error code"
        }
        // Passing the exception as the last argument also logs its stack trace.
        Log.e("VastAds", "player error code=$code msg=${error.message}", error)
    }
}
