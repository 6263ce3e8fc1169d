/*
 * Base fragment that keeps its inflated root view in mMainView across view recreation. A fragment
 * brought back from the back stack reuses the same views instead of inflating again. initFragment
 * either reattaches and rebinds the cached root, or inflates it and calls initViews. It then
 * builds or hides the title bar from flags set earlier with initTitleBar, and calls initData every
 * time. rlFunctionUpdateState looks up a function's stored config for the user's region and shows
 * a blocking overlay when the function is unavailable.
 */
package com.brirovo.owner.base;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brirovo.owner.R;
import com.brirovo.owner.helper.FunctionConfigDbHelper;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.cloudconfiguration.FunctionConfig;

public abstract class MmOwnerBaseFragment extends Fragment {

    /**
     * Kept after onDestroyView, so the next onCreateView can return the same tree.
     */
    protected View mMainView;
    protected boolean isShowTitleBar = true;
    protected boolean isShowLeftView = true;
    protected boolean isShowRightView = false;

    // 标题Bar
    protected TextView middleView;
    protected LinearLayout leftLinearLayout;
    protected TextView leftView;
    protected ImageView leftImgView;
    protected TextView rightView;

    protected abstract void initViews();

    protected abstract void initData();

    protected RelativeLayout rlFunctionUpdate;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    protected void initTitleBar(boolean isShowTitleBar, boolean isShowLeftView, boolean isShowRightView) {
        this.isShowTitleBar = isShowTitleBar;
        this.isShowLeftView = isShowLeftView;
        this.isShowRightView = isShowRightView;
    }


    protected void initFragment(LayoutInflater inflater, int layoutResource, String leftName) {
        // A View can have only one parent. The cached root is detached from its old container
        // before it is returned for reattachment.
        if (mMainView != null) {
            ViewGroup parent = (ViewGroup) mMainView.getParent();
            if (parent != null) {
                parent.removeView(mMainView);
            }
            ButterKnife.bind(this, mMainView);//这里bind完成后需要在onDestroyView中调用ButterKnife.unbind(this)

        } else {
            // Inflating with a null root means the layout's root layout params are not applied.
            mMainView = inflater.inflate(layoutResource, null);
            ButterKnife.bind(this, mMainView);
            initViews();
        }
        RelativeLayout titlebar = (RelativeLayout) mMainView.findViewById(R.id.base_titlebar);
        if (titlebar != null) {
            if (isShowTitleBar) {
                middleView = (TextView) mMainView.findViewById(R.id.tv_titlebar_title);
                leftLinearLayout = (LinearLayout) mMainView.findViewById(R.id.ll_left);
                leftView = (TextView) mMainView.findViewById(R.id.tv_titlebar_left);
                leftImgView = (ImageView) mMainView.findViewById(R.id.iv_titlebar_left);
                rightView = (TextView) mMainView.findViewById(R.id.tv_titlebar_right);

                middleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setMiddleViewOnClick(v);
                    }
                });

                // When the left side is hidden, only its text is set to GONE. The left image keeps
                // its layout-defined visibility.
                leftView.setVisibility(isShowLeftView ? View.VISIBLE : View.GONE);
                rightView.setVisibility(isShowRightView ? View.VISIBLE : View.GONE);

                if (isShowLeftView) {
                    leftView.setText(leftName);
                    leftImgView.setVisibility(View.VISIBLE);
                    leftLinearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setLeftViewOnClick(v);
                        }
                    });
                }
                if (isShowRightView) {
                    rightView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setRightViewOnClick(v);
                        }
                    });
                }
            } else {
                mMainView.findViewById(R.id.base_titlebar).setVisibility(View.GONE);
            }
        }
        // The empty click listener makes the overlay clickable, so taps are consumed and do not
        // reach the content below it.
        rlFunctionUpdate = (RelativeLayout) mMainView.findViewById(R.id.rl_function_update);
        if (rlFunctionUpdate != null) {
            rlFunctionUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        // initData runs on every initFragment call, including when the cached view is reused.
        // initViews runs only on first inflation.
        initData();
    }

    protected void setLeftViewOnClick(View view) {
        // The default left action closes the host activity.
        getActivity().finish();
    }

    protected void setMiddleViewOnClick(View view) {

    }

    protected void setRightViewOnClick(View view) {

    }

    /**
     * 设置左侧按钮文字
     *
     * @param leftTextId 左侧文本的资源ID
     */
    protected void setLeftViewText(int leftTextId) {
        if (isShowTitleBar & isShowLeftView) {
            String s = getResources().getString(leftTextId);
            leftView.setText(s);
        }
    }

    /**
     * 设置中间栏标题
     *
     * @param middleTextId 中间栏文本的资源ID
     */
    protected void setMiddleViewText(int middleTextId) {
        if (isShowTitleBar) {
            String s = getResources().getString(middleTextId);
            middleView.setText(s);
        }
    }

    /**
     * 设置右侧按钮文字
     *
     * @param rightTextId 右侧文本的资源ID
     */
    protected void setRightViewText(int rightTextId) {
        if (isShowTitleBar & isShowRightView) {
            String s = getResources().getString(rightTextId);
            rightView.setText(s);
        }
    }

    /**
     * 设置右侧按钮的背景
     *
     * @param drawableId 资源ID
     */
    protected void setRightViewBg(int drawableId) {
        if (isShowTitleBar & isShowRightView) {
            Drawable rightDrawable = getResources().getDrawable(drawableId);
            rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
        }
    }

    /**
     * 设置左侧按钮的背景
     *
     * @param drawableId
     */
    protected void setLeftViewBg(int drawableId) {
        if (isShowTitleBar & isShowLeftView) {
            Drawable leftDrawable = getResources().getDrawable(drawableId);
            // This puts the drawable on the left text view, whereas the activity version swaps
            // leftImgView's image.
            leftView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
        }
    }

    /**
     * 设置右侧按钮的状态，可用与不可用
     *
     * @param isRightViewEnabled true 可点击  false 不可点击
     */
    protected void setRightViewState(Boolean isRightViewEnabled) {
        if (isShowTitleBar & isShowRightView) {
            // The Boolean is auto-unboxed, so passing null throws NullPointerException.
            rightView.setEnabled(isRightViewEnabled);
            rightView.setClickable(isRightViewEnabled);
        }
    }

    protected boolean rlFunctionUpdateState(String functionCode) {
        boolean isCanUse = false;
        FunctionConfig config = null;

        FunctionConfigDbHelper functionConfigDbHelper = FunctionConfigDbHelper
                .getInstance(getContext());

        // Region info is loaded twice: once to check it is non-null, and once to get the regionId
        // for the config lookup by region and function code.
        if (UserSession.loadRegionInfo(functionCode, false) != null) {
            config = functionConfigDbHelper.findConfig(UserSession.loadRegionInfo(functionCode, false)
                    .regionId, functionCode);
        }

        // The overlay is shown and false is returned only when the view exists and the stored
        // visible value is 2 or 3. Every other case returns true. For example, missing region info
        // leaves config null, so the overlay is hidden and the result is true. A missing overlay
        // view also returns true whatever the config says.
        if (rlFunctionUpdate != null
                && (config != null && (config.getVisible() == 2 || config
                .getVisible() == 3))) {
            rlFunctionUpdate.setVisibility(View.VISIBLE);
            isCanUse = false;
        } else {
            if (rlFunctionUpdate != null) {
                rlFunctionUpdate.setVisibility(View.GONE);
            }
            isCanUse = true;
        }
        return isCanUse;
    }
}
