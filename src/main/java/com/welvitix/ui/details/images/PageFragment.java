/*
 * Shows one full-page image whose URL comes in through the fragment's arguments bundle.
 * newInstance stores the URL under a fixed key, and onCreate reads it back. onCreateView inflates
 * an ImageView and has Glide load the URL into it, with the load tied to this fragment's
 * lifecycle.
 */
package com.welvitix.ui.details.images;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvitix.R;
import com.bumptech.glide.Glide;

public class PageFragment extends Fragment {
    private static final String URL_KEY = "url";
    private String url;

    /**
     * Keeping the URL in the arguments bundle, not only in a field, lets it survive when the
     * system recreates the fragment through its no-argument constructor.
     */
    public static PageFragment newInstance(String url) {
        final Bundle args = new Bundle();
        args.putString(URL_KEY, url);
        final PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Depends on the instance having been made by newInstance; otherwise getArguments returns
        // null.
        url = getArguments().getString(URL_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout's root must be an ImageView, because it is cast and returned directly. Attach
        // is false so that the container, not the inflater, adds the view.
        final ImageView imageView = (ImageView) inflater.inflate(R.layout.page_offer_photo,
                container, false);

        Glide.with(this).load(url).into(imageView);
        return imageView;
    }
}
