/*
 * ListView that asks for more data when the user scrolls to its end. It adds a footer holding a
 * hidden loading indicator and tracks the last visible position in onScroll. In
 * onScrollStateChanged, once scrolling stops at the end after an upward or sideways swipe, it
 * shows the indicator and calls the ILoadListener once. The caller must register a listener with
 * setInterface and call lodaComplete when loading ends, which hides the indicator and allows the
 * next load. dispatchTouchEvent classifies each gesture by its angle to decide whether the last
 * swipe counts.
 */
package com.yang.detective.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.yang.detective.R;

public class LoadFootListView extends ListView implements AbsListView.OnScrollListener {

    private View mView;

    /**
     * One past the last visible position; it equals totalItemCount exactly when the footer row,
     * which the count includes, is on screen.
     */
    private int lastVisibleItem;
    private int totalItemCount;

    private ILoadListener iLoadListener;
    /**
     * Threshold in degrees; a swipe counts as vertical when its rounded angle from the horizontal
     * exceeds it.
     */
    private final float SLIDE_ANGLE = 45;//滑动角度
    private float downX;
    private float downY;
    /**
     * True after an upward, left or right swipe, false after a downward one, unchanged when no
     * direction wins; a load only starts while it is true.
     */
    private boolean mIsSlideHorizontally;

    public LoadFootListView(Context context) {
        super(context);
        initFootLoad(context);
    }

    public LoadFootListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFootLoad(context);
    }

    public LoadFootListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFootLoad(context);
    }


    public interface ILoadListener {
        void onLoad();
    }

    public void initFootLoad(Context context) {
        mView = View.inflate(context, R.layout.foot_item, null);
        this.addFooterView(mView);
        this.setOnScrollListener(this);
        View myView = mView.findViewById(R.id.load_more);
        // The indicator starts hidden, so the footer shows nothing until a load begins.
        myView.setVisibility(GONE);
    }

    //是否加载中
    boolean isLoading=false;

    /**
     * For example, with 20 rows plus the footer, totalItemCount is 21; first position 15 with 6
     * visible gives 21, so stopping there with an upward swipe triggers a load.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 当不滚动时
        if(lastVisibleItem==totalItemCount && scrollState== SCROLL_STATE_IDLE && mIsSlideHorizontally){
            // isLoading blocks repeat calls until lodaComplete resets it, so a listener that never
            // calls lodaComplete gets no further loads.
            if (!isLoading) {
                isLoading = true;
                View myView = mView.findViewById(R.id.load_more);
                myView.setVisibility(VISIBLE);
                // iLoadListener is not null-checked, so setInterface must be called before the
                // user can reach the end.
                iLoadListener.onLoad();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Stores the positions for onScrollStateChanged, which does not receive them itself.
        lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    public void setInterface(ILoadListener iLoadListener) {
        this.iLoadListener = iLoadListener;
    }

    public void lodaComplete() {
        isLoading = false;
        View myView = mView.findViewById(R.id.load_more);
        myView.setVisibility(GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            // MOVE and UP both measure from the original down point, so the direction covers the
            // whole gesture so far and the last event decides.
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float upY = ev.getY();
                float upX = ev.getX();
                float distanceX = Math.abs(upX - downX);//X轴距离
                float distanceY = Math.abs(upY - downY);//Y轴距离
                // For example, a move of 30 across and 40 down gives length 50, angleY = asin(0.8)
                // ≈ 53 and angleX ≈ 37, so only isX is set and the swipe counts as downward.
                double moveLength = Math.sqrt(distanceX * distanceX + distanceY * distanceY);//两点间总距离
                // If the finger has not moved, length is 0 and asin gives NaN; Math.round turns
                // that into 0, so no flag is set and the earlier direction stays.
                double a = Math.asin(distanceY / moveLength);

                boolean isY = false;//与竖直方向夹角小，水平方向的滑动
                boolean isX = false;//与水平方向夹角大，竖直方向的滑动
                boolean isUpSliding = false;
                boolean isDownSliding = false;
                boolean isLeftSliding = false;
                boolean isRightSliding = false;

                //求角度
                double angle = a / Math.PI * 180;

                int angleY = Math.round((float) angle);

                a = Math.asin(distanceX / moveLength);
                angle = a / Math.PI * 180;
                int angleX = Math.round((float) angle);

                // An angle of exactly 45 sets neither flag, so a perfect diagonal also leaves the
                // earlier direction in place.
                if (angleY > SLIDE_ANGLE) {
                    isX = true;
                }
                if (angleX > SLIDE_ANGLE) {
                    isY = true;
                }

                if (upY < downY && isX) {
                    isUpSliding = true;
                }
                if (upY > downY && isX) {
                    isDownSliding = true;
                }
                if (upX < downX && isY) {
                    isLeftSliding = true;
                }
                if (upX > downX && isY) {
                    isRightSliding = true;
                }


                if (isUpSliding) {
                    Log.d("chenhaocc", "向上滑动");
                    mIsSlideHorizontally=true;
                } else if (isDownSliding) {
                    Log.d("chenhaocc", "向下滑动");
                    mIsSlideHorizontally=false;
                } else if (isLeftSliding) {
                    Log.d("chenhaocc", "向左边滑动");
                    mIsSlideHorizontally=true;
                } else if (isRightSliding) {
                    mIsSlideHorizontally=true;
                    Log.d("chenhaocc", "向右边滑动");
                }
                break;
        }
        // The event is always passed on, so classification never consumes touches or changes
        // scrolling.
        return super.dispatchTouchEvent(ev);
    }
}
