// Stands in for DraggableImageViewer's ImageViewerHelper (com.draggable.library.extension), which
// is not served. Written from the callers: shows images, loaded with Glide, in a black
// full-screen dialog that pages between them and closes on a tap. The views to animate from and
// the last flag of the callers (always null and false) are not used.
package com.draggable.library.extension;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ImageViewerHelper {

    private ImageViewerHelper() {
    }

    public static class ImageInfo {
        private final String url;

        public ImageInfo(String url) {
            this.url = url;
        }
    }

    public static void showSimpleImage(Context context, ImageInfo image, View view, boolean showWithAnimator) {
        showImages(context, null, Collections.singletonList(image), 0, showWithAnimator);
    }

    public static void showImages(Context context, List<View> views, List<ImageInfo> images, int index,
                                  boolean showWithAnimator) {
        if (images == null || images.isEmpty()) {
            return;
        }
        final List<ImageInfo> list = new ArrayList<>(images);
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(context);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each image is a plain ImageView, so it cannot be dragged down to close the
                // viewer, as it can in DraggableImageViewer.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> dialog.dismiss());
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                Glide.with(container.getContext()).load(list.get(position).url).into(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(Math.max(0, Math.min(list.size() - 1, index)), false);
        dialog.setContentView(pager);
        dialog.show();
    }
}
