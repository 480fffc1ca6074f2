package com.google.android.material.internal;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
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

/**
 * Field values change only through the methods below. Layout work and the recomputing of positions
 * run again only when a setter sees a changed value.
 */
public final class CollapsingTextHelper {
   public Bitmap A;
   public float B;
   public float C;
   public int[] D;
   public boolean E;
   public TimeInterpolator H;
   public TimeInterpolator I;
   public float J;
   public float K;
   public float L;
   public ColorStateList M;
   public float N;
   public StaticLayout O;
   public float P;
   public float Q;
   public CharSequence R;
   public boolean b;
   public float c;
   public ColorStateList l;
   public ColorStateList m;
   public float n;
   public float o;
   public float p;
   public float q;
   public float r;
   public float s;
   public Typeface t;
   public Typeface u;
   public Typeface v;
   public CancelableFontCallback w;
   public CharSequence x;
   public CharSequence y;
   public boolean z;
   public int h = 16;
   public int i = 16;
   public float j = 15.0F;
   public float k = 15.0F;
   public int S = StaticLayoutBuilderCompat.DEFAULT_HYPHENATION_FREQUENCY;
   public final View a;
   public final TextPaint F;
   public final TextPaint G;
   public final Rect f;
   public final Rect e;
   public final RectF g;
   public float d;

   public CollapsingTextHelper(View view) {
      this.a = view;
      // anti-alias and subpixel text flags
      this.F = new TextPaint(129);
      // G copies F's flags but is a separate paint. b() and f() can set size and typeface on it
      // without touching the state F draws with.
      this.G = new TextPaint(this.F);
      this.f = new Rect();
      this.e = new Rect();
      this.g = new RectF();
      this.d = 0.5F;
   }

   // Blends each ARGB channel of the two colors by the given ratio.
   public static int a(int startColor, int endColor, float ratio) {
      float inverseRatio = 1.0F - ratio;
      return Color.argb((int)(ratio * (float)Color.alpha(endColor) + inverseRatio * (float)Color.alpha(startColor)), (int)(ratio * (float)Color.red(endColor) + inverseRatio * (float)Color.red(startColor)), (int)(ratio * (float)Color.green(endColor) + inverseRatio * (float)Color.green(startColor)), (int)(ratio * (float)Color.blue(endColor) + inverseRatio * (float)Color.blue(startColor)));
   }

   /**
    * A null interpolator leaves the fraction linear.
    */
   public static float i(float start, float end, float fraction, TimeInterpolator interpolator) {
      float interpolatedFraction = fraction;
      if (interpolator != null) {
         interpolatedFraction = interpolator.getInterpolation(fraction);
      }

      return AnimationUtils.lerp(start, end, interpolatedFraction);
   }

   /**
    * True only when all four edges match exactly.
    */
   public static boolean l(Rect rect, int left, int top, int right, int bottom) {
      return rect.left == left && rect.top == top && rect.right == right && rect.bottom == bottom;
   }

   public float b() {
      if (this.x == null) {
         return 0.0F;
      } else {
         TextPaint paint = this.G;
         paint.setTextSize(this.k);
         paint.setTypeface(this.t);
         paint.setLetterSpacing(this.N);
         CharSequence text = this.x;
         return this.G.measureText(text, 0, text.length());
      }
   }

   public final boolean c(CharSequence text) {
      View view = this.a;
      // Layout direction 1 is RTL. The view's direction picks which heuristic judges the text.
      boolean isRtl = view.getLayoutDirection() == 1;
      TextDirectionHeuristicCompat heuristic = isRtl ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
      int length = text.length();
      return heuristic.isRtl(text, 0, length);
   }

   /**
    * Moves every animated value from its e/n/p side (fraction 0) to its f/o/q side (fraction 1).
    * Size uses interpolator I; the bounds use H.
    */
   public final void d(float fraction) {
      this.g.left = i((float)this.e.left, (float)this.f.left, fraction, this.H);
      this.g.top = i(this.n, this.o, fraction, this.H);
      this.g.right = i((float)this.e.right, (float)this.f.right, fraction, this.H);
      this.g.bottom = i((float)this.e.bottom, (float)this.f.bottom, fraction, this.H);
      this.r = i(this.p, this.q, fraction, this.H);
      this.s = i(this.n, this.o, fraction, this.H);
      this.p(i(this.j, this.k, fraction, this.I));
      TimeInterpolator interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
      // P runs 1 - i(0,1,1-f) and Q runs 1 to 0, both through FAST_OUT_SLOW_IN_INTERPOLATOR.
      this.P = 1.0F - i(0.0F, 1.0F, 1.0F - fraction, interpolator);
      View view = this.a;
      view.postInvalidateOnAnimation();
      this.Q = i(1.0F, 0.0F, fraction, interpolator);
      this.a.postInvalidateOnAnimation();
      // When both lists are the same object, no blend is needed.
      if (this.m != this.l) {
         this.F.setColor(a(this.h(this.l), this.g(), fraction));
      } else {
         this.F.setColor(this.g());
      }

      float letterSpacing = this.N;
      // Spacing grows from 0 only when N is nonzero.
      if (letterSpacing != 0.0F) {
         this.F.setLetterSpacing(i(0.0F, letterSpacing, fraction, interpolator));
      } else {
         this.F.setLetterSpacing(letterSpacing);
      }

      // h(null) is 0, so the shadow color and geometry fade in linearly from nothing.
      this.F.setShadowLayer(i(0.0F, this.J, fraction, (TimeInterpolator)null), i(0.0F, this.K, fraction, (TimeInterpolator)null), i(0.0F, this.L, fraction, (TimeInterpolator)null), a(this.h((ColorStateList)null), this.h(this.M), fraction));
      this.a.postInvalidateOnAnimation();
   }

   // Picks the text size and typeface for the given size and rebuilds the text layout when needed.
   public final void e(float textSize, boolean keepExpandedWidth) {
      if (this.x == null) {
         return;
      }

      float availableWidth = (float)this.f.width();
      float expandedWidth = (float)this.e.width();
      float newTextSize;
      boolean updateDrawText;
      // Sizes within 0.001 of k count as equal, so small float drift still picks typeface t and
      // scale 1.
      if (Math.abs(textSize - this.k) < 0.001F) {
         newTextSize = this.k;
         this.B = 1.0F;
         if (this.v != this.t) {
            this.v = this.t;
            updateDrawText = true;
         } else {
            updateDrawText = false;
         }
      } else {
         newTextSize = this.j;
         if (this.v != this.u) {
            this.v = this.u;
            updateDrawText = true;
         } else {
            updateDrawText = false;
         }

         if (Math.abs(textSize - newTextSize) < 0.001F) {
            this.B = 1.0F;
         } else {
            // Any other size draws from a layout at size j scaled by B. For example, j=15 and a
            // size of 12 give B=0.8.
            this.B = textSize / this.j;
         }

         float sizeRatio = this.k / this.j;
         // This narrows the expanded layout so it still fits f once scaled by k/j. With k=12,
         // j=24, e 400 wide and f 150 wide: 400*0.5 = 200 > 150, so the width becomes min(300,
         // 400) = 300.
         if (keepExpandedWidth || !(expandedWidth * sizeRatio > availableWidth)) {
            availableWidth = expandedWidth;
         } else {
            availableWidth = Math.min(availableWidth / sizeRatio, expandedWidth);
         }
      }

      // A zero or negative width leaves C and E alone. Rebuilding then depends only on y being
      // null or the typeface changing.
      if (availableWidth > 0.0F) {
         if (this.C == newTextSize && !this.E && !updateDrawText) {
            updateDrawText = false;
         } else {
            updateDrawText = true;
         }

         this.C = newTextSize;
         this.E = false;
      }

      if (this.y == null || updateDrawText) {
         this.F.setTextSize(this.C);
         this.F.setTypeface(this.v);
         // Linear text is enabled whenever the layout is drawn scaled.
         this.F.setLinearText(this.B != 1.0F);
         boolean isRtl = this.z = this.c(this.x);

         StaticLayout layout;
         try {
            CharSequence text = this.x;
            TextPaint paint = this.F;
            StaticLayoutBuilderCompat builder = StaticLayoutBuilderCompat.obtain(text, paint, (int)availableWidth);
            builder.setEllipsize(TextUtils.TruncateAt.END);
            builder.setIsRtl(isRtl);
            builder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
            builder.setIncludePad(false);
            builder.setMaxLines(1);
            builder.setLineSpacing(0.0F, 1.0F);
            builder.setHyphenationFrequency(this.S);
            layout = builder.build();
         } catch (StaticLayoutBuilderCompat.StaticLayoutBuilderCompatException exception) {
            Log.e("CollapsingTextHelper", exception.getCause().getMessage(), exception);
            layout = null;
         }

         // A builder failure leaves layout null here.
         Objects.requireNonNull(layout);
         this.O = layout;
         this.y = layout.getText();
      }
   }

   public float f() {
      TextPaint paint = this.G;
      paint.setTextSize(this.k);
      paint.setTypeface(this.t);
      paint.setLetterSpacing(this.N);
      // Ascent is negative, so this returns a positive height above the baseline at size k.
      return -this.G.ascent();
   }

   public int g() {
      return this.h(this.m);
   }

   /**
    * A null list gives 0. With state D set, an unmatched state also falls back to 0.
    */
   public final int h(ColorStateList colors) {
      if (colors == null) {
         return 0;
      } else {
         int[] state = this.D;
         if (state != null) {
            return colors.getColorForState(state, 0);
         }

         return colors.getDefaultColor();
      }
   }

   public void j() {
      // b is true only when both rects have positive width and height.
      this.b = this.f.width() > 0 && this.f.height() > 0 && this.e.width() > 0 && this.e.height() > 0;
   }

   // Recomputes the collapsed and expanded text positions from the current bounds and gravities.
   public void k() {
      // Nothing is computed until the view has a positive size.
      if (this.a.getHeight() > 0 && this.a.getWidth() > 0) {
         // e() is run at k and then at j, which overwrites C and O. The saved size is restored by
         // p() at the end.
         float currentTextSize = this.C;
         this.e(this.k, false);
         CharSequence layoutText = this.y;
         if (layoutText != null && this.O != null) {
            this.R = TextUtils.ellipsize(layoutText, this.F, (float)this.O.getWidth(), TextUtils.TruncateAt.END);
         }

         CharSequence ellipsizedText = this.R;
         float expandedTextWidth = 0.0F;
         float collapsedTextWidth;
         if (ellipsizedText != null) {
            collapsedTextWidth = this.F.measureText(ellipsizedText, 0, ellipsizedText.length());
         } else {
            collapsedTextWidth = 0.0F;
         }

         // Gravity is resolved against the text's direction z, not the view's.
         int collapsedGravity = Gravity.getAbsoluteGravity(this.i, this.z ? 1 : 0);
         int verticalGravity = collapsedGravity & 112;
         // 112 is the vertical mask, 48 top, 80 bottom. Any other value centers the text.
         if (verticalGravity != 48) {
            if (verticalGravity != 80) {
               float halfTextHeight = (this.F.descent() - this.F.ascent()) / 2.0F;
               this.o = (float)this.f.centerY() - halfTextHeight;
            } else {
               // Adding the negative ascent lifts the text above f.bottom.
               this.o = this.F.ascent() + (float)this.f.bottom;
            }
         } else {
            this.o = (float)this.f.top;
         }

         // 8388615 is the relative horizontal mask, 1 center, 5 right. Anything else aligns left.
         int horizontalGravity = collapsedGravity & 8388615;
         if (horizontalGravity != 1) {
            if (horizontalGravity != 5) {
               this.q = (float)this.f.left;
            } else {
               this.q = (float)this.f.right - collapsedTextWidth;
            }
         } else {
            this.q = (float)this.f.centerX() - collapsedTextWidth / 2.0F;
         }

         this.e(this.j, false);
         StaticLayout layout = this.O;
         float textHeight;
         if (layout != null) {
            textHeight = (float)layout.getHeight();
         } else {
            textHeight = 0.0F;
         }

         layoutText = this.y;
         if (layoutText != null) {
            expandedTextWidth = this.F.measureText(layoutText, 0, layoutText.length());
         }

         layout = this.O;
         if (layout != null) {
            layout.getLineLeft(0);
         }

         int expandedGravity = Gravity.getAbsoluteGravity(this.h, this.z ? 1 : 0);
         verticalGravity = expandedGravity & 112;
         if (verticalGravity != 48) {
            if (verticalGravity != 80) {
               // The expanded side centers on the full layout height, not on the font metrics.
               this.n = (float)this.e.centerY() - textHeight / 2.0F;
            } else {
               this.n = this.F.descent() + ((float)this.e.bottom - textHeight);
            }
         } else {
            this.n = (float)this.e.top;
         }

         horizontalGravity = expandedGravity & 8388615;
         if (horizontalGravity != 1) {
            if (horizontalGravity != 5) {
               this.p = (float)this.e.left;
            } else {
               this.p = (float)this.e.right - expandedTextWidth;
            }
         } else {
            this.p = (float)this.e.centerX() - expandedTextWidth / 2.0F;
         }

         // Cached bitmap A no longer matches the new positions, so it is dropped.
         Bitmap bitmap = this.A;
         if (bitmap != null) {
            bitmap.recycle();
            this.A = null;
         }

         this.p(currentTextSize);
         this.d(this.c);
      }
   }

   public void m(ColorStateList colors) {
      if (this.m != colors) {
         this.m = colors;
         this.k();
      }

   }

   public void n(int gravity) {
      if (this.i != gravity) {
         this.i = gravity;
         this.k();
      }

   }

   /**
    * Values outside 0..1 are clamped. For example, 1.3 becomes 1, and an unchanged value does no
    * work.
    */
   public void o(float fraction) {
      if (fraction < 0.0F) {
         fraction = 0.0F;
      } else if (fraction > 1.0F) {
         fraction = 1.0F;
      }

      if (fraction != this.c) {
         this.c = fraction;
         this.d(fraction);
      }

   }

   public final void p(float textSize) {
      this.e(textSize, false);
      View view = this.a;
      view.postInvalidateOnAnimation();
   }

   /**
    * Both t and u take the same typeface. Positions are recomputed only if either one changed.
    */
   public void q(Typeface typeface) {
      CancelableFontCallback fontCallback = this.w;
      boolean expandedChanged = true;
      if (fontCallback != null) {
         fontCallback.cancel();
      }

      boolean collapsedChanged;
      if (this.t != typeface) {
         this.t = typeface;
         collapsedChanged = true;
      } else {
         collapsedChanged = false;
      }

      if (this.u != typeface) {
         this.u = typeface;
      } else {
         expandedChanged = false;
      }

      if (collapsedChanged || expandedChanged) {
         this.k();
      }

   }
}
