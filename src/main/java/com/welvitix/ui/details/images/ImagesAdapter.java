/*
 * Feeds a pager with one PageFragment per photo, passing along only each photo's URL. setPhotos
 * replaces the whole list and tells the pager to refresh. getCount treats a list that was never
 * set as empty, so the pager can be attached before any photos arrive.
 */
package com.welvitix.ui.details.images;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welvitix.common.model.offers.Photo;

import java.util.List;

public class ImagesAdapter extends FragmentPagerAdapter {
    private List<Photo> photos;

    public ImagesAdapter(@NonNull FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
        // Makes the pager query getCount and getItem again after the list is swapped.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount, so the list is non-null here.
        Photo photo = photos.get(position);
        return PageFragment.newInstance(photo.getPhotoUrl());
    }

    @Override
    public int getCount() {
        if (photos == null) {
            return 0;
        } else {
            return photos.size();
        }
    }
}
