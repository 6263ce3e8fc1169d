/*
 * Search screen that a subclass completes by implementing SearchListener. Typing switches between
 * a list of saved searches and a row offering to search the typed text. A keyword can be submitted
 * from the keyboard, the search icon, that row or a history item. Each of these runs doSearch,
 * which saves the keyword in the history adapter, passes it to listener.onSearch and reveals the
 * container holding the subclass's fragment. onCreate must keep its order: layout, binding,
 * listener cast, then setupViews. Any later edit hides the results again.
 */
package com.brirovo.owner.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ht.baselib.manager.SystemBarTintManager;
import com.ht.baselib.utils.SoftInputMethodUtils;
import com.ht.baselib.views.dialog.CustomToast;
import com.brirovo.owner.R;
import com.brirovo.owner.adapter.SearchHistoryAdapter;
import com.brirovo.owner.helper.UserSession;
import com.brirovo.owner.model.SearchInfo;
import com.brirovo.owner.model.UserInfo;

/**
 * 搜索页面
 */
public class SearchActivity extends FragmentActivity implements TextWatcher, View.OnClickListener, TextView.OnEditorActionListener {

    @Bind(R.id.tv_to_search)
    TextView tvToSearch;
    @Bind(R.id.tv_cancel_search)
    TextView tvCancel;
    @Bind(R.id.et_search)
    protected EditText etSearch;
    @Bind(R.id.btn_search_clear)
    Button btnClear;
    @Bind(R.id.llHistory)
    LinearLayout llHistory;
    @Bind(R.id.llToSearch)
    LinearLayout llToSearch;
    @Bind(R.id.llFooter)
    LinearLayout llFooter;
    @Bind(R.id.img_search)
    ImageView imgSearch;
    @Bind(R.id.lv_search)
    ListView lvSearch;
    @Bind(R.id.fragment_content)
    FrameLayout fragmentContent;
    @Bind(R.id.flHistory)
    FrameLayout flHistory;
    @Bind(R.id.tv_hint)
    TextView tvHint;

    /**
     * Always this activity itself, cast in onCreate, so a subclass that does not implement
     * SearchListener fails there with a ClassCastException.
     */
    protected SearchListener listener;
    private UserInfo user;
    private SearchHistoryAdapter historyAdapter;
    /**
     * Storage key for the history; setupViews appends the logged-in user's id, so for id 42 the
     * default key becomes "search_history42".
     */
    private String historyKey="search_history";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        setStatusBarColor(R.color.base_titlebar_bg);
        // Binding must follow setContentView so the views exist, and must come before setupViews,
        // which uses them.
        ButterKnife.bind(this);
        listener= (SearchListener) this;
        setupViews();
    }


    protected void setSearchHint(String hint){
         etSearch.setHint(hint);
    }
    /**
     * Takes effect only if called before setupViews hands the key to SearchHistoryAdapter; the
     * user id is then appended to whatever key is set.
     */
    protected void setHistoryKey(String key){
        historyKey=key;
    }
    protected void setupViews(){
        user = UserSession.getLoginUser();
        // With no logged-in user the key gets no suffix.
        if (user!=null){
            historyKey+=user.getUserId();
        }
        FragmentManager manager=getSupportFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();

        // The tag check stops a second fragment from being added when the activity is recreated
        // and the manager already holds the earlier one; getFragment is called only when no tagged
        // fragment is found.
        if (manager.findFragmentByTag(SearchActivity.class.getName()) == null) {
            transaction.add(R.id.fragment_content, listener.getFragment(), SearchActivity.class.getName());
            transaction.commit();
        }

        historyAdapter=new SearchHistoryAdapter(this,10,historyKey);
        // INVISIBLE hides the footer while keeping its space in the layout when there is no
        // history.
        if (historyAdapter.isHistoryEmpty()){
            llFooter.setVisibility(View.INVISIBLE);
        }else {
            llFooter.setVisibility(View.VISIBLE);
        }

        lvSearch.setDivider(null);
        lvSearch.setAdapter(historyAdapter);
        lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchInfo info= (SearchInfo) historyAdapter.getItem(position);
                // setText first fires onTextChanged, which shows the search row and hides the
                // results; doSearch then reverses that and saves the item again.
                etSearch.setText(info.getContent());
                doSearch();
            }
        });
        llToSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        imgSearch.setOnClickListener(this);
        btnClear.setOnClickListener(this);
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_search:
                SoftInputMethodUtils.hideSoftInputMethod(getApplication(), etSearch);
                finish();
                break;

            case R.id.img_search:
                //搜索关键词
                doSearch();
                break;
            case R.id.llToSearch:
                //搜索关键词
                doSearch();
                break;
            // Hides the footer, empties the stored history, then reloads so the list reflects the
            // cleared history.
            case R.id.btn_search_clear:
                llFooter.setVisibility(View.INVISIBLE);
                historyAdapter.clearHistory();
                historyAdapter.reload();
                break;

        }
    }

    /**
     * The keyword is trimmed first, so "  car " searches "car". A blank or whitespace-only entry
     * only shows the input_empty toast and leaves every view as it was. The keyboard is hidden in
     * both cases.
     */
    protected void doSearch(){
        SoftInputMethodUtils.hideSoftInputMethod(getApplication(), etSearch);
        String keyword = etSearch.getText().toString().trim();
        if (keyword.length() < 1) {
            CustomToast.showShortToastCenter(this, getString(R.string.input_empty));
        } else {
            llFooter.setVisibility(View.VISIBLE);
            historyAdapter.saveSearch(keyword);
            listener.onSearch(keyword);
            llToSearch.setVisibility(View.GONE);
            flHistory.setBackgroundColor(getResources().getColor(R.color.common_soft_bg));
            llHistory.setVisibility(View.GONE);
            fragmentContent.setVisibility(View.VISIBLE);
        }
    }
    private void setStatusBarColor(int color) {
        // Applies only above API 18, because FLAG_TRANSLUCENT_STATUS exists from API 19; the tint
        // manager then colours the area behind the translucent bar.
        if (Build.VERSION.SDK_INT > 18) {
            Window win = this.getWindow();
            win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            SystemBarTintManager tintManager = new SystemBarTintManager(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(getResources().getColor(color));
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
        // Only the send action searches; returning false leaves the event to the editor's default
        // handling as well.
        case EditorInfo.IME_ACTION_SEND://软键盘动作键触发搜索
            doSearch();
            break;
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit hides earlier results, so they show again only after the next doSearch.
        fragmentContent.setVisibility(View.GONE);
        // Empty text brings back the history list and reloads it, picking up searches saved since
        // it was last shown. Otherwise the prompt row shows the text through the search_hint_tv
        // format string.
        if (s==null || s.length()==0){
            llHistory.setVisibility(View.VISIBLE);
            flHistory.setBackgroundColor(getResources().getColor(R.color.common_soft_bg));
            llToSearch.setVisibility(View.GONE);
            historyAdapter.reload();
        }else {
            flHistory.setBackgroundColor(getResources().getColor(R.color.common_soft_bg));
            llHistory.setVisibility(View.GONE);
            llToSearch.setVisibility(View.VISIBLE);
            tvToSearch.setText(getString(R.string.search_hint_tv,s));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * onSearch receives a trimmed, non-empty keyword; getFragment supplies the results fragment
     * placed in fragmentContent.
     */
    public interface SearchListener{
        void onSearch(String keyword);
        Fragment getFragment();
    }

}
