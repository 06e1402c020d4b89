/*
 * Static helpers that keep no state between calls, grouped loosely by use. Precondition checks
 * throw on null or false input, and the Base64 wrappers pass null through. Other helpers find a
 * Hilt component or the Application behind wrappers, do rectangle geometry and render a JSON path
 * from a nesting stack. The rest cover the soft keyboard, popup menus, a lenient "%s" formatter
 * and animator timing. The popup menu builds its window after its item listeners, so it shares the
 * window with them through a Ref box.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.RectF
import android.os.Build
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import ir.solveno.asrclient.data.entities.PopUpMenuData
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.jvm.internal.Ref

object UiUtils {

    /**
     * Throws IllegalStateException with the class's canonical name when obj is null, and does
     * nothing otherwise.
     */
    @JvmStatic
    fun <T> requireSet(obj: T?, cls: Class<T>) {
        if (obj == null) {
            throw IllegalStateException("${cls.canonicalName} must be set")
        }
    }

    @JvmStatic
    fun requireNotNull(str: String, obj: Any?) {
        if (obj == null) {
            throw NullPointerException(str + " should not be null")
        }
    }

    /**
     * String.format runs only when the check fails, so building the message costs nothing on
     * success.
     */
    @JvmStatic
    fun checkState(expression: Boolean, fmt: String, vararg args: Any?) {
        if (!expression) {
            throw IllegalStateException(String.format(fmt, *args))
        }
    }

    @JvmStatic
    fun encodeBase64(bytes: ByteArray?): String? {
        if (bytes == null) return null
        return Base64.encodeToString(bytes, 0)
    }

    @JvmStatic
    fun encodeBase64Lines(bytes: ByteArray?): String? {
        if (bytes == null) return null
        return Base64.encodeToString(bytes, 10)
    }

    /**
     * The identity test makes two nulls equal, and the non-null guard means null against a
     * non-null value is always false.
     */
    @JvmStatic
    fun equalsNullable(first: Any?, second: Any?): Boolean {
        return first === second || (first != null && first == second)
    }

    @JvmStatic
    fun <T> findComponent(obj: Any, cls: Class<T>): T {
        // A GeneratedComponent is cast and returned. A GeneratedComponentManager is replaced by its
        // generatedComponent() and checked again, so nested managers recurse. Any other type throws.
        if (obj is GeneratedComponent) {
            // cls.cast throws ClassCastException if the component is not an instance of cls.
            return cls.cast(obj)
        } else if (obj is GeneratedComponentManager<*>) {
            return findComponent(obj.generatedComponent(), cls)
        }

        throw IllegalStateException(String.format("Given component holder %s does not implement %s or %s", obj.javaClass, GeneratedComponent::class.java, GeneratedComponentManager::class.java))
    }

    @JvmStatic
    fun findApplication(context: Context): Application {
        if (context is Application) {
            return context
        }

        var context2: Context? = context

        // Walks the baseContext chain. The loop ends when it reaches a context that is not a
        // ContextWrapper, and if no Application was found by then the call throws.
        while (context2 is ContextWrapper) {
            context2 = context2.baseContext
            if (context2 is Application) {
                return context2
            }
        }

        throw IllegalStateException("Could not find an Application in the given context: $context")
    }

    /**
     * Calculate center of a bounding rectangle
     * @param rectF rectangle to calculate center point of
     * @return Array with two floats, X and Y coordinates of the center point respectively
     */
    @JvmStatic
    fun getCenter(rectF: RectF): FloatArray {
        return floatArrayOf(rectF.centerX(), rectF.centerY())
    }

    /**
     * Returns coordinates of rectangle corners in the order they follow on a boundary:
     * left-top, top-right, right-bottom, bottom-left
     * @param rectF rectangle to calculate corners of
     */
    @JvmStatic
    fun rectToCorners(rectF: RectF): FloatArray {
        // Values are x,y pairs, so RectF(0, 0, 4, 2) gives [0,0, 4,0, 4,2, 0,2].
        return floatArrayOf(rectF.left, rectF.top, rectF.right, rectF.top, rectF.right, rectF.bottom, rectF.left, rectF.bottom)
    }

    /**
     * @return JSON path of the current position, built from the nesting stack:
     * array entries as [index], object members as .name
     */
    @JvmStatic
    fun buildPath(size: Int, act: IntArray, head: Array<String?>, tail: IntArray): String {
        val sb = StringBuilder()
        sb.append('$')
        // Act codes 1 and 2 add "[index]" from tail, codes 3 to 5 add "." and the name from head
        // when present, and other codes add nothing. For example, size 2, act [3,1], head
        // ["items",…], tail […,2] gives "$.items[2]".
        for (i in 0 until size) {
            when (act[i]) {
                1, 2 -> {
                    sb.append('[')
                    sb.append(tail[i])
                    sb.append(']')
                }
                3, 4, 5 -> {
                    sb.append('.')

                    if (head[i] != null) {
                        sb.append(head[i])
                    }
                }
            }
        }
        return sb.toString()
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val currentFocus = activity.currentFocus
        // With no focused view there is no window token to hide from, so the call returns
        // silently.
        if (currentFocus != null) {
            val inputMethodManager = activity.getSystemService("input_method") as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    @JvmStatic
    fun isNullOrEmpty(str: String?): Boolean {
        return str == null || str.isEmpty()
    }

    // Replaces each %s with the next argument; arguments left over are appended in brackets.
    @JvmStatic
    fun lenientFormat(str: String?, vararg objArr: Any?): String {
        // A null template becomes the literal text "null".
        val template = str.toString()
        @Suppress("UNCHECKED_CAST")
        val args = objArr as Array<Any?>
        for (i2 in args.indices) {
            val arg = args[i2]
            if (arg == null) {
                args[i2] = "null"
            } else {
                // If an argument's toString throws, the exception is logged as a warning and the
                // argument is replaced by a marker with its class name, identity hash and
                // exception type.
                try {
                    args[i2] = arg.toString()
                } catch (e: Exception) {
                    val description = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $description", e)
                    args[i2] = "<" + description + " threw " + e.javaClass.name + ">"
                }
            }
        }
        // The capacity assumes about 16 characters per argument.
        val builder = StringBuilder(args.size * 16 + template.length)
        var i = 0
        var start = 0
        while (i < args.size) {
            // For example, ("a%sb%s", 1, 2, 3) gives "a1b2 [3]". With fewer arguments than
            // placeholders, the unused "%s" stays in the output as literal text.
            val indexOf = template.indexOf("%s", start)
            if (indexOf == -1) {
                break
            }
            builder.append(template, start, indexOf)
            builder.append(args[i])
            i++
            start = indexOf + 2
        }
        builder.append(template, start, template.length)
        if (i < args.size) {
            builder.append(" [")
            builder.append(args[i])
            i++
            while (i < args.size) {
                builder.append(", ")
                builder.append(args[i])
                i++
            }
            builder.append(']')
        }
        return builder.toString()
    }

    @JvmStatic
    fun playAllWithDelay(animatorSet: AnimatorSet, list: MutableList<Animator>) {
        var totalDuration = 0L
        val size = list.size
        for (i2 in 0 until size) {
            val animator = list[i2]
            // Finds the longest finish time. Animators of (300 ms, delay 0) and (200 ms, delay
            // 150) give 350.
            totalDuration = Math.max(totalDuration, animator.duration + animator.startDelay)
        }
        val placeholder = ValueAnimator.ofInt(0, 0)
        placeholder.duration = totalDuration
        // The zero-change placeholder at index 0 keeps the set running at least totalDuration. It
        // is added to the caller's list.
        list.add(0, placeholder)
        animatorSet.playTogether(list)
    }

    @JvmStatic
    fun toggleKeyboard(context: Context) {
        (context.getSystemService("input_method") as InputMethodManager).toggleSoftInput(2, 0)
    }

    @JvmStatic
    fun showPopupMenu(spotPopup: ItemView, anchorView: View, context: Context, items: ArrayList<PopUpMenuData>) {
        // Nothing is built when spotPopup.isReady() returns true.
        if (spotPopup.isReady()) {
            return
        }

        // The box exists before the PopupWindow, so the click listeners made in the loop can reach
        // the window once it is stored at the later assignment.
        val valueBox = Ref.ObjectRef<PopupWindow>()
        val layoutInflater = context.getSystemService("layout_inflater") as LayoutInflater
        val popupMenuBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, 2131558581, null, false) as PopupMenuBinding
        popupMenuBinding.root.measure(-2, -2)
        for (popUpMenuData in items) {
            val drawable = ContextCompat.getDrawable(context, popUpMenuData.icon)
            val color = ContextCompat.getColor(context, popUpMenuData.color)
            // Throws if the icon resource yields no drawable.
            drawable!!.setTint(color)
            val popupMenuItemBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, 2131558582, null, false) as PopupMenuItemBinding
            popupMenuItemBinding.root.id = popUpMenuData.id
            popupMenuItemBinding.title.setTextColor(color)
            popupMenuItemBinding.icon.setImageDrawable(drawable)
            popupMenuItemBinding.title.setText(popUpMenuData.title)
            popupMenuItemBinding.root.setOnClickListener(PopupItemClickListener(spotPopup, popUpMenuData, valueBox))
            popupMenuBinding.container.addView(popupMenuItemBinding.root)
        }
        popupMenuBinding.container.measure(0, 0)
        // The window height is the measured item container height plus a dimension resource, while
        // the width wraps its content.
        val height = popupMenuBinding.container.measuredHeight + context.resources.getDimension(2131165543).toInt()
        val popupWindow = PopupWindow(popupMenuBinding.root, -2, height)
        valueBox.element = popupWindow
        // setOverlapAnchor only exists from API 23, so older versions skip it.
        if (Build.VERSION.SDK_INT >= 23) {
            popupWindow.setOverlapAnchor(true)
        }
        // Offsets come from the anchor's position and size. y=100 with height 40 gives 60, and
        // x=200 with width 81 gives 160, because width/2 is integer division.
        val yOffset = anchorView.y - anchorView.height
        val xOffset = anchorView.x - anchorView.width / 2
        (valueBox.element as PopupWindow).setOutsideTouchable(true)
        (valueBox.element as PopupWindow).getContentView().setOnKeyListener(PopupKeyListener(valueBox))
        (valueBox.element as PopupWindow).setFocusable(true)
        (valueBox.element as PopupWindow).setOnDismissListener(PopupDismissListener(spotPopup))
        (valueBox.element as PopupWindow).showAsDropDown(anchorView, xOffset.toInt(), yOffset.toInt())
    }

    @JvmStatic
    fun boundsOf(points: FloatArray): RectF {
        // Inverted infinite bounds let the first point set all four edges. An empty array leaves
        // them inverted until sort() swaps them to (-∞,-∞,+∞,+∞).
        val rectF = RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
        val length = points.size
        var i = 1
        while (i < length) {
            // Coordinates are rounded to one decimal (1.26 becomes 1.3), and an odd-length array
            // ignores its last value.
            val x = Math.round(points[i - 1] * 10.0f) / 10.0f
            val y = Math.round(points[i] * 10.0f) / 10.0f
            rectF.left = if (x < rectF.left) x else rectF.left
            rectF.top = if (y < rectF.top) y else rectF.top
            rectF.right = if (x > rectF.right) x else rectF.right
            rectF.bottom = if (y > rectF.bottom) y else rectF.bottom
            i += 2
        }

        // sort() swaps edges where needed so that left ≤ right and top ≤ bottom.
        rectF.sort()
        return rectF
    }
}
