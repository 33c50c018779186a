package app.logging

import com.onesignal.debug.internal.logging.b_2
import logs.LogConfig
import logs.LogLevel
import logs.LogListener

/**
 * [LogConfig] that forwards the log levels and the log listeners to [b_2].
 */
class LogLevelManager(
) : LogConfig {

    init {
        // The levels are stored in b_2, not in this object, so constructing any instance resets
        // the shared levels to WARN and NONE.
        logLevel = LogLevel.WARN
        alertLevel = LogLevel.NONE
    }

    override var logLevel: LogLevel
        get() =
            b_2.logLevel
        set(value) {
            b_2.logLevel = value
        }


    /**
     * Adds a listener which will receive calls for logged messages.
     *
     * @param listener The listener that will receive the log messages
     */
    override fun addLogListener(listener: LogListener) {
        b_2.addListener(listener)
    }

    override var alertLevel: LogLevel
        get() =
            b_2.visualLogLevel
        set(value) {
            b_2.visualLogLevel = value
        }

    /**
     * Removes a log listener
     *
     * @param listener The listener that will no longer receive log messages.
     */
    override fun removeLogListener(listener: LogListener) {
        b_2.removeListener(listener)
    }

}
