/*
 * Shows product images in a RecyclerView and opens a full-screen multi-image browser when one is
 * tapped. images supplies the URL for each row, while imgList is the list handed to the browser.
 * The tapped position is used as the browser's starting index, so both lists are expected to share
 * the same order.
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

/**
 * Each row is a single image loaded at 800x800.
 */
public class ProductImgAdapter extends RecyclerView.Adapter<ProductImgAdapter.ViewHolder> {

    private Context context;
    private List<String> images;
    /**
     * Passed to the browser on tap; it is separate from images, which drives what the rows
     * display.
     */
    private ArrayList<String> imageList;
    protected LayoutInflater inflater;
    public ProductImgAdapter(Context context,List<String> images,ArrayList<String> imgList){
        this.context=context;
        this.images=images;
        this.imageList=imgList;
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_neighbor_product_detail_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ImageView mImageView = holder.mImageView;
            // Loads the URL at this position, requested at 800 by 800.
            DisplayManager.load(context, mImageView, images.get(position),
                    800, 800);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return images == null || images.size() == 0 ? 0 : images.size();
    }

    /**
     * Starts MultiImageBrowserActivity with browser_type 1, the URL list and the index to open
     * first.
     */
    private void openBrowser(ArrayList<String> pictures, int position) {
        Intent intent = new Intent(context, MultiImageBrowserActivity.class);
        intent.putExtra("browser_type", 1);
        intent.putExtra("images", pictures);
        intent.putExtra("current_position", position);
        context.startActivity(intent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_img)
        ImageView mImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.iv_img)
        public void onClick() {
            // getPosition gives this holder's adapter position, which becomes the browser's
            // starting image.
            openBrowser(imageList, getPosition());
        }
    }
}
