/*
 * A CoordinatorLayout behavior that slides a FloatingActionButton off the bottom edge while
 * content scrolls up, and brings it back while content scrolls down. onStartNestedScroll accepts
 * only vertical nested scrolls, so onNestedScroll receives only vertical scroll events.
 * onNestedScroll then animates translationY with a linear interpolator.
 */
package com.selmero.powerwallpaper.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabScrollBehavior(context: Context?, attrs: AttributeSet?) :
    FloatingActionButton.Behavior(context, attrs) {

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: FloatingActionButton,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        // Runs the base FloatingActionButton.Behavior handling before the translation is applied.
        super.onNestedScroll(
            coordinatorLayout,
            child,
            target,
            dxConsumed,
            dyConsumed,
            dxUnconsumed,
            dyUnconsumed,
            type,
            consumed
        )
        // Only the sign of the consumed vertical scroll matters: positive hides the button and
        // negative shows it. Zero, as at a list edge, leaves the button where it is.
        if (dyConsumed > 0) {
            // 手指向上滑, 隐藏FAB
            val p: CoordinatorLayout.LayoutParams =
                child.getLayoutParams() as CoordinatorLayout.LayoutParams
            // The bottom margin is added so the button fully leaves the screen: a height of 56px
            // plus a margin of 16px gives a translation of 72px.
            val margin: Int = p.bottomMargin
            child.animate().translationY(child.getHeight().toFloat() + margin)
                .setInterpolator(LinearInterpolator()).start()

        } else if (dyConsumed < 0) {
            // 手指向下滑, 显示FAB
            child.animate().translationY(0f)
                .setInterpolator(LinearInterpolator()).start()
        }
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: FloatingActionButton,
        directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int
    ): Boolean {
        // 本行为对目标View中的所有垂直滚动进行监听
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
    }
}
