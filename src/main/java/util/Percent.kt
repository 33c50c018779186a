package util

/**
 * Rounds a percentage to one decimal place; for example, 33.3333 gives 33.3.
 */
fun round(percent: Double): Double = Math.round(percent * 10.0) / 10.0
