/*
 * Custom view that paints a half-circle gauge made of three colored arc bands, labels at the band
 * ends, and a needle. onMeasure fits the arc rectangle inside the measured size with a 100 px
 * margin. onDraw draws the "0" label, then each band and its end label, and the needle. The needle
 * angle is read on every draw from the static needleAngle of RSMRQSDetailsFragment, so a caller
 * changes that field and invalidates the view to move it.
 */
package com.valmeza.android.storemanager.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valmeza.android.R;
import com.valmeza.android.storemanager.commons.ValmezaLogger;
import com.valmeza.android.storemanager.mystore.details.RSMRQSDetailsFragment;

public class RSMSGaugeController extends View {
    private static final String TAG = "$" + RSMSGaugeController.class.getSimpleName() + "$";
    private Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] sweepAngles;
    /**
     * Angles are in degrees, clockwise from three o'clock as the canvas measures them: 180 is the
     * left end, 270 the top, and 315 halfway between the top and the right.
     */
    float[] startAngles = {180.0f, 270.0f, 315.0f};
    Paint textPaint;
    /**
     * Labels pair with bands by index, and each is drawn at the end of its band.
     */
    String[] labels = {"50", "75", "100"};

    RectF arcBounds = null;
    int lastAngle = 0;

    /**
     * The sweeps 90, 45 and 45 add up to 180, so the bands run 180 to 270, 270 to 315 and 315 to
     * 360 and fill the upper half circle. A sweep changed without its start angle leaves a gap or
     * an overlap.
     */
    float[] defaultSweeps = {90.0f, 45.0f, 45.0f};


    Context context;


    public RSMSGaugeController(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public RSMSGaugeController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
        postInvalidate();
    }

    public RSMSGaugeController(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        postInvalidate();
    }

    private void init() {

        arcBounds = new RectF();

        textPaint = new Paint();
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(40f);
        textPaint.setTextAlign(Paint.Align.CENTER);


        // onDraw reads sweepAngles, while defaultSweeps keeps the starting values.
        sweepAngles = new float[defaultSweeps.length];
        for (int i = 0; i < defaultSweeps.length; i++) {
            sweepAngles[i] = defaultSweeps[i];
        }

    }



    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Colors are indexed by band, so there must be one per entry of sweepAngles.
        int[] colors = new int[3];
        colors[0] = ContextCompat.getColor(context, R.color.rsm_rqs_red);
        colors[1] = ContextCompat.getColor(context, R.color.rsm_rqs_orange);
        colors[2] = ContextCompat.getColor(context, R.color.rsm_rqs_green);


        float textX = 0f;
        float textY = 0f;


        //text
        double radius2 = arcBounds.centerX() - 50;
        // The label radius is the arc rectangle's center x minus 50. It is measured from the view
        // center: a view 600 px wide with the 100 px padding gives a center x of 300 and a radius
        // of 250.
        double d = radius2;

        // At 180 degrees cos is -1 and sin is 0, so "0" sits d pixels left of the view center, at
        // its vertical middle.
        textX = (float) (d * Math.cos(180 * Math.PI / 180)) + getWidth() / 2;
        textY = (float) (d * Math.sin(180 * Math.PI / 180)) + getHeight() / 2;
        String stringValue1 = "0";
        canvas.drawText(stringValue1, textX, textY, textPaint);

        for (int i = 0; i < sweepAngles.length; i++) {
            arcPaint.setStrokeWidth(50f);
            arcPaint.setStyle(Paint.Style.STROKE);
            // The first band always starts at 180; the later bands take their start from
            // startAngles.
            if (i == 0) {
                Path myPath = new Path();
                arcPaint.setColor(colors[i]);
                myPath.addArc(arcBounds, 180, sweepAngles[i]);
                canvas.drawPath(myPath, arcPaint);
            } else {
                lastAngle = (int) (sweepAngles[i - 1]) + 180;
                arcPaint.setColor(colors[i]);

                Path myPath = new Path();

                myPath.addArc(arcBounds, startAngles[i], sweepAngles[i] - 0);

                canvas.drawPath(myPath, arcPaint);
            }

            //Draw text
            double x = startAngles[i] + sweepAngles[i];
            // Each label goes at the end angle of its band (270, 315 and 360), which puts them at
            // the top, the upper right and the right end. For the last band, x is pushed out a
            // further 10 px.
            switch (i) {
                case 0:
                    textX = (float) (d * Math.cos(x * Math.PI / 180)) + getWidth() / 2;
                    textY = (float) (d * Math.sin(x * Math.PI / 180)) + getHeight() / 2;
                    break;
                case 1:
                    x = startAngles[i] + sweepAngles[i];
                    textX = (float) (d * Math.cos(x * Math.PI / 180)) + getWidth() / 2;
                    textY = (float) (d * Math.sin(x * Math.PI / 180)) + getHeight() / 2;
                    break;
                case 2:
                    // 10 is used to correct the text beside arc
                    textX = (float) ((d + 10) * Math.cos(x * Math.PI / 180)) + getWidth() / 2;
                    textY = (float) (d * Math.sin(x * Math.PI / 180)) + getHeight() / 2;
                    break;
            }
            canvas.drawText(labels[i], textX, textY, textPaint);


            // Because this runs inside the loop, the needle is drawn after each band and ends up
            // on top of all three.
            drawNeedle(canvas);

        }


    }


    @Override
    protected void onMeasure(int width, int height) {
        super.onMeasure(width, height);
        try {
            final int viewW = getMeasuredWidth();
            final int viewH = getMeasuredHeight();

            int PADDING = 100;
            // For a measured size of 600 by 400 this gives the rectangle (100,100)-(500,300), with
            // its center at (300,200).
            arcBounds.set(PADDING, PADDING, viewW - PADDING, viewH - PADDING);

        } catch (Exception e) {
            // Any failure here is logged, and the arc rectangle keeps its previous bounds.
            ValmezaLogger.error(TAG, e);
        }
    }



    /**
     * Draws a black hub circle of radius 15 at the arc center and a filled wedge from the hub
     * toward the needle angle.
     */
    private void drawNeedle(Canvas canvas) {
        //drawing the circle
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        float x = arcBounds.centerX();
        float y = arcBounds.centerY();
        // With a center x of 300 the needle is 225 px long, 25 px shorter than the label radius.
        float shorterRadius = arcBounds.centerX() - 75;

        // angle in radians, kept at float precision
        double needleAngle = (float) ((RSMRQSDetailsFragment.needleAngle + 180.0f) * Math.PI / 180);
        // Adding 180 makes a value of 0 point at the left end, 90 straight up and 180 at the right
        // end, which matches the label angles.
        float eX = (float) (x + shorterRadius * Math.cos(needleAngle));
        float eY = (float) (y + shorterRadius * Math.sin(needleAngle));

        canvas.drawCircle(x, y, 15, paint);

        Path path = new Path();
        // The wedge is widened vertically, by 6 px either side at the hub and 2 px at the tip.
        path.moveTo(x, y);
        // 6 is half of 12
        path.lineTo(x, y + 6);
        path.lineTo(eX, eY + 2);
        path.lineTo(eX, eY);
        path.lineTo(eX, eY - 2);
        path.lineTo(x, y - 6);
        path.lineTo(x, y);
        Paint fillPaint = new Paint();
        fillPaint.setColor(Color.BLACK);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        path.close();
        canvas.drawPath(path, fillPaint);
    }
}
