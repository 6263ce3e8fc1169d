/*
 * Renders a repair category's price list from a serialized ParentRepairServiceEntity. Each
 * subcategory becomes one inflated row. The first four rows go into a top container and the rest
 * into a bottom container. doSeeMore and doPackUp show and hide the bottom container. Below the
 * list, the category description and picture are shown, falling back to a default text when the
 * description is empty.
 */
package com.brirovo.owner.activity.tabhome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.DigitalOperationUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.model.ParentRepairServiceEntity;
import com.brirovo.owner.model.RepairServiceEntity;

import java.util.List;

public class RepairPriceActivity extends MmOwnerBaseActivity {

    @Bind(R.id.layout_top_four_price)
    LinearLayout layoutTopFourPrice;
    @Bind(R.id.layout_bottom_other_price)
    LinearLayout layoutBottomOtherPrice;
    @Bind(R.id.layout_see_more)
    LinearLayout layoutSeeMore;
    @Bind(R.id.layout_pack_up)
    LinearLayout layoutPackUp;
    @Bind(R.id.tv_repair_service_decs)
    TextView tvRepairServiceDecs;//维修标准说明
    @Bind(R.id.iv_repair_service)
    ImageView ivRepairService;//维修标准大图

    private ParentRepairServiceEntity parentEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar(true, true, false);
        // The entity is read in onCreate before initActivity. initViews relies on this field and
        // skips all filling when it is null.
        parentEntity = (ParentRepairServiceEntity) getIntent().getSerializableExtra("parent_entity");
        String pageTitle = getResources().getString(R.string.home_repair_repair_price);
        initActivity(R.layout.activity_repair_price, pageTitle, savedInstanceState);
    }

    @Override
    protected void initViews() {

        if (parentEntity != null) {
            List<RepairServiceEntity> childrenData = parentEntity.getSubCategories();
            LayoutInflater inflater = LayoutInflater.from(this);
            int i = 0;
            for (RepairServiceEntity entity : childrenData) {
                // Each subcategory gets a fresh row inflated without a parent. The row is attached
                // explicitly below.
                LinearLayout itemView = (LinearLayout) inflater.inflate(R.layout.item_repair_price, null);

                TextView tvProject = (TextView) itemView.findViewById(R.id.tv_repair_project);
                TextView tvRepairPrice = (TextView) itemView.findViewById(R.id.tv_repair_price);

                tvProject.setText(entity.getName());
                // A price of 0 shows the no-price tip instead of an amount.
                if (entity.getPrice() == 0) {
                    tvRepairPrice.setText(getString(R.string.home_repair_no_price_tips));
                } else {
                    // The price is stored in hundredths and divided by "100". For example, 1500
                    // becomes 15, followed by 元/ and the price unit.
                    String price = DigitalOperationUtils.divide(String.valueOf(entity.getPrice()), "100") + "元/" + entity.getPriceUnit();
                    tvRepairPrice.setText(price);
                }

                // i counts rows. Indexes 0 to 3 go to the top container. With six subcategories,
                // rows 4 and 5 land in the bottom container.
                if (i < 4) {
                    layoutTopFourPrice.addView(itemView);
                } else {
                    layoutBottomOtherPrice.addView(itemView);
                }
                i++;
            }

            // The see-more row is made visible only when there are more than four rows, that is,
            // when the bottom container holds anything.
            if (childrenData.size() > 4) {
                layoutSeeMore.setVisibility(View.VISIBLE);
            }

            //维修标准说明
            if (!TextUtils.isEmpty(parentEntity.getCategoryDescription())) {
                tvRepairServiceDecs.setText(parentEntity.getCategoryDescription());
            } else {
                tvRepairServiceDecs.setText(getString(R.string.home_repair_service_standard_content));
            }
            //维修标准大图
            if (!TextUtils.isEmpty(parentEntity.getPicUrl())) {
                // The picture is loaded only for a non-empty URL, with bg_repair_price as the
                // placeholder.
                DisplayManager.show(mContext, ivRepairService, parentEntity.getPicUrl(), R.mipmap.bg_repair_price);
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * The public method taking a View matches the android:onClick handler signature. It shows the
     * hidden rows and swaps the see-more toggle for pack-up.
     */
    public void doSeeMore(View v) {
        layoutBottomOtherPrice.setVisibility(View.VISIBLE);
        layoutSeeMore.setVisibility(View.GONE);
        layoutPackUp.setVisibility(View.VISIBLE);

    }

    /**
     * The mirror of doSeeMore: it hides the extra rows and restores the see-more toggle.
     */
    public void doPackUp(View v) {
        layoutBottomOtherPrice.setVisibility(View.GONE);
        layoutSeeMore.setVisibility(View.VISIBLE);
        layoutPackUp.setVisibility(View.GONE);
    }
}
