/*
 * Binds 28 views of FriInfoActivity's layout to its fields and later clears them, in the form
 * ButterKnife uses for its injectors. inject looks up each view by resource id in source through
 * the Finder, casts it to the field's type and stores it on target. reset sets the same 28 fields
 * back to null. inject can only work once the layout holding these ids is in place, which
 * FriInfoActivity.initView ensures by calling setContentView before ButterKnife.inject.
 */
package com.rd.ui.online;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;
import com.rd.widget.SelectableRoundedImageView;

/**
 * The bound T lets one injector fill FriInfoActivity or any subclass of it. It writes the fields
 * directly, which works because they are package-visible and this class sits in the same package.
 */
public class FriInfoActivity$$ViewInjector<T extends FriInfoActivity> implements ButterKnife.Injector<T> {
    /**
     * For ButterKnife.inject(this) on an activity, source is the activity itself. Each
     * findRequiredView fails with an error that quotes its description when the id is absent, so a
     * layout missing one id stops injection there and leaves the later fields unset.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference serves every lookup. Each findRequiredView overwrites it just
        // before the matching castView reads it.
        View view;
        // The quoted description appears only in error messages. Keep it in step with the field on
        // the next line so a failure names the right field.
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mIvAvatar'");
        target.mIvAvatar = finder.castView(view, R.id.iv_avatar, "field 'mIvAvatar'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_info_star, "field 'mTvInfoStar'");
        target.mTvInfoStar = finder.castView(view, R.id.tv_info_star, "field 'mTvInfoStar'");
        view = finder.findRequiredView(source, R.id.rb_star, "field 'mRbStar'");
        target.mRbStar = finder.castView(view, R.id.rb_star, "field 'mRbStar'");
        view = finder.findRequiredView(source, R.id.tv_info_second, "field 'mTvInfoSecond'");
        target.mTvInfoSecond = finder.castView(view, R.id.tv_info_second, "field 'mTvInfoSecond'");
        view = finder.findRequiredView(source, R.id.rb_level, "field 'mRbLevel'");
        target.mRbLevel = finder.castView(view, R.id.rb_level, "field 'mRbLevel'");
        view = finder.findRequiredView(source, R.id.iv_qrcode, "field 'mIvQrcode'");
        target.mIvQrcode = finder.castView(view, R.id.iv_qrcode, "field 'mIvQrcode'");
        view = finder.findRequiredView(source, R.id.tv1_storename, "field 'mTv1Storename'");
        target.mTv1Storename = finder.castView(view, R.id.tv1_storename, "field 'mTv1Storename'");
        view = finder.findRequiredView(source, R.id.tv1_worknum, "field 'mTv1Worknum'");
        target.mTv1Worknum = finder.castView(view, R.id.tv1_worknum, "field 'mTv1Worknum'");
        view = finder.findRequiredView(source, R.id.tv1_deptname, "field 'mTv1Deptname'");
        target.mTv1Deptname = finder.castView(view, R.id.tv1_deptname, "field 'mTv1Deptname'");
        view = finder.findRequiredView(source, R.id.tv1_phone, "field 'mTv1Phone'");
        target.mTv1Phone = finder.castView(view, R.id.tv1_phone, "field 'mTv1Phone'");
        view = finder.findRequiredView(source, R.id.tv1_address, "field 'mTv1Address'");
        target.mTv1Address = finder.castView(view, R.id.tv1_address, "field 'mTv1Address'");
        view = finder.findRequiredView(source, R.id.tv1_time, "field 'mTv1Time'");
        target.mTv1Time = finder.castView(view, R.id.tv1_time, "field 'mTv1Time'");
        view = finder.findRequiredView(source, R.id.ll_for_shop, "field 'mLlForShop'");
        target.mLlForShop = finder.castView(view, R.id.ll_for_shop, "field 'mLlForShop'");
        view = finder.findRequiredView(source, R.id.tv2_phone, "field 'mTv2Phone'");
        target.mTv2Phone = finder.castView(view, R.id.tv2_phone, "field 'mTv2Phone'");
        view = finder.findRequiredView(source, R.id.tv2_birth, "field 'mTv2Birth'");
        target.mTv2Birth = finder.castView(view, R.id.tv2_birth, "field 'mTv2Birth'");
        view = finder.findRequiredView(source, R.id.tv2_carnum, "field 'mTv2Carnum'");
        target.mTv2Carnum = finder.castView(view, R.id.tv2_carnum, "field 'mTv2Carnum'");
        view = finder.findRequiredView(source, R.id.tv2_car_brand, "field 'mTv2Carbrand'");
        target.mTv2Carbrand = finder.castView(view, R.id.tv2_car_brand, "field 'mTv2Carbrand'");
        view = finder.findRequiredView(source, R.id.tv2_car_series, "field 'mTv2Carseries'");
        target.mTv2Carseries = finder.castView(view, R.id.tv2_car_series, "field 'mTv2Carseries'");
        view = finder.findRequiredView(source, R.id.llyt_fri_info_add, "field 'mLlytAdd'");
        target.mLlytAdd = finder.castView(view, R.id.llyt_fri_info_add, "field 'mLlytAdd'");
        view = finder.findRequiredView(source, R.id.tv2_addr, "field 'mTv2Addr'");
        target.mTv2Addr = finder.castView(view, R.id.tv2_addr, "field 'mTv2Addr'");
        view = finder.findRequiredView(source, R.id.ll_for_member, "field 'mLlForMember'");
        target.mLlForMember = finder.castView(view, R.id.ll_for_member, "field 'mLlForMember'");
        // Here the ids and field names do not match: btn_delete fills mBtnRed and btn_add fills
        // mBtnBlue. Renaming either side means editing both the description and the assignment.
        view = finder.findRequiredView(source, R.id.btn_delete, "field 'mBtnRed'");
        target.mBtnRed = finder.castView(view, R.id.btn_delete, "field 'mBtnRed'");
        view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnBlue'");
        target.mBtnBlue = finder.castView(view, R.id.btn_add, "field 'mBtnBlue'");
        view = finder.findRequiredView(source, R.id.ll_for_button, "field 'mLlForButton'");
        target.mLlForButton = finder.castView(view, R.id.ll_for_button, "field 'mLlForButton'");
        view = finder.findRequiredView(source, R.id.tv_signature, "field 'mTvSignature'");
        target.mTvSignature = finder.castView(view, R.id.tv_signature, "field 'mTvSignature'");
        view = finder.findRequiredView(source, R.id.tv2_sex, "field 'mTvSex'");
        target.mTvSex = finder.castView(view, R.id.tv2_sex, "field 'mTvSex'");
        view = finder.findRequiredView(source, R.id.iv_sex, "field 'mIvSex'");
        target.mIvSex = finder.castView(view, R.id.iv_sex, "field 'mIvSex'");
    }

    /**
     * Clears exactly the fields inject set, in the same order, so the target stops holding view
     * references after this call. Listeners already attached to those views are left as they are.
     */
    @Override
    public void reset(T target) {
        target.mIvAvatar = null;
        target.mTvName = null;
        target.mTvInfoStar = null;
        target.mRbStar = null;
        target.mTvInfoSecond = null;
        target.mRbLevel = null;
        target.mIvQrcode = null;
        target.mTv1Storename = null;
        target.mTv1Worknum = null;
        target.mTv1Deptname = null;
        target.mTv1Phone = null;
        target.mTv1Address = null;
        target.mTv1Time = null;
        target.mLlForShop = null;
        target.mTv2Phone = null;
        target.mTv2Birth = null;
        target.mTv2Carnum = null;
        target.mTv2Carbrand = null;
        target.mTv2Carseries = null;
        target.mLlytAdd = null;
        target.mTv2Addr = null;
        target.mLlForMember = null;
        target.mBtnRed = null;
        target.mBtnBlue = null;
        target.mLlForButton = null;
        target.mTvSignature = null;
        target.mTvSex = null;
        target.mIvSex = null;
    }
}
