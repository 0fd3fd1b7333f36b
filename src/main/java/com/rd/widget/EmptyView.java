/*
 * Finds an empty-state image, an info text and a second text (tv_info3) once, either in a window
 * or inside a given view, and then fills or toggles them. setHasData(true) hides all three.
 * setHasData(false) shows only the image and first text, so tv_info3 keeps whatever visibility it
 * had. It becomes visible only through setBackground2.
 */
package com.rd.widget;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.customer.R;

public class EmptyView {

	private ImageView mImageView;
	private TextView mTextView,mTextView2;
	private Window mWindow;
	

	/**
	 * Views are looked up once here, so the window must already hold a layout with these ids;
	 * otherwise the fields stay null and later setters throw.
	 */
	public EmptyView(Window window) {
		this.mWindow = window;
		initView();
	}
	
	/**
	 * Looks only inside mView, for layouts not attached to the window's content.
	 */
	public EmptyView(Window window,View mView) {
		this.mWindow = window;
		initView(mView);
	}
	
	/** 初始化UI */
	private void initView() {
		mImageView=(ImageView) this.findViewById(R.id.iv_bg);
		mTextView=(TextView) this.findViewById(R.id.tv_info2);
		mTextView2=(TextView) this.findViewById(R.id.tv_info3);
	}
	private void initView(View mView) {
		mImageView=(ImageView) mView.findViewById(R.id.iv_bg);
		mTextView=(TextView) mView.findViewById(R.id.tv_info2);
		mTextView2=(TextView) mView.findViewById(R.id.tv_info3);
	}
	
	/**
	 * Only the tv_info3 text is clickable; the image and first text get no listener.
	 */
	public void setOnEmptyClickListener(OnClickListener centerClickListener){
		mTextView2.setOnClickListener(centerClickListener);
	}
	
	/** 查找View */
	private View findViewById(int id) {
		View v = mWindow.findViewById(id);
		return v;
	}
	
	/**
	 * Both arguments are resource ids; resInfoId goes through setText(int), so a plain number
	 * would be read as a string resource.
	 */
	public void setEmptyContent(int resImgId,int resInfoId){
		mTextView.setText(resInfoId);
		mImageView.setImageResource(resImgId);
	}
	
	/**
	 * Unlike setEmptyContent, this also shows tv_info3, the view that setOnEmptyClickListener targets.
	 */
	public void setBackground2(int resImgId,int resInfoId){
		mTextView.setText(resInfoId);
		mImageView.setImageResource(resImgId);
		mTextView2.setVisibility(View.VISIBLE);
	}
	
	public void setHasData(boolean hasData){
		if(hasData){
			// INVISIBLE keeps the views' space in the layout, unlike GONE.
			mImageView.setVisibility(View.INVISIBLE);
			mTextView.setVisibility(View.INVISIBLE);
			mTextView2.setVisibility(View.INVISIBLE);
		}else{
			mImageView.setVisibility(View.VISIBLE);
			mTextView.setVisibility(View.VISIBLE);
		}
	}
}
