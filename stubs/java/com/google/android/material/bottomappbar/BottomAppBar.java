package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import bottomappbar.BottomAppBarAnimListener;
import bottomappbar.BottomAppBarEndListener;
import bottomappbar.BottomAppBarMenuListener;
import bottomappbar.FabTranslateListener;

/**
 * Stand-in for Material's BottomAppBar: the served build keeps the members that the bottomappbar
 * listeners use private. Only those members and the fab alignment change that runs the listeners
 * are here. Alignment modes: 0 centre, 1 end.
 */
public class BottomAppBar extends Toolbar {
    /** The mode animation, cleared by BottomAppBarAnimListener when it ends. */
    public Animator modeAnimator;
    /** The menu animation, cleared by BottomAppBarEndListener when it ends. */
    public Animator menuAnimator;
    /** Animations running. */
    public int animatingModeChangeCounter;
    /** A menu resource to inflate when the menu has faded out; 0 for none. */
    public int pendingMenuResId;

    public BottomAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** One animation has ended. */
    public void dispatchAnimationEnd() {
        animatingModeChangeCounter--;
    }

    /** The fab's x offset for a mode: 0 centred, toward the end edge in end mode. */
    public float getFabTranslationX(int fabAlignmentMode) {
        if (fabAlignmentMode != 1) {
            return 0;
        }
        float offset = getMeasuredWidth() / 2f - getResources().getDimensionPixelOffset(R.dimen.mtrl_bottomappbar_fabOffsetEndMode);
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? -offset : offset;
    }

    /** The menu's x translation: with the fab attached at the end, the menu moves to the start edge. */
    public float getActionMenuViewTranslationX(ActionMenuView menuView, int fabAlignmentMode, boolean fabAttached) {
        if (fabAlignmentMode != 1 || !fabAttached) {
            return 0;
        }
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? getMeasuredWidth() - menuView.getRight() : -menuView.getLeft();
    }

    public void setFabAlignmentMode(int fabAlignmentMode) {
        ViewGroup parent = (ViewGroup) getParent();
        for (int index = 0; index < parent.getChildCount(); index++) {
            if (parent.getChildAt(index) instanceof FloatingActionButton) {
                // The fab's hide, move and show count as one animation until it is shown again.
                animatingModeChangeCounter++;
                ((FloatingActionButton) parent.getChildAt(index)).hide(new FabTranslateListener(this, fabAlignmentMode));
            }
        }
        // This stand-in draws no cradle, so the mode animation only marks the time the move takes.
        modeAnimator = ValueAnimator.ofFloat(0f, 1f);
        modeAnimator.addListener(new BottomAppBarAnimListener(this));
        modeAnimator.start();

        for (int index = 0; index < getChildCount(); index++) {
            if (getChildAt(index) instanceof ActionMenuView) {
                ActionMenuView menuView = (ActionMenuView) getChildAt(index);
                Animator fadeOut = ObjectAnimator.ofFloat(menuView, View.ALPHA, 0f);
                fadeOut.addListener(new BottomAppBarMenuListener(this, menuView, fabAlignmentMode, true));
                AnimatorSet menuAnimation = new AnimatorSet();
                menuAnimation.playSequentially(fadeOut, ObjectAnimator.ofFloat(menuView, View.ALPHA, 1f));
                menuAnimation.addListener(new BottomAppBarEndListener(this));
                menuAnimator = menuAnimation;
                menuAnimator.start();
            }
        }
    }
}
