/*
 * Fills the view fields of a CashierDeskActivity with the views its layout holds under matching
 * ids, and clears them again when unbinding. ButterKnife calls bind once the layout exists and
 * passes it the object to search in. Each lookup is required, so a missing id stops binding with
 * an error that names the field. unbind sets the same fifteen fields back to null, so any field
 * added to the activity needs a line in both methods.
 */
package com.brirovo.owner.pay.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.view.InnerListView;

/**
 * The class is generic over T so that subclasses of the activity can use the same binder, since
 * only fields declared on CashierDeskActivity are touched.
 */
public class CashierDeskActivity$$ViewBinder<T extends CashierDeskActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line finds the view by id in source, and castView then casts it to the field's
        // declared type. The quoted text names the field in the error raised when the view is
        // absent or of another type, so it must match the field.
        target.tvTitlebarLeft = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'");
        target.tvTitlebarTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
        target.tvTitlebarSecond = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_second, "field 'tvTitlebarSecond'"), R.id.tv_titlebar_second, "field 'tvTitlebarSecond'");
        target.tvTitlebarRight = finder.castView((View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'");
        target.ivTitlebarRightRedPoint = finder.castView((View) finder.findRequiredView(source, R.id.iv_titlebar_right_red_point, "field 'ivTitlebarRightRedPoint'"), R.id.iv_titlebar_right_red_point, "field 'ivTitlebarRightRedPoint'");
        target.baseTitlebar = finder.castView((View) finder.findRequiredView(source, R.id.base_titlebar, "field 'baseTitlebar'"), R.id.base_titlebar, "field 'baseTitlebar'");
        target.tvMoney = finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
        target.innerListview = finder.castView((View) finder.findRequiredView(source, R.id.inner_listview, "field 'innerListview'"), R.id.inner_listview, "field 'innerListview'");
        target.btnPay = finder.castView((View) finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay'"), R.id.btn_pay, "field 'btnPay'");
        target.ivNodataTip = finder.castView((View) finder.findRequiredView(source, R.id.iv_nodata_tip, "field 'ivNodataTip'"), R.id.iv_nodata_tip, "field 'ivNodataTip'");
        target.btnNodataToDo = finder.castView((View) finder.findRequiredView(source, R.id.btn_nodata_to_do, "field 'btnNodataToDo'"), R.id.btn_nodata_to_do, "field 'btnNodataToDo'");
        target.nodataTips = finder.castView((View) finder.findRequiredView(source, R.id.nodata_tips, "field 'nodataTips'"), R.id.nodata_tips, "field 'nodataTips'");
        target.llPay = finder.castView((View) finder.findRequiredView(source, R.id.ll_pay, "field 'llPay'"), R.id.ll_pay, "field 'llPay'");
        target.tvGoodsDescript = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_descript, "field 'tvGoodsDescript'"), R.id.tv_goods_descript, "field 'tvGoodsDescript'");
        target.tvDivider = finder.castView((View) finder.findRequiredView(source, R.id.tv_divider, "field 'tvDivider'"), R.id.tv_divider, "field 'tvDivider'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every reference lets the views and their layout be collected while the activity
        // object itself lives on. Reading these fields after this point gives null.
        target.tvTitlebarLeft = null;
        target.tvTitlebarTitle = null;
        target.tvTitlebarSecond = null;
        target.tvTitlebarRight = null;
        target.ivTitlebarRightRedPoint = null;
        target.baseTitlebar = null;
        target.tvMoney = null;
        target.innerListview = null;
        target.btnPay = null;
        target.ivNodataTip = null;
        target.btnNodataToDo = null;
        target.nodataTips = null;
        target.llPay = null;
        target.tvGoodsDescript = null;
        target.tvDivider = null;
    }
}
