/* Stand-in for the cn.trinea AutoScrollViewPager library (no registry serves it): a ViewPager that turns its pages by itself. */
package cn.trinea.android.view.autoscrollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Moves to the next page every interval after startAutoScroll, wrapping to the first; a page
 * animation takes scrollDurationFactor times its normal time. With stopScrollWhenTouch it holds
 * while touched and goes on when released.
 */
public class AutoScrollViewPager extends ViewPager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
            }
            handler.postDelayed(this, interval);
        }
    };

    private long interval = 1500;
    private boolean autoScroll;
    private boolean stopScrollWhenTouch = true;
    private boolean stoppedByTouch;
    private double scrollDurationFactor = 1;

    public AutoScrollViewPager(Context context) {
        super(context);
        installScroller();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        installScroller();
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setScrollDurationFactor(double scrollDurationFactor) {
        this.scrollDurationFactor = scrollDurationFactor;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }

    public void startAutoScroll() {
        autoScroll = true;
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, interval);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (stopScrollWhenTouch) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && autoScroll) {
                stoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && stoppedByTouch) {
                stoppedByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * ViewPager keeps its page animation in a private Scroller: swap in one that stretches it.
     */
    private void installScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            scroller.set(this, new Scroller(getContext(), (Interpolator) interpolator.get(null)) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, (int) (duration * scrollDurationFactor));
                }
            });
        } catch (ReflectiveOperationException e) {
            // the page animation keeps its normal time
        }
    }
}
