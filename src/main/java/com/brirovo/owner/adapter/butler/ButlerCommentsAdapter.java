/*
 * Turns a flat list of prebuilt rows into six kinds of list item: section titles, comments,
 * comments with pictures, an empty-state row and two sizes of divider. Each RebuildBean carries an
 * int type and an untyped object. getItemViewType hands that type to the list, and getView
 * switches on the same value. Each case inflates that type's layout, caches its views in a
 * per-type holder stored as the view's tag, and fills it from the object cast to the matching
 * class. Only types 0 to 2 bind data; the other three show fixed layouts.
 */
package com.brirovo.owner.adapter.butler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.model.butler.ButlerCommentsListDataRebuildFactory;
import com.brirovo.owner.view.ImageGridView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ButlerCommentsAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater inflater;
    /**
     * Rows in display order. Each bean's object must be the class its case casts to (Title for 0,
     * Content for 1, ContentWithPic for 2), or getView throws ClassCastException.
     */
    private List<ButlerCommentsListDataRebuildFactory.RebuildBean> items;
    /**
     * Reassigned on each bind of a type 2 row with a non-blank picture string, so it holds the
     * URLs of the row bound last.
     */
    private ArrayList<String> pictureUrls;

    public ButlerCommentsAdapter(Context context,List<ButlerCommentsListDataRebuildFactory.RebuildBean> items){
        this.context = context;
        this.items = items;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as its id.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // ListView requires this value to lie in 0 to getViewTypeCount() - 1, so every bean type
        // must be 0 to 5. ListView only hands a recycled view to a row of the same type.
        return items.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        // One type per switch case below; a bean type above 5 needs this count raised as well.
        return 6;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        int itemViewType = getItemViewType(i);
        ButlerCommentsListDataRebuildFactory.RebuildBean mData = items.get(i);

        switch (itemViewType){
            case 0:
                TitleHolder titleHolder;
                // Since the list only recycles views between rows of equal type, a non-null
                // convertView here was inflated by this case, so its tag is a TitleHolder.
                if(convertView == null){
                    titleHolder = new TitleHolder();
                    convertView = inflater.inflate(R.layout.item_my_butler_comments_title, null);
                    titleHolder.titleView = (TextView) convertView.findViewById(R.id.tv_tag);

                    convertView.setTag(titleHolder);
                }else{
                    titleHolder = (TitleHolder) convertView.getTag();
                }
                // The title is set on every bind, so a recycled title row never keeps its old
                // text.
                titleHolder.titleView.setText(((ButlerCommentsListDataRebuildFactory.Title) mData.object).title);
                break;
            case 1:
                ContentHolder contentHolder;
                if(convertView == null){
                    contentHolder = new ContentHolder();
                    convertView = inflater.inflate(R.layout.item_my_butler_comments_content, null);
                    contentHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                    contentHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
                    contentHolder.scoreView = (TextView) convertView.findViewById(R.id.tv_score);
                    contentHolder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
                    contentHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);

                    convertView.setTag(contentHolder);
                }else{
                    contentHolder = (ContentHolder) convertView.getTag();
                }
                // A blank nickname or comment clears its view; a blank icon leaves that view
                // untouched.
                if(!StringUtils.isBlank(((ButlerCommentsListDataRebuildFactory.Content) mData.object).nickName)){
                    contentHolder.nameView.setText(((ButlerCommentsListDataRebuildFactory.Content) mData.object).nickName);
                }else{
                    contentHolder.nameView.setText("");
                }
                // Date and score are set as given, without the blank check used for name and
                // comment.
                contentHolder.timeView.setText(((ButlerCommentsListDataRebuildFactory.Content) mData.object).commentDate);
                contentHolder.scoreView.setText(((ButlerCommentsListDataRebuildFactory.Content) mData.object).score);
                if(!StringUtils.isBlank(((ButlerCommentsListDataRebuildFactory.Content) mData.object).comment)){
                    contentHolder.contentView.setText(((ButlerCommentsListDataRebuildFactory.Content) mData.object).comment);
                }else{
                    contentHolder.contentView.setText("");
                }
                if(!StringUtils.isBlank(((ButlerCommentsListDataRebuildFactory.Content) mData.object).icon)){
                    DisplayManager.loadIcon(context, contentHolder.iconView, ((ButlerCommentsListDataRebuildFactory.Content) mData.object).icon);
                }
                break;
            case 2:
                ContentWithPicHolder contentWithPicHolder;
                if(convertView == null){
                    contentWithPicHolder = new ContentWithPicHolder();
                    convertView = inflater.inflate(R.layout.item_my_butler_comments_content_with_pic, null);
                    contentWithPicHolder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
                    contentWithPicHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
                    contentWithPicHolder.scoreView = (TextView) convertView.findViewById(R.id.tv_score);
                    contentWithPicHolder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
                    contentWithPicHolder.iconView = (ImageView) convertView.findViewById(R.id.iv_icon);
                    contentWithPicHolder.imageGridView = (ImageGridView) convertView.findViewById(R.id.image_grid_view);
                    convertView.setTag(contentWithPicHolder);
                }else{
                    contentWithPicHolder = (ContentWithPicHolder) convertView.getTag();
                }
                // Same binding as the plain comment case, followed by the picture grid.
                if(!StringUtils.isBlank(((ButlerCommentsListDataRebuildFactory.ContentWithPic) mData.object).nickName)){
                    contentWithPicHolder.nameView.setText(((ButlerCommentsListDataRebuildFactory.ContentWithPic) mData.object).nickName);
                }else{
                    contentWithPicHolder.nameView.setText("");
                }
                contentWithPicHolder.timeView.setText(((ButlerCommentsListDataRebuildFactory.ContentWithPic) mData.object).commentDate);
                contentWithPicHolder.scoreView.setText(((ButlerCommentsListDataRebuildFactory.ContentWithPic) mData.object).score);
                if(!StringUtils.isBlank(((ButlerCommentsListDataRebuildFactory.ContentWithPic) mData.object).comment)){
                    contentWithPicHolder.contentView.setText(((ButlerCommentsListDataRebuildFactory.ContentWithPic) mData.object).comment);
                }else{
                    contentWithPicHolder.contentView.setText("");
                }
                if(!StringUtils.isBlank(((ButlerCommentsListDataRebuildFactory.ContentWithPic) mData.object).icon)){
                    DisplayManager.loadIcon(context, contentWithPicHolder.iconView, ((ButlerCommentsListDataRebuildFactory.ContentWithPic) mData.object).icon);
                }
                if(!StringUtils.isBlank(((ButlerCommentsListDataRebuildFactory.ContentWithPic) mData.object).pictureUrl)){
                    // Several URLs arrive in one string joined by #_#. For example,
                    // "a.jpg#_#b.jpg#_#" splits to [a.jpg, b.jpg], because String.split drops
                    // trailing empty parts. The ArrayList copy gives the grid a resizable list
                    // rather than the fixed-size one Arrays.asList returns.
                    pictureUrls = new ArrayList<>(Arrays.asList(((ButlerCommentsListDataRebuildFactory.ContentWithPic) mData.object).pictureUrl.split("#_#")));
                    contentWithPicHolder.imageGridView.setImageUrl(pictureUrls); //需要加载的图片路径
                }
                break;
            // Types 3 to 5 bind no data; their holders keep only the root view and reuse follows
            // the same tag pattern as the other cases.
            case 3:
                EmptyHolder emptyHolder;
                if(convertView == null){
                    emptyHolder = new EmptyHolder();
                    convertView = inflater.inflate(R.layout.item_my_butler_comments_empty_content, null);
                    emptyHolder.rootView = convertView;
                    convertView.setTag(emptyHolder);
                }else{
                    emptyHolder = (EmptyHolder) convertView.getTag();
                }
                break;
            case 4:
                DividerHolder dividerHolder;
                if(convertView == null){
                    dividerHolder = new DividerHolder();
                    convertView = inflater.inflate(R.layout.item_my_butler_comments_div, null);
                    dividerHolder.rootView = convertView;
                    convertView.setTag(dividerHolder);
                }else{
                    dividerHolder = (DividerHolder) convertView.getTag();
                }
                break;
            case 5:
                BigDividerHolder bigDividerHolder;
                if(convertView == null){
                    bigDividerHolder = new BigDividerHolder();
                    convertView = inflater.inflate(R.layout.item_my_butler_comments_big_div, null);
                    bigDividerHolder.rootView = convertView;
                    convertView.setTag(bigDividerHolder);
                }else{
                    bigDividerHolder = (BigDividerHolder) convertView.getTag();
                }
                break;
        }

        return convertView;
    }

    /**
     * View holders, one per row type, each kept as the tag of its inflated row so findViewById
     * runs once per view.
     */
    static private class TitleHolder{
        private TextView titleView;
    }

    static private class ContentHolder{
        private TextView nameView;
        private TextView timeView;
        private TextView scoreView;
        private TextView contentView;
        private ImageView iconView;
    }

    static private class ContentWithPicHolder{
        private TextView nameView;
        private TextView timeView;
        private TextView scoreView;
        private TextView contentView;
        private ImageView iconView;
        private ImageGridView imageGridView;
    }

    static private class EmptyHolder{
        private View rootView;
    }

    static private class DividerHolder{
        private View rootView;
    }

    static private class BigDividerHolder{
        private View rootView;
    }
}
