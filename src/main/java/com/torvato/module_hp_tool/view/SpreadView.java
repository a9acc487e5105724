/*
 * Animates by redrawing itself. Each onDraw draws every ring in rings with a fade and moves it
 * outward, then adds or drops rings. It then draws the centre circle over them and schedules the
 * next frame after delay ms. The list of radii is the only state carried between frames.
 */
package com.torvato.module_hp_tool.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.torvato.module_hp_tool.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Ripples spreading from a filled centre circle: each ring grows by spread_distance every
 * spread_delay_milliseconds and fades out at spread_max_radius (radii in dp).
 */
public class SpreadView extends View {
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint spreadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Float> rings = new ArrayList<>();
    private final float radius;
    private final float maxRadius;
    private final float distance;
    private final int delay;

    public SpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpreadView);
        centerPaint.setColor(a.getColor(R.styleable.SpreadView_spread_center_color, 0xFF4597F9));
        spreadPaint.setColor(a.getColor(R.styleable.SpreadView_spread_spread_color, 0x804597F9));
        // Attributes are read as whole dp and turned into pixels here.
        radius = a.getInt(R.styleable.SpreadView_spread_radius, 50) * density;
        maxRadius = a.getInt(R.styleable.SpreadView_spread_max_radius, 120) * density;
        distance = a.getInt(R.styleable.SpreadView_spread_distance, 5) * density;
        delay = a.getInt(R.styleable.SpreadView_spread_delay_milliseconds, 35);
        a.recycle();
        rings.add(radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The colour's own alpha, 0x80 by default, is saved here and restored below because each
        // ring overwrites it.
        int alpha = spreadPaint.getAlpha();
        for (int i = 0; i < rings.size(); i++) {
            float r = rings.get(i);
            // Fades linearly from full strength at radius to nothing at maxRadius; with the
            // defaults, a ring at 85 dp draws at (120 − 85) / 70 = half strength.
            spreadPaint.setAlpha((int) (alpha * Math.max(0, maxRadius - r) / (maxRadius - radius)));
            canvas.drawCircle(cx, cy, r, spreadPaint);
            rings.set(i, r + distance);
        }
        spreadPaint.setAlpha(alpha);
        // Starts a new ring once the newest one passes a third of the way out. With the defaults
        // that point is about 73.3 dp, reached every fifth frame at 5 dp per step.
        if (rings.get(rings.size() - 1) > radius + (maxRadius - radius) / 3) {
            rings.add(radius);
        }
        if (rings.get(0) > maxRadius) {
            rings.remove(0);
        }
        canvas.drawCircle(cx, cy, radius, centerPaint);
        postInvalidateDelayed(delay);
    }
}
