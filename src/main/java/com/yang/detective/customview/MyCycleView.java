/*
 * Spinning round image view. It decodes the cd drawable once, crops it to a circle sized to the
 * view's smaller side on each draw, and rotates the drawing while rotation is on. startRotate
 * posts a Runnable on the constructing thread's handler. Each run adds a rotation to the shared
 * matrix, invalidates, and reposts itself every 50 ms until stopRotate clears canRotate. onDraw
 * applies that matrix and then resets it, so each frame carries only the rotation posted since the
 * last draw.
 */
package com.yang.detective.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.yang.detective.R;

public class MyCycleView extends View {

    int mHeight=0;
    int mWidth=0;
    Bitmap bitmap = null;
    int radius = 0;
    Matrix matrix = new Matrix();
    /**
     * Grows by one on every tick and is never reset, so the drawn angle rises by one degree per 50
     * ms tick, about 20 degrees per second.
     */
    int degrees = 0;

    boolean canRotate = true;

    /**
     * Looper.myLooper() is the looper of the constructing thread, so the runnable runs on that
     * thread and can call invalidate there.
     */
    Handler mHandler = new Handler(Looper.myLooper());
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The pivot is half the last drawn size, the circle's centre; before the first draw
            // radius is 0 and the pivot is the top-left corner.
            matrix.postRotate((degrees++),  radius / 2, radius / 2);
            invalidate();
            if (canRotate){
                mHandler.postDelayed(runnable,50);
            }
        }
    };
    public MyCycleView(Context context) {
        super(context);
        initView();
    }

    public MyCycleView(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyCycleView(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView(){
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cd);
    }

    public void startRotate(){
        canRotate = true;
        mHandler.post(runnable);
    }

    public void stopRotate(){
        // Only clears the flag: a tick already posted still runs once more, then stops reposting.
        canRotate = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The helpers also assign mWidth and mHeight, which onDraw later reads.
        mWidth = measuredWidth(widthMeasureSpec);
        mHeight = measuredHeight(heightMeasureSpec);
        setMeasuredDimension(mWidth,mHeight);
    }

    private int measuredWidth(int measureSpec){
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            mWidth = specSize;
        } else {
            // For AT_MOST the size is padding plus the bitmap's pixel size, capped by the spec; in
            // UNSPECIFIED mode mWidth keeps its previous value, 0 on the first measure.
            int value = getPaddingLeft() + getPaddingRight() + bitmap.getWidth();
            if (specMode == MeasureSpec.AT_MOST) {
                mWidth = Math.min(value, specSize);
            }
        }
        return mWidth;
    }

    private int measuredHeight(int measureSpec){
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            mHeight = specSize;
        } else {
            int value = getPaddingTop() + getPaddingBottom() + bitmap.getHeight();
            if (specMode == MeasureSpec.AT_MOST) {
                mHeight = Math.min(value, specSize);
            }
        }
        return mHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The matrix holds the rotation posted since the last frame; the reset at the end keeps
        // rotations from compounding across frames.
        canvas.concat(matrix);
        // The bitmap is rescaled to the smaller side on every frame; the original field is kept. For
        // example, a 300×200 view draws a 200×200 circle at the top left.
        int min = Math.min(mWidth, mHeight);
        // If either measured side is 0, createScaledBitmap receives 0 and throws
        // IllegalArgumentException.
        radius=min;
        Bitmap scaled=Bitmap.createScaledBitmap(bitmap,min,min,false);
        Bitmap bitmapCircle = createCircleImage(scaled,radius);
        canvas.drawBitmap(bitmapCircle,0,0,null);
        matrix.reset();
    }



    private Bitmap createCircleImage(Bitmap source, int min) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        //创建一个空的bitmap
        Bitmap target = Bitmap.createBitmap(min, min, Bitmap.Config.ARGB_8888);
        //该bitmap作为背景，创建一个画布
        Canvas canvas = new Canvas(target);
        // The circle is drawn first and the image second with SRC_IN, so only pixels inside the
        // circle keep the image; with min 200 the circle is centred at 100,100 with radius 100.
        canvas.drawCircle(min / 2, min / 2, min / 2, paint);
        //设置模式
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        //将原bitmap绘制上去
        canvas.drawBitmap(source, 0, 0, paint);
        return target;
    }
}
