/*
 * Backs RandomProvider with ThreadLocalRandom.current(), so each thread uses its own generator
 * without locking; each range runs from inclusive to until exclusive.
 */
package app.random.threadlocal

import app.random.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : RandomProvider() {
    override fun nextInt(from : Int, until : Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(from : Long, until : Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
