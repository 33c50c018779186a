/*
 * Calls the pip, install and player channels as Dart would, then checks results and error codes
 * together with the intents the activity started, read back from its shadow.
 */
package app.channels

import android.content.Intent
import android.provider.Settings
import com.vallara.live.MainActivity
import com.vallara.live.NativePlayerActivity
import io.flutter.plugin.common.BinaryMessenger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Picture-in-picture, APK install and the player channel, called as Dart calls them. */
@RunWith(RobolectricTestRunner::class)
class PipInstallPlayerChannelsTest {
  private lateinit var activity: MainActivity
  private lateinit var dart: BinaryMessenger

  @Before
  fun setUp() {
    activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    dart = activity.flutterEngine!!.dartExecutor.binaryMessenger
  }

  private fun call(channel: String, method: String, arguments: Any? = null) =
    dart.callFromDart("com.vallara.live/$channel", method, arguments)

  /**
   * The path may be null or blank to reach the argument check.
   */
  private fun installApk(path: String?) = call("install", "installApk", mapOf("path" to path))

  @Test
  fun enterPipModeEntersPictureInPicture() {
    // Robolectric's shadow records the mode change, so the query reflects the earlier request.
    assertEquals(false, call("pip", "isInPipMode").value)
    assertEquals(true, call("pip", "enterPipMode").value)
    assertEquals(true, call("pip", "isInPipMode").value)
  }

  @Test
  fun installApkHandsAProviderUriToTheInstaller() {
    // Grants the unknown-sources permission the installer checks.
    shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
    val apk = File(activity.filesDir, "update.apk").apply { writeText("apk") }
    assertEquals(true, installApk(apk.path).value)
    val install = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, install.action)
    // A file in filesDir maps to the app's file provider under its files path.
    assertEquals("content://com.vallara.live.provider/files/update.apk", install.dataString)
    assertEquals("application/vnd.android.package-archive", install.type)
    // The read grant lets the installer open the content uri.
    assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
  }

  @Test
  fun installApkErrors() {
    // A blank path counts as missing.
    assertEquals("missing_path", installApk(" ").errorCode)

    shadowOf(activity.packageManager).setCanRequestPackageInstalls(false)
    // Without permission the call fails and opens the unknown-sources settings for this package.
    assertEquals("install_permission", installApk("/any.apk").errorCode)
    val settings = shadowOf(activity).nextStartedActivity
    assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.action)
    assertEquals("package:com.vallara.live", settings.dataString)

    shadowOf(activity.packageManager).setCanRequestPackageInstalls(true)
    // Checks run in order: path, permission, then whether the file exists.
    assertEquals("missing_file", installApk(File(activity.filesDir, "none.apk").path).errorCode)
    // A file outside the provider's paths cannot be shared.
    assertEquals("install_failed", installApk(File.createTempFile("outside", ".apk").path).errorCode)
  }

  @Test
  fun playerChannelOpensTheNativePlayerWithTheArgumentsAsExtras() {
    val arguments = mapOf(
      "url" to "https://cdn.test/a.mpd", "title" to "Live", "stream_type" to "dash", "drm_uuid" to "widevine",
      "drm_license_uri" to "https://license.test", "fit_mode" to "zoom", "headers" to mapOf("Referer" to "https://app.test"),
    )
    assertEquals(true, call("player", "openPlayer", arguments).value)
    val intent = shadowOf(activity).nextStartedActivity
    assertEquals(NativePlayerActivity::class.java.name, intent.component!!.className)
    // Each argument other than headers comes back as a string extra under its own name.
    for ((key, value) in arguments - "headers") assertEquals(value, intent.getStringExtra(key))
    assertEquals("https://app.test", intent.getStringExtra("header_Referer"))
    // Methods other than openPlayer are not implemented.
    assertTrue(call("player", "closePlayer").notImplemented)
  }
}
