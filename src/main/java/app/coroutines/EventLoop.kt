/*
 * Tracks this dispatcher's users in one packed counter and keeps a FIFO queue of dispatched tasks,
 * run one per dequeueAndRun call, which returns false when the queue is absent or empty. release
 * calls shutdown once the count drops to zero or below, but only while shutdownRequested is set,
 * which acquire does for non-unconfined users.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package app.coroutines

import kotlin.collections.ArrayDeque as ArrayQueue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DefaultExecutor
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.EventLoopImplBase.DelayedTask

internal abstract class EventLoop : CoroutineDispatcher() {

    companion object {
        const val initialCount = 0L
    }

    var taskQueue: ArrayQueue<DispatchedTask<*>>? = null

    // unconfined users are counted in the upper 32 bits, the others in the lower bits
    var activeCount = initialCount

    var shutdownRequested = false

    abstract fun getNextTime(): Long

    abstract fun getThread(): Thread

    abstract fun shutdown()

    fun release(isUnconfined: Boolean) {
        // Example: acquire(true) then acquire(false) gives 4294967297; one release(false) leaves
        // 4294967296, still positive, so shutdown is not called.
        activeCount -= if (isUnconfined) 1L shl 32 else 1L
        if (activeCount <= 0) {
            if (shutdownRequested) shutdown()
        }
    }


    fun enqueue(task: DispatchedTask<*>) {
        taskQueue = (taskQueue ?: ArrayQueue()).apply {
            addLast(task)
        }
    }

    fun acquire(isUnconfined: Boolean) {
        activeCount += if (isUnconfined) 1L shl 32 else 1L
        if (!isUnconfined) shutdownRequested = true
    }

    fun dequeueAndRun(): Boolean = taskQueue?.removeFirstOrNull()?.run {
        run()
        true
    } ?: false

    open fun reschedule(now: Long, delayedTask: DelayedTask) {
        DefaultExecutor.schedule(now, delayedTask)
    }

}
