/*
 * Feeds the gallery pager one PhotoFragment per url. The page count is the list size, and the list
 * is kept by reference from the constructor.
 */
package com.app.shouye.image;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.shouye.base.BaseFragmentPagerAdapter;

import java.util.ArrayList;

public class PhotoPagerAdapter extends BaseFragmentPagerAdapter {

    private final ArrayList<String> urlList;

    public PhotoPagerAdapter(FragmentManager fm, ArrayList<String> urlList) {
        super(fm);
        this.urlList = urlList;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a fresh fragment whenever the base adapter asks for a position.
        return PhotoFragment.newInstance(urlList.get(position));
    }

    @Override
    public int getCount() {
        return urlList.size();
    }
}
