/*
 * Draws a circular four-way picker around a point and tracks which quarter a drag points into. A
 * caller places the ring with setCentre, supplies labels with setOptions, then passes each touch
 * position to updateTouch. updateTouch turns the touch's angle about the centre into a quarter
 * index and repaints. onDraw reads the shared centre, bounds, touch and selected fields to draw
 * the ring, quarter arcs, diagonal dividers, labels and a line out to the touch; getSelected
 * reports the last quarter, or -1.
 */
package com.valmeza.android.storemanager.utils.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valmeza.android.R;

import java.util.ArrayList;
import java.util.List;

public class RSMDragPicker extends View {
    private Paint arcPaint, selectedPaint, optionPaint, textPaint, linePaint, touchPaint;

    private RectF bounds;
    private float radius;

    private List<String> options;
    /**
     * -1 means no quarter is chosen; otherwise 0 is top, 1 bottom, 2 left and 3 right, matching
     * both the arcs in onDraw and the angle bands in updateTouch.
     */
    private int selected = -1;
    private int[] centre;
    private int[] touch;

    public RSMDragPicker(Context context) {
        super(context);
        initPaints();
    }

    /**
     * Both constructors share this setup; radius sets the ring size in setCentre and where labels
     * and dividers sit.
     */
    private void initPaints() {
        options = new ArrayList<>();

        centre = new int[2];
        touch = new int[2];
        radius = getResources().getDimension(R.dimen.rsm_drag_picker_radius);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.STROKE);

        optionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        optionPaint.setColor(getResources().getColor(R.color.rsm_btn_save));
        optionPaint.setStyle(Paint.Style.STROKE);

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(getResources().getDimension(R.dimen.rsm_textSizeSmall));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getResources().getColor(R.color.white));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(getResources().getColor(R.color.rsm_darker_blue));
        linePaint.setStyle(Paint.Style.STROKE);

        touchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getSelected() {
        return selected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        /*
        angle axis layout:
        270
        |
        180---0
        |
        90
        */
        if(bounds != null) {
            // Nothing is drawn until setCentre has created bounds.
            canvas.drawArc(bounds, 0, 360, false, arcPaint);

            int angleStart = 0;
            // Only the first four options get an arc, each a -90 sweep from minus angleStart, so
            // option 0 runs from -45 to -135, the top quarter.
            for (int i = 0; i < options.size() && i < 4; i++) {
                angleStart = 0;
                switch (i) {
                    case 0:
                        angleStart = 45;
                        break;
                    case 1:
                        angleStart = 225;
                        break;
                    case 2:
                        angleStart = 135;
                        break;
                    case 3:
                        angleStart = 315;
                        break;
                }
                canvas.drawArc(bounds, -angleStart, -90, false, selected == i ? selectedPaint : optionPaint);
            }

            // Dividers run along the diagonals from 0.65 to 1.35 times the radius, crossing the
            // ring; the upper two appear with one option, the lower two from two options on.
            if (options.size() > 0) {
                float factor1 = 0.65f;
                float factor2 = 1.35f;
                canvas.drawLine(centre[0] + factor1 * radius * (float) Math.cos(Math.toRadians(45)),
                        centre[1] - factor1 * radius * (float) Math.sin(Math.toRadians(45)),
                        centre[0] + factor2 * radius * (float) Math.cos(Math.toRadians(45)),
                        centre[1] - factor2 * radius * (float) Math.sin(Math.toRadians(45)), linePaint);//45-225
                canvas.drawLine(centre[0] + factor1 * radius * (float) Math.cos(Math.toRadians(135)),
                        centre[1] - factor1 * radius * (float) Math.sin(Math.toRadians(135)),
                        centre[0] + factor2 * radius * (float) Math.cos(Math.toRadians(135)),
                        centre[1] - factor2 * radius * (float) Math.sin(Math.toRadians(135)), linePaint);//135-315

                if (options.size() > 1) {
                    canvas.drawLine(centre[0] + factor1 * radius * (float) Math.cos(Math.toRadians(225)),
                            centre[1] - factor1 * radius * (float) Math.sin(Math.toRadians(225)),
                            centre[0] + factor2 * radius * (float) Math.cos(Math.toRadians(225)),
                            centre[1] - factor2 * radius * (float) Math.sin(Math.toRadians(225)), linePaint);//45-225
                    canvas.drawLine(centre[0] + factor1 * radius * (float) Math.cos(Math.toRadians(315)),
                            centre[1] - factor1 * radius * (float) Math.sin(Math.toRadians(315)),
                            centre[0] + factor2 * radius * (float) Math.cos(Math.toRadians(315)),
                            centre[1] - factor2 * radius * (float) Math.sin(Math.toRadians(315)), linePaint);//135-315
                }
            }

            for (int i = 0; i < options.size(); i++) {
                int x = 0, y = 0;
                x = centre[0];
                // Moving the baseline down by 0.35 of the text size roughly centres each label on
                // its anchor.
                y = centre[1] + (int) (textPaint.getTextSize() * 0.35f);

                // Top and bottom labels sit 0.95 radius off the centre, left and right ones a full
                // radius; labels from the fifth option on stay at the centre.
                if (i == 0 || i == 1) {
                    float yFactor = 0.95f;
                    y += (i == 0 ? -1 : 1) * yFactor * radius;
                } else if (i == 2 || i == 3) {
                    x += (i == 2 ? -1 : 1) * radius;
                }

                canvas.drawText(options.get(i), x, y, textPaint);
            }
            // touch stays at (0,0) until updateTouch runs.
            canvas.drawLine(centre[0], centre[1], touch[0], touch[1], touchPaint);
            canvas.drawCircle(touch[0], touch[1], 0, touchPaint);
        }
    }

    public void setCentre(float x, float y) {
        centre[0] = (int) x;
        centre[1] = (int) y;
        // bounds uses the untruncated floats while centre keeps truncated ints, so they can differ
        // by under a pixel.
        bounds = new RectF(x - radius, y - radius, x + radius, y + radius);
        invalidate();
    }

    public void setOptions(List<String> options) {
        // The caller's list is kept by reference and must not be null, since onDraw calls size on
        // it.
        this.options = options;
        invalidate();
    }

    public void updateTouch(float x, float y) {
        touch[0] = (int) x;
        touch[1] = (int) y;
        // Reset first, so a touch exactly on the centre leaves nothing selected.
        selected = -1;

        if (Math.sqrt(Math.pow(x - centre[0], 2) + Math.pow(y - centre[1], 2)) > 0) {
            int angle = 0;

            if (Float.compare(x - centre[0], 0) != 0) {
                // Screen y grows downward, so centre minus y makes up positive; centre (100,100)
                // and touch (150,150) give atan(-1) = -45, wrapped to 315, selecting 3.
                angle = (int) Math.toDegrees(Math.atan((centre[1] - y) / (x - centre[0])));
                if (x < centre[0]) {
                    angle += 180;
                    /*
                    atan returns a value between -90 and 90, so points left of the centre need a half turn
                    */
                }
                if (angle < 0) {
                    angle += 360;
                } else if (angle >= 360) {
                    angle -= 360;
                }
            } else {
                // Straight below the centre counts as 270 and straight above as 90, on the same
                // up-positive scale.
                if (y > centre[1]) {
                    angle = 270;
                } else {
                    angle = 90;
                }
            }

            // Each band spans 90 degrees around an axis and a boundary goes to the higher band, so
            // exactly 45 picks top.
            if (angle < 45) {
                selected = 3;
            } else if (angle < 135) {
                selected = 0;
            } else if (angle < 225) {
                selected = 2;
            } else if (angle < 315) {
                selected = 1;
            } else {
                selected = 3;
            }
        }
        invalidate();
    }

    public RSMDragPicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }
}
