// Stand-in for the DownloadButtonProgress widget (com.github.abdularis:androidbuttonprogress is not on
// Maven Central): a round button that is idle, shows a determinate progress, or is finished, and tells
// its listeners which state was clicked.
package com.github.abdularis.buttonprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A round view that paints a filled circle, a progress arc clockwise from the top in the
 * determinate state, and START or STOP text, and sends each click to the listener method for the
 * current state. Unlike the library's widget, it reads no custom XML attributes and has no
 * indeterminate state, setIndeterminate or setFinish.
 */
public class DownloadButtonProgress extends View {
    public static final int STATE_IDLE = 1;
    public static final int STATE_DETERMINATE = 3;
    public static final int STATE_FINISHED = 4;

    public interface OnClickListener {
        void onIdleButtonClick(View view);

        void onCancelButtonClick(View view);

        void onFinishButtonClick(View view);
    }

    /** The current state. */
    public int currState = STATE_IDLE;
    private int idleBgColor = Color.GRAY;
    private int currentProgress;
    private int maxProgress = 100;
    private final List<OnClickListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public DownloadButtonProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnClickListener(view -> {
            for (OnClickListener listener : new ArrayList<>(listeners)) {
                if (currState == STATE_IDLE) {
                    listener.onIdleButtonClick(view);
                } else if (currState == STATE_FINISHED) {
                    listener.onFinishButtonClick(view);
                } else {
                    listener.onCancelButtonClick(view);
                }
            }
        });
    }

    public void addOnClickListener(OnClickListener listener) {
        listeners.add(listener);
    }

    public int getCurrState() {
        return currState;
    }

    public int getIdleBgColor() {
        return idleBgColor;
    }

    public void setIdleBgColor(int color) {
        idleBgColor = color;
        invalidate();
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int progress) {
        currentProgress = Math.min(progress, maxProgress);
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int max) {
        maxProgress = max;
        invalidate();
    }

    public void setDeterminate() {
        currState = STATE_DETERMINATE;
        currentProgress = 0;
        invalidate();
    }

    public void setIdle() {
        currState = STATE_IDLE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(currState == STATE_IDLE ? idleBgColor : Color.parseColor("#424242"));
        canvas.drawCircle(cx, cy, size / 2f, paint);
        if (currState == STATE_DETERMINATE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size / 12f);
            paint.setColor(Color.parseColor("#FFC107"));
            arc.set(cx - size * 0.4f, cy - size * 0.4f, cx + size * 0.4f, cy + size * 0.4f);
            canvas.drawArc(arc, -90f, 360f * currentProgress / Math.max(1, maxProgress), false, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 6f);
        canvas.drawText(currState == STATE_IDLE ? "START" : "STOP", cx, cy + size / 18f, paint);
    }
}
