// Flutter stand-in (Flutter is not served): runs no Dart; it only holds the messenger.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

/**
 * Flutter's DartExecutor is itself a BinaryMessenger.
 */
class DartExecutor {
  val binaryMessenger = BinaryMessenger()
}
