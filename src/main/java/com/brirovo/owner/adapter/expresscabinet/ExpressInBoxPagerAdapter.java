/*
 * Builds a two-page fragment pager whose pages come from ExpressInBoxFragment.newInstance with the
 * page index. Its tab titles are two string resources, resolved through the stored context each
 * time a title is requested.
 */
package com.brirovo.owner.adapter.expresscabinet;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.brirovo.owner.R;
import com.brirovo.owner.fragment.expresscabinet.ExpressInBoxFragment;

public class ExpressInBoxPagerAdapter extends FragmentPagerAdapter {
    private Context context;

    public ExpressInBoxPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return ExpressInBoxFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Index 0 maps to the waiting title and 1 to the done title. Any other position would
        // throw ArrayIndexOutOfBoundsException, and getCount returning 2 keeps the pager within
        // 0..1.
        String[] title = new String[] {
                context.getString(R.string.express_in_box_wait), context.getString(R.string.express_in_box_done)
        };
        return title[position];
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
    }
}
