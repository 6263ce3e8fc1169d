package com.brirovo.owner.activity.smartcat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ht.baselib.utils.FileUtils;
import com.ht.baselib.utils.LocalDisplay;
import com.ht.baselib.utils.LogUtils;
import com.ht.baselib.utils.SDCardUtils;
import com.ht.baselib.views.imageselector.MultiImageBrowserActivity;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.ImageSelectAdapter;
import com.brirovo.owner.base.MmOwnerBaseActivity;
import com.brirovo.owner.helper.CrashReportHelper;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Description: 本地所有截图：查看，删除功能
 */
public class MyCaptureActivity extends MmOwnerBaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_titlebar_left)
    TextView ivTitlebarLeft;
    @Bind(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @Bind(R.id.tv_titlebar_right)
    TextView ivTitlebarRight;
    @Bind(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @Bind(R.id.gv_capture)
    GridView gvCapture;
    @Bind(R.id.btn_all)
    Button btnAll;
    @Bind(R.id.btn_del)
    Button btnDel;

    /**
     * Grid metrics are computed once by initGridMetrics and then reused by setupGridView on every
     * reload.
     */
    private int screenWidth;
    private int itemWidth;
    private int horizontalMargin;
    private int spacing;
    private int columnCount;
    /**
     * Replaced by a new instance each time setupGridView runs with at least one image.
     */
    private ImageSelectAdapter adapter;
    private String source;//截图来源，用作子目录名

    private ArrayList<String> selectedPaths = new ArrayList();//已选择照片的全路径
    private List<File> files = new ArrayList<>();
    /**
     * Rebuilt by refreshImageList on every reload, in the same newest-first order as files.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Tracks what the select-all button does next. It is reset to false when checkmark mode is
     * turned on.
     */
    private boolean isSelectAll = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashReportHelper.setSceneTag(mContext, 8171);
        initTitleBar(true, true, true);
        initActivity(R.layout.activity_my_capture, getResources().getString(R.string.cat_capture_title), savedInstanceState);
    }

    @Override
    protected void initViews() {
        // The "from" extra names the snapshot subfolder, so it must be set before getCaptureDir
        // runs in reloadGrid.
        source = getIntent().getStringExtra("from");
        ivTitlebarRight.setText(getResources().getString(R.string.cat_capture_title_right));
        ivTitlebarRight.setOnClickListener(this);
        rlBottom.setVisibility(View.GONE);
        btnAll.setOnClickListener(this);
        btnDel.setOnClickListener(this);
        // The right title text starts hidden, and reloadGrid shows it only when at least one image
        // is found.
        setRightViewState(false);

        // Must run before initData, because setupGridView reads itemWidth and spacing.
        initGridMetrics();

        // Passing true disables the delete button, since nothing is selected yet.
        setDeleteButtonEnabled(true);
    }

    @Override
    protected void initData() {
        reloadGrid();
    }

    /**
     * 加载抓拍列表
     */
    private void reloadGrid() {
        // Rescans the disk first, so the grid matches the folder after a deletion.
        refreshImageList();
        if (imagePaths == null || imagePaths.isEmpty()) {
            gvCapture.setVisibility(View.GONE);
            setRightViewState(false);
        } else {
            gvCapture.setVisibility(View.VISIBLE);
            setRightViewState(true);
        }

        setupGridView(gvCapture, imagePaths);

        gvCapture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // position indexes imagePaths, which the adapter was filled from in the same
                // order.
                openImageBrowser(imagePaths, position);
            }
        });
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.tv_titlebar_right:
                // Switching checkmark mode off hides the bottom bar. Switching it on also resets
                // select-all to its "choose all" state.
                if (adapter.isShowCheckmark()) {
                    adapter.setShowCheckmark(false);
                    ivTitlebarRight.setText(getResources().getString(R.string.cat_capture_title_right));
                    rlBottom.setVisibility(View.GONE);
                } else {
                    isSelectAll = false;
                    btnAll.setText(R.string.choose_all);
                    adapter.setShowCheckmark(true);
                    ivTitlebarRight.setText(getResources().getString(R.string.cancel));
                    rlBottom.setVisibility(View.VISIBLE);

                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_all:
                // When all are selected, this clears the selection and disables delete. Otherwise
                // it copies every path into selectedPaths and enables delete (false means
                // "something selected").
                if (isSelectAll) {
                    selectedPaths.clear();
                    btnAll.setText(R.string.choose_all);
                    setDeleteButtonEnabled(true);
                } else {
                    selectedPaths.clear();
                    selectedPaths.addAll(imagePaths);
                    btnAll.setText(R.string.unselect_all);
                    setDeleteButtonEnabled(false);
                }
                isSelectAll = isSelectAll ? false : true;
                adapter.setSelectedPaths(selectedPaths);
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_del:
                List<String> deletePath = adapter.getSelectedPaths();
                boolean isDelSuccess;
                for (String path : deletePath) {
                    isDelSuccess = FileUtils.deleteFile(path.substring(7));
                    if (isDelSuccess) {
                        LogUtils.e("del successful", path);
                    } else {
                        LogUtils.e("del fail", path);
                    }
                }
                selectedPaths.clear();
                setDeleteButtonEnabled(true);
                // reloadGrid assigns a new adapter when images remain, so the checkmark reset
                // below applies to that adapter.
                reloadGrid();
                adapter.setShowCheckmark(false);
                ivTitlebarRight.setText(getResources().getString(R.string.cat_capture_title_right));
                rlBottom.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }

    }

    private void refreshImageList() {
        files.clear();
        // 截图保存路径
        String snapshotPath = getCaptureDir();
        // A null directory (storage not mounted, or the folder unavailable) leaves files empty,
        // and the grid is then hidden.
        File[] fs = snapshotPath == null ? null : new File(snapshotPath).listFiles(imageFilter);
        if (fs != null) {
            for (File file : fs) {
                files.add(file);
            }
        }

        // Sorted before the path list is built, so imagePaths follows the same newest-first order.
        Collections.sort(files, new FileModifiedComparator());
        imagePaths.clear();
        for (File file : files) {
            imagePaths.add("file://" + file.getAbsolutePath());
            LogUtils.e("xxxxxxxxxxx", file.getAbsolutePath());
        }
    }

    private class FileModifiedComparator implements Comparator {
        @Override
        public int compare(final Object object1, final Object object2) {
            File f1 = (File) object1;
            File f2 = (File) object2;
            return compareByModified(f1, f2);
        }

        public int compareByModified(final File f1, final File f2) {
            // 后拍的照片先显示
            long m1 = f1.lastModified();
            long m2 = f2.lastModified();
            // Reversed ordering: with m1 = 100 and m2 = 200 this returns 1, so the newer f2 sorts
            // before f1. Equal times return 0.
            if (m1 < m2) {
                return 1;
            } else if (m1 > m2) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    private FileFilter imageFilter = new FileFilter() {
        public boolean accept(File file) {
            // Lower-casing makes the extension check ignore case, so "A.JPG" is accepted and
            // "a.gif" is not.
            String name = file.getName().toLowerCase();
            return name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg");
        }
    };

    /**
     * 计算grid 显示图片的宽度等
     */
    private void initGridMetrics() {
        screenWidth = LocalDisplay.screenWidthPixels;
        columnCount = 3;

        horizontalMargin = LocalDisplay.dp2px(20);
        spacing = LocalDisplay.dp2px(20);
        // Splits the width left after two side margins and two gaps over three columns. If
        // dp2px(20) gives 60 on a 1080 px screen, (1080 - 120 - 120) / 3 = 280 px.
        itemWidth = (screenWidth - horizontalMargin * 2 - spacing * (columnCount - 1)) / columnCount;
    }

    private void setupGridView(GridView gridView, List<String> imagePaths) {
        // With no images the method returns early, leaving the previous adapter and listener in
        // place.
        if (imagePaths == null || imagePaths.size() == 0) {
            gridView.setVisibility(View.GONE);
            return;
        }
        int itemCount = 3;//设置显示照片的列数
        // With the figures above, 280 * 3 + 60 * 2 = 960 px, which is the screen width minus both
        // margins.
        int width = itemWidth * itemCount + spacing * (itemCount - 1);

        gridView.setNumColumns(itemCount);
        gridView.setColumnWidth(itemWidth);
        gridView.setVerticalSpacing(spacing);
        gridView.setHorizontalSpacing(spacing);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        gridView.setLayoutParams(layoutParams);
        adapter = new ImageSelectAdapter(this.mContext, false);
        adapter.replaceAll(imagePaths, false);
        // Cells are 4:3 landscape, for example 280 x 210 px when itemWidth is 280.
        adapter.setImageSize(itemWidth, itemWidth * 3 / 4);
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnSelectListener(new ImageSelectAdapter.OnSelectListener() {
            @Override
            public void onSelect(final String imagePath) {
                toggleSelection(imagePath);

            }
        });

    }

    /**
     * 切换选择的图片
     */
    private void toggleSelection(final String imagePath) {
        if (imagePath == null) {
            return;
        }
        // A second tap on the same path removes it, so each path appears in selectedPaths at most
        // once.
        if (selectedPaths.contains(imagePath)) {
            selectedPaths.remove(imagePath);
        } else {
            selectedPaths.add(imagePath);
        }

        //更新适配器中已选择的图片
        adapter.setSelectedPaths(selectedPaths);

        //设置按钮是否可点击
        int size = adapter.getSelectedPaths().size();
        // The delete button is enabled when at least one image is selected and disabled when none
        // are, because the argument is true for "none selected".
        if (size > 0) {
            setDeleteButtonEnabled(false);
        } else {
            setDeleteButtonEnabled(true);
        }
    }

    /**
     * 点击具体某张照片--放大查看
     */
    private void openImageBrowser(ArrayList<String> selectedImgList, int imagePos) {
        Intent intent = new Intent(this, MultiImageBrowserActivity.class);
        // Passes the whole list and the tapped index, so the browser can page through every
        // capture from that position.
        intent.putExtra("browser_type", 1);
        intent.putExtra("images", selectedImgList);

        intent.putExtra("current_position", imagePos);
        startActivity(intent);
    }

    public String getCaptureDir() {
        String rtn = null;

        String status = Environment.getExternalStorageState();
        // Returns null unless external storage is in the MEDIA_MOUNTED state.
        if (!status.equals(Environment.MEDIA_MOUNTED)) {
            return rtn;
        }

        // For example, a "from" value of "door" gives ROOT_FOLDER + "snapshot/door/".
        File path = new File(SDCardUtils.ROOT_FOLDER + "snapshot/" + source + "/");

        if (path.exists()) {
            rtn = path.getAbsolutePath() + File.separator;
        }

        // mkdirs returns false for a folder that already exists, so rtn keeps the value set above.
        // If the folder is missing and cannot be created, rtn stays null.
        if (path.mkdirs()) {
            rtn = path.getAbsolutePath() + File.separator;
        }
        return rtn;
    }


    /**
     * The value put under "from" becomes the snapshot subfolder that initViews reads back.
     */
    public static Intent createIntent(final Context context, final String from) {
        Intent intent = new Intent(context, MyCaptureActivity.class);
        intent.putExtra("from", from);
        return intent;
    }

    /**
     * The argument means "nothing selected": true disables the button and grays its text, and
     * false enables it with black text.
     */
    private void setDeleteButtonEnabled(boolean isAllDeselected) {
        if (isAllDeselected) {//按钮禁止点击
            btnDel.setEnabled(false);
            btnDel.setTextColor(getResources().getColor(R.color.global_main_gray));
        } else {//按钮可以点击
            btnDel.setEnabled(true);
            btnDel.setTextColor(getResources().getColor(R.color.global_main_black));
        }
    }
}
