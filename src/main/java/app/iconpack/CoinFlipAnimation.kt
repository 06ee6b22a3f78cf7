/*
 * Counts coin flips in preferences and animates an ImageView flipping between two faces: the new
 * count drawn as text and a tinted launcher icon. invoke saves the incremented count, picks a
 * random starting face and one duration for the whole run, then repeats quarter-turn rotations
 * until its scope is cancelled. flip wraps one ObjectAnimator in a cancellable suspension, so each
 * rotation ends before the next begins. Cancelling the coroutine also cancels the running
 * animator.
 */
package app.iconpack

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.edit
import bitpit.launcher.R
import kotlin.coroutines.resume
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CoinFlipAnimation(
    private val preferences: SharedPreferences,
    private val tintColor: Int,
    private val options: CoinFlipOptions,
    private val view: ImageView
) : suspend (CoroutineScope) -> Unit {
    /**
     * Set once per invoke and read by every flip, so all rotations in one run share the same
     * speed.
     */
    private var duration: Long = 0

    override suspend fun invoke(scope: CoroutineScope) {
        val value = preferences.getInt("bitpit.launcher.key.COIN_FLIP_COUNT", 0) + 1
        preferences.edit {
            putInt("bitpit.launcher.key.COIN_FLIP_COUNT", value)
        }
        var front: Drawable? = TextIcon.textToBitmap(value.toString(), TextColors(tintColor, 0), 1f, false, this.options, 20)
        val icon = IconDrawable(this.view.context, R.drawable.ic_ip_app_bitpit_launcher)
        var back: Drawable? = icon
        icon.setTint(this.tintColor)
        // Randomly pick which side is shown first
        if (Random.nextBoolean()) {
            back = front
            front = icon
        }
        // nextLong excludes its upper bound, so each quarter turn lasts between 40 and 119
        // milliseconds.
        duration = 80L + Random.nextLong(-40L, 40L)
        // Keep flipping until the scope is cancelled; each half turn swaps the face while edge-on
        while (scope.isActive) {
            flip(this.view, 0f, 90f, back)
            // Going from -90 back to 0 brings the new face flat again; null leaves the drawable as
            // it is.
            flip(this.view, -90f, 0f, null)
            flip(this.view, 0f, 90f, front)
            flip(this.view, -90f, 0f, null)
        }
    }

    // Rotates the view around the X axis, suspending until the animation ends.
    // A non-null drawable is set on the view when the rotation finishes.
    private suspend fun flip(view: ImageView, rotationFrom: Float, rotationTo: Float, drawable: Drawable?) =
        suspendCancellableCoroutine<Unit> { continuation ->
            val animator = ObjectAnimator.ofFloat(view, View.ROTATION_X, rotationFrom, rotationTo)
            animator.interpolator = LinearInterpolator()
            animator.duration = duration
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (drawable != null) {
                        view.setImageDrawable(drawable)
                    }
                    continuation.resume(Unit)
                }
            })
            animator.start()
            // If the coroutine is already cancelled when this handler is registered, it runs at
            // once and stops the animator just started.
            continuation.invokeOnCancellation { animator.cancel() }
        }
}
