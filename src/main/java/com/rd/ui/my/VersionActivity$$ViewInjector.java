/*
 * Binds the tv_version view to the target's mTvVersion field and clears it again in reset; the
 * quoted field label names the field in the error raised if the view is missing or of the wrong
 * type.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class VersionActivity$$ViewInjector<T extends com.rd.ui.my.VersionActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
    target.mTvVersion = (TextView) finder.castView(view, R.id.tv_version, "field 'mTvVersion'");
  }

  @Override public void reset(T target) {
    target.mTvVersion = null;
  }
}
