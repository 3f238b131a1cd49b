/*
 * Runs an action when a touch is lifted over the end edge of an EditText, measured within its end
 * compound padding: from the right edge in left-to-right layouts and the left edge in
 * right-to-left ones.
 */
package app.profile

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class DrawableClickListener constructor(private val action: () -> Unit) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_UP) {
            val editText = v as EditText

            val isRtl = editText.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val drawableClickRightValue: Int =  if (isRtl) editText.left else editText.right //Right or left
            // Returns true and consumes the event only on a hit. Other touches return false, so
            // the EditText still handles them.
            if (if (isRtl) event.rawX <= (drawableClickRightValue + editText.compoundPaddingEnd) else event.rawX >= (drawableClickRightValue - editText.compoundPaddingEnd)){
                action()
                return true
            }
        }
        return false
    }
}
