/*
 * Gives a ViewPager one GiftListFragment page for each entry of pages, so the page count follows
 * the list's size.
 */
package gift;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.gift.GiftListFragment;

import java.util.ArrayList;

/**
 * One GiftListFragment page for each entry of the list.
 */
public final class GiftPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList pages;

    public GiftPagerAdapter(FragmentManager fragmentManager, ArrayList pages) {
        super(fragmentManager);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment and passes it nothing from pages or position.
        return new GiftListFragment();
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
