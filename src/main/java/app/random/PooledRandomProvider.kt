/*
 * Hands out Random instances by taking them from an ObjectPool and casting each to Random.
 */
package app.random

import pool.ObjectPool
import java.util.Random

class PooledRandomProvider : RandomProvider(){
    @JvmField
    val randomPool = ObjectPool(8)

    override fun getRandom(): java.util.Random {
        return randomPool.get() as Random
    }

}
