/*
 * Runs one of many small dialog, view and data actions as a resumable suspend block, with the
 * integer kind choosing which action runs. A caller goes through invoke, which routes by kind to
 * runWithView (dialog and view arguments) or runWithContext (a context argument). Each of those
 * builds a fresh ActionLambda2, fills target and captured, and calls invokeSuspend with Unit.
 * invokeSuspend switches on kind; for kinds that call a suspending function it stores label 1
 * before the call and returns the suspended marker if the callee suspends, and on resume it only
 * rethrows a failed result before continuing. Kinds 0, 7, 12, 13, 19 and 20 and above can suspend,
 * while the others finish in one pass and return Unit.
 */
package app.iconpack

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import bitpit.launcher.R
import bitpit.launcher.backend.takeout.model.TakeoutRequestOkResponse
import bitpit.launcher.dialog.DialogManagerImpl
import bitpit.launcher.util.exception.HttpException
import bitpit.launcher.util.exception.ServerConnectionException
import com.google.android.material.textfield.TextInputLayout
import java.lang.ref.WeakReference

/**
 * Suspend block shared by several dialog and view actions; [kind] selects the action to run.
 * [label] is the resume state: 0 on the first run, 1 after a suspension.
 */
class ActionLambda2 : SuspendBlock, TriFunction {
    /**
     * Set to 1 just before a suspending call so that a later resume skips the setup work.
     * Multi-step kinds reject any value other than 0 or 1 with IllegalStateException, and
     * single-step kinds reject any nonzero value.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed at construction. The block built by runWithView or runWithContext normally keeps this
     * value, except that unlisted kinds become 19 in runWithView and 20 in runWithContext.
     */
    @JvmField val kind: Int
    /**
     * The object the action works on, cast differently per kind: for example an IconAssistant for
     * kind 0, or the String passed to Links.open for kind 17.
     */
    @JvmField val captured: Any?
    @JvmField var target: Any? = null

    /**
     * Leaves target null, so callers of this form assign target right after construction, as
     * runWithView and runWithContext do.
     */
    constructor(captured: Any?, completion: Resumable?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Sets target up front. This form is used for kinds whose receiver comes from the original
     * block's own target rather than from the invoke arguments.
     */
    constructor(target: Any?, captured: Any?, completion: Resumable?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.target = target
        this.captured = captured
    }

    /**
     * Builds a new block for this kind and runs it at once, so this instance serves only as a
     * template and is never itself advanced. For kinds 2, 3, 6, 11, 15 to 18 and the default,
     * target is copied from this block and both arguments are ignored. For the rest, target
     * becomes the dialog or the view. Example: kind 14 makes a block whose target is dialog and
     * whose captured is the text, then invokeSuspend(Unit) copies that text.
     */
    fun runWithView(dialog: AppDialog, view: View, completion: Resumable?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> {
                val block = ActionLambda2(captured as IconAssistant?, completion, 0)
                block.target = dialog
                block.invokeSuspend(unit)
            }
            1 -> {
                val block = ActionLambda2(captured as ViewActionHost?, completion, 1)
                block.target = view
                block.invokeSuspend(unit)
            }
            // Kinds 2 and 3 differ only in whether captured is a ListEntry or a GroupEntry; both
            // hand it to the listener held in target.
            2 -> ActionLambda2(target as ItemClickListener?, captured as ListEntry?, completion, 2).invokeSuspend(unit)
            3 -> ActionLambda2(target as ItemClickListener?, captured as GroupEntry?, completion, 3).invokeSuspend(unit)
            4 -> {
                val block = ActionLambda2(captured as ViewClickHost?, completion, 4)
                block.target = view
                block.invokeSuspend(unit)
            }
            5 -> {
                val block = ActionLambda2(captured as TriFunction?, completion, 5)
                block.target = dialog
                block.invokeSuspend(unit)
            }
            6 -> ActionLambda2(target as IconPackActions?, captured as IconPackEntry?, completion, 6).invokeSuspend(unit)
            8 -> {
                val block = ActionLambda2(captured as LaunchActionHost?, completion, 8)
                block.target = view
                block.invokeSuspend(unit)
            }
            9 -> {
                val block = ActionLambda2(captured as NotificationBadgingPrompt?, completion, 9)
                block.target = view
                block.invokeSuspend(unit)
            }
            10 -> {
                val block = ActionLambda2(captured as DialogActionHandler?, completion, 10)
                block.target = dialog
                block.invokeSuspend(unit)
            }
            11 -> ActionLambda2(target as ActionScopeOwner?, captured as PendingAction?, completion, 11).invokeSuspend(unit)
            13 -> {
                val block = ActionLambda2(captured as DataRequestAction?, completion, 13)
                block.target = dialog
                block.invokeSuspend(unit)
            }
            14 -> {
                val block = ActionLambda2(captured as CharSequence?, completion, 14)
                block.target = dialog
                block.invokeSuspend(unit)
            }
            15 -> ActionLambda2(target as ActionPicker?, captured as ContextAction?, completion, 15).invokeSuspend(unit)
            16 -> ActionLambda2(target as DialogManager?, captured as Context?, completion, 16).invokeSuspend(unit)
            17 -> ActionLambda2(target as Context?, captured as String?, completion, 17).invokeSuspend(unit)
            // Kind 18 and the default branch both take an ItemsViewModel target. Any kind not
            // listed above, including 19, falls to the default and runs as kind 19 with a
            // WeakReference.
            18 -> ActionLambda2(target as ItemsViewModel?, captured as ItemRecord?, completion, 18).invokeSuspend(unit)
            else -> ActionLambda2(target as ItemsViewModel?, captured as WeakReference<*>?, completion, 19).invokeSuspend(unit)
        }
    }

    /**
     * Performs the action for kind on the first call (label 0), or continues after a suspension
     * (label 1). The argument is Unit at start and afterwards the suspended callee's outcome,
     * which CommonUtils.throwOnFailure checks before use. Returns Unit, the callee's value, or the
     * suspended marker.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (kind) {
            0 -> {
                var current = result
                when (label) {
                    0 -> {
                        // Rethrows if the start value carries a failure; every kind makes this
                        // check before doing any work. Then the dialog state is marked as acted on
                        // before the assistant is turned off.
                        CommonUtils.throwOnFailure(current)
                        ((target as AppDialog).state as DialogState).actionPerformed = true
                        val assistant = captured as IconAssistant
                        val editor = assistant.prefs.edit()
                        // Clears the enabled flag and its saved date in one editor; apply writes
                        // them without waiting for the disk.
                        editor.putBoolean("bitpit.launcher.key.ICON_ASSISTANT_ENABLED", false)
                        editor.remove("bitpit.launcher.key.ICON_ASSISTANT_ENABLED_DATE")
                        editor.apply()
                        val dispatcher = AppDispatchers.background
                        val task = IconAssistantResetTask(assistant, null)
                        // label is set before the call so that, if runIn suspends, the resume
                        // enters branch 1 and continues below instead of redoing the preference
                        // edits.
                        label = 1
                        current = Coroutines.runIn(this, dispatcher, task)
                        if (current === suspended) return suspended
                    }
                    1 -> CommonUtils.throwOnFailure(current)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The reset task's result is a possibly null IconPackInfo. Only when it names a
                // system pack is the current icon pack cleared and the icon cache invalidated.
                val iconPack = current as IconPackInfo?
                if (iconPack != null && IconPacks.isSystemPack(iconPack.id())) {
                    val assistant = captured as IconAssistant
                    (assistant.iconPackStore as IconPackStoreImpl).setIconPack(null)
                    assistant.iconCache.invalidate()
                }
                (captured as IconAssistant).enabledState.setEnabled(false)
                // Reached on both paths, after enabledState has been set false whether or not a
                // pack was cleared.
                unit
            }
            1 -> {
                // Single-step kinds never suspend, so any label other than 0 means the block was
                // resumed out of order.
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                ((captured as ViewActionHost).listener as ViewReadyListenerImpl).onViewReady(target as View)
                unit
            }
            2 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                // A null listener makes this a no-op that still returns Unit.
                val listener = target as ItemClickListener?
                listener?.onItemClick(captured as ListEntry)
                unit
            }
            3 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                val listener = target as ItemClickListener?
                listener?.onItemClick(captured as GroupEntry)
                unit
            }
            4 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                (captured as ViewClickHost).clickHandler.onClick(target as View)
                unit
            }
            5 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                val dialog = target as AppDialog
                // Throws if the dialog has no content view. Both the input layout and its EditText
                // are looked up inside that view.
                val contentView = requireNotNull(dialog.contentView)
                val view: View = contentView.findViewById<TextInputLayout>(R.id.edit_text_input_layout)
                val text = view.findViewById<EditText>(R.id.edit_text)
                // When present, the handler's return is cast to Boolean: true dismisses the dialog
                // and false leaves it open.
                val handler = captured as TriFunction?
                // Without a handler the dialog is always dismissed
                if (if (handler != null) handler.invoke(dialog, view, text) as Boolean else true) {
                    dialog.dismiss()
                }
                unit
            }
            6 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                (target as IconPackActions).select(captured as IconPackEntry)
                unit
            }
            7 -> {
                var current = result
                when (label) {
                    0 -> {
                        CommonUtils.throwOnFailure(current)
                        val context = target as Context
                        val actions = captured as IconPackActions
                        label = 1
                        // Returns the loaded drawable or the suspended marker. On resume, the
                        // drawable arrives as result and is returned as is.
                        current = actions.loadDrawable(R.drawable.ic_ip_act_squircle, context, this)
                        if (current === suspended) return suspended
                    }
                    1 -> CommonUtils.throwOnFailure(current)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                current
            }
            8 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                // The clicked view is passed to open, with OpenOrigin.UNKNOWN as the origin.
                val view = target as View
                ((captured as LaunchActionHost).launcher as ItemLauncherImpl).open(view, OpenOrigin.UNKNOWN)
                unit
            }
            9 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                val view = target as View
                val prompt = captured as NotificationBadgingPrompt
                val host = prompt.host as ActivityHost
                // Opens the notification settings screen, passing notification_badging to
                // highlightSetting. The intent is started from the clicked view, and only then is
                // the positive-button event logged.
                val intent = Intent("android.settings.NOTIFICATION_SETTINGS")
                IntentUtils.highlightSetting(intent, "notification_badging")
                IntentUtils.startFromView(host.activity, intent, view)
                CommonUtils.logEvent(prompt.analytics, "notif_badging_dialog_positive")
                unit
            }
            10 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                val dialog = target as AppDialog
                val handler = captured as DialogActionHandler
                // Launches DialogActionTask in the handler's own scope and returns at once, so
                // this block completes before that task does.
                Coroutines.launch(handler.scope, null, DialogActionTask(handler, dialog, null), 3)
                unit
            }
            11 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                // Launches PendingActionTask in the owner's scope without waiting, so this block
                // returns Unit while the task may still be running.
                Coroutines.launch((target as ActionScopeOwner).scope, null, PendingActionTask(captured as PendingAction, null), 3)
                unit
            }
            12 -> {
                var current = result
                when (label) {
                    0 -> {
                        CommonUtils.throwOnFailure(current)
                        val context = target as Context
                        val action = captured as ContextAction
                        label = 1
                        // Runs the ContextAction with the context and this block as continuation,
                        // then returns its value directly or after resuming.
                        current = action.run(context, this)
                        if (current === suspended) return suspended
                    }
                    1 -> CommonUtils.throwOnFailure(current)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                current
            }
            13 -> {
                var current = result
                // On resume, dialog is read back from target; this is why target is reassigned to
                // the dialog before suspending.
                val dialog: AppDialog
                when (label) {
                    0 -> {
                        CommonUtils.throwOnFailure(current)
                        dialog = target as AppDialog
                    }
                    1 -> dialog = target as AppDialog
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only ServerConnectionException is caught and turned into a value. Any other
                // exception from the request or from the resumed result propagates to the caller.
                val error = try {
                    if (label == 0) {
                        val action = captured as DataRequestAction
                        target = dialog
                        label = 1
                        // On success, this dialog is dismissed, the response message is shown in a
                        // new text dialog, and the block returns early.
                        current = DataRequestAction.requestTakeout(action, this)
                        if (current === suspended) return suspended
                    } else {
                        CommonUtils.throwOnFailure(current)
                    }
                    val message = (current as TakeoutRequestOkResponse).message
                    dialog.dismiss()
                    Dialogs.show((captured as DataRequestAction).dialogManager, TextDialogFactory(message, 13))
                    return unit
                } catch (e: ServerConnectionException) {
                    e
                }
                // On failure, the dialog is closed first. An HttpException whose cause is an
                // HttpErrorResponse gets an error dialog built from both; any other error goes to
                // the error reporter with the same title.
                dialog.dismiss()
                val cause = error.cause
                val title = dialog.context.getString(R.string.analytics_request_data)
                if (error is HttpException && cause is HttpErrorResponse) {
                    val action = captured as DataRequestAction
                    Dialogs.show(action.dialogManager, ErrorDialogFactory(title, cause, action, error, 7))
                } else {
                    ((captured as DataRequestAction).errorHandler as ErrorReporterImpl).report(error, title)
                }
                unit
            }
            14 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                // The same text serves as both the clip label and its content, and a short
                // confirmation toast follows.
                val context = (target as AppDialog).context
                val text = captured as CharSequence?
                (context.getSystemService("clipboard") as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText(text, text))
                Toast.makeText(context, R.string.dialog_debug_copied_text_confirmation, Toast.LENGTH_SHORT).show()
                unit
            }
            15 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                (target as ActionPickerImpl).callback.onPicked(captured as ContextAction)
                unit
            }
            16 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                val manager = target as DialogManager
                // The factory is built from the manager, the constant 6 and the captured Context.
                // It is shown through the manager, which must be a DialogManagerImpl or the cast
                // throws.
                val factory = DialogFactory(manager, 6, captured as Context)
                (manager as DialogManagerImpl).show(factory)
                unit
            }
            17 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                Links.open(target as Context, captured as String)
                unit
            }
            18 -> {
                if (label != 0) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                CommonUtils.throwOnFailure(result)
                val repository = (target as ItemsViewModel).repository
                // The record is written back through the repository with false as the second
                // argument.
                val record = captured as ItemRecord
                (repository as ItemRepositoryImpl).update(record, false)
                unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        CommonUtils.throwOnFailure(result)
                        val model = target as ItemsViewModel
                        val reference = captured as WeakReference<*>
                        label = 1
                        // Only whether process suspends matters here: its return value is
                        // discarded, and the block ends with Unit on either path.
                        if (ItemsViewModel.process(model, reference, this) === suspended) return suspended
                    }
                    1 -> CommonUtils.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                unit
            }
            else -> {
                var current = result
                when (label) {
                    0 -> {
                        CommonUtils.throwOnFailure(current)
                        val context = target as Context
                        // Default kind, reached as 20 from runWithContext. It follows the same
                        // run-and-return flow as kind 12, with captured cast to
                        // DefaultContextAction.
                        val action: ContextAction = captured as DefaultContextAction
                        label = 1
                        current = action.run(context, this)
                        if (current === suspended) return suspended
                    }
                    1 -> CommonUtils.throwOnFailure(current)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                current
            }
        }
    }

    /**
     * Counterpart of runWithView for context-based kinds: the fresh block always gets the context
     * as target. Kinds 7 and 12 keep their number, and any other kind is rebuilt as 20.
     */
    fun runWithContext(context: Context, completion: Resumable?): Any? {
        val unit = Unit
        return when (kind) {
            7 -> {
                val block = ActionLambda2(captured as IconPackActions?, completion, 7)
                block.target = context
                block.invokeSuspend(unit)
            }
            12 -> {
                val block = ActionLambda2(captured as ContextAction?, completion, 12)
                block.target = context
                block.invokeSuspend(unit)
            }
            else -> {
                val block = ActionLambda2(captured as DefaultContextAction?, completion, 20)
                block.target = context
                block.invokeSuspend(unit)
            }
        }
    }

    /**
     * Three-argument entry point; the third argument is the continuation. Kinds 7 and 12 read a
     * Context from the second argument, and kinds 0 to 19 apart from those expect an AppDialog and
     * a View. Every other kind, such as 20, is handled like 7 and 12.
     */
    override fun invoke(first: Any?, second: Any?, completion: Any?): Any? = when (kind) {
        7, 12 -> runWithContext(second as Context, completion as Resumable?)
        0, 1, 2, 3, 4, 5, 6, 8, 9, 10, 11, 13, 14, 15, 16, 17, 18, 19 ->
            runWithView(first as AppDialog, second as View, completion as Resumable?)
        else -> runWithContext(second as Context, completion as Resumable?)
    }
}
