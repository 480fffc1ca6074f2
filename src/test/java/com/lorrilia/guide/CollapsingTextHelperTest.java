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

/** Job 10: positions, size and colour between the expanded and the collapsed text. */
@RunWith(RobolectricTestRunner.class)
public class CollapsingTextHelperTest {
    private CollapsingTextHelper helper;

    @Before
    public void setUp() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 400, 300);
        helper = new CollapsingTextHelper(view);
        helper.e.set(0, 100, 400, 300);
        helper.f.set(20, 0, 380, 60);
        helper.j = 40f;
        helper.k = 20f;
        helper.h = Gravity.BOTTOM | Gravity.LEFT;
        helper.i = Gravity.TOP | Gravity.RIGHT;
        helper.x = "Title";
        helper.l = ColorStateList.valueOf(Color.BLACK);
        helper.m = ColorStateList.valueOf(Color.WHITE);
        helper.k();
    }

    @Test
    public void interpolatesBetweenExpandedAndCollapsedAndClampsTheFraction() {
        assertEquals(0f, helper.p, 0f);
        assertEquals(0f, helper.q - (380 - helper.b()), 0.01f);
        assertEquals(0f, helper.o, 0f);
        assertEquals(40f, helper.C, 0f);

        helper.o(0.5f);
        assertEquals((helper.p + helper.q) / 2, helper.r, 0.01f);
        assertEquals((helper.n + helper.o) / 2, helper.s, 0.01f);
        assertEquals(CollapsingTextHelper.a(Color.BLACK, Color.WHITE, 0.5f), helper.F.getColor());

        helper.o(1.3f);
        assertEquals(1f, helper.c, 0f);
        assertEquals(helper.q, helper.r, 0f);
        assertEquals(20f, helper.C, 0f);
        assertEquals(Color.WHITE, helper.F.getColor());

        helper.o(-2f);
        assertEquals(0f, helper.c, 0f);
        assertEquals(helper.p, helper.r, 0f);
        assertEquals(Color.BLACK, helper.F.getColor());
    }

    @Test
    public void colourGravityAndTypefaceChangesLayOutAgain() {
        helper.o(1f);
        helper.m(ColorStateList.valueOf(Color.RED));
        assertEquals(Color.RED, helper.F.getColor());

        helper.n(Gravity.TOP | Gravity.LEFT);
        assertEquals(20f, helper.q, 0f);
        helper.n(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        assertEquals(200 - helper.b() / 2, helper.q, 0.01f);
        assertEquals(60 + helper.F.ascent(), helper.o, 0.01f);

        // bounds set without a relayout: only a changed typeface lays out again
        helper.f.set(0, 0, 300, 60);
        helper.q(Typeface.MONOSPACE);
        assertEquals(150 - helper.b() / 2, helper.q, 0.01f);
        helper.f.set(0, 0, 100, 60);
        helper.q(Typeface.MONOSPACE);
        assertEquals(150 - helper.b() / 2, helper.q, 0.01f);
    }
}
