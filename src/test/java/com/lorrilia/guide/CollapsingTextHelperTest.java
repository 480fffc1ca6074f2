/*
 * Sets up a CollapsingTextHelper on a 400 by 300 view. The expanded text sits in the lower bounds
 * at size 40, bottom-left and black, and the collapsed text in the upper bounds at size 20,
 * top-right and white. The first test checks the draw positions at both ends, the midpoint blend
 * at fraction 0.5 and the clamping of fractions outside 0 to 1. The second checks that colour,
 * gravity and typeface setters recompute the layout.
 */
package com.lorrilia.guide;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.internal.CollapsingTextHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Positions, size and colour between the expanded and the collapsed text. */
@RunWith(RobolectricTestRunner.class)
public class CollapsingTextHelperTest {
    private CollapsingTextHelper helper;

    @Before
    public void setUp() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 300);
        helper = new CollapsingTextHelper(view);
        // Expanded area: x 0 to 400, y 100 to 300; collapsed area: x 20 to 380, y 0 to 60.
        helper.expandedBounds.set(0, 100, 400, 300);
        helper.collapsedBounds.set(20, 0, 380, 60);
        helper.expandedTextSize = 40f;
        helper.collapsedTextSize = 20f;
        helper.expandedTextGravity = Gravity.BOTTOM | Gravity.LEFT;
        helper.collapsedTextGravity = Gravity.TOP | Gravity.RIGHT;
        helper.text = "Title";
        helper.expandedTextColor = ColorStateList.valueOf(Color.BLACK);
        helper.collapsedTextColor = ColorStateList.valueOf(Color.WHITE);
        // The fields were set directly, so recalculate must run to compute the draw positions.
        helper.recalculate();
    }

    @Test
    public void interpolatesBetweenExpandedAndCollapsedAndClampsTheFraction() {
        // Left gravity puts the expanded text at the left bound, x 0.
        assertEquals(0f, helper.expandedDrawX, 0f);
        // Right gravity puts the collapsed text's end at 380, so its x is 380 minus the text
        // width.
        assertEquals(0f, helper.collapsedDrawX - (380 - helper.calculateCollapsedTextWidth()), 0.01f);
        assertEquals(0f, helper.collapsedDrawY, 0f);
        assertEquals(40f, helper.currentTextSize, 0f);

        helper.setExpansionFraction(0.5f);
        // At 0.5 each coordinate is the mean of both ends, for example x = (0 + collapsedDrawX) /
        // 2.
        assertEquals((helper.expandedDrawX + helper.collapsedDrawX) / 2, helper.currentDrawX, 0.01f);
        assertEquals((helper.expandedDrawY + helper.collapsedDrawY) / 2, helper.currentDrawY, 0.01f);
        assertEquals(CollapsingTextHelper.blendColors(Color.BLACK, Color.WHITE, 0.5f), helper.textPaint.getColor());

        // 1.3 is clamped to 1, giving the collapsed position, size 20 and white.
        helper.setExpansionFraction(1.3f);
        assertEquals(1f, helper.expandedFraction, 0f);
        assertEquals(helper.collapsedDrawX, helper.currentDrawX, 0f);
        assertEquals(20f, helper.currentTextSize, 0f);
        assertEquals(Color.WHITE, helper.textPaint.getColor());

        // -2 is clamped to 0, giving the expanded position and black.
        helper.setExpansionFraction(-2f);
        assertEquals(0f, helper.expandedFraction, 0f);
        assertEquals(helper.expandedDrawX, helper.currentDrawX, 0f);
        assertEquals(Color.BLACK, helper.textPaint.getColor());
    }

    @Test
    public void colourGravityAndTypefaceChangesLayOutAgain() {
        helper.setExpansionFraction(1f);
        // At fraction 1 the paint shows the collapsed colour, so a new collapsed colour applies at
        // once.
        helper.setCollapsedTextColor(ColorStateList.valueOf(Color.RED));
        assertEquals(Color.RED, helper.textPaint.getColor());

        helper.setCollapsedTextGravity(Gravity.TOP | Gravity.LEFT);
        // Left gravity gives the collapsed bound's left edge, 20.
        assertEquals(20f, helper.collapsedDrawX, 0f);
        helper.setCollapsedTextGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Centred: the middle of 20 to 380 is 200, less half the text width.
        assertEquals(200 - helper.calculateCollapsedTextWidth() / 2, helper.collapsedDrawX, 0.01f);
        // Bottom gravity: y is the bottom bound 60 plus the ascent, which is negative.
        assertEquals(60 + helper.textPaint.ascent(), helper.collapsedDrawY, 0.01f);

        // bounds set without a relayout: only a changed typeface lays out again
        helper.collapsedBounds.set(0, 0, 300, 60);
        helper.setTypefaces(Typeface.MONOSPACE);
        // The new typeface forced a relayout, so the centre is now that of 0 to 300, which is 150.
        assertEquals(150 - helper.calculateCollapsedTextWidth() / 2, helper.collapsedDrawX, 0.01f);
        helper.collapsedBounds.set(0, 0, 100, 60);
        helper.setTypefaces(Typeface.MONOSPACE);
        // Same typeface again: no relayout, so the 0 to 100 bounds are not used and x still
        // centres on 150.
        assertEquals(150 - helper.calculateCollapsedTextWidth() / 2, helper.collapsedDrawX, 0.01f);
    }
}
