/*
 * A settings-style row that inflates item_my_center: a left icon, main text with optional sub text
 * and thumbnail, right text with an arrow, an unread badge and dot, and a bottom divider. Each
 * setter skips the work when its child was not found and changes visibility along with content. A
 * layout_height given in XML is also parsed and reapplied, as dp, to the inner root layout.
 */
package com.brirovo.owner.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.StringUtils;
import com.brirovo.owner.R;

public class MyCenterItem extends RelativeLayout {
	/**
	 * 根ViewGroup
	 */
	private RelativeLayout rlItemMyCenterRoot;
	/**
	 * This text container's left margin is what setTvItemMyCenterTextMarginLeft changes.
	 */
	private RelativeLayout rlItemMyCenterZone;
	/**
	 * 左边的 ImageView
	 */
	private ImageView ivItemMyCenter;

	/**
	 * 中间Left的 TextView
	 */
	private TextView tvItemMyCenter;
	/**
	 * 右边的 TextView
	 */
	private TextView tvItemMyCenterRight;
	/**
	 * 未读数的 TextView
	 */
	private TextView tvItemMyCenterUnreadNumber;
	/**
	 * This badge container is what is shown or hidden, while the count itself goes into
	 * tvItemMyCenterUnreadNumber.
	 */
	private RelativeLayout rlItemMyCenterUnreadNumber;
	/**
	 * 右边的 ImageView, 小黄点
	 */
	private ImageView ivItemMyCenterUnread;
	/**
	 * 右边的 ImageView, 右箭头
	 */
	private ImageView ivItemMyCenterRightArrow;
	/**
	 * 底部分割线
	 */
	private View bottomDivider;

	/**
	 * 中间Left 缩略图
	 */
	private ImageView ivItemMyCenterSuffix;

	/**
	 * 中间Left下的 文字描述
	 */
	private TextView tvItemMyCenterSub;


	/**
	 * The code-only constructor passes null attributes, so no height is parsed from XML.
	 */
	public MyCenterItem(Context context) {
		super(context);
		initView(context, null);
	}

	public MyCenterItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	public MyCenterItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context, attrs);
	}

	private void initView(Context context, AttributeSet attrs) {
		// Any id missing from the layout leaves its field null, which is why the setters test for
		// null first.
		LayoutInflater.from(context).inflate(R.layout.item_my_center, this);

		rlItemMyCenterRoot = (RelativeLayout) findViewById(R.id.rl_item_my_center_root);
		rlItemMyCenterZone = (RelativeLayout) findViewById(R.id.rl_item_my_center_zone);
		ivItemMyCenter = (ImageView) findViewById(R.id.iv_item_my_center);
		tvItemMyCenter = (TextView) findViewById(R.id.tv_goods_balance);
		tvItemMyCenterRight = (TextView) findViewById(R.id.tv_item_my_center_right);
		tvItemMyCenterUnreadNumber = (TextView) findViewById(R.id.tv_item_my_center_unread_number);
		rlItemMyCenterUnreadNumber = (RelativeLayout) findViewById(R.id.rl_item_my_center_unread_number);
		ivItemMyCenterUnread = (ImageView) findViewById(R.id.iv_item_my_center_unread);
		ivItemMyCenterRightArrow = (ImageView) findViewById(R.id.iv_item_my_center_right_arrow);
		bottomDivider = findViewById(R.id.v_divider_line);
		ivItemMyCenterSuffix = (ImageView) findViewById(R.id.iv_item_my_center_suffix);
		tvItemMyCenterSub = (TextView) findViewById(R.id.tv_item_my_center_sub);

		// The raw layout_height text is split at the dot, and only the integer part is used, as
		// dp. Example: "48.5dip" gives 48, and "20.0sp" is also taken as 20 dp. Values with no
		// dot, such as "-1" or "-2", are skipped. A first part that is not an integer throws
		// NumberFormatException.
		if (attrs == null) return;
		for (int i = 0, count = attrs.getAttributeCount(); i < count; i++) {
			if ("layout_height".equals(attrs.getAttributeName(i))) {
				String spValue = attrs.getAttributeValue(i);
				String[] splitArr = spValue.split("\\.");
				if(splitArr != null && splitArr.length > 1) {
					int height = Integer.parseInt(splitArr[0]);
					if(height > 0) {
						setRootLayoutHeight(height);
					}
				}
				// Only the first layout_height attribute is considered.
				break;
			}
		}
	}

    /**
     * 初始化配置
     * @param iconId
     * @param leftText
     */
	public void initConfig(int iconId, String leftText) {
		setIvItemMyCenterBg(iconId);
		setTvItemMyCenterText(leftText);
    }

	/**
	 * 设置左边 ImageView 背景图,设置 ImageView 的显示与隐藏;
	 * @param resId int resId. <br />
	 * 1. 如果 resId > 0, 显示 ImageView, 且设置<br />
	 * 2. 如果 resId <= 0, 隐藏 ImageView
	 */
	public void setIvItemMyCenterBg(int resId) {
		if (ivItemMyCenter != null) {
			if(resId > 0) {
				ivItemMyCenter.setVisibility(View.VISIBLE);
				ivItemMyCenter.setBackgroundResource(resId);
			} else {
				ivItemMyCenter.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * 左边的 TextView 设置 text, 并显示
	 * @param resId
	 */
	public void setTvItemMyCenterText(String resId) {
		if (tvItemMyCenter != null) {
            tvItemMyCenter.setVisibility(View.VISIBLE);
            tvItemMyCenter.setText(resId);
		}
	}


	/**
	 * 左边的 TextView 设置 text, 并显示
	 * @param resId
	 */
	public void setTvItemMyCenterText(SpannableString resId) {
		if (tvItemMyCenter != null) {
			tvItemMyCenter.setVisibility(View.VISIBLE);
			tvItemMyCenter.setText(resId);
		}
	}

	/**
	 * Setting the color also makes the main text visible.
	 */
	public void setTvItemMyCenterTextColor(int color) {
		if(tvItemMyCenter != null) {
			tvItemMyCenter.setVisibility(View.VISIBLE);
			tvItemMyCenter.setTextColor(color);
		}
	}

	/**
	 * 设置右边的 TextView 文字, 并设置右箭头是否显示
	 * @param value 右边文字
	 * @param isShowRightArrow true 显示右箭头; false 隐藏
	 */
	public void setTvItemMyCenterRightText(String value, boolean isShowRightArrow) {
		// Nothing changes unless both the text and the arrow exist.
		if (tvItemMyCenterRight != null && ivItemMyCenterRightArrow != null) {
			if(!isShowRightArrow){//隐藏箭头
				ivItemMyCenterRightArrow.setVisibility(GONE);
			}else{
				ivItemMyCenterRightArrow.setVisibility(VISIBLE);
			}
			tvItemMyCenterRight.setText(value);
		}
	}

	public String getTvItemMyCenterRightText() {
		// This getter has no null check, so the right TextView must exist in the layout.
		return tvItemMyCenterRight.getText().toString();
	}

	/**
	 * 右边 TextView 改变字体颜色
	 * 
	 * @param resId
	 */
	public void setTvItemMyCenterRightTextColor(int resId) {
		if (tvItemMyCenterRight != null) {
			// The value goes to setTextColor, so it is a color int, not a resource id.
			tvItemMyCenterRight.setTextColor(resId);
		}
	}

	/**
	 * 右边 TextView 显示隐藏
	 * 
	 * @param isNumber  true 显示; false 隐藏
	 */
	public void setTvItemMyCenterRightVisible(boolean isNumber) {
		if (tvItemMyCenterRight != null) {
			tvItemMyCenterRight.setVisibility(isNumber ? VISIBLE : GONE);
		}
	}

	/**
	 * 设置是否显示右箭头
	 * @param isShow
	 */
	public void setTvItemMyCenterRightArrowVisible(boolean isShow){
		if (ivItemMyCenterRightArrow != null) {
			ivItemMyCenterRightArrow.setVisibility(isShow ? VISIBLE : GONE);
		}
	}
	/**
	 * 设置分割线是否显示
	 * @param isShow
	 */
	public void setDividerVisible(boolean isShow){
		if (bottomDivider != null) {
			bottomDivider.setVisibility(isShow ? VISIBLE : GONE);
		}
	}

	/**
	 * 右边 小黄点 显示隐藏
	 * 
	 * @param isImage true 显示; false 隐藏
	 */
	public void setIvItemMyCenterUnreadVisible(boolean isImage) {
		if (ivItemMyCenterUnread != null) {
			ivItemMyCenterUnread.setVisibility(isImage ? VISIBLE : GONE);
		}
	}
    /**
     * 未读数显示隐藏
     * @param unReadCount 未读消息数量; 为零时隐藏, 大于 99 时显示为 {···}, 其它显示数字
     */
	public void setTvItemMyCenterUnreadNumber(int unReadCount) {
		if(tvItemMyCenterUnreadNumber == null || rlItemMyCenterUnreadNumber == null) return;
			// Examples: 0 hides the badge, 100 shows "···", and 5 shows "5". A negative count such
			// as -3 falls to the last branch and shows "-3".
			if(unReadCount == 0){
				rlItemMyCenterUnreadNumber.setVisibility(GONE);
			}else if(unReadCount > 99){
				rlItemMyCenterUnreadNumber.setVisibility(VISIBLE);
				tvItemMyCenterUnreadNumber.setText("···");
			}else {
				rlItemMyCenterUnreadNumber.setVisibility(VISIBLE);
				tvItemMyCenterUnreadNumber.setText(unReadCount + "");
			}
	}

	/**
	 * 设置根部的高度, 即 {rlItemMyCenterRoot.getHeight()} 的显示;
	 * @param height dp
	 */
	private void setRootLayoutHeight(int height) {
		// The cast only holds while the root's parent is a RelativeLayout, as it is when the root
		// is a direct child of this view. Otherwise it throws ClassCastException.
		RelativeLayout.LayoutParams lp = (LayoutParams) rlItemMyCenterRoot.getLayoutParams();
		lp.height = LocalDisplay.dp2px(height);
		rlItemMyCenterRoot.setLayoutParams(lp);
	}

	/**
	 * 设置根部的高度, 即 {rlItemMyCenterRoot.getHeight()} 的显示;
	 * @param height px
	 */
	private void setRootLayoutHeightPx(int height) {
		// This one takes pixels, with no dp conversion, unlike setRootLayoutHeight.
		RelativeLayout.LayoutParams lp = (LayoutParams) rlItemMyCenterRoot.getLayoutParams();
		lp.height = height;
		rlItemMyCenterRoot.setLayoutParams(lp);
	}

	/**
	 * 中间左边下 的文字显示
	 * @param resId
	 */
	public void setTvItemMyCenterSubText(String resId) {
		if (tvItemMyCenterSub != null) {
			// Text that StringUtils.isBlank flags hides the sub line instead of showing it empty.
			if(!StringUtils.isBlank(resId)){
				tvItemMyCenterSub.setVisibility(View.VISIBLE);
				tvItemMyCenterSub.setText(resId);
			}else{
				tvItemMyCenterSub.setVisibility(GONE);
			}
		}
	}

	/**
	 * 中间左下部分文字显示
	 * @param resId
     */
	public void setTvItemMyCenterSubText(SpannableString resId) {
		// This SpannableString version has no blank check, so it always shows the line.
		if (tvItemMyCenterSub != null) {
			tvItemMyCenterSub.setVisibility(View.VISIBLE);
			tvItemMyCenterSub.setText(resId);
		}
	}

	public void setTvItemMyCenterSubTextColor(int color) {
		if(tvItemMyCenterSub != null) {
			tvItemMyCenterSub.setVisibility(View.VISIBLE);
			tvItemMyCenterSub.setTextColor(color);
		}
	}

	/**
	 * 中间下面的图片
	 * @param resId
	 */
	public void setTvItemMyCenterSuffixImage(int resId) {
		if (ivItemMyCenterSuffix != null) {
			// Only -1 hides the thumbnail, whereas setIvItemMyCenterBg hides its icon for any
			// value of 0 or less. Every other value goes to setImageResource.
			if(resId != -1){
				ivItemMyCenterSuffix.setVisibility(View.VISIBLE);
				ivItemMyCenterSuffix.setImageResource(resId);
			}else{
				ivItemMyCenterSuffix.setVisibility(GONE);
			}
		}
	}

	/**
	 * 设置 ImageView 大小;
	 * @param imageSize 正方形的宽高, dp值
	 * @param rightMargin 上边距, dp值
	 */
	public void setTvItemMyCenterSuffixImageSize(int imageSize, int rightMargin) {
		if (ivItemMyCenterSuffix != null) {
        	// Example: 40 becomes dp2px(40) for both width and height, and the second argument, in
        	// dp, becomes the top margin. Nothing changes unless the current params support
        	// margins.
        	int size = LocalDisplay.dp2px(imageSize);
			ViewGroup.LayoutParams lp = ivItemMyCenterSuffix.getLayoutParams();
			if(lp != null && lp instanceof MarginLayoutParams) {
				MarginLayoutParams mlp = (MarginLayoutParams) lp;
				mlp.width = size;
				mlp.height = size;
				mlp.topMargin = LocalDisplay.dp2px(rightMargin);
				// requestLayout is needed because the params were changed in place, not set again.
				ivItemMyCenterSuffix.requestLayout();
			}
		}
	}

	/**
	 * 配置普通字体大小
	 * @param textSize
	 */
	public void setTvItemMyCenterLeftTextSize(float textSize) {
		if (tvItemMyCenter != null) {
			// Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is in sp.
			tvItemMyCenter.setTextSize(2,textSize);
		}
	}


	/**
	 * 配置文字区域左边距
	 * @param marginLeft dp值
     */
	public void setTvItemMyCenterTextMarginLeft(float marginLeft) {
		if (rlItemMyCenterZone != null) {
			ViewGroup.LayoutParams lp = rlItemMyCenterZone.getLayoutParams();
			if(lp != null && lp instanceof MarginLayoutParams) {
				MarginLayoutParams mlp = (MarginLayoutParams) lp;
				// The dp value is converted to px. It applies only when the zone's params support
				// margins.
				mlp.leftMargin = LocalDisplay.dp2px(marginLeft);
				rlItemMyCenterZone.requestLayout();
			}
		}
	}

	/**
	 * 配置普通右侧字体大小
	 * @param textSize
	 */
	public void setTvItemMyCenterRightTextSize(float textSize) {
		if (tvItemMyCenterRight != null) {
			// The size is in sp, as for the main text.
			tvItemMyCenterRight.setTextSize(2,textSize);
		}
	}

}
