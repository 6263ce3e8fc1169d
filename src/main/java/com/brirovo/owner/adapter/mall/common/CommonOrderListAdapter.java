/*
 * Shows one order per row and leaves status, money text, footer and click responses to subclasses.
 * getView binds a row through ViewHolder, fills the goods images and a gift list merged from every
 * good, and calls the abstract bindStatus, buildMoneyText and bindExtra hooks. Clicks on the row,
 * seller name and both buttons come back to onClick with the row position read from a view tag.
 * Gift rows reach onItemClick with the order kept on the inner list. startCountDown keeps one
 * timer per position writing the remaining pay time into its order, while a self-reposting handler
 * message redraws the list every second until cancelTimers runs, which clear and addInfo both
 * trigger.
 */
package com.brirovo.owner.adapter.mall.common;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.base.BaseAdapter;
import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.mall.ImageThumbAdapter;
import com.brirovo.owner.model.mall.common.CommonGiftEntity;
import com.brirovo.owner.model.mall.common.CommonGoodInfo;
import com.brirovo.owner.model.mall.common.CommonOrderInfo;
import com.brirovo.owner.view.InnerGridView;
import com.brirovo.owner.view.InnerListView;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonOrderListAdapter extends BaseAdapter implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Stays -1 until the first click. onClick stores the clicked row's position here before
     * calling a hook, so subclasses can read which row was acted on.
     */
    protected int selectedPosition = -1;
    private int imageSize;
    /**
     * Running countdowns, at most one per position because startCountDown checks for an existing
     * one. Entries leave through cancelTimers, cancelCountDown or a timer's own onFinish.
     */
    private ArrayList<OrderCountDownTimer> timers = new ArrayList<OrderCountDownTimer>();
    /**
     * Each message with what 1 redraws the list and posts another one a second later. Once
     * started, the refresh repeats every second until cancelTimers removes the pending message.
     * removeMessages first keeps at most one message waiting.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            notifyDataSetChanged();
            removeMessages(1);
            handler.sendMessageDelayed(obtainMessage(1), 1000L);
        }
    };

    /**
     * Sends the base class add through addInfo, so adding any item also cancels the running
     * countdowns. The cast fails for objects that are not CommonOrderInfo.
     */
    @Override
    public void add(Object object, boolean notify) {
        addInfo((CommonOrderInfo) object, notify);
    }

    public CommonOrderListAdapter(Context ctx, int imageSize) {
        super(ctx);
        this.imageSize = imageSize;
    }

    /**
     * Clearing the rows also stops every countdown. Timers hold only positions, and those
     * positions would no longer point at their orders.
     */
    @Override
    public void clear(boolean notify) {
        super.clear(notify);
        cancelTimers();
    }

    /**
     * Every timer is dropped before the item is added, so countdowns resume only when
     * startCountDown is called again for each row.
     */
    public void addInfo(CommonOrderInfo info, boolean notify) {
        cancelTimers();
        super.add(info, notify);
    }

    /**
     * Stops each timer, forgets all of them and removes the pending refresh message. This ends the
     * one-second redraw loop until startCountDown starts it again.
     */
    public void cancelTimers() {
        for (OrderCountDownTimer timer : timers) {
            if (timer != null) {
                timer.cancel();
            }
        }
        timers.clear();
        if (handler!=null) {
            handler.removeMessages(1);
        }
    }

    /**
     * Reuses the holder stored in convertView's tag when a row is recycled. Each bind must
     * therefore set every view state again, because a recycled row still shows what the previous
     * order left.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_common_order_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The list must hold only CommonOrderInfo items. getGoodsList must not return null,
        // because setGoodsImages calls size on it.
        final CommonOrderInfo info = (CommonOrderInfo) getItem(position);
        holder.tvSellerName.setText(info.getMerchantName());

        // 再设置订单状态
        bindStatus(holder,info.getOrderStatus());

        setGoodsImages(holder,info.getGoodsList());

        // 设置赠品
        setGiftList(holder, position, info);

        //设置金额
        holder.tvMoney.setText(buildMoneyText(info));

        // 设置底部
        bindExtra(holder, position, info);

        // Each clickable view carries its row position under tag_order_position, which onClick
        // reads back. The tag is reset on every bind because a recycled view would otherwise
        // report an older position.
        holder.tvSellerName.setOnClickListener(this);
        holder.tvSellerName.setTag(R.id.tag_order_position, position);
        holder.btn1.setOnClickListener(this);
        holder.btn1.setTag(R.id.tag_order_position, position);
        holder.btn2.setOnClickListener(this);
        holder.btn2.setTag(R.id.tag_order_position, position);
        holder.innerListview.setClickable(true);
        holder.innerListview.setFocusable(true);
        holder.innerListview.setOnItemClickListener(this);
        // The inner list's plain tag holds the order itself, which onItemClick reads back from the
        // parent view.
        holder.innerListview.setTag(info);
        // Clicks on the row root take onClick's default branch and so reach onOrderClick.
        convertView.setOnClickListener(this);
        convertView.setTag(R.id.tag_order_position, position);

        return convertView;
    }

    /**
     * A click on any gift row opens the whole order. The gift's position and id are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final CommonOrderInfo info = (CommonOrderInfo) parent.getTag();
        onOrderClick(info);
    }

    /**
     * The position tag set in getView picks the order, which is also recorded in selectedPosition.
     * The view id picks the hook: seller name, btn1, btn2, or any other view as an order click.
     */
    @Override
    public void onClick(View v) {
        int pos = (Integer) v.getTag(R.id.tag_order_position);
        final CommonOrderInfo info = (CommonOrderInfo) getItem(selectedPosition = pos);
        switch (v.getId()) {
            case R.id.tv_seller_name:
                onSellerClick(info);
                break;
            case R.id.btn1:
                onBtn1Click(info);
                break;
            case R.id.btn2:
                onBtn2Click(info);
                break;
            default:
                onOrderClick(info);
                break;
        }
    }

    /**
     * These hooks do nothing by default, and subclasses override only the ones they need.
     */
    protected void onSellerClick(CommonOrderInfo info) {

    }

    protected void onOrderClick(CommonOrderInfo info) {

    }

    protected void onBtn1Click(CommonOrderInfo info) {

    }

    protected void onBtn2Click(CommonOrderInfo info) {

    }

    /**
     * getView calls the abstract hooks in this order: bindStatus with the order's status code,
     * then buildMoneyText for tvMoney, then bindExtra last, after images and gifts are already
     * set.
     */
    protected abstract void bindStatus(ViewHolder holder, int status);

    protected abstract SpannableString buildMoneyText(CommonOrderInfo info);

    protected abstract void bindExtra(ViewHolder holder, int position, CommonOrderInfo info);

    /**
     * 设置赠品列表
     *
     * @param holder
     * @param position
     * @param info
     */
    private void setGiftList(ViewHolder holder, int position, CommonOrderInfo info) {
        // Gifts from all goods are merged into one list in goods order. Goods that are null or
        // have no gift list add nothing. For example, two goods with 1 and 2 gifts give three gift
        // rows.
        List<CommonGiftEntity> giftList = new ArrayList<CommonGiftEntity>();
        if (info != null && info.getGoodsList() != null && info.getGoodsList().size() > 0) {
            for (int i = 0; i < info.getGoodsList().size(); i++) {
                CommonGoodInfo goodinfo = info.getGoodsList().get(i);
                if (goodinfo != null && goodinfo.getGiftEntities() != null) {
                    giftList.addAll(goodinfo.getGiftEntities());
                }
            }
        }
        // With no gifts, the inner list is hidden. Otherwise a new CommonGiftAdapter is set on
        // every bind, so a recycled row never shows the previous order's gifts.
        if (giftList == null || giftList.size() < 1) {
            holder.innerListview.setVisibility(View.GONE);
        } else {
            holder.innerListview.setVisibility(View.VISIBLE);
            CommonGiftAdapter adapter = new CommonGiftAdapter(mContext);
            holder.innerListview.setAdapter(adapter);
            adapter.addAll(giftList);
        }
    }

    /**
     * Does nothing if the position already has a timer, so repeated calls from every bind start it
     * only once. The remaining time is getEndPayTime minus now. A deadline 90000 ms ahead gives a
     * 90000 ms timer that ticks every 1000 ms.
     */
    protected void startCountDown(int position) {
        boolean hasTimer = false;
        for (OrderCountDownTimer tm : timers) {
            if (tm.getPosition() == position) {
                hasTimer = true;
                break;
            }
        }
        if (!hasTimer) {
            long endTime = ((CommonOrderInfo) getItem(position)).getEndPayTime() - System.currentTimeMillis();
            // A deadline that has already passed sets status 1060101 at once and posts a redraw to
            // the handler instead of starting a timer. The redraw therefore runs after the current
            // call returns.
            if (endTime < 0) {
                LogUtils.d("silence", "---------已经到了截止支付时间，自动取消");
                ((CommonOrderInfo) getItem(position)).setOrderStatus(1060101);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("silence", "---------已经到了截止支付时间，自动取消------通知数据刷新");
                        notifyDataSetChanged();
                    }
                });
            } else {
                OrderCountDownTimer timer = new OrderCountDownTimer(endTime, 1000, position);
                timer.start();
                timers.add(timer);
                // 说明是第一次添加计时器，触发刷新
                if (timers.size() == 1) {
                    handler.sendMessageDelayed(handler.obtainMessage(1), 1000L);
                }
            }
        }
    }

    /**
     * Stops and removes the timer for that position, if one exists. The break right after remove
     * ends the loop before the iterator advances over the changed list. The refresh loop keeps
     * running.
     */
    protected void cancelCountDown(int position) {
        if (timers != null && timers.size() > 0) {
            for (OrderCountDownTimer timer : timers) {
                if (timer.getPosition() == position) {
                    timer.cancel();
                    timers.remove(timer);
                    break;
                }
            }
        }
    }

    /**
     * Counts down one order's pay window. The order is found by row position, so the timer writes
     * into whatever item getItem returns at that position.
     */
    class OrderCountDownTimer extends CountDownTimer {
        private int position;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval between {@link #onTick(long)} callbacks.
         * @param position          The list position of the order being counted down.
         */
        public OrderCountDownTimer(long millisInFuture, long countDownInterval, int position) {
            super(millisInFuture, countDownInterval);
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        /**
         * When time runs out, the timer removes itself from timers and sets the order's status to
         * 1060101. The row shows this on the next redraw from the handler loop.
         */
        @Override
        public void onFinish() {
            cancel();
            timers.remove(this);
            LogUtils.d("silence", "" + position + "-----计时结束----自动取消");
            ((CommonOrderInfo) getItem(position)).setOrderStatus(1060101);
        }

        /**
         * Stores the remaining milliseconds in the order on each tick, about once a second. The
         * redraw that displays it comes separately from the handler loop.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            ((CommonOrderInfo) getItem(position)).setValidPayTime(millisUntilFinished);
        }
    }

    public static class ViewHolder {
        @Bind(R.id.tv_seller_name)
        public TextView tvSellerName;
        @Bind(R.id.tv_state)
        public TextView tvState;
        @Bind(R.id.rl_name_state)
        public RelativeLayout rlNameState;
        @Bind(R.id.divider_1)
        public View divider1;
        @Bind(R.id.iv_one_img)
        public ImageView ivOneImg;
        @Bind(R.id.tv_one_text)
        public TextView tvOneText;
        @Bind(R.id.rl_only_one)
        public RelativeLayout rlOnlyOne;
        @Bind(R.id.gridview)
        public InnerGridView gridview;
        @Bind(R.id.iv_suspension)
        public ImageView ivSuspension;
        @Bind(R.id.ll_gridview)
        public LinearLayout llGridview;
        @Bind(R.id.item_middle_container)
        public LinearLayout itemMiddleContainer;
        @Bind(R.id.inner_listview)
        public InnerListView innerListview;
        @Bind(R.id.divider_2)
        public View divider2;
        @Bind(R.id.tv_money)
        public TextView tvMoney;
        @Bind(R.id.btn1)
        public TextView btn1;
        @Bind(R.id.btn2)
        public TextView btn2;
        @Bind(R.id.rl_cost_btns)
        public RelativeLayout rlCostBtns;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * With more than one good, the thumbnails show in a grid, and ivSuspension is visible only
     * above five: six goods show it, while three leave it invisible but still taking space.
     * Exactly one good shows a single image, imageSize pixels square, with its name. An empty list
     * changes no view.
     */
    private void setGoodsImages(ViewHolder holder, List<CommonGoodInfo> goodsList) {
        if (goodsList.size() > 1) {
            holder.ivSuspension.setVisibility(goodsList.size() > 5 ? View.VISIBLE : View.INVISIBLE);
            holder.rlOnlyOne.setVisibility(View.GONE);
            holder.llGridview.setVisibility(View.VISIBLE);
            // The spacing of 10 dp is converted to pixels for the current screen density.
            holder.gridview.setHorizontalSpacing(LocalDisplay.dp2px(10.0F));
            ArrayList<String> urls = new ArrayList<String>();
            for (CommonGoodInfo info : goodsList) {
                urls.add(info.getGoodsImg());
            }
            holder.gridview.setAdapter(new ImageThumbAdapter(mContext, imageSize, urls));
            //取消GridView点击效果
            holder.gridview.setClickable(false);
            holder.gridview.setEnabled(false);
            holder.gridview.setPressed(false);
        } else if (goodsList.size() > 0) {
            holder.rlOnlyOne.setVisibility(View.VISIBLE);
            // New layout params are created on every bind, so a recycled image always takes the
            // square imageSize size.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageSize, imageSize);
            holder.ivOneImg.setLayoutParams(params);
            DisplayManager.show(mContext, holder.ivOneImg, goodsList.get(0).getGoodsImg());
            holder.tvOneText.setText(goodsList.get(0).getGoodsName());
            holder.llGridview.setVisibility(View.GONE);
        }
    }
}
