package app.iconpack

import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApplyChangesTask(
    private val owner: ChangeOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val changes = AppsChangedCheckTask(this.owner)
        // The change check runs on the IO dispatcher. Its results are applied back on the caller's
        // context.
        val task: AppsChanges =
            withContext(Dispatchers.IO) {
                changes.run(this)
            }
        // The snapshot is stored before any changes are applied, even when every category is
        // empty.
        owner.lastSnapshot = task.snapshot
        // Categories apply in the order deleted, disabled, upserted, hidden. An empty category
        // makes no applyChanges call.
        if (task.deleted.isNotEmpty()) {
            this.owner.applyChanges(
                this.owner.resolveApps(
                    task.deleted
                ), TargetAction.REMOVE_DELETE
            )
        }
        if (task.disabled.isNotEmpty()) {
            this.owner.applyChanges(
                this.owner.resolveApps(
                    task.disabled
                ), TargetAction.REMOVE_DISABLE
            )
        }
        if (task.upserted.isNotEmpty()) {
            this.owner.applyChanges(
                this.owner.resolveApps(
                    task.upserted
                ), TargetAction.UPSERT
            )
        }
        if (task.hidden.isNotEmpty()) {
            this.owner.applyChanges(
                this.owner.resolveApps(
                    task.hidden
                ), TargetAction.REMOVE_HIDE
            )
        }
    }
}
