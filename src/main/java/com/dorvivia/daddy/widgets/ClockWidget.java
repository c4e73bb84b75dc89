/*
 * Draws a digital clock onto a Canvas: the current time in 24-hour form with a date line beneath
 * it, optionally over a rounded, translucent panel. Every size and position is a multiple of
 * unitWidth, a tenth of the screen width, so the layout scales with the width given. The font and
 * colour setters rerun updatePaint so the next draw uses the new values. draw formats a fresh Date
 * on each call, so callers must redraw to keep the clock current.
 */
package com.dorvivia.daddy.widgets;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class ClockWidget {
    private Paint paint;
    private Paint back_paint;
    private int screenWidth;
    /**
     * Integer tenth of screenWidth, so any remainder is dropped: a width of 1085 gives 108.
     */
    private int unitWidth;
    private Typeface font;
    private int textColor;
    private int backgroundColor;
    private boolean drawBackground;
    private Format timeFormatter;
    private Format dateFormatter;

    public ClockWidget(int screenWidth, Typeface font, int textColor, int backgroundColor, boolean drawBackground) {
        super();
        this.screenWidth = screenWidth;
        this.unitWidth = screenWidth / 10;
        this.font = font;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.drawBackground = drawBackground;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        back_paint = new Paint();
        back_paint.setAntiAlias(true);
        back_paint.setStyle(Paint.Style.FILL);
        updatePaint();
        // HH gives hours from 00 to 23, and EEEE gives the full weekday name.
        this.timeFormatter = new SimpleDateFormat("HH:mm");
        this.dateFormatter = new SimpleDateFormat("EEEE, MM/dd/yy");
    }

    public void draw(Canvas c) {
        if (drawBackground) {
            // With screenWidth 1080, unitWidth is 108, so the panel spans x 32.4 to 1047.6 and y
            // 86.4 to 399.6 with 8 px corner radii, enclosing both text lines.
            final RectF rect = new RectF(unitWidth * 0.3f, unitWidth * 0.8f, unitWidth * 9.7f, unitWidth * 3.7f);
            c.drawRoundRect(rect, 8, 8, back_paint);
        }
        // Text size is reset before each line because one paint serves both lines: for unitWidth
        // 108, the time is 270 px with its baseline at y 302.4, and the date is 75.6 px at y 378.
        paint.setTextSize(unitWidth * 2.5f);
        c.drawText(GetStringTime(), unitWidth * 0.6f, unitWidth * 2.8f, paint);
        paint.setTextSize(unitWidth * 0.7f);
        c.drawText(GetStringDate(), unitWidth * 0.6f, unitWidth * 3.5f, paint);
    }

    /**
     * Applies the stored colours and font to both paints, at construction and after each change, so
     * the next draw uses the current values. Text size is left alone because draw sets it.
     */
    private void updatePaint() {
        // Keeps only the RGB of each colour and forces alpha to 70 of 255 for the text and 130 for
        // the panel, so any alpha in the given colours is ignored.
        paint.setColor(Color.argb(70, Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
        back_paint.setColor(Color.argb(130, Color.red(backgroundColor), Color.green(backgroundColor), Color.blue(backgroundColor)));
        paint.setTypeface(font);
    }

    private String GetStringTime() {
        return timeFormatter.format(new Date());
    }

    private String GetStringDate() {
        return dateFormatter.format(new Date());
    }

    public Paint getPaint() {
        return paint;
    }

    /**
     * Replaces the text paint as given; its colour and font stay as the caller set them until a
     * later font or colour setter calls updatePaint.
     */
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Recomputes unitWidth so the next draw rescales; the paints need no update because draw sets
     * the text size.
     */
    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        this.unitWidth = screenWidth / 10;
    }

    public Typeface getFont() {
        return font;
    }

    public void setFont(Typeface font) {
        this.font = font;
        updatePaint();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updatePaint();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        updatePaint();
    }

    public boolean isDrawBackground() {
        return drawBackground;
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }

}
