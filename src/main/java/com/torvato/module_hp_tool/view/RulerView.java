/*
 * Converts between screen pixels and millimetres using a per-device scale taken from the
 * horizontal dpi. onDraw draws the scale and an orange measuring line, and every touch event
 * updates both the line and its reading. The setters redraw the view, so changing either value
 * from code also shows at once.
 */
package com.torvato.module_hp_tool.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A ruler at true size along the top edge: a tick per millimetre, longer ones at 5 mm and numbered
 * ones at each centimetre. Touching moves the measuring line (lineX, in pixels) and shows its
 * reading (kedu, in millimetres).
 */
public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float pxPerMm;
    private float lineX;
    private int kedu;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // There are 25.4 mm per inch, so an xdpi of 406.4 gives 16 px per millimetre.
        pxPerMm = getResources().getDisplayMetrics().xdpi / 25.4f;
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(2);
        float longTick = 4 * pxPerMm;
        for (int i = 0; i * pxPerMm <= getWidth(); i++) {
            float x = i * pxPerMm;
            // Tick i sits i mm from the left edge: every tenth tick is 4 mm long, every fifth is 3
            // mm, and the rest are 2 mm.
            float length = i % 10 == 0 ? longTick : i % 5 == 0 ? longTick * 0.75f : longTick * 0.5f;
            canvas.drawLine(x, 0, x, length, paint);
            if (i % 10 == 0) {
                canvas.drawText(String.valueOf(i / 10), x + 2, longTick + paint.getTextSize(), paint);
            }
        }
        paint.setColor(Color.rgb(0xFF, 0x98, 0x00));
        canvas.drawLine(lineX, 0, lineX, getHeight(), paint);
        canvas.drawText(kedu + " mm", lineX + 8, getHeight() / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        setLineX(event.getX());
        // At 16 px/mm, a touch at x = 50 reads round(3.125) = 3 mm.
        setKedu(Math.round(event.getX() / pxPerMm));
        // Returning true keeps move events coming, so the line follows a drag.
        return true;
    }

    public float getLineX() {
        return lineX;
    }

    public void setLineX(float lineX) {
        this.lineX = lineX;
        invalidate();
    }

    public int getKedu() {
        return kedu;
    }

    public void setKedu(int kedu) {
        this.kedu = kedu;
        invalidate();
    }
}
