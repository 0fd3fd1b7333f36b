package com.app.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rd.customer.R;

/** A class injector for com.app.fragment.HomeFragment */
public class HomeFragment$$ViewInjector<T extends com.app.fragment.HomeFragment> implements ButterKnife.Injector<T> {
  /**
   * This binds mRlAnimLayout from the view and throws if rl_animlayout is missing. reset clears it
   * again.
   */
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Injecting a field via resource id in the id element.
    view = finder.findRequiredView(source, R.id.rl_animlayout, "field 'mRlAnimLayout'");
    target.mRlAnimLayout = finder.castView(view,R.id.rl_animlayout,"field 'mRlAnimLayout'");
  }

  public void reset(T target) {
    target.mRlAnimLayout = null;
  }
}
