// Flutter stand-in (Flutter is not served): the method channel API that this app calls, with no
// engine, codec or Dart behind it. BinaryMessenger.callFromDart plays Dart.
package io.flutter.plugin.common

import android.os.Looper
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?) {
  @Suppress("UNCHECKED_CAST")
  fun <T> argument(key: String): T? = (arguments as Map<*, *>?)?.get(key) as T?

  override fun toString() = "$method($arguments)"
}

interface MessageCodec<T>

class StandardMessageCodec : MessageCodec<Any> {
  companion object {
    @JvmField val INSTANCE = StandardMessageCodec()
  }
}

/**
 * Flutter's BinaryMessenger is an interface that sends encoded bytes, whereas this class keeps
 * handlers in a map and encodes nothing.
 */
class BinaryMessenger {
  val handlers = ConcurrentHashMap<String, MethodChannel.MethodCallHandler>()

  /** What the app invoked, as channel name and call, in order: what Dart would receive. */
  val sentToDart: MutableList<Pair<String, MethodCall>> = Collections.synchronizedList(mutableListOf())

  /** Plays Dart: calls [method] on the channel named [channel] and returns the reply. */
  fun callFromDart(channel: String, method: String, arguments: Any? = null): Reply {
    val reply = Reply()
    val handler = handlers[channel]
    if (handler == null) reply.notImplemented() else handler.onMethodCall(MethodCall(method, arguments), reply)
    return reply
  }
}

class Reply : MethodChannel.Result {
  var value: Any? = null
  var errorCode: String? = null
  var notImplemented = false
  private var text = "no reply"

  override fun success(result: Any?) {
    value = result
    text = "success: $result"
  }

  override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
    this.errorCode = errorCode
    text = "error $errorCode: $errorMessage"
  }

  override fun notImplemented() {
    notImplemented = true
    text = "not implemented"
  }

  override fun toString() = text
}

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
  fun setMethodCallHandler(handler: MethodCallHandler) {
    // Flutter also accepts null here to remove a handler; this method cannot remove one.
    messenger.handlers[name] = handler
  }

  /** As in Flutter, only the main thread may call Dart. */
  fun invokeMethod(method: String, arguments: Any?) {
    check(Looper.myLooper() == Looper.getMainLooper()) { "Methods marked with @UiThread must be executed on the main thread." }
    // This only records the call in sentToDart, whereas Flutter encodes it and delivers it to
    // Dart.
    messenger.sentToDart += name to MethodCall(method, arguments)
  }

  interface MethodCallHandler {
    fun onMethodCall(call: MethodCall, result: Result)
  }

  interface Result {
    fun success(result: Any?)

    fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)

    fun notImplemented()
  }
}
