package com.drarotra.cleanhouse;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * TextView that picks its text size in onMeasure so the text fits a fixed pixel size given at
 * construction, measured as a width or as a glyph height.
 */
public class FontFitTextView extends TextView {
    private Paint mTestPaint;

    String rule;
    int width_V;
    int height_V;

    public FontFitTextView(Context context) {
        super(context);
        initialise();
    }

    /**
     * Any WorH other than "width" stores size as the height target. Only "width" and "height"
     * trigger a refit in onMeasure.
     */
    public FontFitTextView(Context context, String WorH, int size) {
        super(context);
        rule = WorH;
        if(rule.equals("width")){
            width_V = size;
        }else{
            height_V = size;
        }
        initialise();
    }

    public FontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise();
    }

    private void initialise() {
        mTestPaint = new Paint();
        mTestPaint.set(this.getPaint());
    }

    float width_this;
    /* Re size the font so the specified text fits in the text box
     * assuming the text box is the specified width (or height, depending on the rule).
     */
    private void refitText(String text, int textWidth) {
        if (textWidth <= 0)
            return;

        int targetWidth;
        if(rule.equals("width")){
            targetWidth = textWidth - this.getPaddingLeft() - this.getPaddingRight();
        }else{
            // In height mode targetWidth holds the available height, meaning the size minus top
            // and bottom padding.
            targetWidth = textWidth - this.getPaddingTop() - this.getPaddingBottom();
        }

        float hi = 100;
        float lo = 2;

        mTestPaint.set(this.getPaint());
        // Use a binary search to find the largest font size that will still fit within the size
        while (hi - lo > 0.05f) {
            float size = (hi + lo) / 2;
            mTestPaint.setTextSize(size);
            if(rule.equals("width")){
                if (mTestPaint.measureText(text) >= targetWidth)
                    hi = size; // too big
                else
                    lo = size; // too small
            }else{
                Rect bounds = new Rect();
                mTestPaint.getTextBounds(text, 0, text.length(), bounds);
                // Compares the ink height of the measured string against the target, not the line
                // height.
                if (bounds.height() >= targetWidth)
                    hi = size; // too big
                else
                    lo = size; // too small
            }
        }
        // Use raw pixels
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, lo);
        // Keeps the chosen pixel size for gethheight. It stays 0 until a refit has run.
        width_this = lo;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re measure with new size
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        // With the one- and two-argument constructors rule stays null. The exception from
        // rule.equals is caught below, and the measured size is kept without a refit.
        try {
            if(rule.equals("width")){
                refitText(this.getText().toString(), this.width_V);
                setMeasuredDimension(width, height);
            }else if(rule.equals("height")) {
                // Height mode fits the glyph "C" rather than the current text, so the size stays
                // the same whatever the text is.
                refitText("C", this.height_V);
                setMeasuredDimension(width, height);
            }else{
                setMeasuredDimension(width, height);
            }
        } catch (Exception e) {
            setMeasuredDimension(width, height);
        }
    }

    /**
     * Returns the text size in pixels chosen by the last refit, not a height.
     */
    public float gethheight(){
        return width_this;
    }
}
