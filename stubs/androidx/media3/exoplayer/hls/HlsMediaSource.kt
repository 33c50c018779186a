// HLS stand-in: media3-exoplayer-hls is not served. DefaultMediaSourceFactory finds this factory
// by name for HLS items; it reads the item as a progressive stream, which fails as a playback
// error instead of crashing the screen that sets the item. It plays no HLS.
package androidx.media3.exoplayer.hls

import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

/**
 * Unlike media3's HlsMediaSource, which is itself a MediaSource, this outer class is empty.
 */
class HlsMediaSource {
  class Factory(dataSourceFactory: DataSource.Factory) : MediaSource.Factory by ProgressiveMediaSource.Factory(dataSourceFactory)
}
