/*
 * Runs an app-change check on the IO dispatcher, stores the check's snapshot on the owner, then
 * passes each non-empty category of changed apps to the owner. The categories go in a fixed order:
 * deleted, disabled, upserted, hidden. Each category's entries are first turned into apps by
 * owner.resolveApps, then handed to owner.applyChanges with a matching TargetAction.
 */
package app.iconpack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ApplyChangesTask(
    private val owner: ChangeOwner
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val check = AppsChangedCheckTask(this.owner)
        val changes: AppsChanges =
            withContext(Dispatchers.IO) {
                check.run(this)
            }
        // The snapshot is stored before any applyChanges call, so it is updated even when every
        // category is empty.
        owner.lastSnapshot = changes.snapshot
        if (changes.deleted.isNotEmpty()) {
            this.owner.applyChanges(
                this.owner.resolveApps(
                    changes.deleted
                ), TargetAction.REMOVE_DELETE
            )
        }
        if (changes.disabled.isNotEmpty()) {
            this.owner.applyChanges(
                this.owner.resolveApps(
                    changes.disabled
                ), TargetAction.REMOVE_DISABLE
            )
        }
        if (changes.upserted.isNotEmpty()) {
            this.owner.applyChanges(
                this.owner.resolveApps(
                    changes.upserted
                ), TargetAction.UPSERT
            )
        }
        if (changes.hidden.isNotEmpty()) {
            this.owner.applyChanges(
                this.owner.resolveApps(
                    changes.hidden
                ), TargetAction.REMOVE_HIDE
            )
        }
    }
}
