/*
 * Binds the iv_wipe_cache view to the target's mIvWipeCache field and clears it again in reset;
 * the quoted field label names the field in the error raised if the view is missing or of the
 * wrong type.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class WipeCacheActivity$$ViewInjector<T extends com.rd.ui.my.WipeCacheActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_wipe_cache, "field 'mIvWipeCache'");
    target.mIvWipeCache = (ImageView) finder.castView(view, R.id.iv_wipe_cache, "field 'mIvWipeCache'");
  }

  @Override public void reset(T target) {
    target.mIvWipeCache = null;
  }
}
