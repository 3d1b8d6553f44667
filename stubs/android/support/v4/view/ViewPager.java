// Stand-in for the support library's ViewPager: a FrameLayout that shows one page fragment at a time.
package android.support.v4.view;

import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Unlike the library's ViewPager, which lays out and drags neighbouring pages, this one keeps only
 * the current page fragment and switches page once a swipe ends.
 */
public class ViewPager extends FrameLayout {
    private final int swipeThreshold;
    private FragmentPagerAdapter adapter;
    private int current = -1;
    private float downX;
    private View indicator;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeThreshold = ViewConfiguration.get(context).getScaledTouchSlop();
        if (getId() == View.NO_ID) {
            setId(View.generateViewId());
        }
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        current = -1;
        showPage(0);
    }

    public void setOffscreenPageLimit(int limit) {
        // Only the current page is ever kept, so there is nothing to limit.
    }

    public void setCurrentItem(int page, boolean smoothScroll) {
        showPage(page);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return Math.max(current, 0);
    }

    public void setIndicator(View indicator) {
        this.indicator = indicator;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (dx < -swipeThreshold) {
                showPage(current + 1);
            } else if (dx > swipeThreshold) {
                showPage(current - 1);
            }
        }
        return true;
    }

    private void showPage(int page) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        int target = Math.max(0, Math.min(page, adapter.getCount() - 1));
        if (target == current) {
            return;
        }
        current = target;
        // The library's adapter reuses fragments it already added, but here every page change
        // calls getItem and replaces the shown fragment.
        adapter.fragmentManager().beginTransaction().replace(getId(), adapter.getItem(target)).commit();
        if (indicator != null) {
            indicator.invalidate();
        }
    }
}
