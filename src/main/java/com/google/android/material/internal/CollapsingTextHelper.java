/*
 * Works out where, how large and in what color a single-line title is drawn while a host view
 * animates it between an expanded rectangle and a collapsed rectangle. recalculate() lays the text
 * out at the collapsed size and then at the expanded size through calculateUsingTextSize(), and
 * turns the two gravities into draw positions. It then restores the size in use and replays
 * calculateOffsets() for the stored expandedFraction. setExpansionFraction() clamps the fraction
 * and runs calculateOffsets(), which blends bounds, position, size, color, letter spacing and
 * shadow into textPaint and asks the view to redraw. All of these methods share textPaint,
 * textLayout, textToDraw, currentTextSize and currentTypeface, and each overwrites them.
 */
package com.google.android.material.internal;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.resources.CancelableFontCallback;

import java.util.Objects;

public final class CollapsingTextHelper {
   /**
    * Cached bitmap of the expanded title; recalculate() recycles it and sets it to null whenever
    * positions are recomputed.
    */
   public Bitmap expandedTitleTexture;
   /**
    * Factor applied to textLayout when it is drawn: 1 at collapsedTextSize or expandedTextSize,
    * otherwise the requested size divided by expandedTextSize, as set by calculateUsingTextSize().
    */
   public float scale;
   /**
    * Size textPaint last laid the text out at; calculateUsingTextSize() compares against it to
    * decide whether to rebuild textLayout.
    */
   public float currentTextSize;
   /**
    * Drawable state that getCurrentColor() resolves each ColorStateList against; while it is null,
    * the list's default color is used.
    */
   public int[] state;
   /**
    * While true, the next call to calculateUsingTextSize() with a positive width rebuilds the
    * layout, and that call resets the flag to false.
    */
   public boolean boundsChanged;
   public TimeInterpolator positionInterpolator;
   public TimeInterpolator textSizeInterpolator;
   public float collapsedShadowRadius;
   public float collapsedShadowDx;
   public float collapsedShadowDy;
   public ColorStateList collapsedShadowColor;
   public float collapsedLetterSpacing;
   public StaticLayout textLayout;
   public float collapsedTextBlend;
   public float expandedTextBlend;
   public CharSequence textToDrawCollapsed;
   public boolean drawTitle;
   /**
    * Last fraction accepted by setExpansionFraction(), clamped to [0, 1], where 0 is fully
    * expanded and 1 fully collapsed; recalculate() reapplies it.
    */
   public float expandedFraction;
   public ColorStateList expandedTextColor;
   public ColorStateList collapsedTextColor;
   public float expandedDrawY;
   public float collapsedDrawY;
   public float expandedDrawX;
   public float collapsedDrawX;
   public float currentDrawX;
   public float currentDrawY;
   public Typeface collapsedTypeface;
   public Typeface expandedTypeface;
   /**
    * Typeface the layout was built with; calculateUsingTextSize() sets it to collapsedTypeface or
    * expandedTypeface depending on which size it picks.
    */
   public Typeface currentTypeface;
   public CancelableFontCallback collapsedFontCallback;
   public CharSequence text;
   /**
    * Text held by the current textLayout; while it is null, calculateUsingTextSize() always builds
    * a layout.
    */
   public CharSequence textToDraw;
   public boolean isRtl;
   public int expandedTextGravity = Gravity.CENTER_VERTICAL;
   public int collapsedTextGravity = Gravity.CENTER_VERTICAL;
   public float expandedTextSize = 15.0F;
   public float collapsedTextSize = 15.0F;
   public int hyphenationFrequency = StaticLayoutBuilderCompat.DEFAULT_HYPHENATION_FREQUENCY;
   public final View view;
   public final TextPaint textPaint;
   public final TextPaint tmpPaint;
   public final Rect collapsedBounds;
   public final Rect expandedBounds;
   public final RectF currentBounds;
   public float fadeModeThresholdFraction;

   /**
    * The view is redrawn whenever animated values change, and its size and layout direction decide
    * whether recalculate() runs and which direction the text defaults to.
    */
   public CollapsingTextHelper(View view) {
      this.view = view;
      // anti-alias and subpixel text flags
      this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
      // tmpPaint copies textPaint's flags but is a separate paint. calculateCollapsedTextWidth() and getCollapsedTextHeight() can set size and typeface on it
      // without touching the state textPaint draws with.
      this.tmpPaint = new TextPaint(this.textPaint);
      this.collapsedBounds = new Rect();
      this.expandedBounds = new Rect();
      this.currentBounds = new RectF();
      this.fadeModeThresholdFraction = 0.5F;
   }

   // Blends each ARGB channel of the two colors by the given ratio.
   public static int blendColors(int startColor, int endColor, float ratio) {
      float inverseRatio = 1.0F - ratio;
      // Each channel is truncated, not rounded: blending opaque black into opaque white at ratio
      // 0.5 gives alpha 255 and 127 for each color channel (127.5 cut down).
      return Color.argb((int)(ratio * (float)Color.alpha(endColor) + inverseRatio * (float)Color.alpha(startColor)), (int)(ratio * (float)Color.red(endColor) + inverseRatio * (float)Color.red(startColor)), (int)(ratio * (float)Color.green(endColor) + inverseRatio * (float)Color.green(startColor)), (int)(ratio * (float)Color.blue(endColor) + inverseRatio * (float)Color.blue(startColor)));
   }

   /**
    * The fraction passes through the interpolator before the linear blend; with a null
    * interpolator the blend stays linear, so start 0, end 10 and fraction 0.3 give 3.
    */
   public static float lerp(float start, float end, float fraction, TimeInterpolator interpolator) {
      float interpolatedFraction = fraction;
      if (interpolator != null) {
         interpolatedFraction = interpolator.getInterpolation(fraction);
      }

      return AnimationUtils.lerp(start, end, interpolatedFraction);
   }

   /**
    * Compares a rect against four edge values field by field, without building a second Rect.
    */
   public static boolean rectEquals(Rect rect, int left, int top, int right, int bottom) {
      return rect.left == left && rect.top == top && rect.right == right && rect.bottom == bottom;
   }

   /**
    * Measures the full, unellipsized text on tmpPaint at the collapsed size, typeface and letter
    * spacing; returns 0 when no text is set.
    */
   public float calculateCollapsedTextWidth() {
      if (this.text == null) {
         return 0.0F;
      } else {
         TextPaint paint = this.tmpPaint;
         paint.setTextSize(this.collapsedTextSize);
         paint.setTypeface(this.collapsedTypeface);
         paint.setLetterSpacing(this.collapsedLetterSpacing);
         CharSequence text = this.text;
         return this.tmpPaint.measureText(text, 0, text.length());
      }
   }

   /**
    * Detects direction from the first strongly directional character; the view's layout direction
    * only chooses the fallback for text that has none.
    */
   public final boolean calculateIsRtl(CharSequence text) {
      View view = this.view;
      boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
      TextDirectionHeuristicCompat heuristic = isRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
      int length = text.length();
      return heuristic.isRtl(text, 0, length);
   }

   /**
    * Moves every animated value from its expandedBounds/expandedDrawY/expandedDrawX side (fraction 0) to its collapsedBounds/collapsedDrawY/collapsedDrawX side (fraction 1).
    * Size uses interpolator textSizeInterpolator; the bounds use positionInterpolator.
    */
   public final void calculateOffsets(float fraction) {
      // currentBounds takes its left, right and bottom edges from the two bound rects but its top
      // from the two draw Y positions, all through positionInterpolator.
      this.currentBounds.left = lerp((float)this.expandedBounds.left, (float)this.collapsedBounds.left, fraction, this.positionInterpolator);
      this.currentBounds.top = lerp(this.expandedDrawY, this.collapsedDrawY, fraction, this.positionInterpolator);
      this.currentBounds.right = lerp((float)this.expandedBounds.right, (float)this.collapsedBounds.right, fraction, this.positionInterpolator);
      this.currentBounds.bottom = lerp((float)this.expandedBounds.bottom, (float)this.collapsedBounds.bottom, fraction, this.positionInterpolator);
      this.currentDrawX = lerp(this.expandedDrawX, this.collapsedDrawX, fraction, this.positionInterpolator);
      this.currentDrawY = lerp(this.expandedDrawY, this.collapsedDrawY, fraction, this.positionInterpolator);
      // Size goes through setInterpolatedTextSize(), which may rebuild textLayout and updates
      // scale.
      this.setInterpolatedTextSize(lerp(this.expandedTextSize, this.collapsedTextSize, fraction, this.textSizeInterpolator));
      TimeInterpolator interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
      // collapsedTextBlend runs 1 - lerp(0,1,1-f) and expandedTextBlend runs 1 to 0, both through FAST_OUT_SLOW_IN_INTERPOLATOR.
      this.collapsedTextBlend = 1.0F - lerp(0.0F, 1.0F, 1.0F - fraction, interpolator);
      View view = this.view;
      view.postInvalidateOnAnimation();
      this.expandedTextBlend = lerp(1.0F, 0.0F, fraction, interpolator);
      this.view.postInvalidateOnAnimation();
      // This is an identity check: when both fields hold the same ColorStateList object, the
      // collapsed color is used as is; equal but distinct lists are still blended.
      if (this.collapsedTextColor != this.expandedTextColor) {
         this.textPaint.setColor(blendColors(this.getCurrentColor(this.expandedTextColor), this.getCurrentCollapsedTextColor(), fraction));
      } else {
         this.textPaint.setColor(this.getCurrentCollapsedTextColor());
      }

      float letterSpacing = this.collapsedLetterSpacing;
      // Spacing grows from 0 only when collapsedLetterSpacing is nonzero.
      if (letterSpacing != 0.0F) {
         this.textPaint.setLetterSpacing(lerp(0.0F, letterSpacing, fraction, interpolator));
      } else {
         this.textPaint.setLetterSpacing(letterSpacing);
      }

      // getCurrentColor(null) is 0, so the shadow color and geometry fade in linearly from nothing.
      this.textPaint.setShadowLayer(lerp(0.0F, this.collapsedShadowRadius, fraction, (TimeInterpolator)null), lerp(0.0F, this.collapsedShadowDx, fraction, (TimeInterpolator)null), lerp(0.0F, this.collapsedShadowDy, fraction, (TimeInterpolator)null), blendColors(this.getCurrentColor((ColorStateList)null), this.getCurrentColor(this.collapsedShadowColor), fraction));
      this.view.postInvalidateOnAnimation();
   }

   // Picks the text size and typeface for the given size and rebuilds the text layout when needed.
   public final void calculateUsingTextSize(float textSize, boolean keepExpandedWidth) {
      // Without text there is nothing to lay out, so scale, typeface and layout keep their
      // previous values.
      if (this.text == null) {
         return;
      }

      // availableWidth keeps the collapsed width only on the collapsed branch; the expanded branch
      // replaces it below.
      float availableWidth = (float)this.collapsedBounds.width();
      float expandedWidth = (float)this.expandedBounds.width();
      float newTextSize;
      boolean updateDrawText;
      // Sizes within 0.001 of collapsedTextSize count as equal, so small float drift still picks typeface collapsedTypeface and
      // scale 1.
      if (Math.abs(textSize - this.collapsedTextSize) < 0.001F) {
         newTextSize = this.collapsedTextSize;
         this.scale = 1.0F;
         if (this.currentTypeface != this.collapsedTypeface) {
            this.currentTypeface = this.collapsedTypeface;
            updateDrawText = true;
         } else {
            updateDrawText = false;
         }
      } else {
         // Every size that is not the collapsed one is laid out at expandedTextSize, so the layout
         // only changes between the two sizes and scale covers the sizes in between.
         newTextSize = this.expandedTextSize;
         if (this.currentTypeface != this.expandedTypeface) {
            this.currentTypeface = this.expandedTypeface;
            updateDrawText = true;
         } else {
            updateDrawText = false;
         }

         if (Math.abs(textSize - newTextSize) < 0.001F) {
            this.scale = 1.0F;
         } else {
            // Any other size draws from a layout at size expandedTextSize scaled by scale. For example, expandedTextSize=15 and a
            // size of 12 give scale=0.8.
            this.scale = textSize / this.expandedTextSize;
         }

         float sizeRatio = this.collapsedTextSize / this.expandedTextSize;
         // This narrows the expanded layout so it still fits collapsedBounds once scaled by collapsedTextSize/expandedTextSize. With collapsedTextSize=12,
         // expandedTextSize=24, expandedBounds 400 wide and collapsedBounds 150 wide: 400*0.5 = 200 > 150, so the width becomes min(300,
         // 400) = 300.
         if (keepExpandedWidth || !(expandedWidth * sizeRatio > availableWidth)) {
            availableWidth = expandedWidth;
         } else {
            availableWidth = Math.min(availableWidth / sizeRatio, expandedWidth);
         }
      }

      // A zero or negative width leaves currentTextSize and boundsChanged alone. Rebuilding then depends only on textToDraw being
      // null or the typeface changing.
      if (availableWidth > 0.0F) {
         // A rebuild is needed when the size switches between the two, when boundsChanged is set,
         // or when the typeface changed above.
         if (this.currentTextSize == newTextSize && !this.boundsChanged && !updateDrawText) {
            updateDrawText = false;
         } else {
            updateDrawText = true;
         }

         this.currentTextSize = newTextSize;
         this.boundsChanged = false;
      }

      if (this.textToDraw == null || updateDrawText) {
         this.textPaint.setTextSize(this.currentTextSize);
         this.textPaint.setTypeface(this.currentTypeface);
         // Linear text is turned on whenever the layout will be drawn scaled, that is whenever
         // scale is not 1.
         this.textPaint.setLinearText(this.scale != 1.0F);
         // isRtl is kept for recalculate(), which resolves both gravities against it.
         boolean isRtl = this.isRtl = this.calculateIsRtl(this.text);

         StaticLayout layout;
         try {
            CharSequence text = this.text;
            TextPaint paint = this.textPaint;
            // The width is truncated to an int; text that does not fit is cut with an ellipsis at
            // the end of a single line, with no font padding and no extra line spacing.
            StaticLayoutBuilderCompat builder = StaticLayoutBuilderCompat.obtain(text, paint, (int)availableWidth);
            builder.setEllipsize(TextUtils.TruncateAt.END);
            builder.setIsRtl(isRtl);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            builder.setIncludePad(false);
            builder.setMaxLines(1);
            builder.setLineSpacing(0.0F, 1.0F);
            builder.setHyphenationFrequency(this.hyphenationFrequency);
            layout = builder.build();
         } catch (StaticLayoutBuilderCompat.StaticLayoutBuilderCompatException exception) {
            Log.e("CollapsingTextHelper", exception.getCause().getMessage(), exception);
            layout = null;
         }

         Objects.requireNonNull(layout);
         this.textLayout = layout;
         this.textToDraw = layout.getText();
      }
   }

   public float getCollapsedTextHeight() {
      TextPaint paint = this.tmpPaint;
      paint.setTextSize(this.collapsedTextSize);
      paint.setTypeface(this.collapsedTypeface);
      paint.setLetterSpacing(this.collapsedLetterSpacing);
      // Ascent is negative, so this returns a positive height above the baseline at size collapsedTextSize.
      return -this.tmpPaint.ascent();
   }

   public int getCurrentCollapsedTextColor() {
      return this.getCurrentColor(this.collapsedTextColor);
   }

   /**
    * A null list gives 0. With state set, an unmatched state also falls back to 0.
    */
   public final int getCurrentColor(ColorStateList colors) {
      if (colors == null) {
         return 0;
      } else {
         int[] state = this.state;
         if (state != null) {
            return colors.getColorForState(state, 0);
         }

         return colors.getDefaultColor();
      }
   }

   public void onBoundsChanged() {
      // drawTitle is true only when both rects have positive width and height.
      this.drawTitle = this.collapsedBounds.width() > 0 && this.collapsedBounds.height() > 0 && this.expandedBounds.width() > 0 && this.expandedBounds.height() > 0;
   }

   // Recomputes the collapsed and expanded text positions from the current bounds and gravities.
   public void recalculate() {
      // Nothing is measured until the host view has been laid out with a positive width and
      // height.
      if (this.view.getHeight() > 0 && this.view.getWidth() > 0) {
         // calculateUsingTextSize() is run at collapsedTextSize and then at expandedTextSize, which overwrites currentTextSize and textLayout. The saved size is restored by
         // setInterpolatedTextSize() at the end.
         float currentTextSize = this.currentTextSize;
         this.calculateUsingTextSize(this.collapsedTextSize, false);
         // After this first pass, textToDraw, textLayout and textPaint hold the collapsed-size
         // state.
         CharSequence layoutText = this.textToDraw;
         if (layoutText != null && this.textLayout != null) {
            // Ellipsizes to the layout's width using textPaint, which still carries the collapsed
            // size and typeface.
            this.textToDrawCollapsed = TextUtils.ellipsize(layoutText, this.textPaint, (float)this.textLayout.getWidth(), TextUtils.TruncateAt.END);
         }

         CharSequence ellipsizedText = this.textToDrawCollapsed;
         float expandedTextWidth = 0.0F;
         float collapsedTextWidth;
         if (ellipsizedText != null) {
            // Width of the collapsed text after ellipsizing, used for right and center alignment
            // below.
            collapsedTextWidth = this.textPaint.measureText(ellipsizedText, 0, ellipsizedText.length());
         } else {
            collapsedTextWidth = 0.0F;
         }

         // Gravity is resolved against the text's direction isRtl, not the view's.
         int collapsedGravity = Gravity.getAbsoluteGravity(this.collapsedTextGravity, this.isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
         int verticalGravity = collapsedGravity & Gravity.VERTICAL_GRAVITY_MASK;
         // Any vertical gravity other than top or bottom centers the text.
         if (verticalGravity != Gravity.TOP) {
            if (verticalGravity != Gravity.BOTTOM) {
               // Half of descent minus ascent at the collapsed size; for example ascent -12 and
               // descent 4 give 8, so the text top sits 8 above the center of collapsedBounds.
               float halfTextHeight = (this.textPaint.descent() - this.textPaint.ascent()) / 2.0F;
               this.collapsedDrawY = (float)this.collapsedBounds.centerY() - halfTextHeight;
            } else {
               // Adding the negative ascent lifts the text above collapsedBounds.bottom.
               this.collapsedDrawY = this.textPaint.ascent() + (float)this.collapsedBounds.bottom;
            }
         } else {
            this.collapsedDrawY = (float)this.collapsedBounds.top;
         }

         // Any horizontal gravity other than center or right aligns left.
         int horizontalGravity = collapsedGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
         if (horizontalGravity != Gravity.CENTER_HORIZONTAL) {
            if (horizontalGravity != Gravity.RIGHT) {
               this.collapsedDrawX = (float)this.collapsedBounds.left;
            } else {
               this.collapsedDrawX = (float)this.collapsedBounds.right - collapsedTextWidth;
            }
         } else {
            this.collapsedDrawX = (float)this.collapsedBounds.centerX() - collapsedTextWidth / 2.0F;
         }

         // Second pass: textPaint and textLayout switch to the expanded size for the expanded
         // measurements.
         this.calculateUsingTextSize(this.expandedTextSize, false);
         StaticLayout layout = this.textLayout;
         float textHeight;
         if (layout != null) {
            // Height of the single-line expanded layout, used for vertical placement.
            textHeight = (float)layout.getHeight();
         } else {
            textHeight = 0.0F;
         }

         layoutText = this.textToDraw;
         if (layoutText != null) {
            expandedTextWidth = this.textPaint.measureText(layoutText, 0, layoutText.length());
         }

         layout = this.textLayout;
         if (layout != null) {
            layout.getLineLeft(0);
         }

         int expandedGravity = Gravity.getAbsoluteGravity(this.expandedTextGravity, this.isRtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
         verticalGravity = expandedGravity & Gravity.VERTICAL_GRAVITY_MASK;
         if (verticalGravity != Gravity.TOP) {
            if (verticalGravity != Gravity.BOTTOM) {
               // Centering uses the layout height: a center Y of 100 and a height of 30 give
               // expandedDrawY 85.
               this.expandedDrawY = (float)this.expandedBounds.centerY() - textHeight / 2.0F;
            } else {
               // Bottom gravity places the layout's height above expandedBounds.bottom and then
               // moves it down by the positive descent.
               this.expandedDrawY = this.textPaint.descent() + ((float)this.expandedBounds.bottom - textHeight);
            }
         } else {
            this.expandedDrawY = (float)this.expandedBounds.top;
         }

         horizontalGravity = expandedGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
         if (horizontalGravity != Gravity.CENTER_HORIZONTAL) {
            if (horizontalGravity != Gravity.RIGHT) {
               this.expandedDrawX = (float)this.expandedBounds.left;
            } else {
               this.expandedDrawX = (float)this.expandedBounds.right - expandedTextWidth;
            }
         } else {
            // Centers the expanded text's measured width on the middle of expandedBounds.
            this.expandedDrawX = (float)this.expandedBounds.centerX() - expandedTextWidth / 2.0F;
         }

         // Cached bitmap expandedTitleTexture no longer matches the new positions, so it is dropped.
         Bitmap bitmap = this.expandedTitleTexture;
         if (bitmap != null) {
            bitmap.recycle();
            this.expandedTitleTexture = null;
         }

         // Restores the size saved at the start so the visible text returns to its earlier size;
         // calculateOffsets() then derives every animated value again for expandedFraction.
         this.setInterpolatedTextSize(currentTextSize);
         this.calculateOffsets(this.expandedFraction);
      }
   }

   public void setCollapsedTextColor(ColorStateList colors) {
      // Reference comparison: a new list with equal colors still triggers recalculate().
      if (this.collapsedTextColor != colors) {
         this.collapsedTextColor = colors;
         this.recalculate();
      }

   }

   public void setCollapsedTextGravity(int gravity) {
      if (this.collapsedTextGravity != gravity) {
         this.collapsedTextGravity = gravity;
         this.recalculate();
      }

   }

   /**
    * Values outside [0, 1] are clamped, so 1.4 becomes 1; an unchanged fraction skips all
    * recomputation and invalidation.
    */
   public void setExpansionFraction(float fraction) {
      if (fraction < 0.0F) {
         fraction = 0.0F;
      } else if (fraction > 1.0F) {
         fraction = 1.0F;
      }

      if (fraction != this.expandedFraction) {
         this.expandedFraction = fraction;
         this.calculateOffsets(fraction);
      }

   }

   /**
    * Lays the text out for the given size, then asks the host view to redraw on the next animation
    * frame.
    */
   public final void setInterpolatedTextSize(float textSize) {
      this.calculateUsingTextSize(textSize, false);
      View view = this.view;
      view.postInvalidateOnAnimation();
   }

   /**
    * Both collapsedTypeface and expandedTypeface take the same typeface. Positions are recomputed only if either one changed.
    */
   public void setTypefaces(Typeface typeface) {
      // The pending collapsed font callback is cancelled even when the typeface passed in is the
      // one already set.
      CancelableFontCallback fontCallback = this.collapsedFontCallback;
      boolean expandedChanged = true;
      if (fontCallback != null) {
         fontCallback.cancel();
      }

      boolean collapsedChanged;
      if (this.collapsedTypeface != typeface) {
         this.collapsedTypeface = typeface;
         collapsedChanged = true;
      } else {
         collapsedChanged = false;
      }

      if (this.expandedTypeface != typeface) {
         this.expandedTypeface = typeface;
      } else {
         expandedChanged = false;
      }

      if (collapsedChanged || expandedChanged) {
         this.recalculate();
      }

   }
}
