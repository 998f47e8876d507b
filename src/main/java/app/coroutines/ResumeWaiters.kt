/*
 * Reads a job's state once and yields its children from it: a single child handle, none once
 * complete, or each child handle in its node list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.ChildHandleNode
import kotlinx.coroutines.ChildJob
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobSupport

/**
 * Lazily yields the child jobs attached to [job], read from its current state.
 */
fun childJobs(job: JobSupport): Sequence<ChildJob> = sequence {
    val state = job.state
    if (state is ChildHandleNode) {
        yield(state.childJob)
        return@sequence
    }

    if (state !is Incomplete) {
        return@sequence
    }

    val list = state.list ?: return@sequence
    var current = list.next as LockFreeLinkedListNode
    // The list head is a sentinel, so the walk ends on coming back to it; other node kinds are
    // skipped.
    while (current != list) {
        if (current is ChildHandleNode) {
            yield(current.childJob)
        }
        current = current.nextNode
    }
}
