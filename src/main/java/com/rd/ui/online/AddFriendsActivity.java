/*
 * Builds the friend-search screen: a search text field plus two option pickers, one for sex and
 * one for species, each opened from its own row. The pickers are configured once in initData.
 * initView must run before initListener, because the click listeners go onto views that exist only
 * after ButterKnife.inject. The pickers, option lists and chosen values are package-visible
 * fields, shared with the separate listener classes that receive this activity. Leaving with the
 * back key finishes with result code 1014.
 */
package com.rd.ui.online;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rd.customer.R;
import com.rd.netdata.bean.PickerBean;
import com.rd.ui.BaseActivity;
import com.rd.widget.TitleBarHelper;
import com.rd.widget.pickerview.OptionsPickerView;

import java.util.ArrayList;

public class AddFriendsActivity extends BaseActivity {

    @InjectView(R.id.et_searchtext)
    EditText mEtText;
    @InjectView(R.id.ll_sex)
    LinearLayout mLlSex;
    @InjectView(R.id.tv_sex)
    TextView mTvSex;
    @InjectView(R.id.ll_species)
    LinearLayout mLlSpecies;
    @InjectView(R.id.tv_species)
    TextView mTvSpecies;
    @InjectView(R.id.btn_search)
    Button mBtnSearch;

    private TitleBarHelper titleBar;
    OptionsPickerView sexPicker;
    OptionsPickerView speciesPicker;
    /**
     * Each PickerBean pairs a key with a display label; after the shared leading entry, sex uses
     * keys 1 and 0 and species uses keys 1 and 3.
     */
    ArrayList<PickerBean> sexOptions,speciesOptions;
    String sexValue = "",speciesValue = "";


    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.add_friends);

        ButterKnife.inject(this);

    }

    @Override
    protected void initData() {
        titleBar = new TitleBarHelper(getWindow());
        titleBar.setTitle("搜索好友");
        titleBar.setLeftIcon(R.drawable.title_back);
        titleBar.setLeftClickListener(new AddFriendsBackListener(this));

        sexOptions = new ArrayList<PickerBean>();
        // The empty-key entry must stay at index 0, because setSelectOptions(0, 0, 0) makes it
        // the default choice.
        sexOptions.add(new PickerBean("","全部"));
        sexOptions.add(new PickerBean("1","男"));
        sexOptions.add(new PickerBean("0","女"));

        speciesOptions = new ArrayList<PickerBean>();
        speciesOptions.add(new PickerBean("","全部"));
        speciesOptions.add(new PickerBean("1","技师"));
        speciesOptions.add(new PickerBean("3","车主"));

        // Both pickers are built the same way and differ only in their option list and select
        // listener, so a change to one setup step usually belongs in both.
        sexPicker = new OptionsPickerView(this);
        //加载数据
        sexPicker.setPicker(sexOptions);
        //是否循环显示
        sexPicker.setCyclic(false);
        //是否点击取消
        sexPicker.setCancelable(true);
        //设置默认选项
        sexPicker.setSelectOptions(0, 0, 0);
        sexPicker.setOnOptionsSelectListener(new AddFriendsSexPickerListener(this));

        //以上为性别Picker

        speciesPicker = new OptionsPickerView(this);
        //加载数据
        speciesPicker.setPicker(speciesOptions);
        //是否循环显示
        speciesPicker.setCyclic(false);
        //是否点击取消
        speciesPicker.setCancelable(true);
        //设置默认选项
        speciesPicker.setSelectOptions(0, 0, 0);
        speciesPicker.setOnOptionsSelectListener(new AddFriendsSpeciesPickerListener(this));
    }

    @Override
    protected void initListener() {

        mLlSex.setOnClickListener(new SexClickListener(this));

        mLlSpecies.setOnClickListener(new SpeciesClickListener(this));

        mBtnSearch.setOnClickListener(new AddFriendsSearchClickListener(this));
    }

    @Override
    protected void loadData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = true;
        // Back is handled here instead of in the superclass: it reports result code 1014 to the
        // caller, finishes, and returns false, while every other key goes to BaseActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.setResult(1014);
            this.finish();
            ret = false;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }
}
