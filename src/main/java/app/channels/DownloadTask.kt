/*
 * Holds one download's fields as the channel reports them; identity fields are fixed, while
 * status, progress and byte counts change as the transfer runs.
 */
package app.channels

/**
 * One download as NativeDownloads keeps it and Dart sees it. Status is one of queued,
 * downloading, paused, completed, failed and canceled; the download thread reads it while the
 * channel changes it.
 */
class DownloadTask(
  val taskId: String,
  val contentId: String,
  val contentType: String,
  val title: String,
  val sourceUrl: String,
  val poster: String,
  val filePath: String,
  @Volatile var status: String,
  var progress: Double,
  val createdAtMs: Long,
  var expectedBytes: Long,
  var downloadedBytes: Long,
  val headers: Map<String, String>,
  val makePublic: Boolean,
  var publicExported: Boolean,
) {
  /**
   * Both start at zero; the tests show a paused task reporting 0.0 and 0 here.
   */
  var speedBps = 0.0
  var etaSec = 0L
}
