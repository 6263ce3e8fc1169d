/*
 * Shows a list of grid items as swipeable pages of eight items each, every page a four-column
 * GridView inside a ViewPager with a circle indicator. initFunctionData builds one inflated grid
 * per page into viewList, which the anonymous PagerAdapter serves by position. Page changes store
 * curPager so a grid click can be mapped back to an index in the whole list before it reaches
 * OnItemClickListener. setGvDataListRefresh rebuilds the pages and sets needUpate so the next
 * instantiateItem clears stale children.
 */
package com.brirovo.owner.view.IndicatorViewPager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.HomeGridAdapter;
import com.brirovo.owner.model.FragmentTab0GridViewItem;

import java.util.ArrayList;
import java.util.List;

public class IndicatorPagerView extends LinearLayout implements AdapterView.OnItemClickListener {
    private Context context;
    private ViewPager viewPager;
    private CircleIndicator circleIndicator;
    private HomeGridAdapter gridViewAdapter;
    /**
     * Starts empty, so the constructor builds a single page whose grid has no items.
     */
    private List<FragmentTab0GridViewItem> gvDataList = new ArrayList<>();
    private GridView gvFunction;
    private List<View> viewList;
    /**
     * Index of the selected page; onItemClick uses it to offset grid positions.
     */
    private int curPager = 0;
    private int pagerSize = 8;
    private int maxNumColumns = 4;
    private boolean needUpate = false;

    public IndicatorPagerView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    /**
     * Only swaps the list; pages are not rebuilt until setGvDataListRefresh or another rebuild
     * runs.
     */
    public void setGvDataList(List<FragmentTab0GridViewItem> gvDataList) {
        this.gvDataList = gvDataList;
    }

    public IndicatorPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public void setGvDataListRefresh(List<FragmentTab0GridViewItem> gvDataList) {
        setGvDataListRefresh(gvDataList, true);
    }

    public void setGvDataListRefresh(List<FragmentTab0GridViewItem> gvDataList, boolean needResetIndex) {
        // The old pages are cleared from the list and the pager before the new list is split, so
        // no old grid stays attached.
        viewList.clear();
        viewPager.removeAllViews();
        this.gvDataList = gvDataList;
        initFunctionData();
        needUpate = true;
        if (needResetIndex) {
            viewPager.setCurrentItem(0);
        }
        // Binds the indicator again so its dots match the new page count.
        circleIndicator.setViewPager(viewPager);
        notifyDataChanged();
    }


    public void notifyDataChanged() {
        if (pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化ViewPager
     */
    private void init(Context cxt) {
        LayoutInflater.from(cxt).inflate(R.layout.view_home_function, this);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        circleIndicator = (CircleIndicator) findViewById(R.id.indicator);
        initFunctionData();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curPager = position;
                LogUtils.e("curPosition" + curPager);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        circleIndicator.setViewPager(viewPager);
    }

    /**
     * 计算viewpager的页数
     */

    private void initFunctionData() {
        if (gvDataList.size() <= pagerSize) {
            // With eight items or fewer everything fits on one page, so the dots are hidden;
            // INVISIBLE still keeps their space.
            circleIndicator.setVisibility(View.INVISIBLE);
        } else {
            circleIndicator.setVisibility(View.VISIBLE);
        }
        viewList = new ArrayList<>();
        // Page count is (size - 1) / pagerSize + 1, e.g. 17 items gives 16 / 8 + 1 = 3 pages; with
        // 0 items, -1 / 8 truncates to 0, so one empty page is still built.
        for (int i = 0; i <= (gvDataList.size() - 1) / pagerSize; i++) {
            viewList.add(initGridView(i, pagerSize));
        }
        notifyDataChanged();
    }


    /**
     * 初始化View
     */
    private View initGridView(int i, int pagerSize) {
        View view = LayoutInflater.from(context).inflate(R.layout.gridview, null);
        // gvFunction and gridViewAdapter keep only the grid of the page built last.
        gvFunction = (GridView) view.findViewById(R.id.gv_function);
        gvFunction.setNumColumns(maxNumColumns);
        int begin = i * pagerSize;
        int end;
        // Only the last page takes the remainder: for 17 items page 2 matches 17 / 8 and ends at
        // 17, while for 16 items no page reaches index 2, so page 1 ends at 16.
        if (i == gvDataList.size() / pagerSize) {
            end = gvDataList.size();
        } else {
            end = ((i + 1) * pagerSize);
        }
        gridViewAdapter = new HomeGridAdapter(context, gvDataList.subList(begin, end));
        gvFunction.setAdapter(gridViewAdapter);
        gvFunction.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Turns a position within the page into one in the full list, e.g. position 3 on page 1
        // becomes 3 + 1 * 8 = 11.
        position = position + curPager * pagerSize;
        // Called without a null check, so a listener must be set before any item is tapped.
        onItemClickListener.onItemClick(position);
    }

    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged,
            // so rebuilt viewList entries replace the old ones.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "title";
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a refresh, the first page created clears leftover children once, then the flag
            // is reset.
            if (needUpate) {
                container.removeAllViews();
                needUpate = false;
            }
            container.addView(viewList.get(position));
            return viewList.get(position);
        }
    };

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
