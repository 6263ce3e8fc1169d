/*
 * Shows a home-page banner for a timed sale item (name, price, stock, picture and a status line),
 * plus two plain image buttons, and forwards taps on all three areas to one listener.
 * initBuyingSpikeData stores the model, fills the fields and picks one of three states by
 * comparing the model's current, start and end times; only the in-progress state starts the
 * CountdownTimer. The timer's callbacks redraw the remaining time while it runs and switch to the
 * ended text at zero. setRlBuyingSpikeBackground is the opposite path: it stops the timer, hides
 * every field and shows a placeholder background. initBuyingSpikeData restores the title, logo and
 * transparent background.
 */
package com.brirovo.owner.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.manager.image.DisplayManager;
import com.ht.baselib.utils.StringUtils;
import com.ht.baselib.utils.TimeFormater;
import com.brirovo.owner.R;
import com.brirovo.owner.helper.CountdownTimer;
import com.brirovo.owner.model.BuyingSpikeModel;

import java.text.DecimalFormat;

public class HomeMiddleBannerExtendView extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout rlBuyingSpike;
    private TextView tvBuyingSpikeTime;
    private TextView tvBuyingSpikeGodName;
    private TextView tvBuyingSpikeGodPrice;
    private TextView tvBuyingSpikeGodNumber;
    private TextView tvBuyingSpikeGodPriceLogo;
    private TextView tvBuyingSpikeTimeTitle;
    private ImageView ivBuyingSpikeGodPicture;
    private ImageView ivAroundShop;
    private ImageView ivBuyingSpikeTitle;
    private ImageView ivFairMarket;
    private Context context;

    /**
     * The last model passed to initBuyingSpikeData; it is what the banner click hands to the
     * listener, and it stays null until data arrives.
     */
    private BuyingSpikeModel.ResultEntity currBuyingSpikeModel;
    /**
     * Created once in init and reused; each new countdown stops it before restarting it.
     */
    private CountdownTimer buyingTimeHelper;

    private HomeMiddleBannerExtendListener homeMiddleBannerExtendListener;

    public HomeMiddleBannerExtendView(Activity context) {
        super(context);
        init(context);
    }

    public HomeMiddleBannerExtendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeMiddleBannerExtendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_home_middle_banner_extends, this);
        rlBuyingSpike = (RelativeLayout)findViewById(R.id.rl_buying_spike);
        tvBuyingSpikeTimeTitle = (TextView)findViewById(R.id.tv_buying_spike_time_title);
        tvBuyingSpikeTime = (TextView) findViewById(R.id.tv_buying_spike_time);//时间
        tvBuyingSpikeGodName = (TextView) findViewById(R.id.tv_buying_spike_god_name);//商品名称
        tvBuyingSpikeGodPrice = (TextView) findViewById(R.id.tv_buying_spike_god_price);//商品价格
        tvBuyingSpikeGodNumber = (TextView) findViewById(R.id.tv_buying_spike_god_number);//商品库存
        tvBuyingSpikeGodPriceLogo = (TextView) findViewById(R.id.tv_buying_spike_god_price_logo);
        ivBuyingSpikeGodPicture = (ImageView) findViewById(R.id.iv_buying_spike_god_picture);//商品图片
        ivBuyingSpikeTitle = (ImageView) findViewById(R.id.iv_buying_spike_title);
        ivAroundShop = (ImageView) findViewById(R.id.iv_around_shop);
        ivFairMarket = (ImageView) findViewById(R.id.iv_fair_market);

        rlBuyingSpike.setOnClickListener(this);
        ivAroundShop.setOnClickListener(this);
        ivFairMarket.setOnClickListener(this);

        buyingTimeHelper = new CountdownTimer();
        buyingTimeHelper.setListener(new CountdownTimer.OnRemainingTimeListener() {
            @Override
            public void remainingTimeEvent(long remainingTime) {
                // Ticks that arrive after stopRunning are ignored, so a stopped banner is not
                // redrawn.
                if (isTimerRunning()){
                    if (remainingTime > 0){
                        refreshBuyingSpikeTime(remainingTime);
                    }else{
                        // At zero the sale is shown as ended.
                        if (tvBuyingSpikeTimeTitle != null && tvBuyingSpikeTime != null){
                            tvBuyingSpikeTimeTitle.setVisibility(VISIBLE);
                            tvBuyingSpikeTime.setVisibility(INVISIBLE);
                            tvBuyingSpikeTimeTitle.setText(context.getString(R.string.home_middle_banner_extend_title_end));
                        }
                    }
                }
            }
        });
    }

    /**
     * A null model is ignored and leaves the previous model and display unchanged.
     */
    public void initBuyingSpikeData(BuyingSpikeModel.ResultEntity buyingSpikeModel){
        if (buyingSpikeModel == null){
            return;
        }
        currBuyingSpikeModel = buyingSpikeModel;
        // Reverses the hiding done by setRlBuyingSpikeBackground, so fresh data can follow the
        // placeholder state.
        if (ivBuyingSpikeTitle != null && tvBuyingSpikeGodPriceLogo != null){
            ivBuyingSpikeTitle.setVisibility(VISIBLE);
            tvBuyingSpikeGodPriceLogo.setVisibility(VISIBLE);
            rlBuyingSpike.setBackgroundColor(Color.TRANSPARENT);
        }
        refreshBuyingSpikeGodName(buyingSpikeModel.getGoodsName());
        refreshBuyingSpikeGodPrice(buyingSpikeModel.getSellPrice());
        // Stock is turned into a string and inserted into a formatted resource string by
        // refreshBuyingSpikeGodNumber.
        refreshBuyingSpikeGodNumber(buyingSpikeModel.getActualStock() + "");
        refreshBuyingSpikeGodPicture(buyingSpikeModel.getActivityImage());

        dealWithCountDown(currBuyingSpikeModel);

    }

    private void dealWithCountDown(BuyingSpikeModel.ResultEntity buyingSpikeModel){
        if (buyingSpikeModel == null){
            return;
        }

        long currentTime = buyingSpikeModel.getCurrentTime();
        long startTime = buyingSpikeModel.getStartTime();
        long endTime = buyingSpikeModel.getEndTime();
        //进行中
        if (currentTime >= startTime && currentTime < endTime){
            if (tvBuyingSpikeTimeTitle != null){
                tvBuyingSpikeTimeTitle.setVisibility(VISIBLE);
                tvBuyingSpikeTimeTitle.setText(context.getString(R.string.home_middle_banner_extend_title_already));
                // The time text itself is not shown here; refreshBuyingSpikeTime makes it visible
                // when the timer reports a positive remaining time.
                startBuyingSpikeTime(endTime - currentTime);
            }
        }else if (currentTime >= endTime){//期次结束
            if (tvBuyingSpikeTimeTitle != null && tvBuyingSpikeTime != null){
                tvBuyingSpikeTimeTitle.setVisibility(VISIBLE);
                tvBuyingSpikeTime.setVisibility(INVISIBLE);
                tvBuyingSpikeTimeTitle.setText(context.getString(R.string.home_middle_banner_extend_title_end));
            }
        }else if(currentTime < startTime){//未开始
            String time = TimeFormater.parseTimeStrToDate(startTime, "MM月dd日HH:mm");
            if (tvBuyingSpikeTimeTitle != null && !StringUtils.isBlank(time)){
                tvBuyingSpikeTimeTitle.setVisibility(VISIBLE);
                tvBuyingSpikeTime.setVisibility(INVISIBLE);
                tvBuyingSpikeTimeTitle.setText(time + context.getString(R.string.home_middle_banner_extend_title));
            }
        }
    }

    /**
     * 开始计时
     * @param remainingTime
     */
    public void startBuyingSpikeTime(long remainingTime){
        // Stopping first means a second call replaces the running countdown instead of running
        // alongside it.
        if (buyingTimeHelper != null){
            buyingTimeHelper.stop();
            buyingTimeHelper.start(remainingTime);
        }
    }

    public void refreshBuyingSpikeTime(long time){
        // Updates are dropped when the timer is not running, which matches the check already done
        // in the tick listener.
        if (tvBuyingSpikeTime == null || !isTimerRunning()){
            return;
        }
        String remain = dealWithTime(time);
        tvBuyingSpikeTime.setVisibility(VISIBLE);
        tvBuyingSpikeTime.setText(remain);
    }

    /**
     * 处理倒计时格式
     * @param time
     * @return
     */
    private String dealWithTime(long time){
        String result = "";
        try {
            // Whole days decide the format. For example, 3725000 ms gives d=0, h=1, m=2, s=5 and
            // is shown as "01:02:05"; 90000000 ms gives d=1 and is shown as "还有1天".
            int d = (int) (time / (24L * 60 * 60 * 1000));//天
            int h = (int) ((time - d * 12L * 60 * 60 * 1000 * 2) / (60 * 60 * 1000));//小时
            int m = (int) ((time - h * 60 * 60 * 1000L) / (60 * 1000));//分钟
            int s = (int) ((time - h * 60 * 60 * 1000L - m * 60 * 1000L) / 1000);//秒
            if (d > 0){
                result += "还有" + d + "天";
            }else{
                // The hour, minute and second values are only used when d is 0, so they never need
                // the days taken out.
                result += dealWithTimeString(h) + ":" + dealWithTimeString(m) + ":" + dealWithTimeString(s);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Pads to two digits: 7 becomes "07", 12 stays "12", and 0 or any negative value becomes "00".
     */
    private String dealWithTimeString(int s){
        String ss = "";
        if (s <= 0){
            ss = "00";
        }else{
            if (s >= 10){
                ss = s + "";
            }else{
                ss = "0" + s;
            }
        }
        return ss;
    }

    public void refreshBuyingSpikeGodName(String name){
        if (tvBuyingSpikeGodName == null || StringUtils.isBlank(name)){
            return;
        }
        tvBuyingSpikeGodName.setVisibility(VISIBLE);
        tvBuyingSpikeGodName.setText(name);
    }

    public void refreshBuyingSpikeGodPicture(String url){
        if (ivBuyingSpikeGodPicture == null){
            return;
        }
        ivBuyingSpikeGodPicture.setVisibility(VISIBLE);
        DisplayManager.show(context, ivBuyingSpikeGodPicture, url, R.mipmap.icon_buying_good_default);
    }

    public void refreshBuyingSpikeGodPrice(int price){
        // The price is divided by 100 and shown with exactly two decimals, so 1999 becomes "19.99"
        // and 5 becomes "0.05".
        String priceValue = new DecimalFormat("0.00").format(price / 100.0f);
        if (tvBuyingSpikeGodPrice == null){
            return;
        }
        tvBuyingSpikeGodPrice.setVisibility(VISIBLE);
        tvBuyingSpikeGodPrice.setText(priceValue);
    }

    /**
     * False when no timer exists, which also blocks the tick handling and time refreshes.
     */
    public boolean isTimerRunning(){
        if (buyingTimeHelper != null){
            return buyingTimeHelper.isRunning();
        }
        return false;
    }

    public void stopRunning(){
        if (buyingTimeHelper != null){
            buyingTimeHelper.stop();
        }
    }

    public void refreshBuyingSpikeGodNumber(String kuucun){
        if (tvBuyingSpikeGodNumber == null){
            return;
        }

        tvBuyingSpikeGodNumber.setVisibility(VISIBLE);
        tvBuyingSpikeGodNumber.setText(context.getString(R.string.home_middle_banner_extend_leave, kuucun));
    }

    public void setHomeMiddleBannerExtendListener(HomeMiddleBannerExtendListener homeMiddleBannerExtendListener) {
        this.homeMiddleBannerExtendListener = homeMiddleBannerExtendListener;
    }

    /**
     * Does nothing unless the banner, title image and price logo views were all found.
     */
    public void setRlBuyingSpikeBackground(){
        if (rlBuyingSpike != null && ivBuyingSpikeTitle != null && tvBuyingSpikeGodPriceLogo != null){
            stopRunning();//停止倒计时
            ivBuyingSpikeTitle.setVisibility(INVISIBLE);
            tvBuyingSpikeGodPriceLogo.setVisibility(INVISIBLE);
            tvBuyingSpikeTime.setVisibility(INVISIBLE);
            tvBuyingSpikeGodName.setVisibility(INVISIBLE);
            tvBuyingSpikeGodPrice.setVisibility(INVISIBLE);
            tvBuyingSpikeGodNumber.setVisibility(INVISIBLE);
            ivBuyingSpikeGodPicture.setVisibility(INVISIBLE);
            tvBuyingSpikeTimeTitle.setVisibility(INVISIBLE);
            rlBuyingSpike.setBackgroundResource(R.mipmap.icon_buying_skipe_default);
        }
    }

    @Override
    public void onClick(View v) {
        // Each tap goes to the listener only if one is set; the banner tap also passes
        // currBuyingSpikeModel, which may still be null.
        switch (v.getId()){
            case R.id.rl_buying_spike:
                if (homeMiddleBannerExtendListener != null){
                    homeMiddleBannerExtendListener.buyingSpikeEvent(v, currBuyingSpikeModel);
                }
                break;
            case R.id.iv_around_shop:
                if (homeMiddleBannerExtendListener != null){
                    homeMiddleBannerExtendListener.aroundShopEvent(v);
                }
                break;
            case R.id.iv_fair_market:
                if (homeMiddleBannerExtendListener != null){
                    homeMiddleBannerExtendListener.fairMarketEvent(v);
                }
                break;
            default:
                break;
        }
    }

    public interface HomeMiddleBannerExtendListener{
        void buyingSpikeEvent(View v, BuyingSpikeModel.ResultEntity buyingSpikeModel);
        void aroundShopEvent(View v);
        void fairMarketEvent(View v);
    }
}
