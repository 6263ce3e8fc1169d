/*
 * Shows product thumbnails in a RecyclerView and opens an image browser activity when one is
 * tapped. Two lists are kept: images drives the row count and what each row loads, while imageUrls
 * is what the browser receives. A tapped row's index is shifted by the size difference of the two
 * lists, so it points at the matching entry near the end of imageUrls. ContentViewHolder binds its
 * view through ButterKnife when it is built and calls back into the adapter's openBrowser.
 */
package com.brirovo.owner.adapter.neighbor;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.views.imageselector.MultiImageBrowserActivity;
import com.brirovo.owner.R;

import java.util.ArrayList;
import java.util.List;

public class ProductSmallImgAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> images;
    /**
     * The click mapping treats images as lining up with the last images.size() entries of this
     * list.
     */
    private ArrayList<String> imageUrls;
    protected LayoutInflater inflater;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindContentViewHolder((ContentViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContentViewHolder(parent, viewType);
    }

    public ProductSmallImgAdapter(Context context, List<String> images, ArrayList<String> imageUrls) {
        this.context = context;
        this.images = images;
        this.imageUrls = imageUrls;
        this.inflater = LayoutInflater.from(context);
    }

    public ContentViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_neighbor_product_detail_bottom_image, parent, false);
        return new ContentViewHolder(view);
    }

    public void bindContentViewHolder(ContentViewHolder holder, int position) {

        ImageView mImageView1 = holder.mImageView1;
        DisplayManager.load(context, mImageView1, images.get(position), 500, 500);
    }


    @Override
    public int getItemCount() {
        // A null images list yields zero rows instead of throwing, so bindContentViewHolder is
        // never asked for a row while the list is null.
        if(images==null|| images.size()==0)return 0;
        return images.size();
    }

    /**
     * 打开图片浏览器
     */
    private void openBrowser(ArrayList<String> imageUrls, int position) {
        // No FLAG_ACTIVITY_NEW_TASK is set, so the adapter expects context to be an Activity;
        // starting from an application context would need that flag.
        Intent browserIntent = new Intent(context, MultiImageBrowserActivity.class);
        browserIntent.putExtra("browser_type", 1);
        browserIntent.putExtra("images", imageUrls);
        // position indexes into imageUrls, the list passed under "images", not into the adapter's
        // own images list.
        browserIntent.putExtra("current_position", position);
        context.startActivity(browserIntent);
    }

    /**
     * Non-static so a tap can reach the adapter's lists and its openBrowser method.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_img)
        ImageView mImageView1;

        ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.iv_img)
        public void onClick() {
            // Example: imageUrls holds 5 entries and images holds 3, so the offset is 2 and
            // tapping row 1 opens the browser at index 3; with equal sizes the offset is 0.
            openBrowser(imageUrls, getPosition()+(imageUrls.size()-images.size()));
        }
    }
}
